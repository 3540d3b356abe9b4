/*
 * Describes one input option as seven nullable values, Gson-mapped from JSON, that Android can
 * parcel between components. The Boolean isRequired crosses the parcel as a presence flag plus a
 * value, and the creator must undo exactly that layout. The no-argument constructor yields empty
 * lists, false and "" instead of nulls, whereas the main constructor and copy store whatever they
 * are given. Equality and hashing treat null fields as ordinary values.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class ChatSugInputOption implements Parcelable {
  @NonNull
  public static final Parcelable.Creator<ChatSugInputOption> CREATOR = new ChatSugInputOptionCreator();

  @SerializedName("defaultValues")
  @Nullable
  private final List<String> defaultValues;

  @SerializedName("eventType")
  @Nullable
  private final String eventType;

  @SerializedName("optionID")
  @Nullable
  private final String optionId;

  @SerializedName("optionName")
  @Nullable
  private final String optionName;

  @SerializedName("optionType")
  @Nullable
  private final String optionType;

  @SerializedName("optionValues")
  @Nullable
  private final List<String> optionValues;

  /**
   * A nullable Boolean gives three states: null (no value), true and false. The parcel format
   * keeps null distinct from false.
   */
  @SerializedName("isRequired")
  @Nullable
  private final Boolean isRequired;

  public static final class ChatSugInputOptionCreator implements Parcelable.Creator<ChatSugInputOption> {
    @Override // android.os.Parcelable.Creator
    public final ChatSugInputOption createFromParcel(Parcel parcel) {
      Boolean required;
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads follow writeToParcel's order: defaultValues first, then isRequired, then the four
      // strings, then optionValues.
      List<String> stringArrayList = parcel.createStringArrayList();
      // A leading 0 means isRequired was null, and no value int follows. Otherwise the next int is
      // the value. For example, true is stored as 1, 1 and null as a single 0.
      if (parcel.readInt() == 0) {
        required = null;
      } else {
        required = Boolean.valueOf(parcel.readInt() != 0);
      }
      // The remaining reads happen left to right as arguments, in the order optionId, optionName,
      // optionType, eventType, optionValues, matching the writes.
      return new ChatSugInputOption(stringArrayList, required, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
    }

    @Override // android.os.Parcelable.Creator
    public final ChatSugInputOption[] newArray(int size) {
      return new ChatSugInputOption[size];
    }
  }

  public ChatSugInputOption() {
    // 127 sets all seven bits, so every field takes the bridge constructor's default: empty
    // ArrayLists, Boolean.FALSE and "". Such an instance is not equal to one built with explicit
    // nulls, because an empty list does not equal null.
    this(null, null, null, null, null, null, null, 127, null);
  }

  /**
   * A set bit keeps this instance's current value for that argument. Bit 1 is defaultValues, 2
   * isRequired, 4 optionId, 8 optionName, 16 optionType, 32 eventType and 64 optionValues. For
   * example, mask 126 replaces only defaultValues.
   */
  public static ChatSugInputOption copy$default(ChatSugInputOption chatSugInputOption, List defaultValues, Boolean isRequired, String optionId, String optionName, String optionType, String eventType, List optionValues, int mask, Object marker) {
    if ((mask & 1) != 0) {
      defaultValues = chatSugInputOption.defaultValues;
    }
    if ((mask & 2) != 0) {
      isRequired = chatSugInputOption.isRequired;
    }
    if ((mask & 4) != 0) {
      optionId = chatSugInputOption.optionId;
    }
    if ((mask & 8) != 0) {
      optionName = chatSugInputOption.optionName;
    }
    if ((mask & 16) != 0) {
      optionType = chatSugInputOption.optionType;
    }
    if ((mask & 32) != 0) {
      eventType = chatSugInputOption.eventType;
    }
    if ((mask & 64) != 0) {
      optionValues = chatSugInputOption.optionValues;
    }
    return chatSugInputOption.copy(defaultValues, isRequired, optionId, optionName, optionType, eventType, optionValues);
  }

  /**
   * Numbering follows constructor order: defaultValues, isRequired, optionId, optionName,
   * optionType, eventType, optionValues. This differs from the field declaration order.
   */
  @Nullable
  public final List<String> component1() {
    return this.defaultValues;
  }

  @Nullable
  public final Boolean component2() {
    return this.isRequired;
  }

  @Nullable
  public final String component3() {
    return this.optionId;
  }

  @Nullable
  public final String component4() {
    return this.optionName;
  }

  @Nullable
  public final String component5() {
    return this.optionType;
  }

  @Nullable
  public final String component6() {
    return this.eventType;
  }

  @Nullable
  public final List<String> component7() {
    return this.optionValues;
  }

  @NonNull
  public final ChatSugInputOption copy(@Nullable List<String> defaultValues, @Nullable Boolean isRequired, @Nullable String optionId, @Nullable String optionName, @Nullable String optionType, @Nullable String eventType, @Nullable List<String> optionValues) {
    // No null checks are made, and the new instance holds the same list objects that were passed
    // in, so changing such a list later is visible through both instances.
    return new ChatSugInputOption(defaultValues, isRequired, optionId, optionName, optionType, eventType, optionValues);
  }

  @Override // android.os.Parcelable
  public final int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChatSugInputOption)) {
      return false;
    }
    ChatSugInputOption chatSugInputOption = (ChatSugInputOption) other;
    // areEqual accepts nulls on either side. Lists compare element by element in order, so the
    // same strings in a different order are unequal.
    if (!Intrinsics.areEqual(this.defaultValues, chatSugInputOption.defaultValues)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isRequired, chatSugInputOption.isRequired)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.optionId, chatSugInputOption.optionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.optionName, chatSugInputOption.optionName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.optionType, chatSugInputOption.optionType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.eventType, chatSugInputOption.eventType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.optionValues, chatSugInputOption.optionValues)) {
      return false;
    }
    return true;
  }

  @Nullable
  public final List<String> getDefaultValues() {
    return this.defaultValues;
  }

  @Nullable
  public final String getEventType() {
    return this.eventType;
  }

  @Nullable
  public final String getOptionId() {
    return this.optionId;
  }

  @Nullable
  public final String getOptionName() {
    return this.optionName;
  }

  @Nullable
  public final String getOptionType() {
    return this.optionType;
  }

  @Nullable
  public final List<String> getOptionValues() {
    return this.optionValues;
  }

  @Nullable
  public final Boolean getIsRequired() {
    return this.isRequired;
  }

  @Override
  public int hashCode() {
    List<String> list = this.defaultValues;
    // Each null field contributes 0 before the multiply by 31, so an instance with every field
    // null hashes to 0.
    int afterDefaultValues = (list == null ? 0 : list.hashCode()) * 31;
    Boolean required = this.isRequired;
    int afterRequired = (afterDefaultValues + (required == null ? 0 : required.hashCode())) * 31;
    String str = this.optionId;
    int afterOptionId = (afterRequired + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.optionName;
    int afterOptionName = (afterOptionId + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.optionType;
    int afterOptionType = (afterOptionName + (str3 == null ? 0 : str3.hashCode())) * 31;
    String str4 = this.eventType;
    int afterEventType = (afterOptionType + (str4 == null ? 0 : str4.hashCode())) * 31;
    List<String> list2 = this.optionValues;
    return afterEventType + (list2 != null ? list2.hashCode() : 0);
  }

  @Override
  @NonNull
  public String toString() {
    return "ChatSugInputOption(defaultValues=" + this.defaultValues + ", isRequired=" + this.isRequired + ", optionID=" + this.optionId + ", optionName=" + this.optionName + ", optionType=" + this.optionType + ", eventType=" + this.eventType + ", optionValues=" + this.optionValues + ')';
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // The order of writes here is the contract that createFromParcel reads back.
    dest.writeStringList(this.defaultValues);
    // A null flag is written as a single 0; otherwise 1 followed by the value.
    Boolean required = this.isRequired;
    int requiredValue;
    if (required == null) {
      requiredValue = 0;
    } else {
      // The presence flag 1 is written only for a non-null value. The single writeInt below then
      // serves either as the null flag 0 or as the value 1/0.
      dest.writeInt(1);
      requiredValue = required.booleanValue() ? 1 : 0;
    }
    dest.writeInt(requiredValue);
    dest.writeString(this.optionId);
    dest.writeString(this.optionName);
    dest.writeString(this.optionType);
    dest.writeString(this.eventType);
    dest.writeStringList(this.optionValues);
  }

  public ChatSugInputOption(@Nullable List<String> defaultValues, @Nullable Boolean isRequired, @Nullable String optionId, @Nullable String optionName, @Nullable String optionType, @Nullable String eventType, @Nullable List<String> optionValues) {
    // References are stored as given, with no null checks or copying.
    this.defaultValues = defaultValues;
    this.isRequired = isRequired;
    this.optionId = optionId;
    this.optionName = optionName;
    this.optionType = optionType;
    this.eventType = eventType;
    this.optionValues = optionValues;
  }

  public ChatSugInputOption(List defaultValues, Boolean isRequired, String optionId, String optionName, String optionType, String eventType, List optionValues, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // A set bit in mask substitutes that field's default (a new empty ArrayList, Boolean.FALSE or
    // ""), using the same bit order as copy$default. The marker parameter is ignored.
    this((mask & 1) != 0 ? new ArrayList() : defaultValues, (mask & 2) != 0 ? Boolean.FALSE : isRequired, (mask & 4) != 0 ? "" : optionId, (mask & 8) != 0 ? "" : optionName, (mask & 16) != 0 ? "" : optionType, (mask & 32) != 0 ? "" : eventType, (mask & 64) != 0 ? new ArrayList() : optionValues);
  }
}
