/*
 * Represents one scheduled job record mapped to JSON. It holds identity and naming strings,
 * schedule and timezone strings, a prompt string, optional nested session, delivery and
 * active-hours objects, and bookkeeping fields for status, last and next run, and the last result
 * or error. Instances are immutable, and changes go through copy or copy$default, which return new
 * objects. The no-arg constructor fills every field with a neutral default through the bitmask
 * constructor, so JSON that omits a key leaves an empty string, false, 0 or null in its place.
 * equals and hashCode cover all sixteen fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CronTask {
    @SerializedName("cron_id")
    @NotNull
    private final String cronId;

    @SerializedName("cron_name")
    @NotNull
    private final String cronName;

    @SerializedName("agent_name")
    @NotNull
    private final String agentName;

    /**
     * Kept as raw text; nothing in this class parses it or checks it against timezone.
     */
    @SerializedName("schedule")
    @NotNull
    private final String schedule;

    @SerializedName("timezone")
    @NotNull
    private final String timezone;

    @SerializedName("enabled")
    private final boolean enabled;

    @SerializedName("prompt")
    @NotNull
    private final String prompt;

    /**
     * Nullable nested object: it is null when the JSON has no session value, and hashCode counts
     * it as 0 in that case.
     */
    @SerializedName("session")
    @Nullable
    private final CronSessionConfig session;

    @SerializedName("delivery")
    @Nullable
    private final CronDeliveryConfig delivery;

    /**
     * Plain boolean mapped from report_to_root; when the key is absent it stays false.
     */
    @SerializedName("report_to_root")
    private final boolean reportToRoot;

    /**
     * A second optional nested object, counted as 0 for null in hashCode and compared null-safely
     * in equals.
     */
    @SerializedName("active_hours")
    @Nullable
    private final ActiveHours activeHours;

    @SerializedName("status")
    @NotNull
    private final String status;

    /**
     * Stored as a long with no unit conversion, and 0 is the default when the key is absent.
     */
    @SerializedName("last_run")
    private final long lastRun;

    /**
     * lastResult and lastError are separate non-null strings that default to an empty string
     * rather than null.
     */
    @SerializedName("last_result")
    @NotNull
    private final String lastResult;

    @SerializedName("last_error")
    @NotNull
    private final String lastError;

    /**
     * Uses the same long encoding as lastRun. getNextRunOrZero returns it directly, because a
     * primitive cannot be null.
     */
    @SerializedName("next_run")
    private final long nextRun;

    /**
     * Mask 65535 sets all sixteen low bits (1 through 32768), so every argument is discarded. Each
     * field then takes its default: "" for strings, false for booleans, 0L for longs and null for
     * the three nested objects.
     */
    public CronTask() {
        this(null, null, null, null, null, false, null, null, null, false, null, null, 0L, null, null, 0L, 65535, null);
    }

    /**
     * Rejects null for all nine non-null strings before storing anything. session, delivery and
     * activeHours may be null.
     */
    public CronTask(@NotNull String cronId, @NotNull String cronName, @NotNull String agentName, @NotNull String schedule, @NotNull String timezone, boolean enabled, @NotNull String prompt, @Nullable CronSessionConfig session, @Nullable CronDeliveryConfig delivery, boolean reportToRoot, @Nullable ActiveHours activeHours, @NotNull String status, long lastRun, @NotNull String lastResult, @NotNull String lastError, long nextRun) {
        Intrinsics.checkNotNullParameter(cronId, "cronId");
        Intrinsics.checkNotNullParameter(cronName, "cronName");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(lastResult, "lastResult");
        Intrinsics.checkNotNullParameter(lastError, "lastError");
        this.cronId = cronId;
        this.cronName = cronName;
        this.agentName = agentName;
        this.schedule = schedule;
        this.timezone = timezone;
        this.enabled = enabled;
        this.prompt = prompt;
        this.session = session;
        this.delivery = delivery;
        this.reportToRoot = reportToRoot;
        this.activeHours = activeHours;
        this.status = status;
        this.lastRun = lastRun;
        this.lastResult = lastResult;
        this.lastError = lastError;
        // No field has a setter, so a later change has to produce a new instance through copy.
        this.nextRun = nextRun;
    }

    /**
     * Bit n of mask selects one field, from 1 for cronId doubling up to 32768 for nextRun, and
     * replaces that argument with its default before the checking constructor runs. For example,
     * mask 2048|4096 = 6144 forces status to "" and lastRun to 0 while keeping the other
     * arguments. The marker is not read.
     */
    public CronTask(String cronId, String cronName, String agentName, String schedule, String timezone, boolean enabled, String prompt, CronSessionConfig session, CronDeliveryConfig delivery, boolean reportToRoot, ActiveHours activeHours, String status, long lastRun, String lastResult, String lastError, long nextRun, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : cronId, (mask & 2) != 0 ? "" : cronName, (mask & 4) != 0 ? "" : agentName, (mask & 8) != 0 ? "" : schedule, (mask & 16) != 0 ? "" : timezone, (mask & 32) != 0 ? false : enabled, (mask & 64) != 0 ? "" : prompt, (mask & 128) != 0 ? null : session, (mask & 256) != 0 ? null : delivery, (mask & 512) != 0 ? false : reportToRoot, (mask & 1024) != 0 ? null : activeHours, (mask & 2048) != 0 ? "" : status, (mask & 4096) != 0 ? 0L : lastRun, (mask & 8192) != 0 ? "" : lastResult, (mask & 16384) != 0 ? "" : lastError, (mask & 32768) != 0 ? 0L : nextRun);
    }

    @NotNull
    public final String getCronId() {
        return this.cronId;
    }

    @NotNull
    public final String getCronName() {
        return this.cronName;
    }

    @NotNull
    public final String getAgentName() {
        return this.agentName;
    }

    @NotNull
    public final String getSchedule() {
        return this.schedule;
    }

    @NotNull
    public final String getTimezone() {
        return this.timezone;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final String getPrompt() {
        return this.prompt;
    }

    @Nullable
    public final CronSessionConfig getSession() {
        return this.session;
    }

    @Nullable
    public final CronDeliveryConfig getDelivery() {
        return this.delivery;
    }

    public final boolean getReportToRoot() {
        return this.reportToRoot;
    }

    @Nullable
    public final ActiveHours getActiveHours() {
        return this.activeHours;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    public final long getLastRun() {
        return this.lastRun;
    }

    @NotNull
    public final String getLastResult() {
        return this.lastResult;
    }

    @NotNull
    public final String getLastError() {
        return this.lastError;
    }

    public final long getNextRun() {
        return this.nextRun;
    }

    /**
     * Checks the nine required strings before constructing, and the constructor then repeats the
     * same checks.
     */
    @NotNull
    public final CronTask copy(@NotNull String cronId, @NotNull String cronName, @NotNull String agentName, @NotNull String schedule, @NotNull String timezone, boolean enabled, @NotNull String prompt, @Nullable CronSessionConfig session, @Nullable CronDeliveryConfig delivery, boolean reportToRoot, @Nullable ActiveHours activeHours, @NotNull String status, long lastRun, @NotNull String lastResult, @NotNull String lastError, long nextRun) {
        Intrinsics.checkNotNullParameter(cronId, "cronId");
        Intrinsics.checkNotNullParameter(cronName, "cronName");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(lastResult, "lastResult");
        Intrinsics.checkNotNullParameter(lastError, "lastError");
        return new CronTask(cronId, cronName, agentName, schedule, timezone, enabled, prompt, session, delivery, reportToRoot, activeHours, status, lastRun, lastResult, lastError, nextRun);
    }

    /**
     * Uses the same bit layout as the defaulting constructor, but a set bit takes the value from
     * this task instead of a default. For example, mask 65535 - 2048 = 63487 copies everything
     * except status, which comes from the argument. The unused parameter is ignored.
     */
    public static CronTask copy$default(CronTask cronTask, String cronId, String cronName, String agentName, String schedule, String timezone, boolean enabled, String prompt, CronSessionConfig session, CronDeliveryConfig delivery, boolean reportToRoot, ActiveHours activeHours, String status, long lastRun, String lastResult, String lastError, long nextRun, int mask, Object unused) {
        return cronTask.copy((mask & 1) != 0 ? cronTask.cronId : cronId, (mask & 2) != 0 ? cronTask.cronName : cronName, (mask & 4) != 0 ? cronTask.agentName : agentName, (mask & 8) != 0 ? cronTask.schedule : schedule, (mask & 16) != 0 ? cronTask.timezone : timezone, (mask & 32) != 0 ? cronTask.enabled : enabled, (mask & 64) != 0 ? cronTask.prompt : prompt, (mask & 128) != 0 ? cronTask.session : session, (mask & 256) != 0 ? cronTask.delivery : delivery, (mask & 512) != 0 ? cronTask.reportToRoot : reportToRoot, (mask & 1024) != 0 ? cronTask.activeHours : activeHours, (mask & 2048) != 0 ? cronTask.status : status, (mask & 4096) != 0 ? cronTask.lastRun : lastRun, (mask & 8192) != 0 ? cronTask.lastResult : lastResult, (mask & 16384) != 0 ? cronTask.lastError : lastError, (mask & 32768) != 0 ? cronTask.nextRun : nextRun);
    }

    /**
     * This accessor and the ones after it return the same fields as the plain getters. The OrEmpty
     * and OrZero names add no fallback, because the fields are already non-null or primitive.
     */
    @NotNull
    public final String getCronIdOrEmpty() {
        return this.cronId;
    }

    @NotNull
    public final String getCronNameValue() {
        return this.cronName;
    }

    @NotNull
    public final String getAgentNameOrEmpty() {
        return this.agentName;
    }

    @NotNull
    public final String getScheduleValue() {
        return this.schedule;
    }

    @NotNull
    public final String getTimezoneValue() {
        return this.timezone;
    }

    public final boolean isEnabledValue() {
        return this.enabled;
    }

    @NotNull
    public final String getPromptValue() {
        return this.prompt;
    }

    @Nullable
    public final CronSessionConfig getSessionValue() {
        return this.session;
    }

    @Nullable
    public final CronDeliveryConfig getDeliveryValue() {
        return this.delivery;
    }

    public final boolean getReportToRootValue() {
        return this.reportToRoot;
    }

    @Nullable
    public final ActiveHours getActiveHoursValue() {
        return this.activeHours;
    }

    @NotNull
    public final String getStatusValue() {
        return this.status;
    }

    public final long getLastRunValue() {
        return this.lastRun;
    }

    @NotNull
    public final String getLastResultValue() {
        return this.lastResult;
    }

    @NotNull
    public final String getLastErrorValue() {
        return this.lastError;
    }

    public final long getNextRunOrZero() {
        return this.nextRun;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every field by name in declaration order. Nested objects print through their own
        // toString, and a null one prints as "null".
        return "CronTask(cronId=" + this.cronId + ", cronName=" + this.cronName + ", agentName=" + this.agentName + ", schedule=" + this.schedule + ", timezone=" + this.timezone + ", enabled=" + this.enabled + ", prompt=" + this.prompt + ", session=" + this.session + ", delivery=" + this.delivery + ", reportToRoot=" + this.reportToRoot + ", activeHours=" + this.activeHours + ", status=" + this.status + ", lastRun=" + this.lastRun + ", lastResult=" + this.lastResult + ", lastError=" + this.lastError + ", nextRun=" + this.nextRun + ")";
    }

    @Override
    public int hashCode() {
        // Folds the sixteen field hashes in declaration order with multiplier 31. It uses 0 for
        // null nested objects, Boolean.hashCode (1231 for true, 1237 for false) and Long.hashCode
        // (the high and low 32 bits XORed). Every field that equals compares contributes here, so
        // equal tasks hash equal.
        return (((((((((((((((((((((((((((((this.cronId.hashCode() * 31) + this.cronName.hashCode()) * 31) + this.agentName.hashCode()) * 31) + this.schedule.hashCode()) * 31) + this.timezone.hashCode()) * 31) + Boolean.hashCode(this.enabled)) * 31) + this.prompt.hashCode()) * 31) + (this.session == null ? 0 : this.session.hashCode())) * 31) + (this.delivery == null ? 0 : this.delivery.hashCode())) * 31) + Boolean.hashCode(this.reportToRoot)) * 31) + (this.activeHours != null ? this.activeHours.hashCode() : 0)) * 31) + this.status.hashCode()) * 31) + Long.hashCode(this.lastRun)) * 31) + this.lastResult.hashCode()) * 31) + this.lastError.hashCode()) * 31) + Long.hashCode(this.nextRun);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can break
        // symmetry.
        if (!(other instanceof CronTask)) {
            return false;
        }
        CronTask cronTask = (CronTask) other;
        // Compares all sixteen fields with short-circuit evaluation. Intrinsics.areEqual handles a
        // null session, delivery or activeHours, and non-null nested objects are compared through
        // their own equals.
        return Intrinsics.areEqual(this.cronId, cronTask.cronId) && Intrinsics.areEqual(this.cronName, cronTask.cronName) && Intrinsics.areEqual(this.agentName, cronTask.agentName) && Intrinsics.areEqual(this.schedule, cronTask.schedule) && Intrinsics.areEqual(this.timezone, cronTask.timezone) && this.enabled == cronTask.enabled && Intrinsics.areEqual(this.prompt, cronTask.prompt) && Intrinsics.areEqual(this.session, cronTask.session) && Intrinsics.areEqual(this.delivery, cronTask.delivery) && this.reportToRoot == cronTask.reportToRoot && Intrinsics.areEqual(this.activeHours, cronTask.activeHours) && Intrinsics.areEqual(this.status, cronTask.status) && this.lastRun == cronTask.lastRun && Intrinsics.areEqual(this.lastResult, cronTask.lastResult) && Intrinsics.areEqual(this.lastError, cronTask.lastError) && this.nextRun == cronTask.nextRun;
    }
}
