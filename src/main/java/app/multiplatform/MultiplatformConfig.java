/*
 * Mutable holder for the services the library runs on: an Application, Logger, EventSender, io
 * dispatcher, kv storage factory and debug flag. MultiplatformService keeps one shared instance
 * and passes it to the configure block, which fills it through the setters. MultiplatformKt then
 * reads it through the OrNull getters and substitutes defaults for nulls. The mask constructor and
 * copy$default implement default arguments, with bits 1 to 32 standing for the six fields in
 * declaration order.
 */
package app.multiplatform;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.Application;

public final class MultiplatformConfig {

    /**
     * Null until set; MultiplatformKt.getApplication fails while it is still null.
     */
    @Nullable
    public Application application;

    @Nullable
    public Logger logger;

    @Nullable
    public EventSender eventSender;

    @Nullable
    public ExecutorHolder ioDispatcher;

    @Nullable
    public RepoFactory kvStorageFactory;

    /**
     * The only field that is never null: the setter and the six-argument constructor reject null,
     * and the mask constructor supplies a false flag for bit 32.
     */
    @NotNull
    public DebugFlag debugFlag;

    public MultiplatformConfig() {
        // 63 sets all six mask bits (1+2+4+8+16+32), so every service starts null and the debug
        // flag starts false.
        this(null, null, null, null, null, null, 63, null);
    }

    public MultiplatformConfig(@Nullable Application application, @Nullable Logger logger, @Nullable EventSender eventSender, @Nullable ExecutorHolder ioDispatcher, @Nullable RepoFactory kvStorageFactory, @NotNull DebugFlag debugFlag) {
        Intrinsics.checkNotNullParameter(debugFlag, "debugFlag");
        this.application = application;
        this.logger = logger;
        this.eventSender = eventSender;
        this.ioDispatcher = ioDispatcher;
        this.kvStorageFactory = kvStorageFactory;
        this.debugFlag = debugFlag;
    }

    public MultiplatformConfig(Application application,
                               Logger logger,
                               EventSender eventSender,
                               ExecutorHolder ioDispatcher,
                               RepoFactory kvStorageFactory,
                               DebugFlag debugFlag,
                               int i,
                               DefaultConstructorMarker defaultConstructorMarker) {

        // Each bit set in i replaces its argument with the default: null for the five services,
        // and for bit 32 a DebugFlag built with its own default mask, which is false. Example: i =
        // 34 (2 + 32) nulls the logger and sets a false flag, keeping the other four arguments.
        this(
                (i & 1) != 0 ? null : application,
                (i & 2) != 0 ? null : logger,
                (i & 4) != 0 ? null : eventSender,
                (i & 8) != 0 ? null : ioDispatcher,
                (i & 16) != 0 ? null : kvStorageFactory,
                (i & 32) != 0 ? new DebugFlag(false, 1, null) : debugFlag
        );
    }

    // Every field whose bit is set in mask is taken from the given config instead of the argument.
    public static MultiplatformConfig copy$default(MultiplatformConfig config,
                                                   Application application,
                                                   Logger logger,
                                                   EventSender eventSender,
                                                   ExecutorHolder ioDispatcher,
                                                   RepoFactory kvStorageFactory,
                                                   DebugFlag debugFlag,
                                                   int mask,
                                                   Object unused) {
        // Example: mask 62 (2+4+8+16+32) takes everything from config except the application,
        // which comes from the argument. The result is always a new object, and config itself is
        // not changed.
        return config.copy(
                (mask & 1) != 0 ? config.application : application,
                (mask & 2) != 0 ? config.logger : logger,
                (mask & 4) != 0 ? config.eventSender : eventSender,
                (mask & 8) != 0 ? config.ioDispatcher : ioDispatcher,
                (mask & 16) != 0 ? config.kvStorageFactory : kvStorageFactory,
                (mask & 32) != 0 ? config.debugFlag : debugFlag
        );
    }


    @Nullable
    public final Application getApplication() {
        return this.application;
    }

    @Nullable
    public final Logger getLogger() {
        return this.logger;
    }

    @Nullable
    public final EventSender getEventSender() {
        return this.eventSender;
    }

    @Nullable
    public final ExecutorHolder getIoDispatcher() {
        return this.ioDispatcher;
    }

    @Nullable
    public final RepoFactory getKvStorageFactory() {
        return this.kvStorageFactory;
    }

