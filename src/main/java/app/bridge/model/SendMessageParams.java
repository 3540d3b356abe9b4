/*
 * Holds the parameters of one chat message sent from the H5 side, carries them through Gson field
 * names and Android Parcel, and turns them into a ChatMessage. buildContent reads type,
 * msgContent, recommendType, exampleID and fileList to pick a text or multimodal message; the
 * other fields are only stored, compared and parcelled. writeToParcel and
 * SendMessageParamsCreator.createFromParcel must handle fields in the same order with the same
 * presence flags, and the nested SendMessageSugOption and RcRunLocationParams follow the same
 * rule. Instances are immutable; copy builds a new instance through the checking constructor.
 */
package app.bridge.model;

import chat.message.ChatMessage;
import chat.message.MultimodalMessage;
import chat.message.TextMessage;

import chat2.ChatSugExampleBean;
import chat2.FormData;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment.Attachment;
import app.attachment.FileAttachmentUtilKt;

import app.model.ModelListItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

/**
 * H5 侧请求发送聊天消息的参数
 */
@SourceDebugExtension({"SMAP\nSendMessageParams.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SendMessageParams.kt\ncom/pelneren/yingshi/business/web/api/jsb/bean/SendMessageParams\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,113:1\n1#2:114\n1#2:128\n1#2:144\n774#3:115\n865#3,2:116\n1611#3,9:118\n1863#3:127\n1864#3:129\n1620#3:130\n774#3:131\n865#3,2:132\n1611#3,9:134\n1863#3:143\n1864#3:145\n1620#3:146\n*S KotlinDebug\n*F\n+ 1 SendMessageParams.kt\ncom/pelneren/yingshi/business/web/api/jsb/bean/SendMessageParams\n*L\n64#1:128\n75#1:144\n64#1:115\n64#1:116,2\n64#1:118,9\n64#1:127\n64#1:129\n64#1:130\n74#1:131\n74#1:132,2\n75#1:134,9\n75#1:143\n75#1:145\n75#1:146\n*E\n"})
public final class SendMessageParams implements Parcelable {

    // Text of the message; buildContent uses it as the TextMessage body, and for type "sug" an
    // empty value switches to the file-based multimodal path.
    @SerializedName("msgContent")
    @NotNull
    private final String msgContent;

    /**
     * 推荐类型，默认 <code>normal</code>
     */
    @SerializedName("recommendType")
    @NotNull
    private final String recommendType;

    // Chooses the buildContent branch: "text", "file" or "sug". Any other value, "voice" included,
    // makes buildContent return null. Defaults to "text".
    @SerializedName("type")
    @NotNull
    private final String type;

    // Files sent with the message; the first entry whose getType() is 1 supplies the multimodal
    // content, and the others become attachments. Defaults to an empty list, never null.
    @SerializedName("fileList")
    @NotNull
    private final List<FormData> fileList;

    // Defaults to an empty string, not null, when built through the no-argument constructor.
    @SerializedName("msgType")
    @Nullable
    private final String msgType;

    // Parcelled as a 0/1 presence flag, then a count, then each id as a long, so null and an empty
    // list stay distinct after a round trip.
    @SerializedName("expertIds")
    @Nullable
    private final List<Long> expertIds;

    // Three states (null, true, false) are kept through the parcel by a presence flag followed by
    // 1 or 0.
    @SerializedName("enable_team")
    @Nullable
    private final Boolean enableTeam;

    // Written with writeParcelable and read back with this class's class loader.
    @SerializedName("model")
    @Nullable
    private final ModelListItem model;

    @SerializedName("workspace_dir")
    @Nullable
    private final String workspaceDir;

    // Parcelled as a presence flag followed by its own writeToParcel output, and read back through
    // RcRunLocationParams.CREATOR.
    @SerializedName("run_location")
    @Nullable
    private final RcRunLocationParams runLocation;

    @SerializedName("inputMode")
    @Nullable
    private final String inputMode;

