package app.chat2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.SourceDebugExtension;

import app.model.ModelListItem;

import kotlin.text.StringsKt;

/**
 * 这个文件只做：模型名称适配
 */
@SourceDebugExtension({"SMAP\nComposerModelPresentation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ComposerModelPresentation.kt\ncom/example/app/business/chat/impl/ui/chatx/viewmodel/ComposerModelPresentationKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,17:1\n1#2:18\n*E\n"})
public final class ComposerModelPresentationKt {
    @NotNull
    public static final String MODEL_ID_PREFIX = "MiniMax-";

    // Uses the display label unless it is null or the StringsKt.isBlank check rejects it. It then falls back
    // to the model id, and finally to "" (for example, when item is null).
    @NotNull
    public static final String resolveModelName(@Nullable ModelListItem item) {
        String modelId = null;
        String name;
        label: {
            if (item != null) {
                name = item.getDisplayNameValue();
                if (name != null) {
                    if (StringsKt.isBlank(name)) {
                        name = null;
                    }
                    if (name != null) {
                        break label;
                    }
                }
            }

            if (item != null) {
                modelId = item.getModelId();
            }
            if (modelId == null) {
                name = "";
            } else {
                name = modelId;
            }
        }

        // The name is cut only when the model id carries the prefix as well, so a label with the
        // prefix on an unprefixed id stays whole. Example: no label and id "<prefix>abc" give
        // "abc".
        if (item != null) {
            String baseModelId = item.getModelId();
            // Strip the prefix (8 characters) when both the model id and the name carry it
            if (baseModelId != null && StringsKt.startsWith(baseModelId, MODEL_ID_PREFIX, true) && StringsKt.startsWith(name, MODEL_ID_PREFIX, true)) {
                name = StringsKt.drop(name, 8);
            }
        }
        return name;
    }
}
