/*
 * Abstract data-binding base for the chat_model_select_item layout. It holds the icon, name, check
 * and description views plus the bound ModeSelectItem and ModeSelectViewHolder, whose setters
 * subclasses must implement. Getters return the stored fields directly, and setActivity stores an
 * activity without any rebind. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.chat_model_select_item,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import chat.mode.ModeSelectBinder.ModeSelectItem;
import chat.mode.ModeSelectBinder.ModeSelectViewHolder;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

public abstract class ModelSelectItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView iconIv;
    @androidx.annotation.NonNull
    public final BaseTextView nameTv;
    @androidx.annotation.NonNull
    public final ImageView checkIv;
    @androidx.annotation.NonNull
    public final BaseTextView descTv;

    /**
     * Not assigned in this class; it holds null until a subclass stores a value.
     */
    @androidx.annotation.NonNull
    public ModeSelectItem mSelectItem;

    /**
     * Like mSelectItem, this is null until a subclass stores the handler.
     */
    @androidx.annotation.NonNull
    public ModeSelectViewHolder mSelectItemHandler;

    /**
     * The four views arrive in this order: icon, name, check, description.
     */
    public ModelSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView iconIv, BaseTextView nameTv, ImageView checkIv, BaseTextView descTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.nameTv = nameTv;
        this.checkIv = checkIv;
        this.descTv = descTv;
    }

    public abstract void setSelectItem(@androidx.annotation.Nullable ModeSelectItem selectItem);

    @androidx.annotation.Nullable
    public ModeSelectItem getSelectItem() {
        return mSelectItem;
    }

    /** The activity the row is shown in (the holder sets it). */
    @androidx.annotation.Nullable
    public androidx.fragment.app.FragmentActivity mActivity;

    /**
     * Only stores the activity; it sets no dirty bit and requests no rebind, so bound views are
     * not refreshed by this call.
     */
    public void setActivity(@androidx.annotation.Nullable androidx.fragment.app.FragmentActivity activity) {
        mActivity = activity;
    }

    public abstract void setSelectItemHandler(@androidx.annotation.Nullable ModeSelectViewHolder selectItemHandler);

    @androidx.annotation.Nullable
    public ModeSelectViewHolder getSelectItemHandler() {
        return mSelectItemHandler;
    }

    @androidx.annotation.NonNull
    public static ModelSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ModelSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ModelSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                 boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ModelSelectItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_model_select_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ModelSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ModelSelectItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_model_select_item, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout, with the default component.
     */
    public static ModelSelectItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModelSelectItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ModelSelectItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_model_select_item);
    }
}
