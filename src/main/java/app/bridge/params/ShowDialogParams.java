/*
 * Holds the settings of a dialog: title, body text, the text and color of the confirm and cancel
 * buttons, and whether only one button is shown, each mapped to a JSON key of the same name.
 * Instances never change; a changed dialog comes from copy, which builds a new object, while
 * copy$default fills the arguments it is told to skip from the source object. Equality, hashing
 * and the text form all walk the seven fields in the same order, so two dialogs with identical
 * settings compare equal and hash alike.
 */
package app.bridge.params;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * 展示弹窗参数
 */
public final class ShowDialogParams {
    /** 弹窗标题 */
    @SerializedName("title")
    @NotNull private final String title;
    /** 弹窗内容 */
    @SerializedName("description")
    @NotNull private final String description;
    /** 确认按钮文案 */
    @SerializedName("okBtn")
    @NotNull private final String okBtn;
    /** 确认按钮颜色 */
    @SerializedName("okBtnColor")
    @NotNull private final String okBtnColor;
    /** 取消按钮文案 */
    @SerializedName("cancelBtn")
    @NotNull private final String cancelBtn;
    /** 取消按钮颜色 */
    @SerializedName("cancelBtnColor")
    @NotNull private final String cancelBtnColor;
    /** 是否是单按钮弹窗 */
    @SerializedName("singleBtn")
    private final boolean singleBtn;

    public ShowDialogParams() {
        // Every text defaults to the empty string and singleBtn to false, which keeps the @NotNull
        // fields non-null when an instance is built without arguments.
        this("", "", "", "", "", "", false);
    }

    public ShowDialogParams(@NotNull String title, @NotNull String description, @NotNull String okBtn, @NotNull String okBtnColor, @NotNull String cancelBtn, @NotNull String cancelBtnColor, boolean singleBtn) {
        this.title = title;
        this.description = description;
        this.okBtn = okBtn;
        this.okBtnColor = okBtnColor;
        this.cancelBtn = cancelBtn;
        this.cancelBtnColor = cancelBtnColor;
        this.singleBtn = singleBtn;
    }

    /** 按位掩码选择默认值的构造方法 */
    public ShowDialogParams(String title, String description, String okBtn, String okBtnColor, String cancelBtn, String cancelBtnColor, boolean singleBtn, int mask, DefaultConstructorMarker marker) {
        // Each of the seven bits, 1 for title up to 0x40 for singleBtn, replaces its argument with
        // the default; for example mask 0x21 gives an empty title and an empty cancel color while
        // the other five arguments pass through.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : okBtn, (mask & 8) != 0 ? "" : okBtnColor,
                (mask & 0x10) != 0 ? "" : cancelBtn, (mask & 0x20) == 0 ? cancelBtnColor : "", (mask & 0x40) != 0 ? false : singleBtn);
    }

    public static ShowDialogParams copy$default(ShowDialogParams params, String title, String description, String okBtn, String okBtnColor, String cancelBtn, String cancelBtnColor, boolean singleBtn, int mask,
            Object marker) {
        // Here the bits work the other way round from the constructor: a set bit keeps the field
        // already in params and a clear bit takes the argument, so mask 0x7E keeps everything but
        // the title, which comes from the title argument.
        return params.copy((mask & 1) != 0 ? params.title : title, (mask & 2) != 0 ? params.description : description, (mask & 4) != 0 ? params.okBtn : okBtn,
                (mask & 8) != 0 ? params.okBtnColor : okBtnColor, (mask & 0x10) != 0 ? params.cancelBtn : cancelBtn, (mask & 0x20) != 0 ? params.cancelBtnColor : cancelBtnColor,
                (mask & 0x40) != 0 ? params.singleBtn : singleBtn);
    }

    /**
     * component1 to component7 return the fields in declaration order, title first and singleBtn
     * last, for positional unpacking.
     */
    @NotNull public final String component1() {
        return this.title;
    }

    @NotNull public final String component2() {
        return this.description;
    }

    @NotNull public final String component3() {
        return this.okBtn;
    }

    @NotNull public final String component4() {
        return this.okBtnColor;
    }

    @NotNull public final String component5() {
        return this.cancelBtn;
    }

    @NotNull public final String component6() {
        return this.cancelBtnColor;
    }

    public final boolean component7() {
        return this.singleBtn;
    }

    @NotNull public final ShowDialogParams copy(@NotNull String title, @NotNull String description, @NotNull String okBtn, @NotNull String okBtnColor, @NotNull String cancelBtn, @NotNull String cancelBtnColor, boolean singleBtn) {
        return new ShowDialogParams(title, description, okBtn, okBtnColor, cancelBtn, cancelBtnColor, singleBtn);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowDialogParams)) {
            return false;
        }
        ShowDialogParams params = (ShowDialogParams) other;
        // Fields are compared one at a time in declaration order and the first mismatch returns
        // false; the six strings go through Intrinsics.areEqual and the flag through ==.
        if (!Intrinsics.areEqual(this.title, params.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, params.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.okBtn, params.okBtn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.okBtnColor, params.okBtnColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelBtn, params.cancelBtn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelBtnColor, params.cancelBtnColor)) {
            return false;
        }
        return this.singleBtn == params.singleBtn;
    }

    @Override
    public int hashCode() {
        // Folds the seven field hashes left to right, multiplying the running total by 31 before
        // adding the next, so field order matters; int overflow wraps silently, and
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        return (((((this.title.hashCode() * 31 + this.description.hashCode()) * 31 + this.okBtn.hashCode()) * 31 + this.okBtnColor.hashCode()) * 31 + this.cancelBtn.hashCode())
                * 31 + this.cancelBtnColor.hashCode()) * 31 + Boolean.hashCode(this.singleBtn);
    }

    @Override
    @NotNull
    public String toString() {
        return "ShowDialogParams(title=" + this.title + ", description=" + this.description + ", okBtn=" + this.okBtn + ", okBtnColor=" + this.okBtnColor
                + ", cancelBtn=" + this.cancelBtn + ", cancelBtnColor=" + this.cancelBtnColor + ", singleBtn=" + this.singleBtn + ")";
    }

    /**
     * The getters below return the same fields as the component methods, under descriptive names.
     */
    @NotNull public final String getCancelBtnText() {
        return this.cancelBtn;
    }

    @NotNull public final String getCancelBtnColorValue() {
        return this.cancelBtnColor;
    }

    @NotNull public final String getDescriptionText() {
        return this.description;
    }

    @NotNull public final String getOkBtnText() {
        return this.okBtn;
    }

    @NotNull public final String getOkBtnColorValue() {
        return this.okBtnColor;
    }

    public final boolean isSingleBtnValue() {
        return this.singleBtn;
    }

    @NotNull public final String getTitleText() {
        return this.title;
    }
}
