/*
 * Implements the sign-in day cell. setSigninDay stores the model, sets dirty bit 1 and requests a
 * rebind, and executeBindings later copies and clears the flags under the lock and pushes the
 * model's status, today flag, points and day number into the mapped views. The constructor calls
 * invalidateAll, which sets bit 2, so the first pass also applies the fixed font weights. Mask 3
 * means the model changed or everything was invalidated; only that mask, bit 16 and bit 2 decide
 * which views are written.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.setting.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.chat.impl.BR;
import signin.SigninDayItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

import converter.VisibilityConverter;

import view.binding.ImageViewBindings;
import view.binding.TextViewBindings;

/**
 * DataBinding implementation for a daily sign-in item.
 */
public class SigninDayItemBindingImpl extends SigninDayItemBinding {
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sparseIncludes = null;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final FrameLayout dayContainer;
    @NonNull
    public final TextView dayLabel;
    @NonNull
    public final LinearLayout todayContainer;
    @NonNull
    public final ImageView dayIconView;
    @NonNull
    public final TextView dayPoints;

    /**
     * Binds declared views.
     */
    public SigninDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped into the bindings array, at indices 0 to 5 as the other
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sparseIncludes));
    }

    /**
     * No live field observers exist; returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero local fields, so no observable is registered that could
        // call here.
        return false;
    }

    /**
     * Sets sign-in day variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.signinDay == variableId) {
            setSigninDay((SigninDayItem) value);
        } else {
            variableSet = false;
        }
        // False tells the caller that the id is not a variable of this layout.
        return variableSet;
    }

    @Override
    public void setSigninDay(@Nullable SigninDayItem Item) {
        this.signinDay = Item;
        synchronized (this) {
            // Uses the same lock that executeBindings takes to copy and clear the flags, so a set
            // racing with a pass is either consumed by that pass or left for the next one.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.signinDay);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    /**
     * Applies the sign-in day model: signed tick, today container, day label or
     * today text, points, highlight colors and font weight.
     */
    public void executeBindings() {
        long dirtyFlags;
        int dayNo = 0;
        String radioText = null;
        String fetchBtnText = null;
        // Copy, then zero, under the lock; anything set after this point schedules its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SigninDayItem Item = this.signinDay;
        String radioTextFromResource = null;
        int colorFromResource = 0;
        int colorFromResource1 = 0;
        int colorFromResource2 = 0;
        boolean isFetched = false;
        boolean todayContainerVisible = false;
        boolean isSigned = false;
        boolean isToday = false;
        if ((dirtyFlags & 3) != 0) {
            int status = 0;
            long points = 0;
            // With a null model the defaults stand: status 0, not today and 0 points. This shows
            // the day-number label, "0" points and secondary colors, with the today container
            // visible and the tick hidden.
            if (Item != null) {
                status = Item.getStatus();
                isToday = Item.isToday();
                points = Item.getPoints();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isToday) {
                    dirtyFlags |= 32;
                } else {
                    // Bit 16 marks the not-today path, which alone needs the formatted day-number
                    // string below.
                    dirtyFlags |= 16;
                }
            }
            // Status 3 counts as signed and status 2 as fetched; any other status is neither.
            isSigned = status == 3;
            isFetched = status == 2;
            // the today container is hidden once the day is signed
            todayContainerVisible = status != 3;
            fetchBtnText = String.valueOf(points);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isFetched ? 128 : 64;
            }
        }
        if ((dirtyFlags & 16) != 0) {
            dayNo = Item != null ? Item.getDayNo() : 0;
            // Example: a not-today item with day number 4 formats signin_day_format with 4. For a
            // today item this string is never built, and signin_today is shown instead.
            radioText = dayLabel.getResources().getString(R.string.signin_day_format, dayNo);
        }
        if ((dirtyFlags & 3) != 0) {
            // Accent colors need both conditions. Status 2 on today gives accent for points, label
            // and icon tint; status 2 on another day, or today with any other status, stays
            // secondary.
            boolean highlighted = isFetched && isToday;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = highlighted ? dirtyFlags | 2568 : dirtyFlags | 1284;
            }
            colorFromResource1 = getColorFromResource(dayPoints,
                    highlighted ? R.color.text_default_accent : R.color.text_default_secondary);
            colorFromResource2 = getColorFromResource(dayLabel,
                    highlighted ? R.color.text_default_accent : R.color.text_default_secondary);
            colorFromResource = getColorFromResource(dayIconView,
                    highlighted ? R.color.icon_default_accent : R.color.icon_default_secondary);
        }
        if ((dirtyFlags & 3) != 0) {
            radioTextFromResource = isToday
                    ? dayLabel.getResources().getString(R.string.signin_today)
                    : radioText;
        }
        if ((dirtyFlags & 3) != 0) {
            // dayIcon, from bindings index 2, only toggles visibility for the signed state, while
            // dayIconView, index 4, only receives the tint.
            dayIcon.setVisibility(VisibilityConverter.toVisibility(isSigned));
            TextViewBindingAdapter.setText(dayLabel, radioTextFromResource);
            dayLabel.setTextColor(colorFromResource2);
            todayContainer.setVisibility(VisibilityConverter.toVisibility(todayContainerVisible));
            ImageViewBindings.setTint(dayIconView, colorFromResource);
            TextViewBindingAdapter.setText(dayPoints, fetchBtnText);
            dayPoints.setTextColor(colorFromResource1);
        }
        if ((dirtyFlags & 2) != 0) {
            // Runs only on a full invalidate, because these weights never depend on the model.
            TextViewBindings.setFontWeight(dayLabel, 400);
            TextViewBindings.setFontWeight(dayPoints, 400);
        }
    }

    /**
     * Tags the mapped views and schedules a full rebind.
     */
    public SigninDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings[2] to the base as dayIcon, with zero local fields.
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        dayIcon.setTag(null);
        dayContainer = (FrameLayout) bindings[0];
        dayContainer.setTag(null);
        dayLabel = (TextView) bindings[1];
        dayLabel.setTag(null);
        todayContainer = (LinearLayout) bindings[3];
        todayContainer.setTag(null);
        dayIconView = (ImageView) bindings[4];
        dayIconView.setTag(null);
        dayPoints = (TextView) bindings[5];
        dayPoints.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and requests the first pass.
        invalidateAll();
    }
}
