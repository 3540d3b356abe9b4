package apm.duration;

import Li.l_2;

import watchdog.WatchdogApi;

import java.util.LinkedHashMap;
import java.util.Map;

import u.a_2;

import coroutine.D_2;
import coroutine.F_2;

/**
 * 节点结构，节点为名字，以及本节点起始时长
 */
public final class DurationModel {

    @l_2
    public final String name;

    /**
     * startTime is fixed at construction. endTime is -1 until setEndTime.
     */
    public final long startTime;
    public long endTime;

    @l_2
    public String tag = "";
    @l_2
    public final D_2 phaseCollect = F_2.a(DurationModel::createPhaseCollect);

    public DurationModel(@l_2 String durationName) {
        this.name = durationName;
        this.startTime = System.currentTimeMillis();
        this.endTime = -1;
    }

    public static final a_2 createPhaseCollect() {
        return new a_2();
    }

    public static final String resultToMapMessage(DurationModel model) {
        return "resultToMap:phaseCollect->" + model.getPhaseCollect();
    }

    public static final String addResultMessage(String name, DurationModel model) {
        return "add Result:name->" + name + ",model->" + model;
    }

    /**
     * Before setEndTime this is -1 minus startTime, a large negative number.
     */
    public final long getDuration() {
        return endTime - startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    @l_2
    public final String getTag() {
        return tag;
    }

    @l_2
    public final String getName() {
        return name;
    }

    @l_2
    public final a_2<String, DurationModel> getPhaseCollect() {
        return (a_2<String, DurationModel>) phaseCollect.getValue();
    }

    /**
     * "duration" is put first and each phase follows under its own key. A phase without a model
     * maps to -1, and a phase named "duration" would replace the node's own value.
     */
    @l_2
    public final Map<String, Object> toMap() {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("duration", getDuration());
        WatchdogApi.INSTANCE.log(() -> resultToMapMessage(DurationModel.this));
        Iterable<String> keys = getPhaseCollect().keySet();

        for (String key: keys) {
            DurationModel phaseModel = getPhaseCollect().get(key);
            WatchdogApi.INSTANCE.log(() -> addResultMessage(key, phaseModel));
            result.put(key, phaseModel != null ? phaseModel.getDuration() : -1L);
        }
        return result;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setTag(@l_2 String tag) {
        this.tag = tag;
    }

    @Override
    @l_2
    public String toString() {
        String ret = "startTime:" + startTime + ",endTime:" + endTime +
                ",phaseCollect:" + getPhaseCollect() + ",duration:" +
                getDuration();
        return ret;
    }
}
