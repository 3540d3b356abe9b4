package callback;

import android.view.View;

/**
 * Click callback as the data-binding compiler generates it for a layout's listener expressions:
 * it hands the click, with the id of the expression it stands for, to the binding.
 */
public final class OnClickCallback implements View.OnClickListener, view.binding.ClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public OnClickCallback(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onCallbackClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void onCallbackClick(int sourceId, View callbackArg_0);
    }
}
