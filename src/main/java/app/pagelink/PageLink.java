/*
 * Carries an optional project id, an optional chat id and a required parent page name between
 * Android components as a Parcelable. writeToParcel and PageLinkCreator.createFromParcel must keep
 * one order: a presence int, the long id only when that int is 1, then chatId, then parentPage.
 * The no-argument and mask constructors fill omitted values with null ids and an empty parent
 * page.
 */
package app.pagelink;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

@Parcelize
public final class PageLink implements Parcelable {

    @Nullable
    public final Long projectId;

    @NotNull
    public final String parentPage;

    @Nullable
    public final String chatId;

    @NotNull
    public static final Parcelable.Creator<PageLink> CREATOR = new PageLinkCreator();

    public PageLink() {
        // Mask 7 sets bits 1, 2 and 4, so all three defaults apply: no project, no chat and an
        // empty parent page.
        this(null, null, null, 7, null);
    }

    @Nullable
    public final Long getProjectId() {
        return this.projectId;
    }

    @NotNull
    public final String getParentPage() {
        return this.parentPage;
    }

    @Nullable
    public final String getChatId() {
        return this.chatId;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A presence flag precedes the optional project id.
        Long it = this.projectId;
        if (it == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(it.longValue());
        }
        // chatId may be null; Parcel.writeString accepts null and readString returns it as null.
        dest.writeString(this.chatId);
        dest.writeString(this.parentPage);
    }

    public PageLink(@Nullable Long projectId, @Nullable String chatId, @NotNull String parentPage) {
        Intrinsics.checkNotNullParameter(parentPage, "parentPage");
        this.projectId = projectId;
        this.chatId = chatId;
        this.parentPage = parentPage;
    }

    public PageLink(Long projectId, String chatId, String parentPage, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default: bit 1 for projectId, bit 2 for
        // chatId and bit 4 for parentPage. Mask 5, for example, keeps only the given chatId.
        this(((mask & 1) == 0 ? projectId : null), ((mask & 2) == 0 ? chatId : null), ((mask & 4) == 0 ? parentPage : ""));
    }

    public static final class PageLinkCreator implements Parcelable.Creator<PageLink> {
        @Override
        public final PageLink createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order: the
            // presence int decides whether a long is read, then chatId, then parentPage.
            return new PageLink(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString());
        }

        @Override
        public final PageLink[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new PageLink[size];
        }
    }
}
