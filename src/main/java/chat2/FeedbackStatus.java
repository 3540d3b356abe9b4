/*
 * Pairs two optional SessionFeedback values, one for the session and one for a retry, and carries
 * them through JSON and Android parcels. Each value is parcelled as a presence int followed, when
 * present, by SessionFeedback's own fields, written inline. The creator reads them back in the
 * same order: sessionFeedback first, then retryFeedback. The constructor, copy and componentN use
 * that same order, which is the reverse of the field declarations.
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
public final class FeedbackStatus implements Parcelable {
  @NonNull
  public static final Parcelable.Creator<FeedbackStatus> CREATOR = new FeedbackStatusCreator();

  @SerializedName("retryFeedback")
  @Nullable
  private final SessionFeedback retryFeedback;

  @SerializedName("sessionFeedback")
  @Nullable
  private final SessionFeedback sessionFeedback;

  public static final class FeedbackStatusCreator implements Parcelable.Creator<FeedbackStatus> {
    @Override // android.os.Parcelable.Creator
    public final FeedbackStatus createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Arguments evaluate left to right, so the first flag-plus-body pair goes to sessionFeedback
      // and the second to retryFeedback, matching writeToParcel. A 0 flag yields null, and no body
      // is read.
      return new FeedbackStatus(parcel.readInt() == 0 ? null : SessionFeedback.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : SessionFeedback.CREATOR.createFromParcel(parcel));
    }

    @Override // android.os.Parcelable.Creator
    public final FeedbackStatus[] newArray(int size) {
      return new FeedbackStatus[size];
    }
  }

  public FeedbackStatus() {
    // Mask 3 sets both bits, so both values are null. The result equals new FeedbackStatus(null,
    // null).
    this(null, null, 3, null);
  }

  /**
   * Bit 1 keeps the current sessionFeedback and bit 2 the current retryFeedback; a clear bit takes
   * the argument.
   */
  public static FeedbackStatus copy$default(FeedbackStatus feedbackStatus, SessionFeedback sessionFeedback, SessionFeedback retryFeedback, int mask, Object marker) {
    if ((mask & 1) != 0) {
      sessionFeedback = feedbackStatus.sessionFeedback;
    }
    if ((mask & 2) != 0) {
      retryFeedback = feedbackStatus.retryFeedback;
    }
    return feedbackStatus.copy(sessionFeedback, retryFeedback);
  }

  @Nullable
  public final SessionFeedback component1() {
    return this.sessionFeedback;
  }

  @Nullable
  public final SessionFeedback component2() {
    return this.retryFeedback;
  }

  @NonNull
  public final FeedbackStatus copy(@Nullable SessionFeedback sessionFeedback, @Nullable SessionFeedback retryFeedback) {
    return new FeedbackStatus(sessionFeedback, retryFeedback);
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
    if (!(other instanceof FeedbackStatus)) {
      return false;
    }
    FeedbackStatus feedbackStatus = (FeedbackStatus) other;
    // Comparison delegates to SessionFeedback's own equals, and two nulls count as equal.
    if (!Intrinsics.areEqual(this.sessionFeedback, feedbackStatus.sessionFeedback)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.retryFeedback, feedbackStatus.retryFeedback)) {
      return false;
    }
    return true;
  }

  @Nullable
  public final SessionFeedback getRetryFeedback() {
    return this.retryFeedback;
  }

  @Nullable
  public final SessionFeedback getSessionFeedback() {
    return this.sessionFeedback;
  }

  @Override
  public int hashCode() {
    SessionFeedback sessionFeedback = this.sessionFeedback;
    // A null value contributes 0. For example, with only retryFeedback null the result is
    // sessionFeedback.hashCode() * 31.
    int sessionFeedbackHash = (sessionFeedback == null ? 0 : sessionFeedback.hashCode()) * 31;
    SessionFeedback sessionFeedback2 = this.retryFeedback;
    return sessionFeedbackHash + (sessionFeedback2 != null ? sessionFeedback2.hashCode() : 0);
  }

  @Override
  @NonNull
  public String toString() {
    return "FeedbackStatus(sessionFeedback=" + this.sessionFeedback + ", retryFeedback=" + this.retryFeedback + ')';
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    SessionFeedback sessionFeedback = this.sessionFeedback;
    // A 0 marks an absent value. A 1 is followed by the nested fields, so the reader must consume
    // exactly what SessionFeedback.writeToParcel wrote before it reads the second flag.
    if (sessionFeedback == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      sessionFeedback.writeToParcel(dest, flags);
    }
    SessionFeedback sessionFeedback2 = this.retryFeedback;
    if (sessionFeedback2 == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      sessionFeedback2.writeToParcel(dest, flags);
    }
  }

  public FeedbackStatus(@Nullable SessionFeedback sessionFeedback, @Nullable SessionFeedback retryFeedback) {
    this.sessionFeedback = sessionFeedback;
    this.retryFeedback = retryFeedback;
  }

  public FeedbackStatus(SessionFeedback sessionFeedback, SessionFeedback sessionFeedback2, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 1 of i defaults sessionFeedback to null and bit 2 defaults retryFeedback to null. The
    // marker argument is ignored.
    this((i & 1) != 0 ? null : sessionFeedback, (i & 2) != 0 ? null : sessionFeedback2);
  }
}
