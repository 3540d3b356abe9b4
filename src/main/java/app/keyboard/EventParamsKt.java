/*
 * Attaches a ParcelableData model to an Intent or Bundle under one fixed key. It also finds the
 * EventParamsHost for a view through the fragment that owns the view.
 */
package app.keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelneren.yingshi.common.util.FragmentExtKt;

public final class EventParamsKt {
    @org.jetbrains.annotations.NotNull
    public static final String EVENT_PARAMS_KEY = "$inspo_event_params_model_key";

    @org.jetbrains.annotations.Nullable
    public static final EventParamsHost getHostOf(@org.jetbrains.annotations.NotNull View $this$getHostOf) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getHostOf, "<this>");
        // Returns null when no fragment is found or when the fragment does not implement
        // EventParamsHost.
        Fragment findViewFragment = FragmentExtKt.findViewFragment($this$getHostOf);
        return findViewFragment instanceof EventParamsHost ? ((EventParamsHost)findViewFragment) : null;
    }

    public static final void putEventParams(@org.jetbrains.annotations.NotNull Intent $this$putEventParams, @org.jetbrains.annotations.NotNull ParcelableData model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$putEventParams, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        // Any extra already stored under this key is replaced.
        $this$putEventParams.putExtra("$inspo_event_params_model_key", model);
    }

    public static final void putEventParams(@org.jetbrains.annotations.NotNull Bundle $this$putEventParams, @org.jetbrains.annotations.NotNull ParcelableData model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$putEventParams, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        // Stored as a Parcelable, so a later read must use the same key with the Bundle's
        // Parcelable getter.
        $this$putEventParams.putParcelable("$inspo_event_params_model_key", model);
    }
}
