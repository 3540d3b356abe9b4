/*
 * Holds a list of VersionFeatureBean entries, a date, an image URL, a version number, a button
 * text and action, and a list of TagBean tags, read from JSON keys of the same names. It
 * implements Parcelable so it can be passed between Android components. writeToParcel and
 * VersionIntroBeanCreator.createFromParcel must handle the fields in exactly the same order. The
 * mask constructor supplies defaults, and the no-argument constructor uses them for every field.
 * equals, hashCode and toString cover all seven fields, and the *Value getters return the same
 * fields as the plain getters.
 */
package app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.parcelize.Parcelize
public final class VersionIntroBean implements Parcelable {
    @SerializedName("content")
    @NotNull
    private final List<VersionFeatureBean> content;
    @SerializedName("date")
    private final int date;
    @SerializedName("imageUrl")
    @NotNull
    private final String imageUrl;
    @SerializedName("version")
    private final int version;
    @SerializedName("buttonText")
    @NotNull
    private final String buttonText;
    @SerializedName("buttonAction")
    @NotNull
    private final String buttonAction;
    @SerializedName("tag")
    @NotNull
    private final List<TagBean> tag;
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, so it must
     * stay public, static and non-null.
     */
    @NotNull
    public static final Parcelable.Creator<VersionIntroBean> CREATOR = new VersionIntroBean.VersionIntroBeanCreator();

    /**
     * Mask 127 sets all seven bits, so every field takes its default: a new list for content, -1
     * for date and version, "" for the strings, and kotlin.collections.CollectionsKt.emptyList() for tag. The null and zero
     * arguments are never used.
     */
    public VersionIntroBean() {
        this((List)null, 0, (String)null, 0, (String)null, (String)null, (List)null, 127, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final List<VersionFeatureBean> getContent() {
        return this.content;
    }

    public final int getDate() {
        return this.date;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof VersionIntroBean) {
            VersionIntroBean that = (VersionIntroBean)other;
            // Lists compare with List.equals, element by element in order, so the same features in
            // a different order make the beans unequal.
            if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else if (this.date != that.date) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (this.version != that.version) {
                return false;
            } else if (!Intrinsics.areEqual(this.buttonText, that.buttonText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.buttonAction, that.buttonAction)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tag, that.tag);
            }
        } else {
            return false;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    @NotNull
    public final String getButtonText() {
        return this.buttonText;
    }

    @NotNull
    public final String getButtonAction() {
        return this.buttonAction;
    }

    @Override
    public int hashCode() {
        // Folds all seven field hashes with multiplier 31, in the same field order equals uses.
        // List hashes come from List.hashCode over the elements, so changing a list's elements
        // changes this hash.
        return ((((((this.content.hashCode() * 31 + Integer.hashCode(this.date)) * 31 + this.imageUrl.hashCode()) * 31 + Integer.hashCode(this.version)) * 31 + this.buttonText.hashCode()) * 31 + this.buttonAction.hashCode()) * 31) + this.tag.hashCode();
    }

    @NotNull
    public final List<TagBean> getTag() {
        return this.tag;
    }

    @NotNull
    public final VersionIntroBean copy(@NotNull List<VersionFeatureBean> content, int date, @NotNull String imageUrl, int version, @NotNull String buttonText, @NotNull String buttonAction, @NotNull List<TagBean> tag) {
        return new VersionIntroBean(content, date, imageUrl, version, buttonText, buttonAction, tag);
    }

    // Each set bit in mask replaces the matching argument with this bean's current value.
    public static VersionIntroBean copy$default(VersionIntroBean bean, List content, int date, String imageUrl, int version, String buttonText, String buttonAction, List tag, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            content = bean.content;
        }

        if ((mask & 2) != 0) {
            date = bean.date;
        }

        if ((mask & 4) != 0) {
            imageUrl = bean.imageUrl;
        }

        if ((mask & 8) != 0) {
            version = bean.version;
        }

        if ((mask & 16) != 0) {
            buttonText = bean.buttonText;
        }

        if ((mask & 32) != 0) {
            buttonAction = bean.buttonAction;
        }

        if ((mask & 64) != 0) {
            tag = bean.tag;
        }
        // Example: mask 127 copies every field from bean, returning an equal but separate
        // instance. Mask 64 takes only tag from bean and the other six fields from the arguments.
        return bean.copy(content, date, imageUrl, version, buttonText, buttonAction, tag);
    }

    @NotNull
    public final String getButtonActionValue() {
        return this.buttonAction;
    }

    @NotNull
    public final String getButtonTextValue() {
        return this.buttonText;
    }

    @NotNull
    public final List<VersionFeatureBean> getContentValue() {
        return this.content;
    }

    public final int getDateValue() {
        return this.date;
    }

    @Override
    @NotNull
    public String toString() {
        List content = this.content;
        int date = this.date;
        String imageUrl = this.imageUrl;
        int version = this.version;
        String buttonText = this.buttonText;
        String buttonAction = this.buttonAction;
        List tag = this.tag;
        return "VersionIntroBean(content=" + content + ", date=" + date + ", imageUrl=" + imageUrl + ", version=" + version + ", buttonText=" + buttonText + ", buttonAction=" + buttonAction + ", tag=" + tag + ")";
    }

    @NotNull
    public final String getImageUrlValue() {
        return this.imageUrl;
    }

    @NotNull
    public final List<TagBean> getTagValue() {
        return this.tag;
    }

    public final int getVersionValue() {
        return this.version;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        List items = this.content;
        int size = items.size();
        // The size prefix tells createFromParcel how many VersionFeatureBean records follow.
        dest.writeInt(size);
        Iterator contentIterator = items.iterator();

        // Each feature writes itself inline, so the records sit back to back after the count.
        while(contentIterator.hasNext()) {
            ((VersionFeatureBean)contentIterator.next()).writeToParcel(dest, flags);
        }

        // The scalar fields follow in the order date, imageUrl, version, buttonText, buttonAction.
        // createFromParcel reads them in exactly this order, so any reordering here must be
        // mirrored there.
        dest.writeInt(this.date);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.version);
        dest.writeString(this.buttonText);
        dest.writeString(this.buttonAction);
        // The items and size locals are reused for the tag list, which is written the same way:
        // the count first, then each TagBean.
        items = this.tag;
        size = items.size();
        dest.writeInt(size);
        Iterator tagIterator = items.iterator();

        while(tagIterator.hasNext()) {
            ((TagBean)tagIterator.next()).writeToParcel(dest, flags);
        }

    }

