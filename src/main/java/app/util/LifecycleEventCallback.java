/*
 * Runs a stored action when a lifecycle reports one chosen event, and can unregister itself from
 * its owner's lifecycle after the first match so the action runs only once.
 */
package app.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LifecycleEventCallback implements LifecycleEventObserver {
    public final Lifecycle.Event event;
    public final Function0<Unit> action;
    public final boolean removeOnEvent;
    /**
     * Removal goes through this owner's lifecycle, so it should be the owner this observer was
     * added to.
     */
    public final LifecycleOwner owner;

    public LifecycleEventCallback(Lifecycle.Event event, Function0<Unit> action, boolean removeOnEvent, LifecycleOwner owner) {
        this.event = event;
        this.action = action;
        this.removeOnEvent = removeOnEvent;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == this.event) {
            this.action.invoke();
            // Removing the observer inside the callback is what makes the Once helpers
            // single-shot; without it, the action repeats each time the event recurs.
            if (this.removeOnEvent) {
                this.owner.getLifecycle().removeObserver(this);
            }
        }
    }
}
