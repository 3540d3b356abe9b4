/*
 * Turns a list of chat models into what the model sheet shows, and resolves the options chosen for
 * one model. summarize drops models with a blank model id, removes repeats by qualified id and
 * splits the result into a first group of three and the rest. findModel looks a model up by
 * qualified id, then by plain model id, then falls back to the first model. applyOptions,
 * resolveContextWindow and pickThinkingEffort turn a thinking toggle, an effort level and a
 * context-window size into values the model supports.
 */
package app.chat.titlebar;

import app.model.ModelListItem;
import app.model.ModelThinkingSelection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension({"SMAP\nModelSheetPresentation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ModelSheetPresentation.kt\ncom/pelneren/yingshi/business/chat/impl/ui/titlebar/ModelSheetPresentationKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,93:1\n774#2:94\n865#2,2:95\n1663#2,8:97\n295#2,2:105\n295#2,2:108\n1#3:107\n*S KotlinDebug\n*F\n+ 1 ModelSheetPresentation.kt\ncom/pelneren/yingshi/business/chat/impl/ui/titlebar/ModelSheetPresentationKt\n*L\n13#1:94\n13#1:95,2\n14#1:97,8\n25#1:105,2\n35#1:108,2\n*E\n"})
public final class ModelSheetPresentationKt {
    // summarize splits with the literal 3, not with this constant, so the two values change
    // separately.
    public static final int SUMMARY_SIZE = 3;

