package debugapi;

import Li.l_2;

import Tf.L_2;

import android.content.Context;

import chat2.ChatMessage;

import java.util.ArrayList;
import java.util.List;

import coroutine.U_2;
import coroutine.q0_2;

/**
 * Debug switches and test-environment data. DefaultImpls answers every member neutrally with
 * false, an empty string, an empty list or -1.
 */
public interface DebugApi {

    boolean isDebugMode();

    boolean isReady();

    @l_2
    String getEnvName();

    @l_2
    String getDebugLabel();

    boolean isOnlineEnabled();

    boolean isTestEnv();

    boolean isLogEnabled();

    @l_2
    DebugH5Config getH5Config();

    int getPort();

    @l_2
    U_2<Boolean, String> getH5Result();

    @l_2
    U_2<Boolean, String> getLaneResult();

    @l_2
    LocalizedTexts getTexts();

    @l_2
    List<ChatMessage> getCharacterList(@l_2 String characterId);

    void init(@l_2 Context context);

    void reset();

    /**
     * Static fallbacks that take the instance as their first argument, so an implementation can
     * delegate each member here.
     */
    public final class DefaultImpls {
        @l_2
        public static String getDebugLabel(@l_2 DebugApi api) {
            return "";
        }

        public static boolean isDebugMode(@l_2 DebugApi api) {
            return false;
        }

        public static boolean isLogEnabled(@l_2 DebugApi api) {
            return false;
        }

        public static boolean isOnlineEnabled(@l_2 DebugApi api) {
            return false;
        }

        public static boolean isReady(@l_2 DebugApi api) {
            return false;
        }

        public static boolean isTestEnv(@l_2 DebugApi api) {
            return false;
        }

        @l_2
        public static List<ChatMessage> getCharacterList(@l_2 DebugApi api, @l_2 String characterId) {
            L_2.p(characterId, "characterId");
            // A new list on each call, so a caller may change it without affecting other callers.
            return new ArrayList<ChatMessage>();
        }

        @l_2
        public static String getEnvName(@l_2 DebugApi api) {
            return "";
        }

        @l_2
        public static DebugH5Config getH5Config(@l_2 DebugApi api) {
            // Mask 7 sets all three default bits, so the passed values are ignored: disabled, with
            // an empty URL and lane.
            return new DebugH5Config(false, null, null, 7, null);
        }

        @l_2
        public static U_2<Boolean, String> getH5Result(@l_2 DebugApi api) {
            return q0_2.a(Boolean.FALSE, "");
        }

        @l_2
        public static U_2<Boolean, String> getLaneResult(@l_2 DebugApi api) {
            return q0_2.a(Boolean.FALSE, "");
        }

        @l_2
        public static LocalizedTexts getTexts(@l_2 DebugApi api) {
            return new LocalizedTexts.Empty();
        }

        /**
         * -1 is never a valid port number.
         */
        public static int getPort(@l_2 DebugApi api) {
            return -1;
        }

        /**
         * Only checks the argument and keeps no state.
         */
        public static void init(@l_2 DebugApi api, @l_2 Context context) {
            L_2.p(context, "context");
        }

        public static void reset(@l_2 DebugApi api) {
        }
    }
}
