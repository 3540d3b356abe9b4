/*
 * Measures named durations in one static map that is accessed through the singleton's synchronized
 * methods. startDuration stores two entries, one under the plain event name and one under a
 * generated unique key, and returns that key. Either key can then go to startPhase and endPhase,
 * to endDuration or to cancelDuration. endDuration and cancelDuration remove both entries, finding
 * the pair through plainName and the model's tag. endDuration then reports the result to the
 * watchdog listener under the plain name, and each step writes a log string through WatchdogApi.
 */
package app.tracing;

import watchdog.WatchdogApi;

import apm.duration.DurationModel;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class DurationTracker {

    public static final DurationTracker INSTANCE = new DurationTracker();

    public static final Map<String, DurationModel> trackedDurations = new LinkedHashMap<>();

    /**
     * 开始时长追踪，返回带唯一后缀的追踪键
     */
    public final synchronized String startDuration(String eventName) {
        // Builds the key name_uuid_$apm_suffix, with the UUID's dashes turned into underscores.
        // For example, "login" becomes "login_" plus 36 characters plus "_$apm_suffix", 54
        // characters in all, and plainName later strips the last 49.
        Object[] args = new Object[3];
        args[0] = eventName;
        String uuid = UUID.randomUUID().toString();
        args[1] = uuid.replace("-", "_");
        args[2] = ApmConstants.APM_SUFFIX;

        String format = String.format("%s_%s_%s", Arrays.copyOf(args, 3));

        Map<String, DurationModel> trackedMap = trackedDurations;

        // The plain-name entry carries the unique key as its tag, which lets endDuration and
        // cancelDuration find its pair. Starting the same name again replaces this entry and its
        // tag but leaves the earlier unique-key entry in the map.
        DurationModel model = new DurationModel(eventName);
        model.setTag(format);

        trackedMap.put(eventName, model);
        // The unique-key entry is a separate model with no tag, so phases and end times recorded
        // under one key do not show up under the other.
        DurationModel trackedModel = new DurationModel(eventName);
        trackedMap.put(format, trackedModel);
        WatchdogApi.INSTANCE.log(() -> describeDurationStart(eventName));
        return format;
    }

    /**
     * 停止计时并进行上报
     */
    public final synchronized void endDuration(
            String eventName,
            Map<String, Object> extraParams) {
        // Ending by either key reports under the plain name, because the suffix is stripped here.
        String namePre = plainName(eventName);

        Map<String, DurationModel> trackedMap = trackedDurations;
        DurationModel model = trackedMap.remove(eventName);

        if (model != null){
            model.setEndTime(System.currentTimeMillis());
        }

        if (model == null) {
            return;
        }

        // When the plain key was passed, the pair is found through the model's tag. When the
        // unique key was passed, the pair is the stripped plain name.
        if (namePre.equals(eventName)){
            trackedMap.remove(model.getTag());
        } else {
            trackedMap.remove(namePre);
        }

        WatchdogApi api = WatchdogApi.INSTANCE;
        WatchdogApi.WatchdogEventListener listener = api.getEventListener();
        if (listener != null){
            // extraParams must be non-null here. The model's own fields are added last, so they
            // replace extra params that have the same keys.
            Map<String, Object> mergeMap = new LinkedHashMap<>(extraParams);
            mergeMap.putAll(model.toMap());
            listener.onEvent(namePre, new LinkedHashMap<>(mergeMap));
        }
        api.log(() -> describeDurationEnd());
    }

    /**
     * 开始追踪某个阶段
     */
    public final synchronized void startPhase(
            String eventName,
            String phase) {
        DurationModel model = trackedDurations.get(eventName);
        if (model != null) {
            // Replaces any earlier phase model of the same name. A phase for an untracked key is
            // ignored without a log.
            model.getPhaseCollect().put(phase, new DurationModel(phase));
            WatchdogApi.INSTANCE.log(() -> describePhaseStart(eventName, phase));
        }
    }

    /**
     * 结束追踪某个阶段
     */
    public final synchronized void endPhase(
            String eventName,
            String phase) {
        DurationModel model = trackedDurations.get(eventName);
        if (model != null) {
            DurationModel phaseModel = (DurationModel) model.getPhaseCollect().get(phase);
            // An unknown phase only skips setting the end time, and the log line is still written.
            if (phaseModel != null) {
                phaseModel.setEndTime(System.currentTimeMillis());
            }
            WatchdogApi.INSTANCE.log(() -> describePhaseEnd(eventName, phase, model));
        }
    }

    /**
     * 取消时长追踪
     */
    public final synchronized void cancelDuration(String eventName) {
        // Removes this entry and its paired entry: the key via the tag, or the stripped plain name.
        DurationModel model = trackedDurations.remove(eventName);
        if (model == null) {
            return;
        }
        String namePre = plainName(eventName);
        // Uses the same pairing rule as endDuration, but sets no end time and reports nothing to
        // the listener.
        trackedDurations.remove(namePre.equals(eventName) ? model.getTag() : namePre);
    }

    // 带唯一后缀的追踪键去掉后缀，得到原始事件名
    private static String plainName(String eventName) {
        // Strips only when the name ends with "_$apm_suffix" and is longer than SUFFIX_LENGTH
        // (49), so at least one character remains. The UUID part itself is not checked, so any
        // long enough name with that ending is cut.
        if (eventName.endsWith("_" + ApmConstants.APM_SUFFIX) && eventName.length() > 49) {
            return eventName.substring(0, eventName.length() - 49);
        }
        return eventName;
    }

    private static String describeDurationStart(String eventName) {
        return "trackDurationStart:eventName->" + eventName + ",trackedMap->" + trackedDurations;
    }

    private static String describeDurationEnd() {
        return "trackDurationEnd:" + trackedDurations;
    }

    private static String describePhaseStart(String eventName, String phase) {
        return "trackDurationPhaseStart:eventName->"
                + eventName
                + ",phase->"
                + phase
                + ",trackedMap->"
                + trackedDurations;
    }

    private static String describePhaseEnd(String eventName, String phase, DurationModel model) {
        // Reads the phase model again only to show it in the log, and it may be null.
        Object phaseModel = model.getPhaseCollect().get(phase);
        Map<String, DurationModel> trackedMap = trackedDurations;
        return "trackDurationPhaseEnd:eventName->"
                + eventName
                + ",phase->"
                + phase
                + ",phaseModel->"
                + phaseModel
                + ",trackedMap->"
                + trackedMap;
    }
}