    /**
     * Compares the six fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise defers to each service's own
     * equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MultiplatformConfig)) {
            return false;
        } else {
            MultiplatformConfig config = (MultiplatformConfig) other;
            if (!Intrinsics.areEqual(this.application, config.application)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logger, config.logger)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventSender, config.eventSender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ioDispatcher, config.ioDispatcher)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kvStorageFactory, config.kvStorageFactory)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.debugFlag, config.debugFlag);
            }
        }
    }

    @NotNull
    public final DebugFlag getDebug() {
        return this.debugFlag;
    }

    @NotNull
    public final MultiplatformConfig copy(@Nullable Application application, @Nullable Logger logger, @Nullable EventSender eventSender, @Nullable ExecutorHolder ioDispatcher, @Nullable RepoFactory kvStorageFactory, @NotNull DebugFlag debugFlag) {
        Intrinsics.checkNotNullParameter(debugFlag, "debugFlag");
        return new MultiplatformConfig(application, logger, eventSender, ioDispatcher, kvStorageFactory, debugFlag);
    }

    /**
     * Folds the six field hashes in declaration order with multiplier 31, and a null field
     * contributes 0. Example: five null services and a false flag give 0; setting only the flag to
     * true gives 1, because DebugFlag hashes true to 1.
     */
    public int hashCode() {
        int hash;
        if (this.application == null) {
            hash = 0;
        } else {
            hash = this.application.hashCode();
        }

        int result = hash * 31;
        int loggerHash;
        if (this.logger == null) {
            loggerHash = 0;
        } else {
            loggerHash = this.logger.hashCode();
        }

        int partial = (result + loggerHash) * 31;
        int eventSenderHash;
        if (this.eventSender == null) {
            eventSenderHash = 0;
        } else {
            eventSenderHash = this.eventSender.hashCode();
        }

        partial = (partial + eventSenderHash) * 31;
        int ioDispatcherHash;
        if (this.ioDispatcher == null) {
            ioDispatcherHash = 0;
        } else {
            ioDispatcherHash = this.ioDispatcher.hashCode();
        }

        int combined = (partial + ioDispatcherHash) * 31;
        // Reuses hash, whose earlier value is already folded into combined, to hold the storage
        // factory's hash.
        if (this.kvStorageFactory == null) {
            hash = 0;
        } else {
            hash = this.kvStorageFactory.hashCode();
        }

        return (combined + hash) * 31 + this.debugFlag.hashCode();
    }

    /**
     * The OrNull getters return the same fields as the plain getters; MultiplatformKt reads the
     * config through these.
     */
    @Nullable
    public final Application getApplicationOrNull() {
        return this.application;
    }

    @NotNull
    public final DebugFlag getDebugOrNull() {
        return this.debugFlag;
    }

    @Nullable
    public final EventSender getEventSenderOrNull() {
        return this.eventSender;
    }

    @Nullable
    public final ExecutorHolder getIoDispatcherOrNull() {
        return this.ioDispatcher;
    }

    @Nullable
    public final RepoFactory getKvStorageFactoryOrNull() {
        return this.kvStorageFactory;
    }

    @Nullable
    public final Logger getLoggerOrNull() {
        return this.logger;
    }

    public final void setApplication(@Nullable Application application) {
        this.application = application;
    }

    /**
     * Rejects null so the debugFlag field stays non-null. The other setters accept null, which
     * later makes MultiplatformKt fall back to defaults.
     */
    public final void setDebugFlag(@NotNull DebugFlag debugFlag) {
        Intrinsics.checkNotNullParameter(debugFlag, "<set-?>");
        this.debugFlag = debugFlag;
    }

    public final void setEventSender(@Nullable EventSender eventSender) {
        this.eventSender = eventSender;
    }

    public final void setIoDispatcher(@Nullable ExecutorHolder ioDispatcher) {
        this.ioDispatcher = ioDispatcher;
    }

    public final void setKvStorageFactory(@Nullable RepoFactory kvStorageFactory) {
        this.kvStorageFactory = kvStorageFactory;
    }

    public final void setLogger(@Nullable Logger logger) {
        this.logger = logger;
    }

    /**
     * Embeds each field's own toString, so an unset service prints as null.
     */
    @NotNull
    public String toString() {
        return "MultiplatformConfig(application=" + this.application + ", logger=" + this.logger + ", eventSender=" + this.eventSender + ", ioDispatcher=" + this.ioDispatcher + ", kvStorageFactory=" + this.kvStorageFactory + ", debugFlag=" + this.debugFlag + ")";
    }
}
