/*
 * Binds a ChatSugPageModel and a ChatSugPresenter to the claw banner views. The model's info
 * LiveData supplies a UiTextBanner whose three components become the title text, the icon image
 * and the subtitle text, and a tap on the container calls the presenter's onBannerClick. Setting
 * either variable ORs a bit into mDirtyFlags and requests a rebind; executeBindings later swaps
 * the flags to zero under the lock and redraws only what the set bits cover. The info LiveData is
 * watched in observable slot 0, so a new value sets bit 0x1 through onFieldChange and follows the
 * same path.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.bean.UiTextBanner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.ChatSugPageContract;
import app.chat.impl.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import listeners.PositionClickListener;
import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;
import viewadapters.TextViewAdapters;

public class ClawBannerItemBinding extends ChatClawBannerBinding implements PositionClickListener.PositionCallback {

	/**
	 * Both are null because the layout has no included layouts and no id-only views, so
	 * mapBindings finds all four views by their binding tags alone.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIdMap = null;

	// views
	@NonNull
	public final ConstraintLayout container;
	// click listener
	@Nullable
	public final ClickListener clickCallback;

	// Bit set of the bindings that still have to be executed
	public long mDirtyFlags = -1L;

	public ClawBannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: index 0 is the container, 1 the icon, 2 the subtitle and 3 the title,
		// matching the casts in the next constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
	}

	public ClawBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 reserves one observable slot, which holds the info LiveData.
		super(bindingComponent, root, 1
			, (TextView) bindings[3]
			, (ImageView) bindings[1]
			, (TextView) bindings[2]);
		// Clears the binding tags that mapBindings used to locate each view.
		this.titleText.setTag(null);
		this.icon.setTag(null);
		this.container = (ConstraintLayout) bindings[0];
		this.container.setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(root);
		// listeners
		this.clickCallback = new PositionClickListener(this, 1);
		// Starts with every binding pending, so the first executeBindings applies the texts, the
		// visibility and the click listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 is the full-invalidation bit, and it is the only flag that reattaches the click
			// listener and forces both text views shown.
			mDirtyFlags = 0x8L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((ChatSugPageContract.ChatSugPageModel) variable);
		}
		else if (BR.handler == variableId) {
			setPresenter((ChatSugPageContract.ChatSugPresenter) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onViewModelInfoChanged((MutableLiveData<UiTextBanner>) object, fieldId);
		}
		return false;
	}
	public final boolean onViewModelInfoChanged(MutableLiveData<UiTextBanner> ViewModelInfo, int fieldId) {
		// Only a whole-value change (BR._all), which is what a LiveData reports, marks bit 0x1;
		// any other field id returns false and leaves the flags alone.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onPositionClick(int arg0, View view) {
		// The presenter is read at tap time, not at bind time, so setting a new presenter needs no
		// rebind; a null presenter makes the tap do nothing.
		ChatSugPageContract.ChatSugPresenter handler = this.presenter;
		boolean handlerJavaLangObjectNull = false;



		handlerJavaLangObjectNull = (handler) != (null);
		if (handlerJavaLangObjectNull) {


			handler.onBannerClick();
		}
	}

	@Override
	public void setViewModel(@Nullable ChatSugPageContract.ChatSugPageModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Bit 0x2 falls inside the 0xb mask in executeBindings, so a new model re-reads info
			// and moves the LiveData observer.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void setPresenter(@Nullable ChatSugPageContract.ChatSugPresenter Presenter) {
		this.presenter = Presenter;
		synchronized(this) {
			// Bit 0x4 lies outside both the 0xb and 0x8 masks, so a presenter change alone redraws
			// nothing.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.handler);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing the flags under the lock means a setter that runs during this pass
		// marks a fresh bit for the next pass and is not lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ChatSugPageContract.ChatSugPageModel viewModel = this.viewModel;
		// 0xb is 0x8 | 0x2 | 0x1: a full invalidation, a new model or a new info value. For
		// example, after setViewModel alone dirtyFlags is 0x2, and 0x2 & 0xb is 0x2, so the texts
		// update; after setPresenter alone, 0x4 & 0xb is 0, so they do not.
		long infoDirtyFlags = dirtyFlags & 0xbL;
		// viewModel.getInfo().getValue().component2()
		java.lang.String component2 = null;
		// viewModel.getInfo().getValue().component3()
		java.lang.String component3;
		// viewModel.getInfo().getValue().component1()
		java.lang.String component1;

		if (infoDirtyFlags != 0) {
			LiveData<UiTextBanner> viewModelInfo;
			if (viewModel != null) {
				viewModelInfo = viewModel.getInfo();
			} else {
				viewModelInfo = null;
			}

			// Registering in slot 0 moves the observer to the current model's LiveData, or drops
			// it when the model or its info is null.
			updateLiveDataRegistration(0, viewModelInfo);

			UiTextBanner viewModelInfoGetValue;
			if (viewModelInfo != null) {
				viewModelInfoGetValue = viewModelInfo.getValue();
			} else {
				viewModelInfoGetValue = null;
			}

			// A null model, LiveData or value leaves all three components null, which clears both
			// texts and passes a null image source.
			if (viewModelInfoGetValue != null) {
				component1 = viewModelInfoGetValue.component1();
				component2 = viewModelInfoGetValue.component2();
				component3 = viewModelInfoGetValue.component3();
			} else {
				component1 = null;
				component3 = null;
			}
		} else {
			component1 = null;
			component3 = null;
		}
		if (infoDirtyFlags != 0) {
			TextViewBindingAdapter.setText(this.titleText, component2);
			// component3 is the image source; every other option is passed as null, false or zero.
			ImageViewBindings.setImageUrl(this.icon, component3, null, null, false, false, false, false, null, 0, null, 0, 0.0f, false, 0, false, false, null, null, null, false);
			TextViewBindingAdapter.setText(this.subtitleText, component1);
		}
		// This block runs only after invalidateAll, so the listener and the shown states are set
		// once rather than on every model change.
		if ((dirtyFlags & 0x8L) != 0) {
			TextViewAdapters.setViewShown(this.titleText, true);
			ViewBindingAdapterKt.setOnSingleClick(this.container, this.clickCallback);
			TextViewAdapters.setViewVisible(this.subtitleText, true);
		}
	}

}
