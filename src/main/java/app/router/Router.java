package app.router;

import Li.l_2;
import Li.m_2;

import Tf.L_2;

import android.app.Activity;
import android.content.Context;

public interface Router {

    /**
     * Fallback behaviour: reset and init do nothing, no activity is intercepted, no scheme is
     * supported, and the current page is null.
     */
    public final class RouterDefaults {
        public static void reset(@l_2 Router router) {
        }

        public static void init(@l_2 Router router, @l_2 Context context) {
            L_2.p(context, "context");
        }

        public static boolean shouldInterceptActivity(@l_2 Router router, @l_2 Activity act) {
            L_2.p(act, "act");
            return false;
        }

        /**
         * Only schema is checked; context is not, and nothing is opened.
         */
        public static void openSchema(@l_2 Router router, @m_2 Context context, @l_2 String schema) {
            L_2.p(schema, "schema");
        }

        public static boolean canHandleRelink(@l_2 Router router, @l_2 AgentInfo relinkType) {
            L_2.p(relinkType, "relinkType");
            // Accepts every relink, whatever its subclass or url.
            return true;
        }

        public static boolean supportsScheme(@l_2 Router router, @l_2 String scheme) {
            L_2.p(scheme, "scheme");
            return false;
        }

        @m_2
        public static String getCurrentPage(@l_2 Router router) {
            return null;
        }
    }

    void reset();

    void init2(@l_2 Context context);

    boolean shouldInterceptActivity(@l_2 Activity act);

    void openSchema(@m_2 Context context, @l_2 String schema);

    boolean canHandleRelink(@l_2 AgentInfo relinkType);

    boolean supportsScheme(@l_2 String scheme);

    @m_2
    String getCurrentPage();
}
