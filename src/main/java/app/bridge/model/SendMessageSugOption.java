/*
 * Holds one suggestion selection: scene id, demo name, chosen input options and template, all
 * required and never null. SendMessageParams keeps it in its sugOption field and writes it into
 * its own parcel after a presence flag. writeToParcel and
 * SendMessageSugOptionCreator.createFromParcel must visit the four fields in the same order.
 */
package app.bridge.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import kotlin.jvm.internal.Intrinsics;

import chat2.ChatSugInputOption;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * sug 选择的选项
 */
public final class SendMessageSugOption implements Parcelable {

    /**
     * Scene identifier, required; written first in the parcel.
     */
    @SerializedName("sceneID")
    @NotNull
    private final String sceneID;
    /**
     * Required; written second in the parcel.
     */
    @SerializedName("demoName")
    @NotNull
    private final String demoName;
    /**
     * 选择的选项
     */
    @SerializedName("selectionOptions")
    @NotNull
    private final List<ChatSugInputOption> selectionOptions;
    /**
     * 当前选择的模板
     */
    @SerializedName("template")
    @NotNull
    private final String template;

    /**
     * Every argument must be non-null, so an instance always has all four values.
     */
    public SendMessageSugOption(
            @NotNull String sceneID,
            @NotNull String demoName,
            @NotNull List<ChatSugInputOption> selectionOptions,
            @NotNull String template) {
        Intrinsics.checkNotNullParameter(sceneID, "sceneID");
        Intrinsics.checkNotNullParameter(demoName, "demoName");
        Intrinsics.checkNotNullParameter(selectionOptions, "selectionOptions");
        Intrinsics.checkNotNullParameter(template, "template");
        this.sceneID = sceneID;
        this.demoName = demoName;
        this.selectionOptions = selectionOptions;
        this.template = template;
    }

    /**
     * Each set bit keeps this instance's value for one field: 1 sceneID, 2 demoName, 4
     * selectionOptions, 8 template. Example: mask 12 keeps the options and template and takes the
     * new scene id and demo name.
     */
    public static /* synthetic */ SendMessageSugOption copy$default(
            SendMessageSugOption sendMessageSugOption,
            String sceneID,
            String demoName,
            List selectionOptions,
            String template,
            int mask,
            Object obj) {
        String newSceneID = sceneID;
        String newDemoName = demoName;
        String newTemplate = template;
        if ((mask & 1) != 0) {
            newSceneID = sendMessageSugOption.sceneID;
        }
        if ((mask & 2) != 0) {
            newDemoName = sendMessageSugOption.demoName;
        }
        if ((mask & 4) != 0) {
            selectionOptions = sendMessageSugOption.selectionOptions;
        }
        if ((mask & 8) != 0) {
            newTemplate = sendMessageSugOption.template;
        }
        return sendMessageSugOption.copy(newSceneID, newDemoName, selectionOptions, newTemplate);
    }


    /**
     * component1 through component4 return the fields in constructor order.
     */
    @NotNull
    public final String component1() {
        return this.sceneID;
    }

    @NotNull
    public final String component2() {
        return this.demoName;
    }

    @NotNull
    public final List<ChatSugInputOption> component3() {
        return this.selectionOptions;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the four fields; the option lists compare element by element.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessageSugOption)) {
            return false;
        }
        SendMessageSugOption sendMessageSugOption = (SendMessageSugOption) obj;
        if (!Intrinsics.areEqual(this.sceneID, sendMessageSugOption.sceneID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.demoName, sendMessageSugOption.demoName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectionOptions, sendMessageSugOption.selectionOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.template, sendMessageSugOption.template)) {
            return false;
        }
        return true;
    }


    @NotNull
    public final String component4() {
        return this.template;
    }

    /**
     * Builds a new instance sharing the given list; the constructor rechecks all four values.
     */
    @NotNull
    public final SendMessageSugOption copy(
            @NotNull String sceneID,
            @NotNull String demoName,
            @NotNull List<ChatSugInputOption> selectionOptions,
            @NotNull String template) {
        Intrinsics.checkNotNullParameter(sceneID, "sceneID");
        Intrinsics.checkNotNullParameter(demoName, "demoName");
        Intrinsics.checkNotNullParameter(selectionOptions, "selectionOptions");
        Intrinsics.checkNotNullParameter(template, "template");
        return new SendMessageSugOption(sceneID, demoName, selectionOptions, template);
    }

    /**
     * Folds the four fields with the multiplier 31, matching the fields equals compares.
     */
    public int hashCode() {
        return (((((this.sceneID.hashCode() * 31) + this.demoName.hashCode()) * 31) + this.selectionOptions.hashCode()) * 31) + this.template.hashCode();
    }


    @NotNull
    public final String getDemoNameValue() {
        return this.demoName;
    }


    @NotNull
    public final String getSceneIDValue() {
        return this.sceneID;
    }


    /**
     * Returns the stored list itself, not a copy.
     */
    @NotNull
    public final List<ChatSugInputOption> getSelectionOptionsValue() {
        return this.selectionOptions;
    }


    @NotNull
    public final String getTemplateValue() {
        return this.template;
    }


    /**
     * Includes the option list's own string form, so output grows with the number of selections.
     */
    @NotNull
    public String toString() {
        return "SendMessageSugOption(sceneID=" + this.sceneID + ", demoName=" + this.demoName + ", selectionOptions=" + this.selectionOptions + ", template=" + this.template + ")";
    }

    /**
     * Writes sceneID, demoName, the option count, each option, then template; createFromParcel
     * reads them back in that order.
     */
    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.sceneID);
        parcel.writeString(this.demoName);
        List<ChatSugInputOption> options = this.selectionOptions;
        parcel.writeInt(options.size());
        Iterator<ChatSugInputOption> it = options.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable(it.next(), flags);
        }
        parcel.writeString(this.template);
    }


    /**
     * Android looks up this exact field name; SendMessageParams calls it directly for its nested
     * sugOption.
     */
    @NotNull
    public static final Parcelable.Creator<SendMessageSugOption> CREATOR = new SendMessageSugOptionCreator();

    public static final class SendMessageSugOptionCreator implements Creator<SendMessageSugOption> {
        @Override
        @NotNull
        public final SendMessageSugOption createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String sceneID = parcel.readString();
            String demoName = parcel.readString();
            // The count written by writeToParcel sizes the list and ends the loop.
            int optionCount = parcel.readInt();
            ArrayList options = new ArrayList(optionCount);
            for (int index = 0; index != optionCount; index++) {
                // Options are rebuilt with this class's class loader.
                options.add(parcel.readParcelable(SendMessageSugOption.class.getClassLoader()));
            }
            // The template is read only after all options, because writeToParcel wrote it last.
            return new SendMessageSugOption(sceneID, demoName, options, parcel.readString());
        }

        @Override
        @NotNull
        public final SendMessageSugOption[] newArray(int size) {
            return new SendMessageSugOption[size];
        }
    }
}
