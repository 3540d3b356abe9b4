package loader;

import com.tencent.mmkv.MMKV;

import config.UltronConfig;

import app.settings.SettingsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands in for the remote-settings SDK's loader (package loader, not served by any registry):
 * fetches one category's settings through its UltronConfig (a blocking fetchConfig on the config's
 * executor), keeps the last JSON object as the raw settings (in memory and in the MMKV store the
 * config names, so a restart still has them) and hands each successful load to the callback.
 */
public final class RemoteLoader {
    private final UltronConfig fetcher;
    private final SettingsProvider owner;
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private volatile JSONObject rawSettings;
    private volatile boolean restored;

    public RemoteLoader(UltronConfig fetcher, SettingsProvider owner) {
        this.fetcher = fetcher;
        this.owner = owner;
    }

    private MMKV store() {
        return MMKV.mmkvWithID(fetcher.getRepositoryName());
    }

    /** The last loaded settings of the category, or the stored ones of an earlier run; null when none. */
    public JSONObject getRawSettings() {
        if (rawSettings == null && !restored) {
            restored = true;
            try {
                String saved = store().decodeString(fetcher.getCategory());
                if (saved != null && !saved.isEmpty()) {
                    rawSettings = new JSONObject(saved);
                }
            } catch (Exception e) {
                fetcher.log(6, fetcher.getCategory(), "stored settings unreadable: " + e);
            }
        }
        return rawSettings;
    }

    public boolean isLoading() {
        return loading.get();
    }

    /** Fetches on the config's executor; an empty or unparsable answer keeps the old settings and calls nothing. */
    public void load(Function1<? super JSONObject, Unit> onLoaded) {
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        Runnable task = () -> {
            try {
                String text = fetcher.fetchConfig();
                if (text == null || text.isEmpty()) {
                    fetcher.log(5, fetcher.getCategory(), "load settings: empty answer");
                    return;
                }
                JSONObject data = new JSONObject(text);
                rawSettings = data;
                restored = true;
                store().encode(fetcher.getCategory(), text);
                fetcher.log(4, fetcher.getCategory(), "load settings done");
                onLoaded.invoke(data);
            } catch (Exception e) {
                fetcher.log(6, fetcher.getCategory(), "load settings failed: " + e);
            } finally {
                loading.set(false);
            }
        };
        try {
            fetcher.getExecutor().execute(task);
        } catch (RuntimeException e) {
            loading.set(false);
            throw e;
        }
    }
}
