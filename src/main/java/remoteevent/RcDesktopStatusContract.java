/*
 * Classifies remote-control desktop event type strings and reads binding ids and online flags from
 * loosely typed event payloads. The four sets hold the accepted type names; isUnboundType and
 * isStatusType test membership, and parseOnlineStatus uses the offline, online and status sets to
 * decide whether the answer comes from the type alone or from the payload through parseBoolean.
 * Parsing returns null instead of throwing when a value is missing or unreadable.
 */
package remoteevent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.SetsKt;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class RcDesktopStatusContract {
    @NotNull
    public static final RcDesktopStatusContract INSTANCE = new RcDesktopStatusContract();
    @NotNull
    public static final Set<String> unboundTypes = SetsKt.setOf(new String[]{"remote_control.binding_unbound", "evt.remote_control.binding_unbound", "binding.unbound", "evt.binding.unbound"});
    @NotNull
    public static final Set<String> offlineTypes = SetsKt.setOf(new String[]{"remote_control.device_offline", "desktop.offline", "desktop_disconnected", "evt.desktop.offline"});
    @NotNull
    public static final Set<String> onlineTypes = SetsKt.setOf(new String[]{"remote_control.device_online", "desktop.online", "desktop_connected", "evt.desktop.online"});
    @NotNull
    public static final Set<String> statusTypes = SetsKt.setOf(new String[]{"desktop.status_changed", "desktop_status", "evt.desktop.status_changed"});

    /**
     * Reads binding_id, falling back to bindingId only when the first is absent or null. Numbers
     * are truncated with longValue (12.9 gives 12), strings are parsed with toLongOrNull ("42"
     * gives 42, "x" gives null), and other value types give null. Zero and negative ids also give
     * null.
     */
    @Nullable
    public final Long parseBindingId(@NotNull Map<String, ? extends Object> payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Object v = payload.get("binding_id");
        if (v == null && (v = payload.get("bindingId")) == null) {
            return null;
        }
        Long bindingId = null;
        if (v instanceof Number) {
            bindingId = Long.valueOf(((Number) v).longValue());
        } else if (v instanceof String) {
            bindingId = StringsKt.toLongOrNull((String) v);
        }
        if (bindingId == null || bindingId > 0) {
            return bindingId;
        }
        return null;
    }

    public final boolean isUnboundType(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return unboundTypes.contains(type);
    }

    public final boolean isStatusType(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return offlineTypes.contains(type) || onlineTypes.contains(type) || statusTypes.contains(type);
    }

    /**
     * Numbers count as true when their int value is nonzero, so 0.5 truncates to 0 and gives
     * false. Strings are lowercased, matched by hashCode and confirmed with equals, so "TRUE"
     * gives true while "yes" or any other text gives null.
     */
    public final Boolean parseBoolean(Object v) {
        Boolean result = null;
        if (v instanceof Boolean) {
            result = (Boolean) v;
        } else if (v instanceof Number) {
            result = Boolean.valueOf(((Number) v).intValue() != 0);
        } else if (v instanceof String) {
            String normalized = ((String) v).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
            switch (normalized.hashCode()) {
                case 48:
                    if (normalized.equals("0")) {
                        return false;
                    }
                    break;
                case 49:
                    if (normalized.equals("1")) {
                        return true;
                    }
                    break;
                case 3569038:
                    if (normalized.equals("true")) {
                        return true;
                    }
                    break;
                case 97196323:
                    if (normalized.equals("false")) {
                        return false;
                    }
                    break;
            }
        }
        return result;
    }

    @Nullable
    public final Boolean parseOnlineStatus(@NotNull String type, @NotNull Map<String, ? extends Object> payload) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(payload, "payload");
        // Offline names are checked first, so a type present in both the offline and online sets
        // would read as offline; only status-change types consult the payload.
        if (offlineTypes.contains(type)) {
            return false;
        }
        if (onlineTypes.contains(type)) {
            return true;
        }
        if (!statusTypes.contains(type)) {
            return null;
        }
        // The online key wins; connected is read only when online is missing or maps to null.
        Object statusFlag = payload.get("online");
        if (statusFlag == null) {
            statusFlag = payload.get("connected");
        }
        return parseBoolean(statusFlag);
    }
}
