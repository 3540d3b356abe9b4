package store;

import com.zalmevel.app.ultron.core.setting.IUltronSetting;

import app.settings.SettingsProvider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the remote-settings SDK's store (package store, not served by any registry): one
 * instance of each setting interface of a category, made on first use from the implementation the
 * SDK's code generator named after it (X -> XUltron beside it), and fed every loaded JSON object.
 */
public final class SettingsStore {
    private final SettingsProvider owner;
    private final Map<Class<?>, IUltronSetting> settings = new ConcurrentHashMap<>();

    public SettingsStore(SettingsProvider owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public <T extends IUltronSetting> T getSetting(KClass<? extends IUltronSetting> settingClz) {
        Class<?> type = JvmClassMappingKt.getJavaClass(settingClz);
        IUltronSetting setting = settings.get(type);
        if (setting == null) {
            synchronized (settings) {
                setting = settings.get(type);
                if (setting == null) {
                    setting = create(type);
                    settings.put(type, setting);
                }
            }
        }
        return (T) setting;
    }

    private static IUltronSetting create(Class<?> type) {
        try {
            Class<?> impl = type.isInterface() ? Class.forName(type.getName() + "Ultron", true, type.getClassLoader()) : type;
            return (IUltronSetting) impl.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no settings implementation for " + type.getName(), e);
        }
    }

    /** Hands the loaded settings to every setting made so far (later ones read them from the provider). */
    public void update(JSONObject data) {
        for (IUltronSetting setting : settings.values()) {
            setting.update(data);
        }
    }
}
