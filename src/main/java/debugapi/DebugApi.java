/*
 * Contract for debug-environment switches and data, where DefaultImpls supplies an inert result
 * for every method. The defaults are false for each flag, empty strings, -1 for the port, a fresh
 * empty list, an all-default DebugH5Config, (false, "") pairs, an Empty text set, and no-op init
 * and reset. Implementations such as DebugApiImpl forward to these static methods and pass
 * themselves as the api argument, which none of the methods read.
 */
package debugapi;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import chat2.ChatMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

public interface DebugApi {

    boolean isDebugMode();

    boolean isReady();

    @NotNull
    String getEnvName();

    @NotNull
    String getDebugLabel();

    boolean isOnlineEnabled();

    boolean isTestEnv();

    boolean isLogEnabled();

    @NotNull
    DebugH5Config getH5Config();

    int getPort();

    @NotNull
    Pair<Boolean, String> getH5Result();

    @NotNull
    Pair<Boolean, String> getLaneResult();

    @NotNull
    LocalizedTexts getTexts();

    @NotNull
    List<ChatMessage> getCharacterList(@NotNull String characterId);

    void init(@NotNull Context context);

    void reset();

    /**
     * Static fallbacks. Each one takes the calling DebugApi but ignores it, so the results never
     * depend on the implementation.
     */
    public final class DefaultImpls {
        @NotNull
        public static String getDebugLabel(@NotNull DebugApi api) {
            return "";
        }

        public static boolean isDebugMode(@NotNull DebugApi api) {
            return false;
        }

        public static boolean isLogEnabled(@NotNull DebugApi api) {
            return false;
        }

        public static boolean isOnlineEnabled(@NotNull DebugApi api) {
            return false;
        }

        public static boolean isReady(@NotNull DebugApi api) {
            return false;
        }

        public static boolean isTestEnv(@NotNull DebugApi api) {
            return false;
        }

        @NotNull
        public static List<ChatMessage> getCharacterList(@NotNull DebugApi api, @NotNull String characterId) {
            Intrinsics.checkNotNullParameter(characterId, "characterId");
            // Returns a new mutable list on every call, so a caller that adds to it does not
            // affect later results.
            return new ArrayList<ChatMessage>();
        }

        @NotNull
        public static String getEnvName(@NotNull DebugApi api) {
            return "";
        }

        @NotNull
        public static DebugH5Config getH5Config(@NotNull DebugApi api) {
            // Mask 7 sets all three default bits: online disabled, an empty URL and an empty lane.
            return new DebugH5Config(false, null, null, 7, null);
        }

        @NotNull
        public static Pair<Boolean, String> getH5Result(@NotNull DebugApi api) {
            return TuplesKt.to(Boolean.FALSE, "");
        }

        @NotNull
        public static Pair<Boolean, String> getLaneResult(@NotNull DebugApi api) {
            return TuplesKt.to(Boolean.FALSE, "");
        }

        @NotNull
        public static LocalizedTexts getTexts(@NotNull DebugApi api) {
            return new LocalizedTexts.Empty();
        }

        /**
         * Returns -1 rather than a port number; DebugBuildConfig.PORT is not consulted here.
         */
        public static int getPort(@NotNull DebugApi api) {
            return -1;
        }

        public static void init(@NotNull DebugApi api, @NotNull Context context) {
            // Only checks that context is not null; nothing is stored or initialised.
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public static void reset(@NotNull DebugApi api) {
        }
    }
}
