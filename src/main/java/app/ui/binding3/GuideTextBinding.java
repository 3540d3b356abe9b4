/*
 * Binds a guide popup layout to GuideParams. The popup has an image loaded from a URL, the guide
 * text, one image per PopupLocation direction and a close image, with margins, padding and maximum
 * width taken from the params. Bit 0x1 in mDirtyFlags marks new params and 0x2 marks a full
 * invalidation. executeBindings copies and clears these bits, derives visibilities and the layout
 * gravity of mImage3, and applies them only when either bit was set. Higher bits are OR-ed into
 * the local copy as branch markers, and only 0x40000 is read back. Clicks on mImage1 and on
 * guideTextView both run the params' onClickListener.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelneren.yingshi.common.util.R;

import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;

import callback.GuideClickCallback;

import app.chat.impl.BR;

import app.guide.GuideParams;
import app.guide.PopupLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class GuideTextBinding extends CommonGuidePopupBinding implements GuideClickCallback.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 9 holds the view found by this id; the other nine slots are found through binding
        // tags.
        sViewsWithIds.put(R.id.guideTextLyt, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final FrameLayout guideContainer;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView guideTextView;
    // callbacks
    @androidx.annotation.Nullable
    public final ClickListener callback2;
    @androidx.annotation.Nullable
    public final ClickListener callback1;

    public GuideTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: 0 is guideContainer, 2 contentLayout, 5 guideTextView, 9 the id-mapped
        // layout, and the rest go to the superclass image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GuideTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            );
        this.mImage1.setTag(null);
        this.mImage2.setTag(null);
        this.mImage3.setTag(null);
        this.mImage4.setTag(null);
        this.mImage5.setTag(null);
        this.mImage6.setTag(null);
        this.guideContainer = (FrameLayout) bindings[0];
        this.guideContainer.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.guideTextView = (TextView) bindings[5];
        this.guideTextView.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new GuideClickCallback(this, 2);
        // Ids 2 and 1 pick the branch in handleGuideClick; both branches run the same params
        // listener.
        callback1 = new GuideClickCallback(this, 1);
        // Leaves only 0x2 pending, so the first pass binds the params (or their defaults) and also
        // wires the clicks and the touch size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone already passes the 0x3 data mask, so no other bit is needed here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is handled; any other id returns false, and an object of the wrong type
        // fails the cast.
        if (BR.data == variableId) {
            setData((GuideParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable GuideParams Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 rebinds the params but does not touch the click wiring, which is guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is tracked.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideParams data = mData;
        // Either new params or a full invalidation re-derives every view value in this block.
        long dataDirtyFlags = dirtyFlags & 0x3L;
        String dataGuideText = null;
        boolean hasArrowMarginLeft;
        int imageVisibility;
        int contentVisibility;
        int rightArrowVisibility;
        int bottomArrowVisibility;
        int leftArrowVisibility;
        int topArrowVisibility;
        String dataImageUrl;
        Function1<Drawable, Unit> dataOnImageReadyListener;
        int dataMaxWidth;
        int dataArrowMarginLeft;
        int dataContainerHorizontalPadding;
        int dataArrowMarginRight;
        boolean dataTextIsBold;
        int closeVisibility;
        if (dataDirtyFlags != 0) {
            boolean dataShowClose;
            PopupLocation dataPopupLocation;
            // With null params, text, URL, listener and location stay null and all numbers are 0,
            // so every direction image and mImage6 end up GONE.
            if(data != null) {
                // read data.onImageReadyListener
                dataOnImageReadyListener = data.getOnImageReadyListener();
                // read data.maxWidth
                dataMaxWidth = data.getMaxWidth();
                // read data.guideText
                dataGuideText = data.getGuideText();
                // read data.arrowMarginLeft
                dataArrowMarginLeft = data.getArrowMarginLeft();
                // read data.popupLocation
                dataPopupLocation = data.getPopupLocation();
                // read data.containerHorizontalPadding
                dataContainerHorizontalPadding = data.getContainerHorizontalPadding();
                // read data.arrowMarginRight
                dataArrowMarginRight = data.getArrowMarginRight();
                // read data.textIsBold
                dataTextIsBold = data.getTextIsBold();
                // read data.showClose
                dataShowClose = data.getShowClose();
                // read data.imageUrl
                dataImageUrl = data.getImageUrl();
            }
            else {
                dataPopupLocation = null;
                dataImageUrl = null;
                dataOnImageReadyListener = null;
                dataMaxWidth = 0;
                dataArrowMarginLeft = 0;
                dataContainerHorizontalPadding = 0;
                dataArrowMarginRight = 0;
                dataTextIsBold = false;
                dataShowClose = false;
            }
            if (dataDirtyFlags != 0) {
                dirtyFlags |= dataShowClose ? 0x8L : 0x4L;
            }
            // read guideText.empty
            boolean guideTextEmpty;
            // Only an empty string hides contentLayout; a null guideText is treated as not empty,
            // so contentLayout stays visible.
            if (dataGuideText != null) {
                guideTextEmpty = dataGuideText.isEmpty();
            }
            else {
                guideTextEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= guideTextEmpty ? 0x2000L : 0x1000L;
            }
            // Only a strictly positive left margin counts. A value of 0 or less falls through to
            // the right-margin or centred gravity below.
            hasArrowMarginLeft = dataArrowMarginLeft > 0;
            // A null location matches none of the four, so all four direction images get GONE.
            boolean isRight = dataPopupLocation == PopupLocation.RIGHT;
            boolean isBottom = dataPopupLocation == PopupLocation.BOTTOM;
            boolean isLeft = dataPopupLocation == PopupLocation.LEFT;
            boolean isTop = dataPopupLocation == PopupLocation.TOP;
            // Starts as GONE and becomes VISIBLE further down unless the URL is an empty string. A
            // null URL therefore still shows mImage1.
            imageVisibility = View.GONE;
            closeVisibility = dataShowClose ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x40000 marks the no-left-margin case; it is the only branch bit read back
                // later, when the gravity of mImage3 is chosen.
                if (hasArrowMarginLeft) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isRight ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isBottom ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isLeft ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isTop ? 0x200L : 0x100L;
            }
            // read imageUrl.empty
            boolean imageUrlEmpty;
            if (dataImageUrl != null) {
                imageUrlEmpty = dataImageUrl.isEmpty();
            }
            else {
                imageUrlEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= imageUrlEmpty ? 0x20L : 0x10L;
            }
            contentVisibility = guideTextEmpty ? View.GONE : View.VISIBLE;
            rightArrowVisibility = isRight ? View.VISIBLE : View.GONE;
            bottomArrowVisibility = isBottom ? View.VISIBLE : View.GONE;
            leftArrowVisibility = isLeft ? View.VISIBLE : View.GONE;
            topArrowVisibility = isTop ? View.VISIBLE : View.GONE;
            if (!imageUrlEmpty) {
                imageVisibility = View.VISIBLE;
            }
        }
        else {
            dataImageUrl = null;
            dataOnImageReadyListener = null;
            topArrowVisibility = 0;
            dataArrowMarginRight = 0;
            closeVisibility = 0;
            contentVisibility = 0;
            leftArrowVisibility = 0;
            imageVisibility = 0;
            rightArrowVisibility = 0;
            bottomArrowVisibility = 0;
            dataMaxWidth = 0;
            dataArrowMarginLeft = 0;
            dataTextIsBold = false;
            hasArrowMarginLeft = false;
            dataContainerHorizontalPadding = 0;
        }
        // without a left margin the bottom arrow is aligned to the end when a right margin is set, else centered
        long noArrowMarginLeftFlags = dirtyFlags & 0x40000L;
        int endOrCenterGravity;
        if (noArrowMarginLeftFlags != 0) {
            // Example: left margin 0 and right margin 16 set 0x40000 and give Gravity.END, while
            // both margins 0 give Gravity.CENTER.
            boolean hasArrowMarginRight = dataArrowMarginRight > 0;
            if (noArrowMarginLeftFlags != 0) {
                dirtyFlags |= hasArrowMarginRight ? 0x20000L : 0x10000L;
            }
            endOrCenterGravity = hasArrowMarginRight ? Gravity.END : Gravity.CENTER;
        }
        else {
            endOrCenterGravity = 0;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        // A positive left margin takes precedence and gives Gravity.START. For example, left 8
        // with right 16 still gives START.
        int bottomArrowGravity = bindDirtyFlags != 0 ? (hasArrowMarginLeft ? Gravity.START : endOrCenterGravity) : 0;
        if (bindDirtyFlags != 0) {
            this.mImage1.setVisibility(imageVisibility);
            // Called on every data rebind with the params' URL and onImageReadyListener, whatever
            // visibility was just set on mImage1.
            ImageViewBindings.loadImage(mImage1, dataImageUrl, null, null, false, false, false, true, null, 0, null, 0, 0.0F, false, 0, false, false, null,
                    null, dataOnImageReadyListener, false);
            // The integer margins and padding are widened to float for the adapter methods;
            // mImage2 and mImage3 receive the same left and right margins.
            float arrowMarginLeft = dataArrowMarginLeft;
            ViewBindingAdapterKt.setMarginLeft(mImage2, arrowMarginLeft);
            float arrowMarginRight = dataArrowMarginRight;
            ViewBindingAdapterKt.setMarginRight(mImage2, arrowMarginRight);
            this.mImage2.setVisibility(topArrowVisibility);
            ViewBindingAdapterKt.setMarginLeft(mImage3, arrowMarginLeft);
            ViewBindingAdapterKt.setMarginRight(mImage3, arrowMarginRight);
            this.mImage3.setVisibility(bottomArrowVisibility);
            // Only mImage3 gets a layout gravity; mImage2 is positioned by its margins alone.
            ViewBindingAdapterKt.setLayoutGravity(mImage3, bottomArrowGravity);
            this.mImage4.setVisibility(rightArrowVisibility);
            this.mImage5.setVisibility(leftArrowVisibility);
            this.mImage6.setVisibility(closeVisibility);
            float containerHorizontalPadding = dataContainerHorizontalPadding;
            ViewBindingAdapterKt.setPaddingStart(guideContainer, containerHorizontalPadding);
            ViewBindingAdapterKt.setPaddingEnd(guideContainer, containerHorizontalPadding);
            this.contentLayout.setVisibility(contentVisibility);
            // With null params this applies a maximum width of 0.
            this.guideTextView.setMaxWidth(dataMaxWidth);
            TextViewBindingAdapter.setText(guideTextView, dataGuideText);
            TextViewBindings.setTextBold(guideTextView, dataTextIsBold);
        }
        // Click handlers and the touch size do not depend on the params, so they are set only on
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapterKt.setOnClick(mImage1, callback1);
            View closeView = mImage6;
            // getDimension returns the 48dp resource converted to pixels for the current screen
            // density, and that value is used as the touch size of mImage6.
            ViewBindingAdapterKt.setTouchSize(closeView, closeView.getResources().getDimension(R.dimen.app_48dp));
            ViewBindingAdapterKt.setOnClick(guideTextView, callback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleGuideClick(int sourceId , View callbackArg_0) {
        // The params and their listener are both read when the click happens; if either is null,
        // the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                GuideParams data = mData;
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.onClickListener
                    Function0<Unit> dataOnClickListener = data.getOnClickListener();
                    // data.onClickListener != null
                    boolean dataOnClickListenerJavaLangObjectNull = (dataOnClickListener) != (null);
                    if (dataOnClickListenerJavaLangObjectNull) {
                        // data.onClickListener.invoke()
                        dataOnClickListener.invoke();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data
                GuideParams data = mData;
                // data != null
                boolean dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.onClickListener
                    Function0<Unit> dataOnClickListener = data.getOnClickListener();
                    // data.onClickListener != null
                    boolean dataOnClickListenerJavaLangObjectNull = (dataOnClickListener) != (null);
                    if (dataOnClickListenerJavaLangObjectNull) {
                        // data.onClickListener.invoke()
                        dataOnClickListener.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