    @NotNull
    public static final ModelListItem applyOptions(@NotNull ModelListItem model, boolean enableThinking, @Nullable String thinkingEffort, @Nullable Integer requestedContextWindow, boolean supportsContextWindow) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Thinking counts as on only when the caller asks for it and the model supports it; the
        // capability is then "thinking", otherwise an empty string.
        boolean toggleOn = model.supportsThinking() && enableThinking;
        String capability = toggleOn ? "thinking" : "";
        ModelThinkingSelection modelThinkingSelection = (!toggleOn || !model.hasEffortOptions() || thinkingEffort == null) ? new ModelThinkingSelection(null, 1, null)
                : new ModelThinkingSelection(thinkingEffort);
        // Only M3 models with context-window support get a window: a request of exactly 1000000
        // keeps 1000000, and any other request, null included (e.g. 256000), becomes 512000; all
        // other models get null.
        Integer contextWindow = (supportsContextWindow && model.isM3Model())
                ? Integer.valueOf(
                        (requestedContextWindow != null && requestedContextWindow.intValue() == 1000000)
                                ? 1000000
                                : 512000
                )
                : null;
        // mask 503 keeps every field except the capability, the context window and the thinking selection
        return ModelListItem.copy$default(model, null, null, null, capability, null, null, null, null, null, contextWindow, modelThinkingSelection, 503, null);
    }

    // Mask bit 8 takes the requested window from the model's own limit and bit 16 sets
    // context-window support to true; the thinking arguments are always used as passed.
    public static ModelListItem applyOptions(ModelListItem model, boolean enableThinking, String thinkingEffort, Integer requestedContextWindow, boolean supportsContextWindow, int mask, Object marker) {
        if ((mask & 8) != 0) {
            requestedContextWindow = model.getContextLimitOrNull();
        }
        if ((mask & 16) != 0) {
            supportsContextWindow = true;
        }
        return applyOptions(model, enableThinking, thinkingEffort, requestedContextWindow, supportsContextWindow);
    }

    @NotNull
    public static final ModelSheetPresentation summarize(@NotNull List<ModelListItem> models) {
        Intrinsics.checkNotNullParameter(models, "models");
        // drops models without a model id, then keeps the first model of each id
        Iterable<ModelListItem> source = models;
        Collection<ModelListItem> withModelId = new ArrayList<>();
        for (ModelListItem item : source) {
            // The blank check uses the model id, while the duplicate check below uses the
            // qualified id, so models sharing a model id but differing in qualified id both stay.
            if (!StringsKt.isBlank(item.getModelId())) {
                withModelId.add(item);
            }
        }
        Set<Object> seen = new HashSet<>();
        Iterable<ModelListItem> filtered = withModelId;
        List<ModelListItem> distinct = new ArrayList<>();
        for (ModelListItem item : filtered) {
            if (seen.add(item.getQualifiedId())) {
                distinct.add(item);
            }
        }
        // With five distinct models the first three go to the first list and two to the second;
        // with two models the second list is empty.
        return new ModelSheetPresentation(CollectionsKt.take(distinct, 3), CollectionsKt.drop(distinct, 3));
    }

    public static final boolean matchesId(@NotNull ModelListItem model, @Nullable String id) {
        Intrinsics.checkNotNullParameter(model, "model");
        // A null id matches only a model whose qualified id is also null.
        return Intrinsics.areEqual(model.getQualifiedId(), id);
    }

    @Nullable
    public static final Integer resolveContextWindow(@Nullable ModelListItem model, @Nullable Integer requestedValue) {
        if (model == null || !model.isM3Model()) {
            return null;
        }
        if (requestedValue == null) {
            return model.getContextLimit();
        }
        if (requestedValue.equals(512000)) {
            return Integer.valueOf(512000);
        }
        if (requestedValue.equals(1000000)) {
            return Integer.valueOf(1000000);
        }
        return model.getContextLimit();
    }

    // Mask bit 2 drops the requested value, so the model's context limit is returned.
    public static Integer resolveContextWindow(ModelListItem model, Integer requestedValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            requestedValue = null;
        }
        return resolveContextWindow(model, requestedValue);
    }

    @Nullable
    public static final String pickThinkingEffort(@Nullable ModelListItem model, @Nullable String previousEffort) {
        if (model == null || !model.hasEffortOptions()) {
            return null;
        }
        Iterable<String> declaredEfforts = model.getEffortOptionsOrNull();
        if (declaredEfforts == null) {
            declaredEfforts = CollectionsKt.emptyList();
        }
        // Repeated entries are removed keeping first-seen order, so the index below counts
        // distinct levels only.
        List<String> efforts = CollectionsKt.distinct(declaredEfforts);
        if (efforts.isEmpty()) {
            return null;
        }
        // A previous effort is kept only when the model still offers it.
        if (previousEffort != null && efforts.contains(previousEffort)) {
            return previousEffort;
        }
        // falls back to the middle effort level
        return efforts.get(efforts.size() / 2);
    }

    @Nullable
    public static final ModelListItem findModel(@NotNull List<ModelListItem> models, @Nullable String rawModelId) {
        Object next;
        Intrinsics.checkNotNullParameter(models, "models");
        Iterable<ModelListItem> candidates = models;
        Iterator it = candidates.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((ModelListItem) next).getQualifiedId(), rawModelId)) {
                break;
            }
        }
        ModelListItem item = (ModelListItem) next;
        if (item != null) {
            return item;
        }
        String normalizedId = null;
        if (rawModelId != null) {
            // "/abc" becomes "abc" and "abc" stays as is, but an id with a slash elsewhere, such
            // as "p/abc", gets no model-id lookup and goes straight to the fallback.
            if (StringsKt.startsWith(rawModelId, "/", false)) {
                normalizedId = StringsKt.removePrefix(rawModelId, "/");
            } else if (!StringsKt.contains(rawModelId, "/", false)) {
                normalizedId = rawModelId;
            }
        }
        String lookup = normalizedId;
        // An id of just "/" becomes empty and skips the model-id lookup.
        if (lookup != null && lookup.length() > 0) {
            Iterable<ModelListItem> byModelId = models;
            Iterator modelIdIterator = byModelId.iterator();
            while (true) {
                if (!modelIdIterator.hasNext()) {
                    next = null;
                    break;
                }
                next = modelIdIterator.next();
                if (Intrinsics.areEqual(((ModelListItem) next).getModelId(), lookup)) {
                    break;
                }
            }
            ModelListItem item2 = (ModelListItem) next;
            if (item2 != null) {
                return item2;
            }
        }
        return CollectionsKt.firstOrNull(models);
    }
}
