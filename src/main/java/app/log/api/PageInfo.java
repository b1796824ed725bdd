package app.log.api;

import org.json.JSONObject;

/**
 * No nullness annotations here, so callers should not assume any of the three results is non-null.
 */
public interface PageInfo {
    /**
     * Get path
     */
    String path();

    /**
     * Get title
     */
    String title();

    /**
     * Get basic data
     */
    JSONObject getData();

}
