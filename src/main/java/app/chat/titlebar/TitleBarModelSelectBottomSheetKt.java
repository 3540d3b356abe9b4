/*
 * Builds the analytics parameters sent when a setting on the model sheet changes. Every result
 * carries the setting type and the trimmed model id, and each setting kind then adds at most one
 * extra key of its own: thinking on or off, a lowercased effort level, or a context-window label.
 */
package app.chat.titlebar;

import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import kotlin.collections.MapsKt;

@SourceDebugExtension({"SMAP\nTitleBarModelSelectBottomSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TitleBarModelSelectBottomSheet.kt\ncom/pelneren/yingshi/business/chat/impl/ui/titlebar/TitleBarModelSelectBottomSheetKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,446:1\n1#2:447\n*E\n"})
public final class TitleBarModelSelectBottomSheetKt {

    @NotNull
    public static final Map<String, Object> buildAnalyticsParams(@NotNull SugBean setting, @NotNull String modelId, @Nullable Boolean isThinkingEnabled, @Nullable String currentThinkingEffort, @Nullable Integer contextWindowChoice) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Map params = MapsKt.mapOf(TuplesKt.to("setting_type", setting.getSettingType()), TuplesKt.to("model", StringsKt.trim(modelId).toString()));
        switch (setting) {
            case MODEL:
                break;
            case THINKING_TOGGLE:
                // Only an explicit true gives "1"; false and null both give "0".
                params.put("is_thinking", Intrinsics.areEqual(isThinkingEnabled, Boolean.TRUE) ? "1" : "0");
                break;
            case THINKING_EFFORT:
                if (currentThinkingEffort != null) {
                    // Trimming and lowercasing with Locale.ROOT turn " High " into "high", and an
                    // effort that is blank after trimming adds no key.
                    String trimmed = StringsKt.trim(currentThinkingEffort).toString();
                    CharSequence lowered = trimmed.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                    if (lowered.length() > 0) {
                        params.put("thinking_effort", lowered);
                    }
                }
                break;
            case CONTEXT_WINDOW:
                // Only the two known sizes get a label, 512000 as "512k" and 1000000 as "1m"; any
                // other value or null adds no key.
                if (contextWindowChoice != null && contextWindowChoice.intValue() == 512000) {
                    params.put("context_window", "512k");
                    break;
                } else if (contextWindowChoice != null && contextWindowChoice.intValue() == 1000000) {
                    params.put("context_window", "1m");
                    break;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return params;
    }

    // Mask bits 4, 8 and 16 set the thinking flag, effort and context window to null; setting and
    // modelId are always used as passed.
    public static Map buildAnalyticsParams$default(SugBean setting, String modelId, Boolean isThinkingEnabled, String currentThinkingEffort, Integer contextWindowChoice, int mask, Object marker) {
        if ((mask & 4) != 0) {
            isThinkingEnabled = null;
        }
        if ((mask & 8) != 0) {
            currentThinkingEffort = null;
        }
        if ((mask & 16) != 0) {
            contextWindowChoice = null;
        }
        return buildAnalyticsParams(setting, modelId, isThinkingEnabled, currentThinkingEffort, contextWindowChoice);
    }
}
