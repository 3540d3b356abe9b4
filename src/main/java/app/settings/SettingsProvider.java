/*
 * Declares access to settings. Callers can load them, optionally with reset, and read either the
 * whole raw JSONObject or one typed setting chosen by class. They can also add and remove
 * JsonCallback listeners.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.zalmevel.app.ultron.core.setting.IUltronSetting;

import kotlin.reflect.KClass;

import annotation.ProjectSession;

import org.json.JSONObject;

import app.json.JsonCallback;

/**
 * 设置项提供者
 */
public interface SettingsProvider {
    @ProjectSession
    void loadSettings(boolean reset);

    @Nullable
    JSONObject getRawSettings();

    @NotNull
    <T extends IUltronSetting> T getSetting(@NotNull KClass<? extends IUltronSetting> type);

    void addListener(@NotNull JsonCallback callback);

    void removeListener(@NotNull JsonCallback callback);

    public static final class SettingsProviderDefaults {
        /**
         * Throws for a non-null marker. Otherwise mask bit 1 means reset was omitted and false is
         * used, so mask 1 loads without a reset.
         */
        public static void loadSettings$default(SettingsProvider _this, boolean reset, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadSettings");
            }
            _this.loadSettings((mask & 1) != 0 ? false : reset);
        }
    }
}