    /**
     * Stores all seven references as given, so the bean shares the passed lists with the caller.
     */
    public VersionIntroBean(@NotNull List<VersionFeatureBean> content, int date, @NotNull String imageUrl, int version, @NotNull String buttonText, @NotNull String buttonAction, @NotNull List<TagBean> tag) {
        this.content = content;
        this.date = date;
        this.imageUrl = imageUrl;
        this.version = version;
        this.buttonText = buttonText;
        this.buttonAction = buttonAction;
        this.tag = tag;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public VersionIntroBean(List content, int date, String imageUrl, int version, String buttonText, String buttonAction, List tag, int mask, DefaultConstructorMarker marker) {
        // content defaults to a new ArrayList on each call, so default instances never share a
        // content list; tag defaults to the list from emptyList(). Example: mask 10 sets bits 2
        // and 8, so date and version become -1 and the other five arguments pass through.
        this((mask & 1) != 0 ? (List)(new ArrayList()) : content,
                (mask & 2) != 0 ? -1 : date,
                (mask & 4) != 0 ? "" : imageUrl,
                (mask & 8) != 0 ? -1 : version,
                (mask & 16) != 0 ? "" : buttonText,
                (mask & 32) != 0 ? "" : buttonAction,
                (mask & 64) != 0 ? kotlin.collections.CollectionsKt.emptyList() : tag);
    }

    /**
     * Rebuilds beans from a Parcel in the order writeToParcel used, and creates typed arrays for
     * Android's Parcelable array handling.
     */
    public static final class VersionIntroBeanCreator implements Parcelable.Creator<VersionIntroBean> {
        @Override
        @NotNull
        public final VersionIntroBean createFromParcel(@NotNull Parcel parcel) {
            int size = parcel.readInt();
            // The count sets the list's initial capacity; a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            ArrayList content = new ArrayList(size);

            // Reads exactly size features through VersionFeatureBean.CREATOR before any scalar
            // field, matching the write order.
            for(int index = 0; index != size; ++index) {
                content.add(VersionFeatureBean.CREATOR.createFromParcel(parcel));
            }

            int date = parcel.readInt();
            String imageUrl = parcel.readString();
            int version = parcel.readInt();
            String buttonText = parcel.readString();
            String buttonAction = parcel.readString();
            // A second count then sets how many tags are read through TagBean.CREATOR.
            size = parcel.readInt();
            ArrayList tag = new ArrayList(size);

            for(int index = 0; index != size; ++index) {
                tag.add(TagBean.CREATOR.createFromParcel(parcel));
            }

            // Calls the full constructor directly, so no mask defaults apply to values read from
            // the parcel.
            return new VersionIntroBean((List)content, date, imageUrl, version, buttonText, buttonAction, (List)tag);
        }

        @Override
        @NotNull
        public final VersionIntroBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the platform to fill.
            return new VersionIntroBean[size];
        }
    }
}
