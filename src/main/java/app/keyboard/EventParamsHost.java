/*
 * Declares a source of event data: an event name, a parameter map, and a ParcelableData model that
 * can be read and replaced.
 */
package app.keyboard;

import java.util.Map;

/**
 * 事件参数源
 */
public interface EventParamsHost {
    @org.jetbrains.annotations.NotNull
    String getEventName();

    @org.jetbrains.annotations.NotNull
    Map<String, Object> getParams();

    @org.jetbrains.annotations.Nullable
    <T extends ParcelableData> T getModel();

    void setModel(@org.jetbrains.annotations.NotNull ParcelableData model);
}
