/*
 * Supplies a map of extra headers; AppLog.setHeaderProvider registers it with the delegate.
 */
package app.log.api;

import java.util.Map;

public interface HeaderProvider {
    /**
     * @return 返回需要添加的headers
     */
    Map<String, String> getHeaders();
}
