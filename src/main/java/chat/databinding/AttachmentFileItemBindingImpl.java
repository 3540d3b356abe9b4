/*
 * Binds one attachment file row to its FileItem and FileViewHolder. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The file name and upload state come
 * from LiveData observed through local field slots 0 and 1, while the thumbnail URL and size text
 * are read straight from the model. Four click adapters route taps back into onItemClick and
 * onPositionClick, which forward to whatever listener is set at tap time.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ViewBindingAdapter;
import app.chat.attachment.ChatAttachmentFileItemBinder.FileViewHolder;
import app.chat.attachment.ChatAttachmentFileItemBinder.FileItem;
import app.chat.impl.BR;
import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;
import app.chat.UploadStatus;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import converter.VisibilityConverter;
import listeners.ItemClickListener;
import listeners.PositionClickListener;

/**
 * Serves as the callback for its own click adapters, so each adapter needs only an integer id to
 * say which view was tapped.
 */
public class AttachmentFileItemBindingImpl extends AttachmentFileItemBinding implements ItemClickListener.ItemClickCallback, PositionClickListener.PositionCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The progress bar is looked up by id, not by binding tag, and lands at index 9 of the
    // bindings array.
    sViewsWithIds.put(R.id.filePv, 9);
  }

  @NonNull
  public final CardView fileCard;

  @NonNull
  public final ConstraintLayout fileInfoLayout;

  @NonNull
  public final FrameLayout removeLayout;

  @NonNull
  public final ImageView removeIv;

  /**
   * Adapter id 3, which case 3 of onItemClick sends to onRemoveClick. It is installed on
   * removeLayout.
   */
  @Nullable
  public final View.OnClickListener removeClickListener;

  /**
   * Adapter id 1, which onPositionClick sends to onPreviewClick. It is installed on fileInfoLayout
   * through setOnSingleClick.
   */
  @Nullable
  public final ClickListener removeListenerHolder;

  /**
   * Adapter id 4, which case 4 of onItemClick sends to onRemoveClick. It is installed on removeIv.
   */
  @Nullable
  public final View.OnClickListener thumbnailClickListener;

  /**
   * Adapter id 2, which onPositionClick sends to onReUploadClick. It is installed on actionIv
   * through setOnSingleClick.
   */
  @Nullable
  public final ClickListener thumbnailListenerHolder;

  // dirty bits: 0x1 file name data, 0x2 upload state data, 0x4 fileModel, 0x8 listener, 0x10 full rebind
  public long mDirtyFlags = -1L;

  public AttachmentFileItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree into a ten-slot array (indices 0 to 9), using the
    // layout's binding tags plus sViewsWithIds. The other constructor then picks the views out by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public AttachmentFileItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1, which executeBindings registers
    // LiveData in and onFieldChange switches on. The array indices map to views, for example 9 to
    // the progress bar and 2 to the thumbnail.
    super(bindingComponent, root, 2, (BaseTextView) bindings[4], (BaseTextView) bindings[3], (android.widget.ImageView) bindings[6], (android.widget.FrameLayout) bindings[5], (android.widget.ProgressBar) bindings[9], (android.widget.ImageView) bindings[2]);
    // Clears the binding marker tags that mapBindings used to find these views.
    this.fileNameTv.setTag(null);
    this.fileSizeTv.setTag(null);
    this.actionIv.setTag(null);
    this.fileContainer.setTag(null);
    this.thumbnailIv.setTag(null);
    this.fileCard = (CardView) bindings[0];
    this.fileCard.setTag(null);
    this.fileInfoLayout = (ConstraintLayout) bindings[1];
    this.fileInfoLayout.setTag(null);
    this.removeLayout = (android.widget.FrameLayout) bindings[7];
    this.removeLayout.setTag(null);
    this.removeIv = (android.widget.ImageView) bindings[8];
    this.removeIv.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    removeClickListener = new ItemClickListener(this, 3);
    removeListenerHolder = new PositionClickListener(this, 1);
    thumbnailClickListener = new ItemClickListener(this, 4);
    thumbnailListenerHolder = new PositionClickListener(this, 2);
    // Sets the full-rebind bit, so the first executeBindings fills every view and installs the
    // click handlers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which replaces the initial -1. 0x10 is part of every mask tested
      // in executeBindings, so this bit alone forces every block to run.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids this layout does not use, so callers can tell whether the variable was
    // applied.
    boolean variableSet = true;
    if (BR.fileModel == variableId) {
      setFileModel((FileItem) variable);
    } else if (BR.listener == variableId) {
      setListener((FileViewHolder) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFileModel(@Nullable FileItem FileModel) {
    this.mFileModel = FileModel;
    synchronized (this) {
      // Bit 0x4 is in masks 0x15, 0x16 and 0x14, so a new model refreshes the name, the upload
      // state, the thumbnail and the size together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fileModel);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable FileViewHolder Listener) {
    this.mListener = Listener;
    synchronized (this) {
      // Bit 0x8 is in no mask in executeBindings, so a new listener changes no view. The click
      // callbacks read mListener only when a tap arrives.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the file-name LiveData and slot 1 the upload-state LiveData, as registered in
    // executeBindings. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeFileModelFileNameLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeFileModelUploadStateLiveData((androidx.lifecycle.MutableLiveData<UploadStatus.State>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeFileModelFileNameLiveData(androidx.lifecycle.LiveData<String> fileNameLiveData,
      int fieldId) {
    // Only BR._all counts as a change. Returning true tells the base class to request a rebind for
    // bit 0x1.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFileModelUploadStateLiveData(
      androidx.lifecycle.MutableLiveData<UploadStatus.State> uploadStateLiveData, int fieldId) {
    // Follows the same rule for the upload state, setting bit 0x2 so that only the 0x16 work runs
    // again.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock means a change arriving while views update sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String fileModelFileSize = null;
    boolean fileModelIsUploadFailedFileModelUploadStateLiveDataUPLOAD_FAILED = false;
    FileItem fileModel = mFileModel;
    boolean fileModelHasThumbnailUrl = false;
    boolean fileModelHasNoThumbnailUrl = false;
    boolean fileModelIsUploadingFileModelUploadStateLiveDataUPLOADING = false;
    java.lang.String fileModelFileNameLiveDataGetValue = null;
    String fileModelThumbnailUrl = null;

    // 0x17 combines every bit that feeds a computed value, so a listener-only change (0x8) skips
    // all model reads.
    if ((dirtyFlags & 0x17L) != 0) {


      // 0x15 covers name data (0x1), model (0x4) and full rebind (0x10).
      if ((dirtyFlags & 0x15L) != 0) {

          androidx.lifecycle.LiveData<java.lang.String> fileModelFileNameLiveData = null;

          if (fileModel != null) {
            // read fileModel.fileNameLiveData
            fileModelFileNameLiveData = new androidx.lifecycle.MutableLiveData<>(fileModel.getFileName());
          }
          // A new MutableLiveData wrapping getFileName() is built on each pass, and registering it
          // replaces whatever slot 0 observed before. With a null model, null is registered and
          // the name text becomes null.
          updateLiveDataRegistration(0, fileModelFileNameLiveData);

          if (fileModelFileNameLiveData != null) {
            // read fileModel.fileNameLiveData.getValue()
            fileModelFileNameLiveDataGetValue = fileModelFileNameLiveData.getValue();
          }
      }
      // 0x16 covers upload data (0x2), model (0x4) and full rebind (0x10).
      if ((dirtyFlags & 0x16L) != 0) {

          androidx.lifecycle.LiveData<UploadStatus.State> fileModelUploadStateLiveData = null;
          // A null state, whether from a null model or an unset LiveData, makes both comparison
          // flags false.
          UploadStatus.State fileModelUploadStateLiveDataGetValue = null;

          if (fileModel != null) {
            // read fileModel.uploadStateLiveData
            fileModelUploadStateLiveData = fileModel.getUploadState();
          }
          // Registering the model's upload LiveData in slot 1 lets its later emissions reach
          // onChangeFileModelUploadStateLiveData. A null model empties the slot.
          updateLiveDataRegistration(1, fileModelUploadStateLiveData);

          if (fileModelUploadStateLiveData != null) {
            // read fileModel.uploadStateLiveData.getValue()
            fileModelUploadStateLiveDataGetValue = fileModelUploadStateLiveData.getValue();
          }


          // read (fileModel.uploadStateLiveData.getValue()) == (UploadStatus.State.UPLOAD_FAILED)
          fileModelIsUploadFailedFileModelUploadStateLiveDataUPLOAD_FAILED = (fileModelUploadStateLiveDataGetValue) == (UploadStatus.State.UPLOAD_FAILED);
          // read (fileModel.uploadStateLiveData.getValue()) == (UploadStatus.State.UPLOADING)
          fileModelIsUploadingFileModelUploadStateLiveDataUPLOADING = (fileModelUploadStateLiveDataGetValue) == (UploadStatus.State.UPLOADING);
      }
      // 0x14 covers model or full rebind only. The thumbnail URL and size text are plain getters
      // that nothing observes, so they refresh only when the model is set again.
      if ((dirtyFlags & 0x14L) != 0) {

          if (fileModel != null) {
            // read fileModel.thumbnailUrl
            fileModelThumbnailUrl = fileModel.getRemoteUrl();
            // read fileModel.fileSize
            fileModelFileSize = fileModel.getFileSizeText();
          }

          // A null URL counts as length 0, so exactly one of the two flags is true. For example,
          // null or "" gives has=false and hasNo=true, while a 20-character URL gives has=true and
          // hasNo=false.
          int fileModelThumbnailUrlLength = 0;
          if (fileModelThumbnailUrl != null) {
            fileModelThumbnailUrlLength = fileModelThumbnailUrl.length();
          }
          fileModelHasThumbnailUrl = fileModelThumbnailUrlLength > 0;
          fileModelHasNoThumbnailUrl = fileModelThumbnailUrlLength <= 0;
      }
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.fileNameTv, fileModelFileNameLiveDataGetValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The name and size take the no-thumbnail flag and the image takes the opposite flag, so the
      // row shows either the image or the text pair.
      this.fileNameTv.setVisibility(VisibilityConverter.toVisibility(fileModelHasNoThumbnailUrl));
      TextViewBindingAdapter.setText(this.fileSizeTv, fileModelFileSize);
      this.fileSizeTv.setVisibility(VisibilityConverter.toVisibility(fileModelHasNoThumbnailUrl));
      this.thumbnailIv.setVisibility(VisibilityConverter.toVisibility(fileModelHasThumbnailUrl));
      // Passes only the URL. Every other loadImage argument is null, false or zero.
      ImageViewBindings.loadImage(this.thumbnailIv, fileModelThumbnailUrl, null, null, false, false, false, false, null, 0, null, 0, 0.0F, false, 0, false, false, null, null, null, false);
    }
    // Runs only on a full rebind, installing fixed state and click handlers once per
    // invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {
      ViewBindingAdapter.setSelectedState(this.fileNameTv, true);
      // Widens actionIv's touch area by the app_4dp dimension, read in pixels from resources.
      ViewBindingAdapterKt.setExpandTouchDelegate(this.actionIv, this.actionIv.getResources().getDimension(R.dimen.app_4dp));
      // Taps route as follows: actionIv uses id 2 for onReUploadClick, fileInfoLayout uses id 1
      // for onPreviewClick, and removeLayout (id 3) and removeIv (id 4) both reach onRemoveClick.
      ViewBindingAdapterKt.setOnSingleClick(this.actionIv, this.thumbnailListenerHolder);
      ViewBindingAdapterKt.setOnSingleClick(this.fileInfoLayout, this.removeListenerHolder);
      this.removeLayout.setOnClickListener(this.removeClickListener);
      this.removeIv.setOnClickListener(this.thumbnailClickListener);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      // With UPLOADING, fileContainer gets the true visibility and removeLayout the false one.
      // UPLOAD_FAILED reverses the two.
      this.fileContainer.setVisibility(VisibilityConverter.toVisibility(fileModelIsUploadingFileModelUploadStateLiveDataUPLOADING));
      this.removeLayout.setVisibility(VisibilityConverter.toVisibility(fileModelIsUploadFailedFileModelUploadStateLiveDataUPLOAD_FAILED));
    }
  }

  @Override
  public final void onItemClick(int i, View view) {
    switch(i) {
      case 3: {
        FileViewHolder listener = mListener;
        if (listener != null) {
          listener.onRemoveClick();
        }
        break;
      }
      case 4: {
        FileViewHolder listener = mListener;
        if (listener != null) {
          listener.onRemoveClick();
        }
        break;
      }
    }
  }

  @Override
  public final void onPositionClick(int i, View view) {
    {
      switch(i) {
        case 1: {
          FileViewHolder listener = mListener;
          if (listener != null) {
            listener.onPreviewClick();
          }
          break;
        }
        case 2: {
          FileViewHolder listener = mListener;
          if (listener != null) {
            listener.onReUploadClick();
          }
          break;
        }
      }
    }
  }
}
