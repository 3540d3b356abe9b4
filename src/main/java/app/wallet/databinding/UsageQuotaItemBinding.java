/*
 * Wraps a quota row layout: a root LinearLayout holding a label, value, total, progress bar, reset
 * text, divider container and footer container. bind looks each child up by id in a fixed order
 * and builds the binding only when all seven are found; otherwise it throws, naming the first one
 * that is missing. inflate always inflates detached, adds the row to the parent if asked, and then
 * goes through the same check in bind.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UsageQuotaItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout dividerLyt;

    @NonNull
    public final LinearLayout footerLyt;

    @NonNull
    public final BaseTextView labelTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final BaseTextView resetTv;

    @NonNull
    public final BaseTextView totalTv;

    @NonNull
    public final BaseTextView valueTv;

    public UsageQuotaItemBinding(@NonNull LinearLayout root, @NonNull FrameLayout dividerLyt,
            @NonNull LinearLayout footerLyt, @NonNull BaseTextView labelTv,
            @NonNull ProgressBar progressBar, @NonNull BaseTextView resetTv,
            @NonNull BaseTextView totalTv, @NonNull BaseTextView valueTv) {
        this.root = root;
        this.dividerLyt = dividerLyt;
        this.footerLyt = footerLyt;
        this.labelTv = labelTv;
        this.progressBar = progressBar;
        this.resetTv = resetTv;
        this.totalTv = totalTv;
        this.valueTv = valueTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UsageQuotaItemBinding bind(@NonNull View view) {
        int id;
        // A failed lookup breaks out to the shared error path. id is set before each lookup, so
        // after an early exit it holds the id that was not found.
        missingId: {
            id = R.id.dividerLyt;
            // findChildViewById searches below the root, not the root itself, and returns null for
            // an absent id. A view of the wrong class fails at this assignment instead.
            FrameLayout dividerLyt = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (dividerLyt == null) {
                break missingId;
            }

            id = R.id.footerLyt;
            LinearLayout footerLyt = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (footerLyt == null) {
                break missingId;
            }

            id = R.id.labelTv;
            BaseTextView labelTv = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (labelTv == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.resetTv;
            BaseTextView resetTv = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (resetTv == null) {
                break missingId;
            }

            id = R.id.totalTv;
            BaseTextView totalTv = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (totalTv == null) {
                break missingId;
            }

            id = R.id.valueTv;
            BaseTextView valueTv = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (valueTv == null) {
                break missingId;
            }

            // The root is cast without a check, so bind requires a LinearLayout.
            return new UsageQuotaItemBinding((LinearLayout) view, dividerLyt, footerLyt, labelTv,
                    progressBar, resetTv, totalTv, valueTv);
        }
        // getResourceName gives the full package:type/entry form. For example, if dividerLyt is
        // present but footerLyt is absent, the message ends in id/footerLyt.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UsageQuotaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageQuotaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_usage_quota_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
