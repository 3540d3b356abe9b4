/*
 * Models one chat suggestion as eighteen Gson-mapped fields plus a mutable selected flag, with
 * data-class style copy, equality and hashing, and Android Parcel support. Every instance passes
 * through the eighteen-argument constructor, which null-checks every field except operateTip and
 * actionType; the no-argument and mask constructors substitute defaults first. getSugType maps the
 * raw type string onto a ChatSugType constant. A Parcel round trip depends on createFromParcel
 * reading the fields, including two length-prefixed lists of nested beans, in exactly the order
 * writeToParcel writes them.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ChatSugBean implements Parcelable {
    /**
     * The constructor does not null-check this field, and the mask constructor defaults it to an
     * empty string rather than null.
     */
    @SerializedName("actionType")
    @Nullable
    private final String actionType;
    @SerializedName("backgroundColor")
    @NonNull
    private final String backgroundColor;
    @SerializedName("darkIcon")
    @NonNull
    private final String darkIcon;
    @SerializedName("description")
    @NonNull
    private final String description;
    @SerializedName("icon")
    @NonNull
    private final String icon;
    @SerializedName("id")
    @NonNull
    private final String id;
    @SerializedName("inputBox")
    @NonNull
    private final String inputBox;
    @SerializedName("labelIcon")
    @NonNull
    private final String labelIcon;
    @SerializedName("link")
    @NonNull
    private final String link;
    /**
     * The constructor does not null-check this field; the mask constructor defaults it to null,
     * and hashCode counts a null here as 0.
     */
    @SerializedName("operateTip")
    @Nullable
    private final String operateTip;
    /**
     * The mask constructor defaults this to a new ArrayList, whereas sugExampleList defaults to
     * Kotlin's emptyList.
     */
    @SerializedName("options")
    @NonNull
    private final List<ChatSugInputOption> options;
    @SerializedName("sceneID")
    @NonNull
    private final String sceneID;
    @SerializedName("speech")
    @NonNull
    private final String speech;
    @SerializedName("sugExampleList")
    @NonNull
    private final List<ChatSugExampleBean> sugExampleList;
    @SerializedName("sugTip")
    @NonNull
    private final String sugTip;
    /**
     * This is public mutable state with no Gson name. equals, hashCode, toString and both Parcel
     * methods ignore it, so two beans differing only here compare equal, and the flag comes back
     * false after a parcel round trip.
     */
    public boolean selected;
    @SerializedName("template")
    @NonNull
    private final String template;
    @SerializedName("title")
    @NonNull
    private final String title;
    /**
     * Raw type string, which getSugType maps to a ChatSugType.
     */
    @SerializedName("type")
    @NonNull
    private final String type;
    /**
     * Rebuilds instances from a Parcel; Creator documents the field order it depends on.
     */
    @NonNull
    public static final Parcelable.Creator<ChatSugBean> CREATOR = new Creator();

    public ChatSugBean() {
        // Mask 262143 equals 2^18 - 1, so all eighteen bits are set and every field takes its
        // default. That means empty strings, null for operateTip, an empty string for actionType,
        // emptyList for sugExampleList and a new ArrayList for options.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (List) null, 262143, (DefaultConstructorMarker) null);
    }

    @NonNull
    public final String getId() {
        return this.id;
    }

    @NonNull
    public final String getType() {
        return this.type;
    }

    /**
     * The body is empty, but invoking any static method makes the JVM initialize the class if it
     * is not yet initialized. A call therefore triggers that initialization, including
     * construction of CREATOR.
     */
    public static void warmUp() {
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public final String getDescription() {
        return this.description;
    }

    @NonNull
    public final String getSpeech() {
        return this.speech;
    }

    @NonNull
    public final String getSugTip() {
        return this.sugTip;
    }

    @NonNull
    public final String getIcon() {
        return this.icon;
    }

    @NonNull
    public final String getDarkIcon() {
        return this.darkIcon;
    }

    @NonNull
    public final String getLabelIcon() {
        return this.labelIcon;
    }

    @NonNull
    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Nullable
    public final String getOperateTip() {
        return this.operateTip;
    }

    @NonNull
    public final String getLink() {
        return this.link;
    }

    @NonNull
    public final List<ChatSugExampleBean> getSugExampleList() {
        return this.sugExampleList;
    }

    @NonNull
    public final String getInputBox() {
        return this.inputBox;
    }

    @NonNull
    public final String getTemplate() {
        return this.template;
    }

    @NonNull
    public final String getSceneID() {
        return this.sceneID;
    }

    @Nullable
    public final String getActionType() {
        return this.actionType;
    }

    @NonNull
    public final List<ChatSugInputOption> getOptions() {
        return this.options;
    }

    @NonNull
    public final String getIdValue() {
        // Returns the same field as getId. Each *Value accessor in this block mirrors one plain
        // getter exactly, and the list accessors return the stored list itself.
        return this.id;
    }

    @NonNull
    public final String getTypeValue() {
        return this.type;
    }

    @NonNull
    public final String getTitleValue() {
        return this.title;
    }

    @NonNull
    public final String getDescriptionValue() {
        return this.description;
    }

    @NonNull
    public final String getSpeechValue() {
        return this.speech;
    }

    @NonNull
    public final String getSugTipValue() {
        return this.sugTip;
    }

    @NonNull
    public final String getIconValue() {
        return this.icon;
    }

    @NonNull
    public final String getDarkIconValue() {
        return this.darkIcon;
    }

    @NonNull
    public final String getBackgroundColorValue() {
        return this.backgroundColor;
    }

    @Nullable
    public final String getOperateTipValue() {
        return this.operateTip;
    }

    @NonNull
    public final String getLinkValue() {
        return this.link;
    }

    @NonNull
    public final List<ChatSugExampleBean> getSugExampleListValue() {
        return this.sugExampleList;
    }

    @NonNull
    public final String getInputBoxValue() {
        return this.inputBox;
    }

    @NonNull
    public final String getTemplateValue() {
        return this.template;
    }

    @NonNull
    public final String getSceneIDValue() {
        return this.sceneID;
    }

    @Nullable
    public final String getActionTypeValue() {
        return this.actionType;
    }

    @NonNull
    public final List<ChatSugInputOption> getOptionsValue() {
        return this.options;
    }

    @NonNull
    public final String getLabelIconValue() {
        return this.labelIcon;
    }

    // Unknown types fall back to TEXT
    @NonNull
    public final ChatSugType getSugType() {
        // Compares type against each constant's getValue() in the order FILE, IMAGE, TEXT, LINK,
        // VOICE, H5, FLOATING_BALL_GUIDE, FILE_SUMMARY and returns the first match. For a type
        // equal to LINK's value, the FILE, IMAGE and TEXT tests fail and the fourth branch yields
        // LINK. A type matching TEXT's value and a type matching nothing both end at TEXT.
        return !Intrinsics.areEqual((Object) this.type, (Object) ChatSugType.FILE.getValue()) ? !Intrinsics.areEqual((Object) this.type, (Object) ChatSugType.IMAGE.getValue()) ? !Intrinsics.areEqual((Object) this.type, (Object) ChatSugType.TEXT.getValue()) ? !Intrinsics.areEqual((Object) this.type, (Object) ChatSugType.LINK.getValue()) ? !Intrinsics.areEqual((Object) this.type, (Object) ChatSugType.VOICE.getValue()) ? !Intrinsics.areEqual((Object) this.type, (Object) ChatSugType.H5.getValue()) ? !Intrinsics.areEqual((Object) this.type, (Object) ChatSugType.FLOATING_BALL_GUIDE.getValue()) ? !Intrinsics.areEqual((Object) this.type, (Object) ChatSugType.FILE_SUMMARY.getValue()) ? ChatSugType.TEXT : ChatSugType.FILE_SUMMARY : ChatSugType.FLOATING_BALL_GUIDE : ChatSugType.H5 : ChatSugType.VOICE : ChatSugType.LINK : ChatSugType.TEXT : ChatSugType.IMAGE : ChatSugType.FILE;
    }

    @NonNull
    public final ChatSugBean copy(@NonNull String id, @NonNull String type, @NonNull String title, @NonNull String description, @NonNull String speech, @NonNull String sugTip, @NonNull String icon, @NonNull String darkIcon, @NonNull String labelIcon, @NonNull String backgroundColor, @Nullable String operateTip, @NonNull String link, @NonNull List<ChatSugExampleBean> sugExampleList, @NonNull String inputBox, @NonNull String template, @NonNull String sceneID, @Nullable String actionType, @NonNull List<ChatSugInputOption> options) {
        // Applies the same checks as the constructor: operateTip and actionType may be null, and a
        // null type is reported under the name _type.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "_type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(speech, "speech");
        Intrinsics.checkNotNullParameter(sugTip, "sugTip");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(darkIcon, "darkIcon");
        Intrinsics.checkNotNullParameter(labelIcon, "labelIcon");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(sugExampleList, "sugExampleList");
        Intrinsics.checkNotNullParameter(inputBox, "inputBox");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(sceneID, "sceneID");
        Intrinsics.checkNotNullParameter(options, "options");
        return new ChatSugBean(id, type, title, description, speech, sugTip, icon, darkIcon, labelIcon, backgroundColor, operateTip, link, sugExampleList, inputBox, template, sceneID, actionType, options);
    }

    public static ChatSugBean copy$default(ChatSugBean chatSugBean, String id, String type, String title, String description, String speech, String sugTip, String icon, String darkIcon, String labelIcon, String backgroundColor, String operateTip, String link, List sugExampleList, String inputBox, String template, String sceneID, String actionType, List options, int mask, Object marker) {
        // Each set bit keeps that field from the source bean instead of the argument. The bits
        // follow the parameter order, from 1 for id to 131072 for options. For example, mask
        // 131071 sets bits 1 through 65536, so every field except options comes from the source
        // and options comes from the argument. The marker is never read.
        return chatSugBean.copy((mask & 1) != 0 ? chatSugBean.id : id, (mask & 2) != 0 ? chatSugBean.type : type, (mask & 4) != 0 ? chatSugBean.title : title, (mask & 8) != 0 ? chatSugBean.description : description, (mask & 16) != 0 ? chatSugBean.speech : speech, (mask & 32) != 0 ? chatSugBean.sugTip : sugTip, (mask & 64) != 0 ? chatSugBean.icon : icon, (mask & 128) != 0 ? chatSugBean.darkIcon : darkIcon, (mask & 256) != 0 ? chatSugBean.labelIcon : labelIcon, (mask & 512) != 0 ? chatSugBean.backgroundColor : backgroundColor, (mask & 1024) != 0 ? chatSugBean.operateTip : operateTip, (mask & 2048) != 0 ? chatSugBean.link : link, (mask & 4096) != 0 ? chatSugBean.sugExampleList : sugExampleList, (mask & 8192) != 0 ? chatSugBean.inputBox : inputBox, (mask & 16384) != 0 ? chatSugBean.template : template, (mask & 32768) != 0 ? chatSugBean.sceneID : sceneID, (mask & 65536) != 0 ? chatSugBean.actionType : actionType, (mask & 131072) != 0 ? chatSugBean.options : options);
    }

    @NonNull
    public String toString() {
        // Copies the fields into locals before one concatenation. The type field is printed under
        // the label _type, and the lists print through their own toString.
        String id = this.id;
        String type = this.type;
        String title = this.title;
        String description = this.description;
        String speech = this.speech;
        String sugTip = this.sugTip;
        String icon = this.icon;
        String darkIcon = this.darkIcon;
        String labelIcon = this.labelIcon;
        String backgroundColor = this.backgroundColor;
        String operateTip = this.operateTip;
        String link = this.link;
        List<ChatSugExampleBean> sugExampleList = this.sugExampleList;
        String inputBox = this.inputBox;
        String template = this.template;
        String sceneID = this.sceneID;
        String actionType = this.actionType;
        List<ChatSugInputOption> options = this.options;
        return "ChatSugBean(id=" + id + ", _type=" + type + ", title=" + title + ", description=" + description + ", speech=" + speech + ", sugTip=" + sugTip + ", icon=" + icon + ", darkIcon=" + darkIcon + ", labelIcon=" + labelIcon + ", backgroundColor=" + backgroundColor + ", operateTip=" + operateTip + ", link=" + link + ", sugExampleList=" + sugExampleList + ", inputBox=" + inputBox + ", template=" + template + ", sceneID=" + sceneID + ", actionType=" + actionType + ", options=" + options + ")";
    }

    public int hashCode() {
        // Uses the usual 31-multiplier fold over the fields in constructor order, starting with id
        // through labelIcon; int overflow wraps silently.
        int result = ((((((((((((((((this.id.hashCode() * 31) + this.type.hashCode()) * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.speech.hashCode()) * 31) + this.sugTip.hashCode()) * 31) + this.icon.hashCode()) * 31) + this.darkIcon.hashCode()) * 31) + this.labelIcon.hashCode()) * 31;
        int actionTypeHash = 0;
        // backgroundColor joins the fold here, ahead of operateTip.
        int withBackground = (result + this.backgroundColor.hashCode()) * 31;
        String operateTip = this.operateTip;
        // A null operateTip contributes 0 so the nullable field can be hashed. The lists hash
        // element by element through List.hashCode.
        int result2 = ((((((((((withBackground + (operateTip == null ? 0 : operateTip.hashCode())) * 31) + this.link.hashCode()) * 31) + this.sugExampleList.hashCode()) * 31) + this.inputBox.hashCode()) * 31) + this.template.hashCode()) * 31) + this.sceneID.hashCode();
        String actionType = this.actionType;
        // actionType contributes 0 when null, which matches equals treating two null values as
        // equal.
        if (actionType != null) {
            actionTypeHash = actionType.hashCode();
        }
        // options is folded in last, and the selected flag is left out, consistent with equals.
        return (((result2 * 31) + actionTypeHash) * 31) + this.options.hashCode();
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatSugBean)) {
            return false;
        }
        ChatSugBean chatSugBean = (ChatSugBean) obj;
        // Intrinsics.areEqual handles nulls, so the nullable operateTip and actionType need no
        // separate check. Comparison stops at the first differing field.
        if (!Intrinsics.areEqual((Object) this.id, (Object) chatSugBean.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.type, (Object) chatSugBean.type)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) chatSugBean.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) chatSugBean.description)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.speech, (Object) chatSugBean.speech)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sugTip, (Object) chatSugBean.sugTip)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.icon, (Object) chatSugBean.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.darkIcon, (Object) chatSugBean.darkIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.labelIcon, (Object) chatSugBean.labelIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.backgroundColor, (Object) chatSugBean.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.operateTip, (Object) chatSugBean.operateTip)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.link, (Object) chatSugBean.link)) {
            return false;
        }
        // List equality compares element by element, so it relies on ChatSugExampleBean.equals.
        if (!Intrinsics.areEqual((Object) this.sugExampleList, (Object) chatSugBean.sugExampleList)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.inputBox, (Object) chatSugBean.inputBox)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.template, (Object) chatSugBean.template)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sceneID, (Object) chatSugBean.sceneID)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.actionType, (Object) chatSugBean.actionType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.options, (Object) chatSugBean.options)) {
            return false;
        }
        return true;
    }

    public static final class Creator implements Parcelable.Creator<ChatSugBean> {
        @NonNull
        public final ChatSugBean createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the twelve leading strings in writeToParcel's order. A null read for any field
            // other than operateTip or actionType fails the constructor's check at the end.
            String id = parcel.readString();
            String type = parcel.readString();
            String title = parcel.readString();
            String description = parcel.readString();
            String speech = parcel.readString();
            String sugTip = parcel.readString();
            String icon = parcel.readString();
            String darkIcon = parcel.readString();
            String labelIcon = parcel.readString();
            String backgroundColor = parcel.readString();
            String operateTip = parcel.readString();
            String link = parcel.readString();
            // This is the length prefix written by writeToParcel. Exactly that many nested
            // examples are decoded from the current parcel position before reading resumes. With a
            // count of 2, two ChatSugExampleBean records are consumed and the next string read is
            // inputBox.
            int exampleCount = parcel.readInt();
            ArrayList examples = new ArrayList(exampleCount);
            for (int i = 0; i != exampleCount; i++) {
                examples.add(ChatSugExampleBean.CREATOR.createFromParcel(parcel));
            }
            String inputBox = parcel.readString();
            String template = parcel.readString();
            String sceneID = parcel.readString();
            String actionType = parcel.readString();
            // options uses the same length-prefixed scheme and is the last block in the parcel.
            int optionCount = parcel.readInt();
            ArrayList options = new ArrayList(optionCount);
            for (int i = 0; i != optionCount; i++) {
                options.add(ChatSugInputOption.CREATOR.createFromParcel(parcel));
            }
            // Both lists are freshly built ArrayLists. selected is not read from the parcel, so it
            // starts false.
            return new ChatSugBean(id, type, title, description, speech, sugTip, icon, darkIcon, labelIcon, backgroundColor, operateTip, link, examples, inputBox, template, sceneID, actionType, options);
        }

        @NonNull
        public final ChatSugBean[] newArray(int size) {
            return new ChatSugBean[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This field order is the wire format and must match createFromParcel one for one. Each
        // list is written as its size followed by each element's own writeToParcel.
        parcel.writeString(this.id);
        parcel.writeString(this.type);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.speech);
        parcel.writeString(this.sugTip);
        parcel.writeString(this.icon);
        parcel.writeString(this.darkIcon);
        parcel.writeString(this.labelIcon);
        parcel.writeString(this.backgroundColor);
        // Parcel.writeString accepts null, so a null operateTip here, or a null actionType below,
        // is read back as null.
        parcel.writeString(this.operateTip);
        parcel.writeString(this.link);
        List<ChatSugExampleBean> list = this.sugExampleList;
        parcel.writeInt(list.size());
        for (ChatSugExampleBean example : list) {
            example.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.inputBox);
        parcel.writeString(this.template);
        parcel.writeString(this.sceneID);
        parcel.writeString(this.actionType);
        List<ChatSugInputOption> optionList = this.options;
        parcel.writeInt(optionList.size());
        for (ChatSugInputOption option : optionList) {
            option.writeToParcel(parcel, flags);
        }
    }

    public ChatSugBean(@NonNull String id, @NonNull String type, @NonNull String title, @NonNull String description, @NonNull String speech, @NonNull String sugTip, @NonNull String icon, @NonNull String darkIcon, @NonNull String labelIcon, @NonNull String backgroundColor, @Nullable String operateTip, @NonNull String link, @NonNull List<ChatSugExampleBean> sugExampleList, @NonNull String inputBox, @NonNull String template, @NonNull String sceneID, @Nullable String actionType, @NonNull List<ChatSugInputOption> options) {
        // Every field except operateTip and actionType must be non-null, and a null throws from
        // these checks before any field is assigned. The lists are stored as given, not copied.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "_type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(speech, "speech");
        Intrinsics.checkNotNullParameter(sugTip, "sugTip");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(darkIcon, "darkIcon");
        Intrinsics.checkNotNullParameter(labelIcon, "labelIcon");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(sugExampleList, "sugExampleList");
        Intrinsics.checkNotNullParameter(inputBox, "inputBox");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(sceneID, "sceneID");
        Intrinsics.checkNotNullParameter(options, "options");
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.speech = speech;
        this.sugTip = sugTip;
        this.icon = icon;
        this.darkIcon = darkIcon;
        this.labelIcon = labelIcon;
        this.backgroundColor = backgroundColor;
        this.operateTip = operateTip;
        this.link = link;
        this.sugExampleList = sugExampleList;
        this.inputBox = inputBox;
        this.template = template;
        this.sceneID = sceneID;
        this.actionType = actionType;
        this.options = options;
    }

    public ChatSugBean(String id, String type, String title, String description, String speech, String sugTip, String icon, String darkIcon, String labelIcon, String backgroundColor, String operateTip, String link, List sugExampleList, String inputBox, String template, String sceneID, String actionType, List options, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit, from 1 for id up to 131072 for options, swaps its argument for a default
        // before the null-checked constructor runs. Most fields get an empty string. operateTip
        // gets null, actionType gets an empty string, sugExampleList gets emptyList and options
        // gets a new ArrayList.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? "" : speech, (mask & 32) != 0 ? "" : sugTip, (mask & 64) != 0 ? "" : icon, (mask & 128) != 0 ? "" : darkIcon, (mask & 256) != 0 ? "" : labelIcon, (mask & 512) != 0 ? "" : backgroundColor, (mask & 1024) != 0 ? null : operateTip, (mask & 2048) != 0 ? "" : link, (mask & 4096) != 0 ? CollectionsKt.emptyList() : sugExampleList, (mask & 8192) != 0 ? "" : inputBox, (mask & 16384) != 0 ? "" : template, (mask & 32768) != 0 ? "" : sceneID, (mask & 65536) != 0 ? "" : actionType, (mask & 131072) != 0 ? new ArrayList() : options);
    }
}
