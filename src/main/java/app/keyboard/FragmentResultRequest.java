package app.keyboard;

import android.os.Bundle;

import coroutine.S0_2;

/**
 * A fragment result listener description. The key is read through getRequestKey each time it is
 * used.
 */
public interface FragmentResultRequest {
    final class Defaults   {
        /**
         * By default only the parent fragment manager is listened to, not the child.
         */
        public static boolean shouldCheckChild(@Li.l_2 FragmentResultRequest request) {
            return false;
        }

        public static boolean shouldCheckParent(@Li.l_2 FragmentResultRequest request) {
            return true;
        }
    }

    @Li.l_2
    Companion COMPANION = Companion.INSTANCE;

    @Li.l_2
    String getRequestKey();

    void onResult(@Li.l_2 Bundle bundle);

    boolean shouldCheckChild();

    boolean shouldCheckParent();


    final class Companion {
        public static final Companion INSTANCE;

        static {
            INSTANCE = new Companion();
        }

        @Li.l_2
        public final FragmentResultRequest createRequest(@Li.l_2 Sf.a_2<String> requestKey, boolean shouldCheckChild, boolean shouldCheckParent, @Li.l_2 Sf.l_2<? super Bundle, S0_2> result) {
            Tf.L_2.p(requestKey, "requestKey");
            Tf.L_2.p(result, "result");
            return new RequestImpl(requestKey, shouldCheckChild, shouldCheckParent, result);
        }

        /**
         * Bit 2 defaults shouldCheckChild to false and bit 4 defaults shouldCheckParent to true.
         * requestKey and result are required, so they have no bits.
         */
        public static FragmentResultRequest createRequest$default(Companion companion, Sf.a_2 requestKey, boolean shouldCheckChild, boolean shouldCheckParent, Sf.l_2 result, int defaults, Object marker) {
            if((defaults & 2) != 0) {
                shouldCheckChild = false;
            }
            if((defaults & 4) != 0) {
                shouldCheckParent = true;
            }
            return companion.createRequest(requestKey, shouldCheckChild, shouldCheckParent, result);
        }

        @Li.l_2
        public final FragmentResultRequest createRequestForKey(@Li.l_2 String requestKey, boolean shouldCheckChild, boolean shouldCheckParent, @Li.l_2 Sf.l_2<? super Bundle, S0_2> result) {
            Tf.L_2.p(requestKey, "requestKey");
            Tf.L_2.p(result, "result");
            // The string key is wrapped in a supplier that always returns the same value.
            return this.createRequest(() -> createRequestForKey$lambda$0(requestKey), shouldCheckChild, shouldCheckParent, result);
        }

        /**
         * These defaults are the opposite of createRequest: child true, parent false.
         */
        public static FragmentResultRequest createRequestForKey$default(Companion companion, String requestKey, boolean shouldCheckChild, boolean shouldCheckParent, Sf.l_2 result, int defaults, Object marker) {
            if((defaults & 2) != 0) {
                shouldCheckChild = true;
            }
            if((defaults & 4) != 0) {
                shouldCheckParent = false;
            }
            return companion.createRequestForKey(requestKey, shouldCheckChild, shouldCheckParent, result);
        }

        public static final String createRequestForKey$lambda$0(String $requestKey) {
            Tf.L_2.p($requestKey, "$requestKey");
            return $requestKey;
        }


        public static final class RequestImpl
            implements FragmentResultRequest {
            public final Sf.a_2<String> requestKey;
            public final boolean shouldCheckChild;
            public final boolean shouldCheckParent;
            public final Sf.l_2<Bundle, S0_2> result;

            public RequestImpl(Sf.a_2<String> requestKey, boolean shouldCheckChild, boolean shouldCheckParent, Sf.l_2<? super Bundle, S0_2> result) {
                this.requestKey = requestKey;
                this.shouldCheckChild = shouldCheckChild;
                this.shouldCheckParent = shouldCheckParent;
                this.result = (Sf.l_2<Bundle, S0_2>) result;
            }

            @Override
            public String getRequestKey() {
                // The supplier is called on every read, so the key can differ between registration
                // and delivery.
                return this.requestKey.t();
            }

            @Override
            public boolean shouldCheckChild() {
                return this.shouldCheckChild;
            }

            @Override
            public boolean shouldCheckParent() {
                return this.shouldCheckParent;
            }

            @Override
            public void onResult(Bundle bundle) {
                Tf.L_2.p(bundle, "bundle");
                this.result.l(bundle);
            }
        }

    }

}
