/*
 * Holds one suggestion example as eleven immutable, non-null strings that Gson fills from JSON
 * keys and that Android passes between components as a Parcelable. writeToParcel and the nested
 * creator must move the fields in the same fixed order, the constructor's argument order:
 * exampleId, title, text, type, query, fileId, fileType, fileName, img, link, sceneId. That same
 * order drives the copy methods, the componentN accessors, equals, hashCode and toString.
 * getTypeEnum turns the raw type string into a ChatSugType, so callers branch on the enum rather
 * than on the string.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class ChatSugExampleBean implements Parcelable {
  @NonNull
  public static final Parcelable.Creator<ChatSugExampleBean> CREATOR = new ChatSugExampleBeanCreator();

  /**
   * Read from the JSON key "id"; the constructor and copy call the matching parameter id.
   */
  @SerializedName("id")
  @NonNull
  private final String exampleId;

  @SerializedName("fileID")
  @NonNull
  private final String fileId;

  @SerializedName("fileName")
  @NonNull
  private final String fileName;

  @SerializedName("fileType")
  @NonNull
  private final String fileType;

  @SerializedName("img")
  @NonNull
  private final String img;

  @SerializedName("link")
  @NonNull
  private final String link;

  @SerializedName("query")
  @NonNull
  private final String query;

  @SerializedName("sceneID")
  @NonNull
  private final String sceneId;

  @SerializedName("text")
  @NonNull
  private final String text;

  @SerializedName("title")
  @NonNull
  private final String title;

  /**
   * Raw value from the JSON key "type"; getTypeEnum is the typed view of it, and the constructor
   * takes it as _type.
   */
  @SerializedName("type")
  @NonNull
  private final String type;

  public static final class ChatSugExampleBeanCreator implements Parcelable.Creator<ChatSugExampleBean> {
    @Override // android.os.Parcelable.Creator
    public final ChatSugExampleBean createFromParcel(Parcel parcel) {
      // The parcel is consumed in the order writeToParcel produced it, so this check only guards
      // the argument.
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates the arguments left to right, so the eleven readString calls fill the
      // constructor slots in writeToParcel's order. Reordering either side shifts every later
      // field into the wrong slot. A null read here would fail the constructor's non-null checks.
      return new ChatSugExampleBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final ChatSugExampleBean[] newArray(int size) {
      // Returns an array of nulls of the requested length, which Parcel fills when it reads arrays
      // of this type.
      return new ChatSugExampleBean[size];
    }
  }

  public ChatSugExampleBean() {
    // 2047 is 2^11 − 1, so all eleven bits are set and the bridge constructor replaces every field
    // with "". The nulls passed here are never stored. When a parser builds the object through
    // this constructor, any key missing from the JSON stays "".
    this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
  }

  /**
   * A set bit in mask keeps this instance's current value for that argument, in constructor order
   * from bit 1 (exampleId) to bit 1024 (sceneId). For example, mask = 2046 replaces only exampleId
   * and keeps the other ten fields.
   */
  public static ChatSugExampleBean copy$default(ChatSugExampleBean chatSugExampleBean, String exampleId, String title, String text, String type, String query, String fileId, String fileType, String fileName, String img, String link, String sceneId, int mask, Object marker) {
    return chatSugExampleBean.copy((mask & 1) != 0 ? chatSugExampleBean.exampleId : exampleId, (mask & 2) != 0 ? chatSugExampleBean.title : title, (mask & 4) != 0 ? chatSugExampleBean.text : text, (mask & 8) != 0 ? chatSugExampleBean.type : type, (mask & 16) != 0 ? chatSugExampleBean.query : query, (mask & 32) != 0 ? chatSugExampleBean.fileId : fileId, (mask & 64) != 0 ? chatSugExampleBean.fileType : fileType, (mask & 128) != 0 ? chatSugExampleBean.fileName : fileName, (mask & 256) != 0 ? chatSugExampleBean.img : img, (mask & 512) != 0 ? chatSugExampleBean.link : link, (mask & 1024) != 0 ? chatSugExampleBean.sceneId : sceneId);
  }

  /**
   * componentN numbering follows constructor order, not field declaration order: component1 is
   * exampleId, component2 title, up to component11 sceneId. Destructuring callers depend on this
   * order.
   */
  @NonNull
  public final String component1() {
    return this.exampleId;
  }

  @NonNull
  public final String component10() {
    return this.link;
  }

  @NonNull
  public final String component11() {
    return this.sceneId;
  }

  @NonNull
  public final String component2() {
    return this.title;
  }

  @NonNull
  public final String component3() {
    return this.text;
  }

  @NonNull
  public final String component4() {
    return this.type;
  }

  @NonNull
  public final String component5() {
    return this.query;
  }

  @NonNull
  public final String component6() {
    return this.fileId;
  }

  @NonNull
  public final String component7() {
    return this.fileType;
  }

  @NonNull
  public final String component8() {
    return this.fileName;
  }

  @NonNull
  public final String component9() {
    return this.img;
  }

  @NonNull
  public final ChatSugExampleBean copy(@NonNull String id, @NonNull String title, @NonNull String text, @NonNull String _type, @NonNull String query, @NonNull String fileID, @NonNull String fileType, @NonNull String fileName, @NonNull String img, @NonNull String link, @NonNull String sceneId) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(_type, "_type");
    Intrinsics.checkNotNullParameter(query, "query");
    Intrinsics.checkNotNullParameter(fileID, "fileID");
    Intrinsics.checkNotNullParameter(fileType, "fileType");
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    Intrinsics.checkNotNullParameter(img, "img");
    Intrinsics.checkNotNullParameter(link, "link");
    Intrinsics.checkNotNullParameter(sceneId, "sceneId");
    return new ChatSugExampleBean(id, title, text, _type, query, fileID, fileType, fileName, img, link, sceneId);
  }

  @Override // android.os.Parcelable
  public final int describeContents() {
    // Returns 0 because no field is a file descriptor.
    return 0;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Same reference short-circuits. Otherwise every field is compared in constructor order, and
    // the first mismatch returns false. This must stay consistent with hashCode, which uses the
    // same eleven fields.
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChatSugExampleBean)) {
      return false;
    }
    ChatSugExampleBean chatSugExampleBean = (ChatSugExampleBean) other;
    if (!Intrinsics.areEqual(this.exampleId, chatSugExampleBean.exampleId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, chatSugExampleBean.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.text, chatSugExampleBean.text)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.type, chatSugExampleBean.type)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.query, chatSugExampleBean.query)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fileId, chatSugExampleBean.fileId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fileType, chatSugExampleBean.fileType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fileName, chatSugExampleBean.fileName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.img, chatSugExampleBean.img)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.link, chatSugExampleBean.link)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sceneId, chatSugExampleBean.sceneId)) {
      return false;
    }
    return true;
  }

  @NonNull
  public final String getExampleId() {
    return this.exampleId;
  }

  @NonNull
  public final String getFileId() {
    return this.fileId;
  }

  @NonNull
  public final String getFileName() {
    return this.fileName;
  }

  @NonNull
  public final String getFileType() {
    return this.fileType;
  }

  @NonNull
  public final String getImg() {
    return this.img;
  }

  @NonNull
  public final String getLink() {
    return this.link;
  }

  @NonNull
  public final String getQuery() {
    return this.query;
  }

  @NonNull
  public final String getSceneId() {
    return this.sceneId;
  }

  @NonNull
  public final String getText() {
    return this.text;
  }

  @NonNull
  public final String getTitle() {
    return this.title;
  }

  // Maps the raw type string to its enum; unknown types fall back to TEXT.
  @NonNull
  public final ChatSugType getTypeEnum() {
    String str = this.type;
    // Candidates are tried in this order: FILE, IMAGE, TEXT, LINK, VOICE, H5, FLOATING_BALL_GUIDE.
    // Each comparison is exact and case-sensitive against getValue(). Because the first match
    // wins, two constants sharing a value would resolve to the earlier one.
    ChatSugType chatSugType = ChatSugType.FILE;
    if (!Intrinsics.areEqual(str, chatSugType.getValue())) {
      chatSugType = ChatSugType.IMAGE;
      if (!Intrinsics.areEqual(str, chatSugType.getValue())) {
        chatSugType = ChatSugType.TEXT;
        if (!Intrinsics.areEqual(str, chatSugType.getValue())) {
          // A separate variable is used from here on so that chatSugType keeps TEXT as the
          // fallback while the later candidates are tried.
          ChatSugType matchedType = ChatSugType.LINK;
          if (!Intrinsics.areEqual(str, matchedType.getValue())) {
            matchedType = ChatSugType.VOICE;
            if (!Intrinsics.areEqual(str, matchedType.getValue())) {
              matchedType = ChatSugType.H5;
              if (!Intrinsics.areEqual(str, matchedType.getValue())) {
                matchedType = ChatSugType.FLOATING_BALL_GUIDE;
                if (!Intrinsics.areEqual(str, matchedType.getValue())) {
                  // Reached only when the type string matches none of the seven values.
                  // chatSugType still holds TEXT here, so that is what is returned.
                  return chatSugType;
                }
              }
            }
          }
          // Reached when LINK, VOICE, H5 or FLOATING_BALL_GUIDE matched, so the matched constant
          // replaces the TEXT fallback.
          chatSugType = matchedType;
        }
      }
    }
    return chatSugType;
  }

  @NonNull
  public final String getType() {
    return this.type;
  }

  @Override
  public int hashCode() {
    // Folds the eleven field hashes in constructor order as h = h*31 + next; int overflow simply
    // wraps. No null guard is needed because the constructor rejects nulls.
    return (((((((((((((((((((this.exampleId.hashCode() * 31) + this.title.hashCode()) * 31) + this.text.hashCode()) * 31) + this.type.hashCode()) * 31) + this.query.hashCode()) * 31) + this.fileId.hashCode()) * 31) + this.fileType.hashCode()) * 31) + this.fileName.hashCode()) * 31) + this.img.hashCode()) * 31) + this.link.hashCode()) * 31) + this.sceneId.hashCode();
  }

  @Override
  @NonNull
  public String toString() {
    // Labels follow the constructor parameter names rather than the field names, so log output
    // shows "id", "_type" and "fileID" for exampleId, type and fileId.
    return "ChatSugExampleBean(id=" + this.exampleId + ", title=" + this.title + ", text=" + this.text + ", _type=" + this.type + ", query=" + this.query + ", fileID=" + this.fileId + ", fileType=" + this.fileType + ", fileName=" + this.fileName + ", img=" + this.img + ", link=" + this.link + ", sceneId=" + this.sceneId + ')';
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // The write order must match the read order in createFromParcel.
    dest.writeString(this.exampleId);
    dest.writeString(this.title);
    dest.writeString(this.text);
    dest.writeString(this.type);
    dest.writeString(this.query);
    dest.writeString(this.fileId);
    dest.writeString(this.fileType);
    dest.writeString(this.fileName);
    dest.writeString(this.img);
    dest.writeString(this.link);
    dest.writeString(this.sceneId);
  }

  /**
   * The argument order differs from the field declaration order, with title and text coming before
   * fileId. Positional callers, the parcel reader and copy all rely on this order.
   */
  public ChatSugExampleBean(@NonNull String id, @NonNull String title, @NonNull String text, @NonNull String _type, @NonNull String query, @NonNull String fileID, @NonNull String fileType, @NonNull String fileName, @NonNull String img, @NonNull String link, @NonNull String sceneId) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(_type, "_type");
    Intrinsics.checkNotNullParameter(query, "query");
    Intrinsics.checkNotNullParameter(fileID, "fileID");
    Intrinsics.checkNotNullParameter(fileType, "fileType");
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    Intrinsics.checkNotNullParameter(img, "img");
    Intrinsics.checkNotNullParameter(link, "link");
    Intrinsics.checkNotNullParameter(sceneId, "sceneId");
    // Each value is assigned only after all eleven null checks have passed, so a rejected argument
    // never leaves a half-built object.
    this.exampleId = id;
    this.title = title;
    this.text = text;
    this.type = _type;
    this.query = query;
    this.fileId = fileID;
    this.fileType = fileType;
    this.fileName = fileName;
    this.img = img;
    this.link = link;
    this.sceneId = sceneId;
  }

  /**
   * Kotlin default-argument bridge: a set bit in mask substitutes "" for that argument, using the
   * same bit order as copy$default. The marker parameter only keeps the signature distinct and is
   * ignored.
   */
  public ChatSugExampleBean(String exampleId, String title, String text, String type, String query, String fileId, String fileType, String fileName, String img, String link, String sceneId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? "" : exampleId, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : text, (mask & 8) != 0 ? "" : type, (mask & 16) != 0 ? "" : query, (mask & 32) != 0 ? "" : fileId, (mask & 64) != 0 ? "" : fileType, (mask & 128) != 0 ? "" : fileName, (mask & 256) != 0 ? "" : img, (mask & 512) != 0 ? "" : link, (mask & 1024) != 0 ? "" : sceneId);
  }
}
