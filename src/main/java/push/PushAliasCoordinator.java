/*
 * Keeps a push-service alias in line with the user's alias and the push-enabled setting by calling
 * an AliasDriver one operation at a time. The synchronized setters change the desired state and
 * call sync, which starts at most one bind or unbind. While that call is in flight busy is set and
 * further requests only mark resyncPending. The driver callback records the result and calls
 * flushPending to run sync again.
 */
package push;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.text.StringsKt;

import kotlin.Unit;

@SourceDebugExtension("SMAP\nPushAliasCoordinator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PushAliasCoordinator.kt\ncom/pelneren/yingshi/business/router/impl/mainland/PushAliasCoordinator\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,125:1\n1#2:126\n*E\n")
public final class PushAliasCoordinator {

    @NotNull
    public final AliasDriver driver;

    @Nullable
    public String alias;

    @Nullable
    public String pendingAlias;

    @Nullable
    public String registeredAlias;

    @Nullable
    public Boolean pushEnabled;

    public boolean aliasCleared;

    public boolean busy;

    public boolean resyncPending;

    public boolean forcePending;

    public PushAliasCoordinator(@NotNull AliasDriver driver) {
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.driver = driver;
    }

    /**
     * Changing the alias drops registeredAlias and resets pushEnabled to null, so this sync can
     * only unbind a previously bound alias; a new bind waits for setPushEnabled(true).
     */
    public final synchronized void setUserAlias(@Nullable String alias) {
        // A blank alias is treated as no alias.
        if (alias == null || StringsKt.isBlank(alias)) {
            alias = null;
        }

        if (!Intrinsics.areEqual(this.alias, alias)) {
            this.registeredAlias = null;
        }

        this.alias = alias;
        this.pushEnabled = null;
        syncDefault(this, false, 1, null);
    }

    public final synchronized void setPushEnabled(boolean enabled) {
        this.pushEnabled = enabled;
        if (enabled) {
            this.registeredAlias = null;
        }

        syncDefault(this, false, 1, null);
    }

    /**
     * aliasCleared must be true before sync will bind or unbind the current alias, and nothing in
     * this class sets it back to false; the forced sync rebinds even when an alias is already
     * bound.
     */
    public final synchronized void resetAlias() {
        this.aliasCleared = true;
        this.registeredAlias = null;
        sync(true);
    }

    public final synchronized void refresh() {
        syncDefault(this, false, 1, null);
    }

    // Default-argument bridge: bit 0 of the mask means "use false for force".
    public static void syncDefault(PushAliasCoordinator coordinator, boolean force, int mask, Object obj) {
        if ((mask & 1) != 0) {
            force = false;
        }

        coordinator.sync(force);
    }

    // While a driver call is in flight the request is only remembered and replayed once it completes.
    public final void sync(boolean force) {
        // Force requests are ORed together, so a queued forced sync is not lost to a later
        // unforced one.
        if (this.busy) {
            this.resyncPending = true;
            this.forcePending = this.forcePending || force;
            return;
        }

        String aliasValue = this.pendingAlias;
        // pendingAlias is the alias last bound successfully; it is unbound first if the user alias
        // changed or push was turned off. Example: with "a" bound and the alias now "b", sync
        // unbinds "a", and the callback's resync then binds "b" if push is enabled.
        if (aliasValue != null && (!Intrinsics.areEqual(aliasValue, this.alias) || Intrinsics.areEqual(this.pushEnabled, Boolean.FALSE))) {
            clearAlias(aliasValue);
            return;
        }

        if (Intrinsics.areEqual(this.pushEnabled, Boolean.FALSE)) {
            String current = this.alias;
            if (current == null) {
                return;
            }

            // With push off, the current alias is unbound unless the last successful unbind was
            // already for it, which stops the callback's resync from looping.
            if (this.aliasCleared && !Intrinsics.areEqual(this.registeredAlias, current)) {
                clearAlias(current);
            }

            return;
        }

        // A null pushEnabled, the state after setUserAlias, makes no further change.
        if (!Intrinsics.areEqual(this.pushEnabled, Boolean.TRUE)) {
            return;
        }

        String current = this.alias;
        if (current == null) {
            return;
        }

        if (!this.aliasCleared) {
            return;
        }

        // Skips the bind when an alias is already bound, unless force is set as it is after
        // resetAlias.
        if (aliasValue == null || force) {
            setAlias(current);
        }
    }

    public final void flushPending(boolean ok) {
        boolean resyncToRun = this.resyncPending;
        boolean force = this.forcePending;
        this.resyncPending = false;
        this.forcePending = false;
        // After a failed driver call, sync runs again only if another request was queued
        // meanwhile; a failure with nothing queued is not retried here.
        if (ok || resyncToRun) {
            sync(force);
        }
    }

    public final void setAlias(String alias) {
        // busy is set before the driver call so any sync before the callback is deferred.
        this.busy = true;
        PushAliasCoordinator coordinator = this;
        this.driver.bindAlias(alias, ok -> onAliasSet(coordinator, alias, (boolean) ok));
    }

    public static final Unit onAliasSet(PushAliasCoordinator coordinator, String alias, boolean ok) {
        Intrinsics.checkNotNullParameter(coordinator, "this$0");
        Intrinsics.checkNotNullParameter(alias, "$alias");
        synchronized (coordinator) {
            coordinator.busy = false;
            if (ok) {
                coordinator.pendingAlias = alias;
                coordinator.registeredAlias = null;
            }
            coordinator.flushPending(ok);
        }

        return Unit.INSTANCE;
    }

    public final void clearAlias(String alias) {
        this.busy = true;
        PushAliasCoordinator coordinator = this;
        this.driver.unbindAlias(alias, ok -> onAliasCleared(coordinator, alias, (boolean) ok));
    }

    public static final Unit onAliasCleared(PushAliasCoordinator coordinator, String alias, boolean ok) {
        Intrinsics.checkNotNullParameter(coordinator, "this$0");
        Intrinsics.checkNotNullParameter(alias, "$alias");
        synchronized (coordinator) {
            coordinator.busy = false;
            if (ok) {
                if (Intrinsics.areEqual(coordinator.pendingAlias, alias)) {
                    coordinator.pendingAlias = null;
                }

                coordinator.registeredAlias = alias;
            }

            coordinator.flushPending(ok);
        }

        return Unit.INSTANCE;
    }
}
