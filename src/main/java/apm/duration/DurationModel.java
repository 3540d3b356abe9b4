/*
 * Records one timed span: a name, a wall-clock start time taken at construction, and an end time
 * that stays -1 until setEndTime is called. It also holds a lazily created map of named
 * sub-phases, each itself a DurationModel. toMap flattens this into a "duration" entry followed by
 * one duration entry per phase, logging each step through WatchdogApi. Durations only make sense
 * once the end time has been set.
 */
package apm.duration;

import org.jetbrains.annotations.NotNull;

import watchdog.WatchdogApi;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.collection.ArrayMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 节点结构，节点为名字，以及本节点起始时长
 */
public final class DurationModel {

    @NotNull
    public final String name;

    public final long startTime;
    /**
     * -1 marks an unfinished span; getDuration then returns -1 - startTime, a large negative
     * value.
     */
    public long endTime;

    @NotNull
    public String tag = "";
    @NotNull
    public final Lazy phaseCollect = LazyKt.lazy(DurationModel::createPhaseCollect);

    public DurationModel(@NotNull String durationName) {
        this.name = durationName;
        this.startTime = System.currentTimeMillis();
        this.endTime = -1;
    }

    public static final ArrayMap createPhaseCollect() {
        return new ArrayMap();
    }

    public static final String resultToMapMessage(DurationModel model) {
        return "resultToMap:phaseCollect->" + model.getPhaseCollect();
    }

    public static final String addResultMessage(String name, DurationModel model) {
        return "add Result:name->" + name + ",model->" + model;
    }

    /**
     * A plain difference in milliseconds: start 1000 and end 1250 give 250.
     */
    public final long getDuration() {
        return endTime - startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    @NotNull
    public final String getTag() {
        return tag;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final ArrayMap<String, DurationModel> getPhaseCollect() {
        return (ArrayMap<String, DurationModel>) phaseCollect.getValue();
    }

    /**
     * The LinkedHashMap puts "duration" first, then the phases in the ArrayMap's key order. A
     * phase named "duration" would overwrite the top-level entry. A key mapped to a null model
     * yields -1.
     */
    @NotNull
    public final Map<String, Object> toMap() {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("duration", getDuration());
        // The message is built inside a supplier, so the string is only assembled if the logger
        // asks for it.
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

    public final void setTag(@NotNull String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String toString() {
        String ret = "startTime:" + startTime + ",endTime:" + endTime +
                ",phaseCollect:" + getPhaseCollect() + ",duration:" +
                getDuration();
        return ret;
    }
}
