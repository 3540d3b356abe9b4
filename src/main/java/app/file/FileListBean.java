/*
 * Holds one page of a paged file listing, mapped from the JSON keys items, page, pageSize and
 * total, and carries it between Android components as a Parcelable. Equality and hashing use the
 * same four fields, so two pages with equal items and counters compare equal. writeToParcel writes
 * the item count, then each item through FileBean's own writeToParcel, then page, pageSize and
 * total. Creator.createFromParcel reads them back in exactly that order, so the two must change
 * together. getItems, getCurrentPage, getLimit and getTotalCount return the same fields as
 * getFiles, getPage, getPageSize and getTotal.
 */
package app.file;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Metadata
public final class FileListBean implements Parcelable {
   /**
    * Never null once constructed: both checked constructors reject null, and the no-argument path
    * substitutes an empty list.
    */
   @NonNull
   @SerializedName("items")
   private final List<FileBean> files;
   @SerializedName("page")
   private final int page;
   @SerializedName("pageSize")
   private final int pageSize;
   @SerializedName("total")
   private final int total;
   /**
    * Android looks up this static field by name to rebuild instances from a Parcel.
    */
   @NonNull
   public static final Parcelable.Creator<FileListBean> CREATOR = new Creator();

   public FileListBean() {
      // Mask 15 sets bits 1, 2, 4 and 8, so every argument is replaced with its default: an empty
      // list and zero for page, pageSize and total. The nulls passed here are never stored.
      this(null, 0, 0, 0, 15, null);
   }

   public FileListBean(@NonNull List<FileBean> files, int page, int pageSize, int total) {
      Intrinsics.checkNotNullParameter(files, "files");
      this.files = files;
      this.page = page;
      this.pageSize = pageSize;
      this.total = total;
   }

   // Default-arguments constructor: each set bit in mask replaces that argument with its default.
   public FileListBean(List files, int page, int pageSize, int total, int mask, DefaultConstructorMarker marker) {
      // Bit 1 stands for files, 2 for page, 4 for pageSize and 8 for total. For example, mask 6
      // keeps the given files and total and forces page and pageSize to 0.
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : files, (mask & 2) != 0 ? 0 : page, (mask & 4) != 0 ? 0 : pageSize, (mask & 8) != 0 ? 0 : total);
   }

   @NonNull
   public final List<FileBean> getFiles() {
      return this.files;
   }

   public final int getPage() {
      return this.page;
   }

   public final int getPageSize() {
      return this.pageSize;
   }

   public final int getTotal() {
      return this.total;
   }

   // Default-arguments copy: each set bit in mask keeps the current value of that field.
   public static FileListBean copy$default(FileListBean bean, List files, int page, int pageSize, int total, int mask, Object unused) {
      // Uses the same bit order as the default-arguments constructor. For example, mask 14 takes
      // page, pageSize and total from bean, so only the passed files list is new. The final
      // argument is ignored.
      if ((mask & 1) != 0) {
         files = bean.files;
      }

      if ((mask & 2) != 0) {
         page = bean.page;
      }

      if ((mask & 4) != 0) {
         pageSize = bean.pageSize;
      }

      if ((mask & 8) != 0) {
         total = bean.total;
      }

      return bean.copy(files, page, pageSize, total);
   }

   @NonNull
   public final FileListBean copy(@NonNull List<FileBean> files, int page, int pageSize, int total) {
      Intrinsics.checkNotNullParameter(files, "files");
      return new FileListBean(files, page, pageSize, total);
   }

   /**
    * getItems, getCurrentPage, getLimit and getTotalCount are second names for files, page,
    * pageSize and total, and both sets read the same fields.
    */
   @NonNull
   public final List<FileBean> getItems() {
      return this.files;
   }

   public final int getCurrentPage() {
      return this.page;
   }

   public final int getLimit() {
      return this.pageSize;
   }

   public final int getTotalCount() {
      return this.total;
   }

   @NonNull
   public String toString() {
      List filesValue = this.files;
      int pageValue = this.page;
      int pageSizeValue = this.pageSize;
      int totalValue = this.total;
      return "FileListBean(files=" + filesValue + ", page=" + pageValue + ", pageSize=" + pageSizeValue + ", total=" + totalValue + ")";
   }

   public int hashCode() {
      // Mixes the four fields in declaration order with multiplier 31. These are the same fields
      // equals compares, so equal beans hash alike.
      int result = this.files.hashCode();
      result = result * 31 + Integer.hashCode(this.page);
      result = result * 31 + Integer.hashCode(this.pageSize);
      result = result * 31 + Integer.hashCode(this.total);
      return result;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileListBean)) {
         return false;
      } else {
         FileListBean bean = (FileListBean)other;
         // Intrinsics.areEqual is a null-tolerant equals. For lists it compares element by element
         // in order, so the result depends on FileBean's own equals.
         if (!Intrinsics.areEqual(this.files, bean.files)) {
            return false;
         } else if (this.page != bean.page) {
            return false;
         } else if (this.pageSize != bean.pageSize) {
            return false;
         } else {
            return this.total == bean.total;
         }
      }
   }

   /**
    * Returns 0 because no file descriptors are written.
    */
   public final int describeContents() {
      return 0;
   }

   public final void writeToParcel(@NonNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      List<FileBean> list = this.files;
      // The count goes first so the reader knows how many FileBean records follow before the three
      // ints.
      dest.writeInt(list.size());
      for (FileBean item : list) {
         item.writeToParcel(dest, flags);
      }
      dest.writeInt(this.page);
      dest.writeInt(this.pageSize);
      dest.writeInt(this.total);
   }

   public static final class Creator implements Parcelable.Creator<FileListBean> {
      @NonNull
      public FileListBean createFromParcel(@NonNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int size = parcel.readInt();
         // A negative count read from a malformed parcel makes this ArrayList constructor throw
         // IllegalArgumentException before any item is read.
         ArrayList<FileBean> list = new ArrayList<>(size);

         // Reads exactly size items, and each read consumes the bytes its FileBean wrote. With
         // size 0 the loop is skipped and the list stays empty.
         for (int i = 0; i != size; ++i) {
            list.add(FileBean.CREATOR.createFromParcel(parcel));
         }

         // Java evaluates arguments left to right, so the three reads land in page, pageSize and
         // total in the order writeToParcel wrote them.
         return new FileListBean(list, parcel.readInt(), parcel.readInt(), parcel.readInt());
      }

      @NonNull
      public FileListBean[] newArray(int size) {
         return new FileListBean[size];
      }
   }
}
