package app.keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelneren.yingshi.common.util.FragmentExtKt;

public final class EventParamsKt {
    /**
     * The Intent extra and the Bundle entry share this key, so readers must use the same constant.
     */
    @Li.l_2
    public static final String EVENT_PARAMS_KEY = "$inspo_event_params_model_key";

    @Li.m_2
    public static final EventParamsHost getHostOf(@Li.l_2 View $this$getHostOf) {
        Tf.L_2.p($this$getHostOf, "<this>");
        Fragment findViewFragment = FragmentExtKt.findViewFragment($this$getHostOf);
        return findViewFragment instanceof EventParamsHost ? ((EventParamsHost)findViewFragment) : null;
    }

    public static final void putEventParams(@Li.l_2 Intent $this$putEventParams, @Li.l_2 ParcelableData model) {
        Tf.L_2.p($this$putEventParams, "<this>");
        Tf.L_2.p(model, "model");
        $this$putEventParams.putExtra("$inspo_event_params_model_key", model);
    }

    public static final void putEventParams(@Li.l_2 Bundle $this$putEventParams, @Li.l_2 ParcelableData model) {
        Tf.L_2.p($this$putEventParams, "<this>");
        Tf.L_2.p(model, "model");
        $this$putEventParams.putParcelable("$inspo_event_params_model_key", model);
    }
}
