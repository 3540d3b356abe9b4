package app.chat2;

import Li.NotNull;
import Li.Nullable;

import Tf.SourceDebugExtension;

import app.model.ModelListItem;

import sh.E_2;
import sh.F_2;
import sh.H_2;

/**
 * 这个文件只做：模型名称适配
 */
@SourceDebugExtension({"SMAP\nComposerModelPresentation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ComposerModelPresentation.kt\ncom/example/app/business/chat/impl/ui/chatx/viewmodel/ComposerModelPresentationKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,17:1\n1#2:18\n*E\n"})
public final class ComposerModelPresentationKt {
    @NotNull
    public static final String MODEL_ID_PREFIX = "MiniMax-";

    // Uses the display label unless it is null or the F_2.x3 check rejects it. It then falls back
    // to the model id, and finally to "" (for example, when item is null).
    @NotNull
    public static final String resolveModelName(@Nullable ModelListItem item) {
        String modelId = null;
        String name;
        label: {
            if (item != null) {
                name = item.getDisplayLabel();
                if (name != null) {
                    if (F_2.x3(name)) {
                        name = null;
                    }
                    if (name != null) {
                        break label;
                    }
                }
            }

            if (item != null) {
                modelId = item.getModelIdValue();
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
            String baseModelId = item.getModelIdValue();
            // Strip the prefix (8 characters) when both the model id and the name carry it
            if (baseModelId != null && E_2.t2(baseModelId, MODEL_ID_PREFIX, true) && E_2.t2(name, MODEL_ID_PREFIX, true)) {
                name = H_2.C6(name, 8);
            }
        }
        return name;
    }
}
