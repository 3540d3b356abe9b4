/*
 * Wraps a row layout whose only referenced view is its root LinearLayout. It uses view binding
 * instead of data binding, so it has no variables, dirty flags or rebind steps. inflate hands off
 * to bind, which checks only for null and casts.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.wallet.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UsageNoTokenPlanItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    public UsageNoTokenPlanItemBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UsageNoTokenPlanItemBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new UsageNoTokenPlanItemBinding((LinearLayout) view);
    }

    @NonNull
    public static UsageNoTokenPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageNoTokenPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView lets the parent supply layout params while
        // keeping attachment here. attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.wallet_usage_no_token_plan_item, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
