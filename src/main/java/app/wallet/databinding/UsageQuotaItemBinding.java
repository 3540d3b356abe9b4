package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import i.P_2;
import i.S_2;

public final class UsageQuotaItemBinding implements u1.b_2 {
    @P_2
    public final LinearLayout root;

    @P_2
    public final FrameLayout dividerLyt;

    @P_2
    public final LinearLayout footerLyt;

    @P_2
    public final BaseTextView labelTv;

    @P_2
    public final ProgressBar progressBar;

    @P_2
    public final BaseTextView resetTv;

    @P_2
    public final BaseTextView totalTv;

    @P_2
    public final BaseTextView valueTv;

    public UsageQuotaItemBinding(@P_2 LinearLayout root, @P_2 FrameLayout dividerLyt,
            @P_2 LinearLayout footerLyt, @P_2 BaseTextView labelTv,
            @P_2 ProgressBar progressBar, @P_2 BaseTextView resetTv,
            @P_2 BaseTextView totalTv, @P_2 BaseTextView valueTv) {
        this.root = root;
        this.dividerLyt = dividerLyt;
        this.footerLyt = footerLyt;
        this.labelTv = labelTv;
        this.progressBar = progressBar;
        this.resetTv = resetTv;
        this.totalTv = totalTv;
        this.valueTv = valueTv;
    }

    @P_2
    @Override
    public LinearLayout c() {
        return root;
    }

    @P_2
    public static UsageQuotaItemBinding bind(@P_2 View view) {
        // Always holds the ID being looked up, so after a break it names the missing view.
        int id;
        // Each lookup breaks out of this block on null, and only when all seven views are found
        // does it return. Lookups run in field order, so the first missing ID is the one reported.
        missingId: {
            id = R.id.dividerLyt;
            FrameLayout dividerLyt = u1.c_2.a(view, id);
            if (dividerLyt == null) {
                break missingId;
            }

            id = R.id.footerLyt;
            LinearLayout footerLyt = u1.c_2.a(view, id);
            if (footerLyt == null) {
                break missingId;
            }

            id = R.id.labelTv;
            BaseTextView labelTv = u1.c_2.a(view, id);
            if (labelTv == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = u1.c_2.a(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.resetTv;
            BaseTextView resetTv = u1.c_2.a(view, id);
            if (resetTv == null) {
                break missingId;
            }

            id = R.id.totalTv;
            BaseTextView totalTv = u1.c_2.a(view, id);
            if (totalTv == null) {
                break missingId;
            }

            id = R.id.valueTv;
            BaseTextView valueTv = u1.c_2.a(view, id);
            if (valueTv == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root that is not a LinearLayout throws
            // ClassCastException.
            return new UsageQuotaItemBinding((LinearLayout) view, dividerLyt, footerLyt, labelTv,
                    progressBar, resetTv, totalTv, valueTv);
        }
        // Reached only through a break. getResourceName turns the failing ID into its full
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @P_2
    public static UsageQuotaItemBinding inflate(@P_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @P_2
    public static UsageQuotaItemBinding inflate(@P_2 LayoutInflater inflater,
            @S_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.wallet_usage_quota_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
