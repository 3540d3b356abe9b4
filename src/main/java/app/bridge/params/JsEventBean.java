/*
 * Carries an event as two non-null strings, id and params, which Gson maps to keys of the same
 * names. The primary constructor and copy reject null through Kotlin parameter checks. The
 * no-argument constructor goes through the mask constructor, which substitutes empty strings
 * before those checks run. copyWithDefaults lets a caller keep chosen fields of an existing
 * instance.
 */
package app.bridge.params;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

/**
 * 事件Bean
 *
 * @property id 事件的id
 * @property params 事件的参数
 */
public final class JsEventBean{

    @SerializedName("id")
    @NotNull
    private final String id;
    @SerializedName("params")
    @NotNull
    private final String params;

    /**
     * Throws if either argument is null, so objects built through this constructor hold non-null
     * strings.
     */
    public JsEventBean(@NotNull String id, @NotNull String params) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(params, "params");
        this.id = id;
        this.params = params;
    }

    public JsEventBean(String id, String params, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : params);
    }

    public JsEventBean() {
        // Passing null here works only because mask 3 makes the mask constructor replace both
        // nulls with empty strings before the null checks.
        this(null, null, 3, null);
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getParams() {
        return this.params;
    }

    @NotNull
    public final String component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.params;
    }

    @NotNull
    public final JsEventBean copy(@NotNull String id, @NotNull String params) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(params, "params");
        return new JsEventBean(id, params);
    }

    /**
     * Bit 1 keeps the source's id and bit 2 its params; a cleared bit with a null argument makes
     * copy throw.
     */
    public static JsEventBean copyWithDefaults(JsEventBean source, String id, String params, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            params = source.params;
        }

        return source.copy(id, params);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JsEventBean)) {
            return false;
        } else {
            JsEventBean that = (JsEventBean)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.params, that.params);
            }
        }
    }


    /**
     * Hashes as id.hashCode() * 31 + params.hashCode(); for id "a" and params "b" that is 97 * 31
     * + 98 = 3105.
     */
    public int hashCode() {
        int hash = this.id.hashCode();
        hash = hash * 31 + this.params.hashCode();
        return hash;
    }


    @NotNull
    public String toString() {
        return "JsEventBean(id=" + this.id + ", params=" + this.params + ")";
    }
}
