package listener;

import android.view.View;

/**
 * Click callback as the data-binding compiler generates it for a layout's listener expressions:
 * it hands the click, with the id of the expression it stands for, to the binding.
 */
public final class OnClickListenerImpl implements View.OnClickListener, view.binding.ClickListener {
    final OnClickListener mListener;
    final int mSourceId;

    public OnClickListenerImpl(OnClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface OnClickListener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
