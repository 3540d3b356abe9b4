/*
 * Concrete binding for the card. The constructor maps the inflated views into slots, clears their
 * lookup tags, creates two click callbacks and requests a full rebind. executeBindings then wires
 * the buttons and sets font weights, and clicks go through onCallbackClick, which forwards to
 * whichever model is set at click time.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.app.PrivacyDialogHelper;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import callback.OnClickCallback;

import view.binding.TextViewBindings;

public class CardActionBindingImpl extends CardActionBinding implements OnClickCallback.ClickListener {

    // Views
    @NonNull
    public final CardView cardView;

    // 数据绑定相关
    public long dirtyFlags;

    // 点击监听器
    @Nullable
    public final View.OnClickListener primaryClickListener;
    @Nullable
    public final View.OnClickListener secondaryClickListener;

    // 布局和ID映射
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayout = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only title_view is looked up by id, into slot 4; the other views are mapped without an
        // entry here.
        sViewsWithIds.put(R.id.title_view, 4);
    }

    public CardActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 card, 1 footer, 2 secondary button, 3 primary button and 4
        // title, as the casts in the next constructor read them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                5, includedLayout, sViewsWithIds));
    }

    public CardActionBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0,
                (BaseTextView) bindings[3],
                (BaseTextView) bindings[2],
                (BaseTextView) bindings[4],
                (BaseTextView) bindings[1]);

        this.dirtyFlags = -1L;

        // 初始化所有视图引用
        this.cardView = (CardView) bindings[0];
        cardView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerView.setTag(null);

        setRootTag(root);
        this.primaryClickListener = new OnClickCallback(this, 1);
        this.secondaryClickListener = new OnClickCallback(this, 2);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long currentFlags;
        // Taking a snapshot and resetting under the lock means a setModel arriving during a pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only a full invalidation rewires the views; a model change alone (bit 1) leaves them as
        // they are, since the model is read only on click.
        if ((currentFlags & 2L) != 0) {
            // The listener fields are named opposite to where they go: primaryButton gets callback
            // id 2, which onCallbackClick maps to onPrimaryClick, and secondaryButton gets id 1,
            // which maps to onSecondaryClick.
            this.primaryButton.setOnClickListener(this.secondaryClickListener);
            this.secondaryButton.setOnClickListener(this.primaryClickListener);
            TextViewBindings.setFontWeight(this.secondaryButton, 500);
            TextViewBindings.setFontWeight(this.footerView, 500);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        // Only variable 25, the one setModel notifies, is accepted; any other id returns false and
        // changes nothing.
        if (25 == variableId) {
            handled = true;
            setModel((PrivacyDialogHelper) value);
        }
        return handled;
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // secondaryButton 点击
                if (model != null) {
                    model.onSecondaryClick();
                }
                break;
            case 2:
                // primaryButton 点击
                if (model != null) {
                    model.onPrimaryClick();
                }
                break;
        }
    }

    @Override
    public void setModel(@Nullable PrivacyDialogHelper model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 1, which executeBindings ignores
            // anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
}
