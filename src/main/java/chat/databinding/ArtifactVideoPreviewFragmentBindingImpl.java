/*
 * Wires the video preview layout to an ArtifactVideoPreviewFragment. On the first rebind, two
 * ItemClickListener callbacks go on the preview image and the controls row, and the time text gets
 * font weight 400. Taps reach onItemClick, which switches on the listener id and calls whatever
 * fragment playerState holds at that moment. Setting the fragment marks a dirty bit and requests a
 * rebind, but executeBindings acts only on the full-rebind bit. The fragment is therefore looked
 * up per click rather than pushed into views.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import view.binding.TextViewBindings;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import listeners.ItemClickListener;
import chat.preview.ArtifactVideoPreviewFragment;

public class ArtifactVideoPreviewFragmentBindingImpl extends ArtifactVideoPreviewFragmentBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id at slots 4 to 7; slots 0 to 3 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.playerSurface, 4);
        sViewsWithIds.put(R.id.playerTapView, 5);
        sViewsWithIds.put(R.id.playPauseIv, 6);
        sViewsWithIds.put(R.id.progressSb, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @NonNull
    public final android.widget.TextView timeText;

    public ArtifactVideoPreviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count, one per index 0 to 7 used in the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ArtifactVideoPreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to base fields as follows: 1 preview image, 2 controls, 6 play/pause
        // icon, 4 surface, 5 tap overlay, 7 progress bar. Slots 0 and 3 go to this class's own
        // fields below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.SurfaceView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.SeekBar) bindings[7]
        );
        this.previewImage.setTag(null);
        this.controls.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ItemClickListener(this, 2);
        // Id 1 goes to the preview image listener and id 2 (mCallback11) to the controls listener,
        // matching the cases in onItemClick.
        mCallback12 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 triggers work in executeBindings, so this value makes the next pass
            // attach both listeners and set the font weight.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setViewModel((ArtifactVideoPreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArtifactVideoPreviewFragment ViewModel) {
        this.playerState = ViewModel;
        synchronized(this) {
            // Bit 0x1 is outside the 0x2 test, so this rebind changes no views; clicks read
            // playerState directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after each invalidateAll. The same listener objects are set
        // again each time, so repeating it has the same effect.
        if ((dirtyFlags & 0x2L) != 0) {
                this.previewImage.setOnClickListener(this.mCallback12);
                this.controls.setOnClickListener(this.mCallback11);
                TextViewBindings.setFontWeight(this.timeText, 400);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // state != null
        boolean stateJavaLangObjectNull = false;
        // state
        ArtifactVideoPreviewFragment state = this.playerState;
        // state == null
        boolean stateJavaLangObjectNull1 = false;

        // Worked trace: a tap on the preview image arrives with id 1 and calls closeActivity. A
        // tap on the controls arrives with id 2 and calls onDownloadClick. Any other id matches
        // neither case and does nothing.
        switch (callbackArg_0) {
            case 1: {

                // A null fragment skips the call, so taps before setViewModel are ignored.
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {



                    state.closeActivity();
                }
                break;
            }
            case 2: {



                // Same null guard as case 1, written as a negated equality test.
                stateJavaLangObjectNull1 = (state) == (null);
                if (!stateJavaLangObjectNull1) {



                    state.onDownloadClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
