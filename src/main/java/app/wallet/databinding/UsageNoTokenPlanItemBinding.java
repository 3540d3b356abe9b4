package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.wallet.impl.R;

import i.P_2;
import i.S_2;

/**
 * The root is the only view this binding holds.
 */
public final class UsageNoTokenPlanItemBinding implements u1.b_2 {
    @P_2
    public final LinearLayout root;

    public UsageNoTokenPlanItemBinding(@P_2 LinearLayout root) {
        this.root = root;
    }

    @P_2
    @Override
    public LinearLayout c() {
        return root;
    }

    @P_2
    public static UsageNoTokenPlanItemBinding bind(@P_2 View view) {
        // A null view throws with the message "rootView" before the cast is reached.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new UsageNoTokenPlanItemBinding((LinearLayout) view);
    }

    @P_2
    public static UsageNoTokenPlanItemBinding inflate(@P_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @P_2
    public static UsageNoTokenPlanItemBinding inflate(@P_2 LayoutInflater inflater, @S_2 ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by addView only when attachToParent is
        // true, so parent must then be non-null.
        View view = inflater.inflate(R.layout.wallet_usage_no_token_plan_item, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
