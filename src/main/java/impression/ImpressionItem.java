/*
 * Defines the state an impression-tracked item exposes to the checker and manager: whether it may
 * be counted, its paused and impressed flags, its event name and params, and a start time used as
 * the key that stops the same event being sent twice.
 */
package impression;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

/**
 * 曝光埋点条目，由需要统计曝光的数据类实现。
 */
public interface ImpressionItem {

    boolean getCanImpress();

    boolean isPaused();

    boolean isImpressed();

    @NotNull
    Map<String, Object> getParams();

    long getStartTimeMs();

    @NotNull
    String getImprEventName();

    void setImpressed(boolean impressed);

    void setPaused(boolean paused);

    void onImpressed();

    final class ImpressionItemDefaults {

        /**
         * Returns true, so every item is allowed to count unless its own getCanImpress says
         * otherwise.
         */
        public static boolean canImpressDefault(@NotNull ImpressionItem item) {
            return true;
        }
    }
}
