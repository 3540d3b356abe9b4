/*
 * Fallback that MultiplatformService.configure passes for a missing EventSender; each invocation
 * returns a new NoOpEventSender.
 */
package app.multiplatform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class EventSenderDefault extends Lambda<EventSender> implements Function0<EventSender> {
    public EventSenderDefault() {
        super(0);
    }

    public static final EventSenderDefault INSTANCE = new EventSenderDefault();

    @Override
    @NotNull
    public final EventSender invoke() {
        return new NoOpEventSender();
    }
}
