package app.ugc.image.callback;

import android.view.View;

/**
 * Single-click callback for the preview's edit text, as the data-binding compiler generates it: it
 * hands the click, with the id of the expression it stands for, to the binding.
 */
public final class OnDragClickListener implements view.binding.ClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnDragClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnDragClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnDragClick(int sourceId, View callbackArg_0);
    }
}