    @SerializedName("remoteEditKind")
    @Nullable
    private final String remoteEditKind;

    @SerializedName("remoteEditId")
    @Nullable
    private final String remoteEditId;

    // Must not be null; defaults to an empty string.
    @SerializedName("voiceId")
    @NotNull
    private final String voiceId;

    // May be null even though the default is ""; buildContent turns a null into "" before building
    // ChatSugExampleBean.
    @SerializedName("exampleID")
    @Nullable
    private final String exampleID;

    /**
     * 是否为编辑后的消息
     */
    @SerializedName("isEditLastQuestion")
    private final boolean isEditLastQuestion;

    // Written last in the parcel, after a presence flag, so it must stay last in createFromParcel
    // as well.
    @SerializedName("sugOption")
    @Nullable
    private final SendMessageSugOption sugOption;

    // 131071 is seventeen one-bits, one per field, so every field takes its default: "", "normal",
    // "text", an empty list, "" for msgType, null for the nullable fields and "" for voiceId and
    // exampleID. buildContent on such an instance returns a TextMessage with empty text.
    public SendMessageParams() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 131071, null);
    }

    // Each set bit in mask replaces the matching argument with this instance's current value, bit
    // 1 for msgContent up to bit 65536 for sugOption, in declaration order. Example: mask 9 (1 +
    // 8) keeps the current msgContent and fileList and takes every other value from the arguments.
    public static /* synthetic */ SendMessageParams copy$default(SendMessageParams sendMessageParams, String msgContent, String recommendType, String type, List fileList, String msgType, List expertIds, Boolean enableTeam, ModelListItem model, String workspaceDir, RcRunLocationParams runLocation, String inputMode, String remoteEditKind, String remoteEditId, String voiceId, String exampleID, boolean isEditLastQuestion, SendMessageSugOption sugOption, int mask, Object obj) {
        String newMsgContent = msgContent;
        String newRecommendType = recommendType;
        String newType = type;
        List newFileList = fileList;
        String newMsgType = msgType;
        List newExpertIds = expertIds;
        Boolean newEnableTeam = enableTeam;
        ModelListItem newModel = model;
        String newWorkspaceDir = workspaceDir;
        RcRunLocationParams newRunLocation = runLocation;
        String newInputMode = inputMode;
        String newRemoteEditKind = remoteEditKind;
        String newRemoteEditId = remoteEditId;
        String newVoiceId = voiceId;
        String newExampleID = exampleID;
        boolean newIsEditLastQuestion = isEditLastQuestion;
        SendMessageSugOption newSugOption = sugOption;
        if ((mask & 1) != 0) {
            newMsgContent = sendMessageParams.msgContent;
        }
        if ((mask & 2) != 0) {
            newRecommendType = sendMessageParams.recommendType;
        }
        if ((mask & 4) != 0) {
            newType = sendMessageParams.type;
        }
        if ((mask & 8) != 0) {
            newFileList = sendMessageParams.fileList;
        }
        if ((mask & 16) != 0) {
            newMsgType = sendMessageParams.msgType;
        }
        if ((mask & 32) != 0) {
            newExpertIds = sendMessageParams.expertIds;
        }
        if ((mask & 64) != 0) {
            newEnableTeam = sendMessageParams.enableTeam;
        }
        if ((mask & 128) != 0) {
            newModel = sendMessageParams.model;
        }
        if ((mask & 256) != 0) {
            newWorkspaceDir = sendMessageParams.workspaceDir;
        }
        if ((mask & 512) != 0) {
            newRunLocation = sendMessageParams.runLocation;
        }
        if ((mask & 1024) != 0) {
            newInputMode = sendMessageParams.inputMode;
        }
        if ((mask & 2048) != 0) {
            newRemoteEditKind = sendMessageParams.remoteEditKind;
        }
        if ((mask & 4096) != 0) {
            newRemoteEditId = sendMessageParams.remoteEditId;
        }
        if ((mask & 8192) != 0) {
            newVoiceId = sendMessageParams.voiceId;
        }
        if ((mask & 16384) != 0) {
            newExampleID = sendMessageParams.exampleID;
        }
        if ((mask & 32768) != 0) {
            newIsEditLastQuestion = sendMessageParams.isEditLastQuestion;
        }
        if ((mask & 65536) != 0) {
            newSugOption = sendMessageParams.sugOption;
        }
        // Goes through copy so that the non-null checks on the five required fields run again.
        return sendMessageParams.copy(
                newMsgContent,
                newRecommendType,
                newType,
                newFileList,
                newMsgType,
                newExpertIds,
                newEnableTeam,
                newModel,
                newWorkspaceDir,
                newRunLocation,
                newInputMode,
                newRemoteEditKind,
                newRemoteEditId,
                newVoiceId,
                newExampleID,
                newIsEditLastQuestion,
                newSugOption);
    }

    @Nullable
    public final Boolean getEnableTeamValue() {
        return this.enableTeam;
    }

    @Nullable
    public final String getExampleIdValue() {
        return this.exampleID;
    }

    @NotNull
    public final String getRecommendTypeValue() {
        return this.recommendType;
    }

    @Nullable
    public final List<Long> getExpertIdsValue() {
        return this.expertIds;
    }

    // Returns the stored list itself, so callers see the same instance this object holds.
    @NotNull
    public final List<FormData> getFileListValue() {
        return this.fileList;
    }

    @Nullable
    public final String getInputModeValue() {
        return this.inputMode;
    }

    @Nullable
    public final ModelListItem getModelValue() {
        return this.model;
    }

    @NotNull
    public final String getContentValue() {
        return this.msgContent;
    }

    @Nullable
    public final String getRemoteEditIdValue() {
        return this.remoteEditId;
    }

    @Nullable
    public final String getRemoteEditKindValue() {
        return this.remoteEditKind;
    }

    @Nullable
    public final RcRunLocationParams getRunLocationValue() {
        return this.runLocation;
    }

    @Nullable
    public final SendMessageSugOption getSugOptionValue() {
        return this.sugOption;
    }

    @NotNull
    public final String getTypeValue() {
        return this.type;
    }

    @NotNull
    public final String getVoiceIdValue() {
        return this.voiceId;
    }

    @Nullable
    public final String getWorkspaceDirValue() {
        return this.workspaceDir;
    }

    public final boolean isEditLastQuestionValue() {
        return this.isEditLastQuestion;
    }

    // Returns null when type matches no branch, and when type is "sug" while both msgContent and
    // fileList are empty. A non-empty msgContent on "sug" wins over any files.
    @Nullable
    public final ChatMessage buildContent() {
        ChatMessage chatMessage = null;
        String type = this.type;
        String typeValue = String.valueOf(type);
        // Each case label is the hash code of the string its branch then checks with equals, so a
        // type whose hash matches but whose text differs still falls through and returns null.
        switch (type.hashCode()) {
            case 114245:
                if (typeValue.equals("sug")) {
                    if (this.msgContent.length() > 0) {
                        // Attaches a ChatSugExampleBean carrying exampleID, or "" when it is null,
                        // so the sug origin stays with the text.
                        chatMessage = new TextMessage(this.msgContent, this.recommendType, new ChatSugExampleBean(this.exampleID == null ? "" : this.exampleID, null, null, null, null, null, null, null, null, null, null, 2046, null), null, 8, null);
                    } else if (!this.fileList.isEmpty()) {
                        // type 为 1 的条目单独取名称，其余条目转为附件
                        Object firstMatch = null;
                        // Stops at the first entry with getType() == 1; if none exists, firstMatch
                        // stays null and the content becomes an empty string.
                        Iterator iterator = this.fileList.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (((FormData) next).getType() == 1) {
                                    firstMatch = next;
                                    break;
                                }
                            } else {
                                firstMatch = null;
                                break;
                            }
                        }
                        // Example: for files [A type 1 named "a.pdf", B type 2, C type 1 named
                        // "c.pdf"] the content is "a.pdf". C gives neither the content nor an
                        // attachment, because its type is 1.
                        FormData formData = (FormData) firstMatch;
                        String fileName = formData != null ? formData.getFileName() : null;
                        if (fileName == null) {
                            fileName = "";
                        }
                        String content = fileName;
                        List<FormData> files = this.fileList;
                        // Keeps every entry whose type is not 1, in list order; these become the
                        // attachments.
                        ArrayList otherFiles = new ArrayList();
                        for (Object file : files) {
                            if (((FormData) file).getType() != 1) {
                                otherFiles.add(file);
                            }
                        }
                        ArrayList attachments = new ArrayList();
                        Iterator otherIterator = otherFiles.iterator();
                        while (otherIterator.hasNext()) {
                            // Entries that toAttachment turns into null are dropped, so
                            // attachments can be shorter than otherFiles.
                            Attachment attachment = FileAttachmentUtilKt.toAttachment((FormData) otherIterator.next());
                            if (attachment != null) {
                                attachments.add(attachment);
                            }
                        }
                        String recommendType = this.recommendType;
                        String exampleID = this.exampleID;
                        // Same content and attachments as the file branch, plus the sug example
                        // bean built from exampleID.
                        chatMessage = new MultimodalMessage(content, attachments, new ChatSugExampleBean(exampleID == null ? "" : exampleID, null, null, null, null, null, null, null, null, null, null, 2046, null), recommendType, null, 16, null);
                    }
                }
                // Reached for "sug" with empty text and no files too, in which case chatMessage
                // stays null.
                break;
            // Unlike "sug", this branch ignores msgContent, and an empty fileList still yields a
            // MultimodalMessage with "" content and no attachments.
            case 3143036:
                if (typeValue.equals(TYPE_FILE)) {
                    Object firstMatch = null;
                    Iterator iterator = this.fileList.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((FormData) next).getType() == 1) {
                                firstMatch = next;
                                break;
                            }
                        } else {
                            firstMatch = null;
                            break;
                        }
                    }
                    FormData formData = (FormData) firstMatch;
                    String fileName = formData != null ? formData.getFileName() : null;
                    if (fileName == null) {
                        fileName = "";
                    }
                    String content = fileName;
                    List<FormData> files = this.fileList;
                    ArrayList otherFiles = new ArrayList();
                    for (Object file : files) {
                        if (((FormData) file).getType() != 1) {
                            otherFiles.add(file);
                        }
                    }
                    ArrayList attachments = new ArrayList();
                    Iterator otherIterator = otherFiles.iterator();
                    while (otherIterator.hasNext()) {
                        Attachment attachment = FileAttachmentUtilKt.toAttachment((FormData) otherIterator.next());
                        if (attachment != null) {
                            attachments.add(attachment);
                        }
                    }
                    // No example bean here: file messages carry only content, attachments and
                    // recommendType.
                    chatMessage = new MultimodalMessage(content, attachments, null, this.recommendType, null, 20, null);
                    break;
                }
                break;
            // Only msgContent and recommendType are used; fileList and exampleID are ignored for
            // plain text.
            case 3556653:
                if (typeValue.equals("text")) {
                    chatMessage = new TextMessage(this.msgContent, this.recommendType, null, null, 12, null);
                    break;
                }
                break;
        }
        // A type of "voice", or any type without a branch, returns null here, so callers must
        // handle a null result.
        return chatMessage;
    }


    // The componentN accessors return the fields in constructor order, component1 for msgContent
    // through component17 for sugOption.
    @NotNull
    public final String component1() {
        return this.msgContent;
    }

    @Nullable
    public final RcRunLocationParams component10() {
        return this.runLocation;
    }


    @Nullable
    public final String component11() {
        return this.inputMode;
    }

    @Nullable
    public final String component12() {
        return this.remoteEditKind;
    }

    @Nullable
    public final String component13() {
        return this.remoteEditId;
    }

    @NotNull
    public final String component14() {
        return this.voiceId;
    }

    @Nullable
    public final String component15() {
        return this.exampleID;
    }

    public final boolean component16() {
        return this.isEditLastQuestion;
    }

    @Nullable
    public final SendMessageSugOption component17() {
        return this.sugOption;
    }

    @NotNull
    public final String component2() {
        return this.recommendType;
    }

    @NotNull
    public final String component3() {
        return this.type;
    }

    @NotNull
    public final List<FormData> component4() {
        return this.fileList;
    }

    @Nullable
    public final String component5() {
        return this.msgType;
    }

    @Nullable
    public final List<Long> component6() {
        return this.expertIds;
    }

    @Nullable
    public final Boolean component7() {
        return this.enableTeam;
    }

    @Nullable
    public final ModelListItem component8() {
        return this.model;
    }

    @Nullable
    public final String component9() {
        return this.workspaceDir;
    }

    // Builds a new instance that shares the given list and object references; only the five
    // required values are checked for null.
    @NotNull
    public final SendMessageParams copy(
            @NotNull String msgContent,
            @NotNull String recommendType,
            @NotNull String type,
            @NotNull List<FormData> fileList,
            @Nullable String msgType,
            @Nullable List<Long> expertIds,
            @Nullable Boolean enableTeam,
            @Nullable ModelListItem model,
            @Nullable String workspaceDir,
            @Nullable RcRunLocationParams runLocation,
            @Nullable String inputMode,
            @Nullable String remoteEditKind,
            @Nullable String remoteEditId,
            @NotNull String voiceId,
            @Nullable String exampleID,
            boolean isEditLastQuestion,
            @Nullable SendMessageSugOption sugOption) {
        Intrinsics.checkNotNullParameter(msgContent, "msgContent");
        Intrinsics.checkNotNullParameter(recommendType, "recommendType");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        Intrinsics.checkNotNullParameter(voiceId, "voiceId");
        return new SendMessageParams(msgContent, recommendType, type, fileList, msgType, expertIds, enableTeam, model, workspaceDir, runLocation, inputMode, remoteEditKind, remoteEditId, voiceId, exampleID, isEditLastQuestion, sugOption);
    }

    // 0 means no file descriptors are written into the parcel.
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    // Compares all seventeen fields, including those buildContent never reads. Lists compare
    // element by element, so two instances with equal but distinct file lists are equal.
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessageParams)) {
            return false;
        }
        SendMessageParams sendMessageParams = (SendMessageParams) obj;
        if (!Intrinsics.areEqual(this.msgContent, sendMessageParams.msgContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendType, sendMessageParams.recommendType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, sendMessageParams.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileList, sendMessageParams.fileList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgType, sendMessageParams.msgType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expertIds, sendMessageParams.expertIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableTeam, sendMessageParams.enableTeam)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, sendMessageParams.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workspaceDir, sendMessageParams.workspaceDir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runLocation, sendMessageParams.runLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputMode, sendMessageParams.inputMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteEditKind, sendMessageParams.remoteEditKind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteEditId, sendMessageParams.remoteEditId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceId, sendMessageParams.voiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exampleID, sendMessageParams.exampleID)) {
            return false;
        }
        if (this.isEditLastQuestion != sendMessageParams.isEditLastQuestion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sugOption, sendMessageParams.sugOption)) {
            return false;
        }
        return true;
    }

    // Folds every field with the multiplier 31 in declaration order, counting null fields as 0,
    // and uses the same fields as equals so equal instances hash alike.
    public int hashCode() {
        int result = ((((((((this.msgContent.hashCode() * 31) + this.recommendType.hashCode()) * 31) + this.type.hashCode()) * 31) + this.fileList.hashCode()) * 31) + (this.msgType == null ? 0 : this.msgType.hashCode())) * 31;
        List<Long> expertIds = this.expertIds;
        int withExpertIds = (result + (expertIds == null ? 0 : expertIds.hashCode())) * 31;
        Boolean enableTeam = this.enableTeam;
        int withEnableTeam = (withExpertIds + (enableTeam == null ? 0 : enableTeam.hashCode())) * 31;
        ModelListItem model = this.model;
        int withModel = (withEnableTeam + (model == null ? 0 : model.hashCode())) * 31;
        String workspaceDir = this.workspaceDir;
        int withWorkspaceDir = (withModel + (workspaceDir == null ? 0 : workspaceDir.hashCode())) * 31;
        RcRunLocationParams runLocation = this.runLocation;
        int withRunLocation = (withWorkspaceDir + (runLocation == null ? 0 : runLocation.hashCode())) * 31;
        String inputMode = this.inputMode;
        int withInputMode = (withRunLocation + (inputMode == null ? 0 : inputMode.hashCode())) * 31;
        String remoteEditKind = this.remoteEditKind;
        int withRemoteEditKind = (withInputMode + (remoteEditKind == null ? 0 : remoteEditKind.hashCode())) * 31;
        String remoteEditId = this.remoteEditId;
        // Adds remoteEditId and then voiceId in one step; voiceId is required and needs no null
        // check.
        int withVoiceId = (((withRemoteEditKind + (remoteEditId == null ? 0 : remoteEditId.hashCode())) * 31) + this.voiceId.hashCode()) * 31;
        String exampleID = this.exampleID;
        int withEditFlag = (((withVoiceId + (exampleID == null ? 0 : exampleID.hashCode())) * 31) + Boolean.hashCode(this.isEditLastQuestion)) * 31;
        SendMessageSugOption sugOption = this.sugOption;
        return withEditFlag + (sugOption != null ? sugOption.hashCode() : 0);
    }

    @Nullable
    public final String getMsgTypeValue() {
        return this.msgType;
    }

    // The output labels isEditLastQuestion as "isEditedMessage" and sugOption as
    // "sugSelectOption", so those names, not the field names, show up in logs.
    @NotNull
    public String toString() {
        return "SendMessageParams(msgContent=" + this.msgContent + ", recommendType=" + this.recommendType + ", type=" + this.type + ", fileList=" + this.fileList + ", msgType=" + this.msgType + ", expertIds=" + this.expertIds + ", enableTeam=" + this.enableTeam + ", model=" + this.model + ", workspaceDir=" + this.workspaceDir + ", runLocation=" + this.runLocation + ", inputMode=" + this.inputMode + ", remoteEditKind=" + this.remoteEditKind + ", remoteEditId=" + this.remoteEditId + ", voiceId=" + this.voiceId + ", exampleID=" + this.exampleID + ", isEditedMessage=" + this.isEditLastQuestion + ", sugSelectOption=" + this.sugOption + ")";
    }

    // Writes fields in declaration order; any change here must be matched step for step in
    // SendMessageParamsCreator.createFromParcel, or every later field is read from the wrong
    // position.
    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.msgContent);
        parcel.writeString(this.recommendType);
        parcel.writeString(this.type);
        List<FormData> fileList = this.fileList;
        // The size comes before the items so the reader knows how many to read back.
        parcel.writeInt(fileList.size());
        Iterator<FormData> fileIterator = fileList.iterator();
        while (fileIterator.hasNext()) {
            parcel.writeParcelable(fileIterator.next(), flags);
        }
        parcel.writeString(this.msgType);
        List<Long> expertIds = this.expertIds;
        // 0 marks null; 1 is followed by the size and then each id as a long.
        if (expertIds == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(expertIds.size());
            Iterator<Long> expertIdIterator = expertIds.iterator();
            while (expertIdIterator.hasNext()) {
                parcel.writeLong(expertIdIterator.next().longValue());
            }
        }
        Boolean enableTeam = this.enableTeam;
        if (enableTeam == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The flag 1 precedes the value written as 1 for true and 0 for false.
            parcel.writeInt(enableTeam.booleanValue() ? 1 : 0);
        }
        // writeParcelable records a null marker itself, so model needs no separate presence flag.
        parcel.writeParcelable(this.model, flags);
        parcel.writeString(this.workspaceDir);
        RcRunLocationParams rcRunLocationParams = this.runLocation;
        if (rcRunLocationParams == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested object writes its own fields right after the flag.
            rcRunLocationParams.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.inputMode);
        parcel.writeString(this.remoteEditKind);
        parcel.writeString(this.remoteEditId);
        parcel.writeString(this.voiceId);
        parcel.writeString(this.exampleID);
        // Booleans go out as 1 or 0 and are read back as "not zero".
        parcel.writeInt(this.isEditLastQuestion ? 1 : 0);
        SendMessageSugOption sendMessageSugOption = this.sugOption;
        // The method returns early after the 0 flag; nothing else is written after sugOption.
        if (sendMessageSugOption == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        sendMessageSugOption.writeToParcel(parcel, flags);
    }


    @NotNull
    public static final Companion Companion = new Companion(null);
    // buildContent has branches for "text", "file" and "sug" only; the "voice" type has none and
    // yields null there.
    @NotNull
    public static final String TYPE_TEXT = "text";
    @NotNull
    public static final String TYPE_FILE = "file";
    @NotNull
    public static final String TYPE_VOICE = "voice";
    @NotNull
    public static final String TYPE_SUG = "sug";

    // Android finds the deserializer through a static field with this exact name.
    @NotNull
    public static final Parcelable.Creator<SendMessageParams> CREATOR = new SendMessageParamsCreator();

    // Has no members; the type constants sit on the outer class.
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class SendMessageParamsCreator implements Creator<SendMessageParams> {
        @Override
        @NotNull
        public final SendMessageParams createFromParcel(@NotNull Parcel parcel) {
            ModelListItem modelListItem;
            SendMessageSugOption sugOption;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String msgContent = parcel.readString();
            String recommendType = parcel.readString();
            String type = parcel.readString();
            // The count written by writeToParcel sizes the list and bounds the loop.
            int fileCount = parcel.readInt();
            ArrayList fileList = new ArrayList(fileCount);
            for (int index = 0; index != fileCount; index++) {
                // Items are read with this class's class loader so FormData instances can be
                // rebuilt.
                fileList.add(parcel.readParcelable(SendMessageParams.class.getClassLoader()));
            }
            String msgType = parcel.readString();
            // Reads the presence flag first; a count and ids follow only when it is not 0.
            int hasExpertIds = parcel.readInt();
            List expertIds = null;
            if (hasExpertIds == 0) {
                expertIds = null;
            } else {
                int expertCount = parcel.readInt();
                expertIds = new ArrayList(expertCount);
                for (int index = 0; index != expertCount; index++) {
                    expertIds.add(Long.valueOf(parcel.readLong()));
                }
            }
            int hasEnableTeam = parcel.readInt();
            // The second read happens only when the flag is not 0, so a null enableTeam uses one
            // int and a set one uses two.
            Boolean enableTeam = hasEnableTeam == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            ModelListItem parsedModel = (ModelListItem) parcel.readParcelable(SendMessageParams.class.getClassLoader());
            String workspaceDir = parcel.readString();
            int hasRunLocation = parcel.readInt();
            // Reads the nested fields only when the flag is set, matching the write side.
            RcRunLocationParams runLocation = hasRunLocation == 0 ? null : RcRunLocationParams.CREATOR.createFromParcel(parcel);
            String inputMode = parcel.readString();
            String remoteEditKind = parcel.readString();
            String remoteEditId = parcel.readString();
            String voiceId = parcel.readString();
            String exampleID = parcel.readString();
            // Any non-zero int counts as true.
            boolean isEditLastQuestion = parcel.readInt() != 0;
            int hasSugOption = parcel.readInt();
            // Both branches keep the same model; only sugOption depends on the flag.
            if (hasSugOption == 0) {
                modelListItem = parsedModel;
                sugOption = null;
            } else {
                modelListItem = parsedModel;
                sugOption = SendMessageSugOption.CREATOR.createFromParcel(parcel);
            }
            // Hands the values to the checking constructor in the same order as the parcel.
            return new SendMessageParams(msgContent, recommendType, type, fileList, msgType, expertIds, enableTeam, modelListItem, workspaceDir, runLocation, inputMode, remoteEditKind, remoteEditId, voiceId, exampleID, isEditLastQuestion, sugOption);
        }


        @NotNull
        public final SendMessageParams[] newArray(int size) {
            return new SendMessageParams[size];
        }
    }

    // Rejects a null msgContent, recommendType, type, fileList or voiceId; the other twelve fields
    // accept null.
    public SendMessageParams(@NotNull String msgContent, @NotNull String recommendType, @NotNull String type, @NotNull List<FormData> fileList, @Nullable String msgType, @Nullable List<Long> expertIds, @Nullable Boolean enableTeam, @Nullable ModelListItem model, @Nullable String workspaceDir, @Nullable RcRunLocationParams runLocation, @Nullable String inputMode, @Nullable String remoteEditKind, @Nullable String remoteEditId, @NotNull String voiceId, @Nullable String exampleID, boolean isEditLastQuestion, @Nullable SendMessageSugOption sugOption) {
        Intrinsics.checkNotNullParameter(msgContent, "msgContent");
        Intrinsics.checkNotNullParameter(recommendType, "recommendType");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        Intrinsics.checkNotNullParameter(voiceId, "voiceId");
        this.msgContent = msgContent;
        this.recommendType = recommendType;
        this.type = type;
        this.fileList = fileList;
        this.msgType = msgType;
        this.expertIds = expertIds;
        this.enableTeam = enableTeam;
        this.model = model;
        this.workspaceDir = workspaceDir;
        this.runLocation = runLocation;
        this.inputMode = inputMode;
        this.remoteEditKind = remoteEditKind;
        this.remoteEditId = remoteEditId;
        this.voiceId = voiceId;
        this.exampleID = exampleID;
        this.isEditLastQuestion = isEditLastQuestion;
        this.sugOption = sugOption;
    }

    // Each set bit in mask replaces its argument with the field's default, bit 1 for msgContent
    // through bit 65536 for sugOption. Example: mask 4 sets type to "text" and keeps every other
    // argument. These defaults come from constants, not from an existing instance as in
    // copy$default.
    public /* synthetic */ SendMessageParams(String msgContent, String recommendType, String type, List fileList, String msgType, List expertIds, Boolean enableTeam, ModelListItem model, String workspaceDir, RcRunLocationParams runLocation, String inputMode, String remoteEditKind, String remoteEditId, String voiceId, String exampleID, boolean isEditLastQuestion, SendMessageSugOption sugOption, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : msgContent, (mask & 2) != 0 ? "normal" : recommendType, (mask & 4) != 0 ? "text" : type, (mask & 8) != 0 ? CollectionsKt.emptyList() : fileList, (mask & 16) != 0 ? "" : msgType, (mask & 32) != 0 ? null : expertIds, (mask & 64) != 0 ? null : enableTeam, (mask & 128) != 0 ? null : model, (mask & 256) != 0 ? null : workspaceDir, (mask & 512) != 0 ? null : runLocation, (mask & 1024) != 0 ? null : inputMode, (mask & 2048) != 0 ? null : remoteEditKind, (mask & 4096) != 0 ? null : remoteEditId, (mask & 8192) != 0 ? "" : voiceId, (mask & 16384) != 0 ? "" : exampleID, (mask & 32768) != 0 ? false : isEditLastQuestion, (mask & 65536) != 0 ? null : sugOption);
    }
}
