package web.generated.callback;

import android.view.View;

/**
 * Click callback as the data-binding compiler generates it for a layout's listener expressions:
 * it hands the click, with the id of the expression it stands for, to the binding.
 */
public final class OnClickListener implements View.OnClickListener, view.binding.ClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
