package app.startup2;

import java.util.Map;

import app.event2.Event;
import app.multiplatform.EventSender;

/** The multiplatform modules' events go out as the app's analytics events. */
public final class MmpAdapter implements EventSender {
    @Override
    public void sendEvent(String event, Map<String, ?> params, boolean isImportant) {
        new Event(event, params).send();
    }

    @Override
    public void captureException(Throwable tr, Map<String, ?> params) {
        android.util.Log.e("MmpAdapter", "module exception " + params, tr);
    }
}
