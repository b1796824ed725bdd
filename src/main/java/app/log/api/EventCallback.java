package app.log.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * In the V1 onEvent, label and extValues have no nullness annotation; in onEventV3, params is
 * nullable. Implementations must handle null there.
 */
public interface EventCallback {
    /**
     * 获得原始事件数据
     *
     * @param category  事件分类
     * @param tag       事件标记
     * @param label     事件标签
     * @param value     事件数值
     * @param bucketId  分析桶
     * @param extValues 外派数据
     */
    void onEvent(@NonNull String category, @NonNull String tag, String label, long value, long bucketId, String extValues);

    /**
     * 获得原始事件数据 V3
     *
     * @param event  事件名
     * @param params 事件数据
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);
}
