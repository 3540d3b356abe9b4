/*
 * Holds one feedback section: a title string and a list of option strings, mapped from the JSON
 * keys "title" and "list". The no-argument constructor passes mask 3 to the masked constructor,
 * which gives an empty title and an empty list, so neither field is null after construction. copy
 * and copyWithDefaults build new instances. equals and hashCode go by the title and the list
 * contents.
 */
package app.config2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSectionConfig {

    @SerializedName("title")
    @NonNull
    private final String title;

    @SerializedName("list")
    @NonNull
    private final List<String> list;

    public FeedbackSectionConfig() {
        // Mask 3 replaces both arguments with defaults.
        this(null, null, 3, null);
    }

    public FeedbackSectionConfig(@NonNull String title, @NonNull List<String> list) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "list");
        this.title = title;
        this.list = list;
    }

    public FeedbackSectionConfig(String title, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces title with an empty string and bit 2 replaces list with an empty list.
        // Arguments that are not masked still pass through the main constructor's null checks.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    public static FeedbackSectionConfig copyWithDefaults(FeedbackSectionConfig config, String title, List list, int mask, Object marker) {
        // Each set bit keeps that field from config, so mask 3 returns a copy equal to config
        // whatever arguments are passed.
        return config.copy((mask & 1) != 0 ? config.title : title, (mask & 2) != 0 ? config.list : list);
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public final List<String> getList() {
        return this.list;
    }

    /**
     * getTitleText and getListItems read the same fields as getTitle and getList.
     */
    @NonNull
    public final String getTitleText() {
        return this.title;
    }

    @NonNull
    public final List<String> getListItems() {
        return this.list;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackSectionConfig)) {
            return false;
        }
        FeedbackSectionConfig config = (FeedbackSectionConfig) other;
        if (!Intrinsics.areEqual(this.title, config.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, config.list)) {
            return false;
        }
        return true;
    }

    @NonNull
    public final FeedbackSectionConfig copy(@NonNull String title, @NonNull List<String> list) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "list");
        return new FeedbackSectionConfig(title, list);
    }

    public int hashCode() {
        // Mixes the same two fields that equals compares, with title weighted by 31.
        return (this.title.hashCode() * 31) + this.list.hashCode();
    }

    @NonNull
    public String toString() {
        return "FeedbackSectionConfig(title=" + this.title + ", list=" + this.list + ")";
    }
}
