/*
 * Describes one selectable model, deserialised by Gson and passed between Android components as a
 * Parcelable. On top of the plain accessors it derives several values from the raw fields: a
 * display name that falls back to the model id, a "provider/model" path, thinking-related flags,
 * and a context limit. Several of these results change when isM3Model matches the model id.
 * resetThinkingEffort and the copy methods never change fields; they return this or a new
 * instance. writeToParcel and Creator.createFromParcel must keep the same field order and the same
 * presence flags.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 模型列表项
 */
@Parcelize
public final class ModelListItem implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel; it delegates to
     * the nested Creator.
     */
    @NotNull public static final Parcelable.Creator<ModelListItem> CREATOR = new Creator();
    @SerializedName("provider_id")
    @NotNull
    private final String providerId;
    @SerializedName("model_id")
    @NotNull
    private final String modelId;
    @SerializedName("display_name")
    @NotNull
    private final String displayName;
    @SerializedName("variant")
    @NotNull
    private final String variant;
    /**
     * A null list is read by supportsThinking as having no variants, which leaves hasEffortOptions
     * as its only source of true.
     */
    @SerializedName("supported_variants")
    @Nullable
    private final List<String> supportVariants;
    /**
     * Gson accepts either the value key or the alternate key when reading and writes the value
     * key; the next three annotated fields work the same way.
     */
    @SerializedName(alternate = {"providerName"}, value = "provider_name")
    @NotNull
    private final String providerName;
    @SerializedName(alternate = {"providerSource"}, value = "provider_source")
    @NotNull
    private final String providerSource;
    @SerializedName(alternate = {"providerKind"}, value = "provider_kind")
    @NotNull
    private final String providerKind;
    @SerializedName(alternate = {"effortOptions"}, value = "effort_options")
    @Nullable
    private final List<String> effortOptions;
    @SerializedName(alternate = {"contextLimit"}, value = "context_limit")
    @Nullable
    private final Integer contextLimit;
    @SerializedName("thinking")
    @Nullable
    private final ModelThinkingSelection thinking;

    /**
     * The componentN accessors return the constructor parameters by position, so component10 is
     * contextLimit and component11 is thinking. They return the raw fields, without the
     * adjustments made by getContextLimit or getDisplayName.
     */
    @NotNull
    public final String component1() {
        return this.providerId;
    }

    /**
     * Nothing such as a file descriptor is written to the parcel, so the contents mask is 0.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @NotNull
    public final String component2() {
        return this.modelId;
    }

    @Nullable
    public final Integer component10() {
        return this.contextLimit;
    }

    @NotNull
    public final String component3() {
        return this.displayName;
    }

    @NotNull
    public final String component4() {
        return this.variant;
    }

    @Nullable
    public final List<String> component5() {
        return this.supportVariants;
    }

    @NotNull
    public final String component6() {
        return this.providerName;
    }

    @NotNull
    public final String component7() {
        return this.providerSource;
    }

    @NotNull
    public final String component8() {
        return this.providerKind;
    }

    @Nullable
    public final List<String> component9() {
        return this.effortOptions;
    }

    /**
     * The seven string parameters are null-checked and throw before any field is assigned. The two
     * lists, contextLimit and the thinking selection may be null and are stored by reference as
     * given.
     */
    public ModelListItem(@NotNull String providerId, @NotNull String modelId, @NotNull String displayName, @NotNull String variant, @Nullable List<String> supportVariants, @NotNull String providerName, @NotNull String providerSource, @NotNull String providerKind, @Nullable List<String> effortOptions, @Nullable Integer contextLimit, @Nullable ModelThinkingSelection modelThinkingSelection) {
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(variant, "variant");
        Intrinsics.checkNotNullParameter(providerName, "providerName");
        Intrinsics.checkNotNullParameter(providerSource, "providerSource");
        Intrinsics.checkNotNullParameter(providerKind, "providerKind");
        this.providerId = providerId;
        this.modelId = modelId;
        this.displayName = displayName;
        this.variant = variant;
        this.supportVariants = supportVariants;
        this.providerName = providerName;
        this.providerSource = providerSource;
        this.providerKind = providerKind;
        this.effortOptions = effortOptions;
        this.contextLimit = contextLimit;
        this.thinking = modelThinkingSelection;
    }

    // 掩码中置位的参数取默认值
    public ModelListItem(String providerId, String modelId, String displayName, String variant, List supportVariants, String providerName, String providerSource, String providerKind, List effortOptions, Integer contextLimit, ModelThinkingSelection modelThinkingSelection, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order, from 1 for providerId to 1024 for thinking; strings default
        // to "" and the nullable fields to null. For example, mask 8 replaces only variant with
        // "".
        this((mask & 1) != 0 ? "" : providerId, (mask & 2) != 0 ? "" : modelId, (mask & 4) != 0 ? "" : displayName, (mask & 8) != 0 ? "" : variant, (mask & 16) != 0 ? null : supportVariants, (mask & 32) != 0 ? "" : providerName, (mask & 64) != 0 ? "" : providerSource, (mask & 128) != 0 ? "" : providerKind, (mask & 256) != 0 ? null : effortOptions, (mask & 512) != 0 ? null : contextLimit, (mask & 1024) != 0 ? null : modelThinkingSelection);
    }

    /**
     * Mask 2047 sets all eleven bits, so every string is empty and every nullable field is null,
     * and Gson has a no-arg constructor to start from.
     */
    public ModelListItem() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    @NotNull
    public final String getProviderId() {
        return this.providerId;
    }

    @NotNull
    public final String getProviderKind() {
        return this.providerKind;
    }

    @NotNull
    public final String getProviderName() {
        return this.providerName;
    }

    @NotNull
    public final String getProviderSource() {
        return this.providerSource;
    }

    // 仅 M3 模型返回上下文上限：为 1000000 时保留，否则取 512000
    @Nullable
    public final Integer getContextLimit() {
        Integer num;
        Integer num2 = null;
        // Items for which isM3Model is false skip this block and get null even when contextLimit
        // is set; getContextLimitOrNull returns the stored value.
        if (isM3Model()) {
            Integer num3 = this.contextLimit;
            if (num3 != null) {
                num = 1000000;
                // Only an exact 1000000 is kept. A stored 200000 and a stored 2000000 both come
                // back as 512000, and so does a missing limit.
                if (num3.intValue() != 1000000) {
                    num = 512000;
                }
            } else {
                num = 512000;
            }
            num2 = num;
        }
        return num2;
    }

    @NotNull
    public final String getDisplayName() {
        // Falls back to modelId only when displayName has length zero: displayName "" with modelId
        // "abc" gives "abc". A display name made of spaces is longer than zero, so it is returned
        // as is.
        CharSequence charSequence = this.displayName;
        if (charSequence.length() <= 0) {
            charSequence = this.modelId;
        }
        return charSequence.toString();
    }

    @Nullable
    public final List<String> getSupportedVariants() {
        return this.supportVariants;
    }

    /**
     * Compares case-insensitively with one fixed id, so that id in any letter case counts. Every
     * M3-specific branch in this class goes through this check.
     */
    public final boolean isM3Model() {
        return StringsKt.equals(this.modelId, "MiniMax-M3", true);
    }

    public final boolean hasEffortOptions() {
        // M3 items report no effort options even when effortOptions holds entries.
        if (isM3Model()) {
            return false;
        }
        List<String> list = this.effortOptions;
        // True only for a non-null, non-empty list; the XOR with true negates isEmpty.
        return list != null && (list.isEmpty() ^ true);
    }

    public final boolean supportsThinking() {
        List<String> list = this.supportVariants;
        // Needs an element exactly equal to "thinking" in supportVariants, or any effort options.
        // For M3 items the second part is always false, so only the variant list counts.
        return (list != null && list.contains("thinking")) || hasEffortOptions();
    }

    @Nullable
    public final ModelThinkingSelection getThinking() {
        return this.thinking;
    }

    @NotNull
    public final String getVariant() {
        return this.variant;
    }

    @NotNull
    public final ModelListItem resetThinkingEffort() {
        // Returns this unchanged unless the item is M3 and its thinking selection has a non-null
        // effort. Otherwise it returns a copy whose thinking is a new selection with a null
        // effort.
        if (!isM3Model()) {
            return this;
        }
        ModelThinkingSelection modelThinkingSelection = this.thinking;
        // Mask 1023 sets bits 1 through 512, which keeps the first ten fields from this item. Bit
        // 1024 is clear, so the new empty selection replaces thinking.
        return (modelThinkingSelection != null ? modelThinkingSelection.getEffort() : null) == null ? this : copy$default(this, null, null, null, null, null, null, null, null, null, null, new ModelThinkingSelection(null, 1, null), 1023, null);
    }

    @Nullable
    public final ModelThinkingSelection component11() {
        return this.thinking;
    }

    /**
     * This is the reverse of the mask constructor: a set bit keeps this item's field instead of
     * the argument, so mask 2046 changes only providerId. The result goes through copy, so the
     * null checks still apply.
     */
    public static ModelListItem copy$default(ModelListItem modelListItem, String providerId, String modelId, String displayName, String variant, List supportVariants, String providerName, String providerSource, String providerKind, List effortOptions, Integer contextLimit, ModelThinkingSelection modelThinkingSelection, int mask, Object marker) {
        return modelListItem.copy((mask & 1) != 0 ? modelListItem.providerId : providerId, (mask & 2) != 0 ? modelListItem.modelId : modelId, (mask & 4) != 0 ? modelListItem.displayName : displayName, (mask & 8) != 0 ? modelListItem.variant : variant, (mask & 16) != 0 ? modelListItem.supportVariants : supportVariants, (mask & 32) != 0 ? modelListItem.providerName : providerName, (mask & 64) != 0 ? modelListItem.providerSource : providerSource, (mask & 128) != 0 ? modelListItem.providerKind : providerKind, (mask & 256) != 0 ? modelListItem.effortOptions : effortOptions, (mask & 512) != 0 ? modelListItem.contextLimit : contextLimit, (mask & 1024) != 0 ? modelListItem.thinking : modelThinkingSelection);
    }

    @NotNull
    public final String getModelId() {
        return this.modelId;
    }

    @NotNull
    public final String getDisplayNameValue() {
        // Returns the raw displayName, without the modelId fallback that getDisplayName applies.
        return this.displayName;
    }

    @NotNull
    public final ModelListItem copy(@NotNull String providerId, @NotNull String modelId, @NotNull String displayName, @NotNull String variant, @Nullable List<String> supportVariants, @NotNull String providerName, @NotNull String providerSource, @NotNull String providerKind, @Nullable List<String> effortOptions, @Nullable Integer contextLimit, @Nullable ModelThinkingSelection modelThinkingSelection) {
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(variant, "variant");
        Intrinsics.checkNotNullParameter(providerName, "providerName");
        Intrinsics.checkNotNullParameter(providerSource, "providerSource");
        Intrinsics.checkNotNullParameter(providerKind, "providerKind");
        return new ModelListItem(providerId, modelId, displayName, variant, supportVariants, providerName, providerSource, providerKind, effortOptions, contextLimit, modelThinkingSelection);
    }

    @Override
    @NotNull
    public String toString() {
        return "ModelListItem(providerId=" + this.providerId + ", modelId=" + this.modelId + ", displayName=" + this.displayName + ", variant=" + this.variant + ", supportVariants=" + this.supportVariants + ", providerName=" + this.providerName + ", providerSource=" + this.providerSource + ", providerKind=" + this.providerKind + ", effortOptions=" + this.effortOptions + ", contextLimit=" + this.contextLimit + ", thinking=" + this.thinking + ")";
    }

    @Nullable
    public final Integer getContextLimitOrNull() {
        // Returns the stored contextLimit as is, for M3 and other items alike, unlike
        // getContextLimit.
        return this.contextLimit;
    }

    @Override
    public int hashCode() {
        // Folds all eleven fields in declaration order with multiplier 31, counting each null
        // field as 0, so it agrees with equals; int overflow simply wraps around.
        int hashCode = ((((((this.providerId.hashCode() * 31) + this.modelId.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.variant.hashCode()) * 31;
        List<String> supportVariants = this.supportVariants;
        int hashCode2 = (((((((hashCode + (supportVariants == null ? 0 : supportVariants.hashCode())) * 31) + this.providerName.hashCode()) * 31) + this.providerSource.hashCode()) * 31) + this.providerKind.hashCode()) * 31;
        List<String> effortOptions = this.effortOptions;
        int hashCode3 = (hashCode2 + (effortOptions == null ? 0 : effortOptions.hashCode())) * 31;
        Integer contextLimit = this.contextLimit;
        int hashCode4 = (hashCode3 + (contextLimit == null ? 0 : contextLimit.hashCode())) * 31;
        ModelThinkingSelection modelThinkingSelection = this.thinking;
        return hashCode4 + (modelThinkingSelection != null ? modelThinkingSelection.hashCode() : 0);
    }

    @Nullable
    public final List<String> getEffortOptionsOrNull() {
        return this.effortOptions;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelListItem)) {
            return false;
        }
        ModelListItem modelListItem = (ModelListItem) obj;
        // Compares all eleven raw fields, lists by their own equals. Two items that differ only in
        // displayName are unequal even when getDisplayName returns the same text.
        return Intrinsics.areEqual(this.providerId, modelListItem.providerId) && Intrinsics.areEqual(this.modelId, modelListItem.modelId) && Intrinsics.areEqual(this.displayName, modelListItem.displayName) && Intrinsics.areEqual(this.variant, modelListItem.variant) && Intrinsics.areEqual(this.supportVariants, modelListItem.supportVariants) && Intrinsics.areEqual(this.providerName, modelListItem.providerName) && Intrinsics.areEqual(this.providerSource, modelListItem.providerSource) && Intrinsics.areEqual(this.providerKind, modelListItem.providerKind) && Intrinsics.areEqual(this.effortOptions, modelListItem.effortOptions) && Intrinsics.areEqual(this.contextLimit, modelListItem.contextLimit) && Intrinsics.areEqual(this.thinking, modelListItem.thinking);
    }

    public final boolean isThinkingVariant() {
        // This is a case-sensitive substring test on variant: "thinking-high" matches and
        // "Thinking" does not. supportsThinking, by contrast, looks at supportVariants.
        return StringsKt.contains(this.variant, "thinking", false);
    }

    @NotNull
    public final String getModelPath() {
        // Joins providerId and modelId with '/', so "p" and "m" give "p/m" and an empty providerId
        // gives "/m". getQualifiedId builds the same string.
        return this.providerId + '/' + this.modelId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Fields are written in declaration order, and createFromParcel must read them in exactly
        // this order.
        parcel.writeString(this.providerId);
        parcel.writeString(this.modelId);
        parcel.writeString(this.displayName);
        parcel.writeString(this.variant);
        // writeStringList also accepts a null list, which createStringArrayList reads back as
        // null.
        parcel.writeStringList(this.supportVariants);
        parcel.writeString(this.providerName);
        parcel.writeString(this.providerSource);
        parcel.writeString(this.providerKind);
        parcel.writeStringList(this.effortOptions);
        Integer contextLimit = this.contextLimit;
        // A flag of 0 or 1 comes before contextLimit so that null can be told apart from a stored
        // value; a present limit takes two ints.
        if (contextLimit == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(contextLimit.intValue());
        }
        ModelThinkingSelection modelThinkingSelection = this.thinking;
        // The same flag scheme marks a null thinking selection; a present one writes its own
        // fields straight after the flag.
        if (modelThinkingSelection == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        modelThinkingSelection.writeToParcel(parcel, flags);
    }

    @NotNull
    public final String getQualifiedId() {
        return this.providerId + '/' + this.modelId;
    }

    public static final class Creator implements Parcelable.Creator<ModelListItem> {
        @Override // android.os.Parcelable.Creator
        public final ModelListItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in the written order, and
            // each readInt pair is a flag followed by a value. If a string reads back as null, the
            // constructor's null checks throw.
            return new ModelListItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.createStringArrayList(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() != 0 ? ModelThinkingSelection.CREATOR.createFromParcel(parcel) : null);
        }

        @Override // android.os.Parcelable.Creator
        public final ModelListItem[] newArray(int size) {
            return new ModelListItem[size];
        }
    }
}
