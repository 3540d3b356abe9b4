/*
 * Concrete binding for the file suggestion item. Setters OR bits into dirtyFlags: 0x1 for the
 * model, 0x2 for the handler and 0x4 for a full invalidation. executeBindings takes and clears
 * that mask, copies two model strings into the text views and wires the container click on full
 * invalidation. The constructor ends with invalidateAll, so the first pass also installs the
 * listener. Clicks go from PositionClickListener to onPositionClick and then on to whatever
 * handler is current at that moment.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import listeners.PositionClickListener;
import app.chat.suggestion.ChatDemoCardBinder;

public class ChatAiSugFileItemBindingImpl extends ChatAiSugFileItemBinding implements PositionClickListener.PositionCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two views have no binding expression, so mapBindings finds them by id and stores
        // them in slots 4 and 5; slots 0 to 3 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fileIconIv, 4);
        sViewsWithIds.put(R.id.sendIv, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final FrameLayout rootFrame;
    @androidx.annotation.NonNull
    public final ConstraintLayout fileContainer;
    // click callback
    @androidx.annotation.Nullable
    public final ClickListener callback;
    // variable
    public long dirtyFlags = -1L;

    public ChatAiSugFileItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the size of the bindings array: the root frame, the container, two text views and
        // the two image views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChatAiSugFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, leaving each tag free for other
        // code.
        this.nameTv.setTag(null);
        this.sizeTv.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.fileContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.fileContainer.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; executeBindings tests the model work with mask 0x5, so bit
            // 4 also rewrites the texts.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returning false for an unknown id tells the caller that the variable is not declared in
        // this layout.
        if (BR.item == variableId) {
            setModel((ChatDemoCardBinder.ChatDemoCardItem) variable);
        } else if (BR.handler == variableId) {
            setHandler((ChatDemoCardBinder.ChatDemoCardViewHolder) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        // Reads the handler at click time, so a handler set after binding still gets the click;
        // with no handler the click is dropped.
        ChatDemoCardBinder.ChatDemoCardViewHolder handler = mHandler;
        if (handler != null) {
            handler.onItemClick();
        }
    }

    @Override
    public void setModel(@androidx.annotation.Nullable ChatDemoCardBinder.ChatDemoCardItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // Only marks the bit; the views change later, when requestRebind schedules
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ChatDemoCardBinder.ChatDemoCardViewHolder Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the mask under the lock means a setter that runs during this
            // pass sets bits for a new pass, and those bits are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatDemoCardBinder.ChatDemoCardItem model = this.mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelImageUrl = null;

        // Example: after setModel alone the mask is 0x1, so 0x1 & 0x5 is non-zero and the texts
        // are rewritten, while 0x4 is clear and the listener is left alone. A null model writes
        // null to both text views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation because callback is final and never changes.
            ViewBindingAdapterKt.setOnSingleClick(this.fileContainer, this.callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, modelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeTv, modelTitle);
        }
    }
}
