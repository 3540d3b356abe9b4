/*
 * Converts a permission mode option into a PermissionItem row, choosing its icon and title, or
 * yields null when the option has no usable value.
 */
package app.chat.permission;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.rc.PermissionModeOption;

import com.pelneren.yingshi.business.chat.impl.R;

import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nRcPermissionItemBinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RcPermissionItemBinder.kt\ncom/pelneren/yingshi/business/chat/impl/ui/chatx/permission/RcPermissionItemBinderKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,87:1\n1#2:88\n*E\n")
public final class PermissionItemBinderKt {
    @Nullable
    public static final PermissionItemAdapter.PermissionItem toPermissionItem(@NotNull PermissionModeOption permissionModeOption) {
        PermissionItemAdapter.PermissionItem item;
        Intrinsics.checkNotNullParameter(permissionModeOption, "<this>");
        String valueText = permissionModeOption.getValueText();
        // A null or blank value gives null instead of a row.
        if (valueText != null && !StringsKt.isBlank(valueText)) {
            String str = valueText;
            if (str != null) {
                // Exactly bypassPermissions gets the bypass icon, exactly auto the default icon,
                // and any other value the request icon; matching is case-sensitive.
                int iconResId = Intrinsics.areEqual(valueText, "bypassPermissions") ? R.drawable.uikit_bypass_20_ic :
                        Intrinsics.areEqual(valueText, "auto") ? R.drawable.uikit_permission_default_20_ic :
                                R.drawable.uikit_permission_request_20_ic;
                String label = permissionModeOption.getLabel();
                String title = valueText;
                // The label becomes the title only when it is non-blank; for example value auto
                // with a blank label yields title auto.
                if (label != null && !StringsKt.isBlank(label)) {
                    title = label;
                }
                // Null with mask 8 makes the constructor create a new flag holding false.
                item = new PermissionItemAdapter.PermissionItem(valueText, iconResId, title, null, 8, null);
                return item;
            }
        }
        item = null;
        return item;
    }
}
