package app.ugc.image.callback;

import android.view.View;

/**
 * Click callback for the preview's back button, as the data-binding compiler generates it: it hands
 * the click, with the id of the expression it stands for, to the binding.
 */
public final class OnBackClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnBackClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnBackClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnBackClick(int sourceId, View callbackArg_0);
    }
}
