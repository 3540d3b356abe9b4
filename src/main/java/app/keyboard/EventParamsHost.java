package app.keyboard;

import java.util.Map;

/**
 * 事件参数源
 */
public interface EventParamsHost {
    /**
     * Name and params describe the event. The model is optional.
     */
    @Li.l_2
    String getEventName();

    @Li.l_2
    Map<String, Object> getParams();

    @Li.m_2
    <T extends ParcelableData> T getModel();

    void setModel(@Li.l_2 ParcelableData model);
}
