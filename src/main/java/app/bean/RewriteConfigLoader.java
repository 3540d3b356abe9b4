/*
 * Loads the list of RewriteConfig entries from the bundled asset
 * common_settings/rewrite_config.json, parsing the text with the shared Gson instance and the type
 * from RewriteConfigTypeToken. Each getValue call reads and parses the file again; nothing is
 * cached between calls.
 */
package app.bean;

import app.provider.ValueProvider;
import app.util.GsonProvider;
import app.config2.RewriteConfig;
import com.pelneren.yingshi.common.util.ContextExtKt;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;

public final class RewriteConfigLoader implements ValueProvider<List<? extends RewriteConfig>> {

    @NotNull
    @Override
    public List<RewriteConfig> getValue() {
        Object result;
        try {
            String file_text = ContextExtKt.readAssetText("common_settings/rewrite_config.json");
            result = (List) GsonProvider.getInstance().fromJson(file_text, new RewriteConfigTypeToken().getType());
        } catch (Throwable throwable) {
            // Any Throwable from reading or parsing, errors included, is wrapped as a Result
            // failure instead of propagating to the caller.
            result = ResultKt.createFailure(throwable);
        }
        // Fall back to an empty list when reading or parsing the config failed
        List emptyList = CollectionsKt.emptyList();
        if (result instanceof Result.Failure) {
            return emptyList;
        }
        return (List) result;
    }
}
