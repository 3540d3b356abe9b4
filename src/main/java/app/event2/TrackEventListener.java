package app.event2;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONObject;

/** 外部事件监听回调 */
public interface TrackEventListener {
    
    /**
     * 当事件上报时回调
     *
     * @param eventName 事件名
     * @param properties 事件属性（可选）
     */
    void onTrackEvent(@NonNull String eventName, @Nullable JSONObject properties);
}
