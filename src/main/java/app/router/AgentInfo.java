/*
 * Models a relink record made of a source tag, a URL and a long duration, with five final
 * subclasses that each set the tag through their super call. Each subclass declares url and
 * duration again and overrides the getters to return its own copies, which always hold the same
 * values the base constructor received. Equality, hashing and toString are defined per subclass
 * over url and duration only, so the tag never takes part in comparison. copy and copy$default
 * build new instances and leave the receiver unchanged.
 */
package app.router;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base class overrides no equals or hashCode, so two plain AgentInfo objects compare by
 * identity even when all three fields match.
 */
public class AgentInfo {
    public final long duration;
    @NotNull
    public final String type;
    @NotNull
    public final String url;

    /**
     * Both strings are checked for null before anything is assigned. duration takes any long,
     * including zero or a negative value, without a check.
     */
    public AgentInfo(@NotNull String type, @NotNull String url, long duration) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        this.type = type;
        this.url = url;
        this.duration = duration;
    }

    /**
     * getType is final, so a subclass cannot override it and sets the tag only through its super
     * call. For example, new FbRelink(u, d).getType() returns "facebook".
     */
    @NotNull
    public final String getType() {
        return this.type;
    }

    /**
     * Subclasses override this to read their own field, which holds the same value passed to this
     * constructor.
     */
    public long getDuration() {
        return this.duration;
    }

    @NotNull
    public String getUrl() {
        return this.url;
    }

    /**
     * Has the tag "appflyer". Its url and duration fields hide the base fields of the same name,
     * so reading relink.url through an AgentInfo-typed reference reaches the base copy while
     * getUrl() reaches this one. Both hold the same string.
     */
    public static final class AfRelink extends AgentInfo {
        public final long duration;
        @NotNull
        public final String url;

        public AfRelink(@NotNull String url, long duration) {
            // super runs first, so a null url is rejected by the base constructor's check before
            // the check on the next line is reached.
            super("appflyer", url, duration);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.duration = duration;
        }

        /**
         * component1 and component2 return url and then duration, the same order as copy's
         * parameters, which keeps destructuring and copy consistent.
         */
        @NotNull
        public final String component1() {
            return this.url;
        }

        public final long component2() {
            return this.duration;
        }

        /**
         * Goes through the constructor again, so the new object gets the same tag and the same
         * null check as a freshly built one.
         */
        @NotNull
        public final AfRelink copy(@NotNull String url, long duration) {
            Intrinsics.checkNotNullParameter(url, "url");
            return new AfRelink(url, duration);
        }

        // Set bits in mask make the matching argument fall back to the current value.
        public static AfRelink copy$default(AfRelink relink, String url, long duration, int mask, Object marker) {
            String newUrl = url;
            // Example: with relink holding url "x" and duration 10, copy$default(relink, "y", 0,
            // 2, null) keeps "y" because bit 1 is clear and takes duration 10 from bit 2, giving
            // AfRelink(url=y, duration=10). A mask of 3 yields an object equal to relink.
            if ((mask & 1) != 0) {
                newUrl = relink.url;
            }
            if ((mask & 2) != 0) {
                duration = relink.duration;
            }
            return relink.copy(newUrl, duration);
        }

        /**
         * The printed prefix "AFRelink" differs from the tag "appflyer" returned by getType, so
         * text from toString cannot be used as the type key.
         */
        @Override
        @NotNull
        public String toString() {
            return "AFRelink(url=" + this.url + ", duration=" + this.duration + ")";
        }

        @Override
        public int hashCode() {
            // Int multiplication wraps on overflow. Example: url "a" has hashCode 97 and
            // Long.hashCode(5) is 5, so the result is 97 * 31 + 5 = 3012.
            return (this.url.hashCode() * 31) + Long.hashCode(this.duration);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test names this final class, so an FbRelink or a plain AgentInfo with
            // the same url and duration is never equal to an AfRelink.
            if (!(other instanceof AfRelink)) {
                return false;
            }
            AfRelink that = (AfRelink) other;
            // areEqual compares the two strings by content, not by reference.
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }
            return this.duration == that.duration;
        }

        @Override
        @NotNull
        public String getUrl() {
            return this.url;
        }

        @Override
        public long getDuration() {
            return this.duration;
        }
    }

    /**
     * Has the tag "facebook". Its fields, getters and value methods behave exactly like the other
     * subclasses, and only the tag and the toString prefix "FBRelink" differ.
     */
    public static final class FbRelink extends AgentInfo {
        public final long duration;
        @NotNull
        public final String url;

        public FbRelink(@NotNull String url, long duration) {
            // The tag string passed here is what getType reports for every FbRelink, including
            // copies made by copy or copy$default.
            super("facebook", url, duration);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.duration = duration;
        }

        @NotNull
        public final String component1() {
            return this.url;
        }

        public final long component2() {
            return this.duration;
        }

        @NotNull
        public final FbRelink copy(@NotNull String url, long duration) {
            Intrinsics.checkNotNullParameter(url, "url");
            return new FbRelink(url, duration);
        }

        // Set bits in mask make the matching argument fall back to the current value.
        public static FbRelink copy$default(FbRelink relink, String url, long duration, int mask, Object marker) {
            String newUrl = url;
            if ((mask & 1) != 0) {
                newUrl = relink.url;
            }
            if ((mask & 2) != 0) {
                duration = relink.duration;
            }
            return relink.copy(newUrl, duration);
        }

        @Override
        @NotNull
        public String toString() {
            return "FBRelink(url=" + this.url + ", duration=" + this.duration + ")";
        }

        @Override
        public int hashCode() {
            // Example: url "" hashes to 0, so with duration 7 the result is 0 * 31 + 7 = 7.
            return (this.url.hashCode() * 31) + Long.hashCode(this.duration);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Different subclasses are unequal even when their url and duration match, which also
            // keeps hashCode consistent with equals for mixed collections.
            if (!(other instanceof FbRelink)) {
                return false;
            }
            FbRelink that = (FbRelink) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }
            return this.duration == that.duration;
        }

        @Override
        @NotNull
        public String getUrl() {
            return this.url;
        }

        @Override
        public long getDuration() {
            return this.duration;
        }
    }

    /**
     * Has the tag "google" and the toString prefix "GoogleRelink".
     */
    public static final class GoogleRelink extends AgentInfo {
        public final long duration;
        @NotNull
        public final String url;

        public GoogleRelink(@NotNull String url, long duration) {
            super("google", url, duration);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.duration = duration;
        }

        @NotNull
        public final String component1() {
            return this.url;
        }

        public final long component2() {
            return this.duration;
        }

        @NotNull
        public final GoogleRelink copy(@NotNull String url, long duration) {
            Intrinsics.checkNotNullParameter(url, "url");
            return new GoogleRelink(url, duration);
        }

        // Set bits in mask make the matching argument fall back to the current value.
        public static GoogleRelink copy$default(GoogleRelink relink, String url, long duration, int mask, Object marker) {
            String newUrl = url;
            if ((mask & 1) != 0) {
                newUrl = relink.url;
            }
            if ((mask & 2) != 0) {
                duration = relink.duration;
            }
            return relink.copy(newUrl, duration);
        }

        @Override
        @NotNull
        public String toString() {
            return "GoogleRelink(url=" + this.url + ", duration=" + this.duration + ")";
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones. Example: a duration of 1L <<
            // 32 hashes to 1, the same as a duration of 1, so those two objects collide in hashing
            // while equals still tells them apart.
            return (this.url.hashCode() * 31) + Long.hashCode(this.duration);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GoogleRelink)) {
                return false;
            }
            GoogleRelink that = (GoogleRelink) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }
            // The duration comparison is exact, so any difference in the long makes the objects
            // unequal.
            return this.duration == that.duration;
        }

        @Override
        @NotNull
        public String getUrl() {
            return this.url;
        }

        @Override
        public long getDuration() {
            return this.duration;
        }
    }

    /**
     * Has the tag "mm" and the toString prefix "MMRelink".
     */
    public static final class MmRelink extends AgentInfo {
        public final long duration;
        @NotNull
        public final String url;

        public MmRelink(@NotNull String url, long duration) {
            // The lowercase tag "mm" differs in case from the "MMRelink" prefix used by toString.
            super("mm", url, duration);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.duration = duration;
        }

        @NotNull
        public final String component1() {
            return this.url;
        }

        public final long component2() {
            return this.duration;
        }

        @NotNull
        public final MmRelink copy(@NotNull String url, long duration) {
            Intrinsics.checkNotNullParameter(url, "url");
            return new MmRelink(url, duration);
        }

        // Set bits in mask make the matching argument fall back to the current value.
        public static MmRelink copy$default(MmRelink relink, String url, long duration, int mask, Object marker) {
            String newUrl = url;
            if ((mask & 1) != 0) {
                newUrl = relink.url;
            }
            if ((mask & 2) != 0) {
                duration = relink.duration;
            }
            return relink.copy(newUrl, duration);
        }

        @Override
        @NotNull
        public String toString() {
            return "MMRelink(url=" + this.url + ", duration=" + this.duration + ")";
        }

        @Override
        public int hashCode() {
            return (this.url.hashCode() * 31) + Long.hashCode(this.duration);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MmRelink)) {
                return false;
            }
            MmRelink that = (MmRelink) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }
            return this.duration == that.duration;
        }

        @Override
        @NotNull
        public String getUrl() {
            return this.url;
        }

        @Override
        public long getDuration() {
            return this.duration;
        }
    }

    /**
     * Has the tag "sensordata" and the toString prefix "SensorRelink".
     */
    public static final class SensorRelink extends AgentInfo {
        public final long duration;
        @NotNull
        public final String url;

        public SensorRelink(@NotNull String url, long duration) {
            // As in the other subclasses, this tag is fixed and cannot be supplied by callers,
            // whether through the constructor or through copy.
            super("sensordata", url, duration);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.duration = duration;
        }

        @NotNull
        public final String component1() {
            return this.url;
        }

        public final long component2() {
            return this.duration;
        }

        @NotNull
        public final SensorRelink copy(@NotNull String url, long duration) {
            Intrinsics.checkNotNullParameter(url, "url");
            return new SensorRelink(url, duration);
        }

        // Set bits in mask make the matching argument fall back to the current value.
        public static SensorRelink copy$default(SensorRelink relink, String url, long duration, int mask, Object marker) {
            String newUrl = url;
            if ((mask & 1) != 0) {
                newUrl = relink.url;
            }
            if ((mask & 2) != 0) {
                duration = relink.duration;
            }
            return relink.copy(newUrl, duration);
        }

        @Override
        @NotNull
        public String toString() {
            return "SensorRelink(url=" + this.url + ", duration=" + this.duration + ")";
        }

        @Override
        public int hashCode() {
            return (this.url.hashCode() * 31) + Long.hashCode(this.duration);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SensorRelink)) {
                return false;
            }
            SensorRelink that = (SensorRelink) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }
            return this.duration == that.duration;
        }

        @Override
        @NotNull
        public String getUrl() {
            return this.url;
        }

        @Override
        public long getDuration() {
            return this.duration;
        }
    }
}
