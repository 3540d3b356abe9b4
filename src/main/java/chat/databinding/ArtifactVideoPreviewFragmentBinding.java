/*
 * Declares the typed view fields and the one bindable variable of the video preview layout, plus
 * static inflate and bind entry points. Each inflate overload ends in inflateInternal with
 * R.layout.chat_artifact_video_preview_fragment, and each bind overload in ViewDataBinding.bind
 * with the same layout. Both return the generated subclass built for that layout. The variable
 * lives in playerState: subclasses supply setViewModel, and getViewModel returns the stored value.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.chat.impl.R;
import chat.preview.ArtifactVideoPreviewFragment;

public abstract class ArtifactVideoPreviewFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final LinearLayout controls;
    @NonNull
    public final ImageView playPauseIcon;
    @NonNull
    public final SurfaceView surface;
    @NonNull
    public final View tapOverlay;
    @NonNull
    public final SeekBar progressBar;
    // variables
    @Bindable
    public ArtifactVideoPreviewFragment playerState;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable slots the base class reserves.
     */
    public ArtifactVideoPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView previewImage, LinearLayout controls, ImageView playPauseIcon, SurfaceView surface
            , View tapOverlay, SeekBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.controls = controls;
        this.playPauseIcon = playPauseIcon;
        this.surface = surface;
        this.tapOverlay = tapOverlay;
        this.progressBar = progressBar;
    }

    // variable handlers
    public abstract void setViewModel(@Nullable ArtifactVideoPreviewFragment viewModel);
    /**
     * Returns playerState, which stays null until setViewModel or setVariable stores a value.
     */
    @Nullable
    public ArtifactVideoPreviewFragment getViewModel() {
        return playerState;
    }

    // Binding Implementation
    @NonNull
    public static ArtifactVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArtifactVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes null as the parent and false for attaching, so the root gets no layout params
        // from a parent until it is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_artifact_video_preview_fragment,
                null, false, bindingComponent);
    }

    @NonNull
    public static ArtifactVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArtifactVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same as the three-argument overload with an explicit component. root supplies layout
        // params and, when attachToRoot is true, becomes the new view's parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_artifact_video_preview_fragment, root, attachToRoot, bindingComponent);
    }

    public static ArtifactVideoPreviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArtifactVideoPreviewFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of an inflated chat_artifact_video_preview_fragment layout for
        // this cast to hold.
        return (ArtifactVideoPreviewFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.chat_artifact_video_preview_fragment);
    }

}
