/*
 * Describes one fragment-result subscription: a request key, whether to listen on the child and/or
 * parent FragmentManager, and a callback for the result Bundle. Companion builds RequestImpl
 * instances either from a key supplier or from a fixed key wrapped in a supplier. The $default
 * helpers fill omitted flags from a bitmask and then call the matching factory.
 */
package app.keyboard;

import android.os.Bundle;

import kotlin.Unit;

public interface FragmentResultRequest {
    /**
     * Default flag values for implementers: child listening off, parent listening on.
     */
    final class Defaults   {
        public static boolean shouldCheckChild(@org.jetbrains.annotations.NotNull FragmentResultRequest request) {
            return false;
        }

        public static boolean shouldCheckParent(@org.jetbrains.annotations.NotNull FragmentResultRequest request) {
            return true;
        }
    }

    /**
     * Shared factory instance, reachable from the interface as COMPANION.
     */
    @org.jetbrains.annotations.NotNull
    Companion COMPANION = Companion.INSTANCE;

    @org.jetbrains.annotations.NotNull
    String getRequestKey();

    void onResult(@org.jetbrains.annotations.NotNull Bundle bundle);

    boolean shouldCheckChild();

    boolean shouldCheckParent();


    final class Companion {
        public static final Companion INSTANCE;

        static {
            INSTANCE = new Companion();
        }

        @org.jetbrains.annotations.NotNull
        public final FragmentResultRequest createRequest(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<String> requestKey, boolean shouldCheckChild, boolean shouldCheckParent, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super Bundle, Unit> result) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            return new RequestImpl(requestKey, shouldCheckChild, shouldCheckParent, result);
        }

        public static FragmentResultRequest createRequest$default(Companion companion, kotlin.jvm.functions.Function0 requestKey, boolean shouldCheckChild, boolean shouldCheckParent, kotlin.jvm.functions.Function1 result, int defaults, Object marker) {
            // Bit 2 marks shouldCheckChild as omitted and bit 4 marks shouldCheckParent; the key
            // and callback have no defaults. Example: defaults = 6 gives child false and parent
            // true.
            if((defaults & 2) != 0) {
                shouldCheckChild = false;
            }
            if((defaults & 4) != 0) {
                shouldCheckParent = true;
            }
            return companion.createRequest(requestKey, shouldCheckChild, shouldCheckParent, result);
        }

        @org.jetbrains.annotations.NotNull
        public final FragmentResultRequest createRequestForKey(@org.jetbrains.annotations.NotNull String requestKey, boolean shouldCheckChild, boolean shouldCheckParent, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super Bundle, Unit> result) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            // The fixed key is wrapped in a supplier that always returns it, so both factories
            // produce the same RequestImpl type.
            return this.createRequest(() -> createRequestForKey$lambda$0(requestKey), shouldCheckChild, shouldCheckParent, result);
        }

        public static FragmentResultRequest createRequestForKey$default(Companion companion, String requestKey, boolean shouldCheckChild, boolean shouldCheckParent, kotlin.jvm.functions.Function1 result, int defaults, Object marker) {
            // Here the values used for omitted flags are the reverse of createRequest$default:
            // child true, parent false. Example: defaults = 6 yields a request that listens only
            // on the child FragmentManager.
            if((defaults & 2) != 0) {
                shouldCheckChild = true;
            }
            if((defaults & 4) != 0) {
                shouldCheckParent = false;
            }
            return companion.createRequestForKey(requestKey, shouldCheckChild, shouldCheckParent, result);
        }

        public static final String createRequestForKey$lambda$0(String $requestKey) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($requestKey, "$requestKey");
            return $requestKey;
        }


        public static final class RequestImpl
            implements FragmentResultRequest {
            /**
             * The supplier runs on every getRequestKey call rather than once, so the key may
             * change between registration and delivery.
             */
            public final kotlin.jvm.functions.Function0<String> requestKey;
            public final boolean shouldCheckChild;
            public final boolean shouldCheckParent;
            public final kotlin.jvm.functions.Function1<Bundle, Unit> result;

            public RequestImpl(kotlin.jvm.functions.Function0<String> requestKey, boolean shouldCheckChild, boolean shouldCheckParent, kotlin.jvm.functions.Function1<? super Bundle, Unit> result) {
                this.requestKey = requestKey;
                this.shouldCheckChild = shouldCheckChild;
                this.shouldCheckParent = shouldCheckParent;
                // Stored with a narrowed generic type; the callback is only ever invoked with a
                // Bundle.
                this.result = (kotlin.jvm.functions.Function1<Bundle, Unit>) result;
            }

            @Override
            public String getRequestKey() {
                return this.requestKey.invoke();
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Passes the bundle to the callback given at creation.
                this.result.invoke(bundle);
            }
        }

    }

}
