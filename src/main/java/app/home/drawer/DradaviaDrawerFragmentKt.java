/*
 * Builds the drawer's create, rename and delete dialogs through UikitDialog.create. Each dialog
 * gets a result lambda that forwards the clicked button and inputs to a matching static handle
 * method. Handlers call the caller's callback only for the second button, and the text handlers
 * also need non-blank input, which they pass on trimmed. The create dialog also has its confirm
 * button disabled and watched once the dialog is resumed, through configureConfirmButton and
 * ButtonTextWatcher. Every handler returns false on every path.
 */
package app.home.drawer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ui.binding3.UikitDialogBinding;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.FragmentExtKt;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import dialog.UikitDialog;
import dialog.UikitDialog.ButtonStyle;
import dialog.UikitDialog.ButtonIndex;
import dialog.UikitDialog.ButtonOrientation;

import app.model.ProjectInfo;
import app.model.SessionInfo;

import kotlin.text.StringsKt;

import kotlin.Unit;

@SourceDebugExtension("SMAP\nDradaviaDrawerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DradaviaDrawerFragment.kt\ncom/pelneren/yingshi/business/home/impl/ui/drawer/DradaviaDrawerFragmentKt\n+ 2 TextView.kt\nandroidx/core/widget/TextViewKt\n*L\n1#1,1387:1\n65#2,16:1388\n93#2,3:1404\n*S KotlinDebug\n*F\n+ 1 DradaviaDrawerFragment.kt\ncom/pelneren/yingshi/business/home/impl/ui/drawer/DradaviaDrawerFragmentKt\n*L\n1334#1:1388,16\n1334#1:1404,3\n*E\n")
public final class DradaviaDrawerFragmentKt {
    /**
     * Passed as the length argument to the create and rename-project dialogs; the rename-chat
     * dialog passes 0 in that position.
     */
    public static final int MAX_NAME_LENGTH = 50;

    /**
     * The two input strings are only null-checked, never read; only the clicked button matters.
     */
    public static final boolean handleDeleteChatResult(Function0<Unit> onDelete, ButtonIndex clickedButton, String ignored1, String ignored2) {
        Intrinsics.checkNotNullParameter(onDelete, "$onDelete");
        Intrinsics.checkNotNullParameter(clickedButton, "index");
        Intrinsics.checkNotNullParameter(ignored1, "<unused var>");
        Intrinsics.checkNotNullParameter(ignored2, "<unused var>");
        // Example: tapping Cancel (FIRST) does nothing, while tapping the second button, labelled
        // general_delete, runs onDelete once.
        if (clickedButton == ButtonIndex.SECOND) {
            onDelete.invoke();
            return false;
        }
        return false;
    }

    /**
     * Same rule as handleDeleteChatResult. It is wired to showDeleteProjectDialog.
     */
    public static final boolean handleDeleteProjectResult(Function0<Unit> onDelete, ButtonIndex clickedButton, String ignored1, String ignored2) {
        Intrinsics.checkNotNullParameter(onDelete, "$onDelete");
        Intrinsics.checkNotNullParameter(clickedButton, "index");
        Intrinsics.checkNotNullParameter(ignored1, "<unused var>");
        Intrinsics.checkNotNullParameter(ignored2, "<unused var>");
        if (clickedButton == ButtonIndex.SECOND) {
            onDelete.invoke();
            return false;
        }
        return false;
    }

    /**
     * Only the second (confirm) button can create, and only when StringsKt.isBlank(name) is false. onCreate
     * gets the StringsKt.trim result of the input, not the raw text. Cancelling, a rejected name and a
     * successful create all return false.
     */
    public static final boolean handleCreateResult(Function1<? super String, Unit> onCreate, ButtonIndex clickedButton, String name, String ignored) {
        Intrinsics.checkNotNullParameter(onCreate, "$onCreate");
        Intrinsics.checkNotNullParameter(clickedButton, "index");
        Intrinsics.checkNotNullParameter(name, "input1");
        Intrinsics.checkNotNullParameter(ignored, "<unused var>");
        // Example: input "  Trip  " calls onCreate("Trip"). Input "   " is blank, so nothing is
        // called.
        if (clickedButton == ButtonIndex.SECOND && (!StringsKt.isBlank(name))) {
            onCreate.invoke(StringsKt.trim((CharSequence) name).toString());
            return false;
        }
        return false;
    }

    // Starts with the confirm button disabled and enables it once the input is non-empty
    public static final Unit configureConfirmButton(UikitDialog dialog) {
        TextView textView;
        // The parameter label "$this_apply" is only the name used in the null-check message.
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        UikitDialogBinding binding = dialog.getBinding();
        TextView textView2 = null;
        // A null binding skips this step quietly and leaves the button in its default state.
        UikitButton uikitButton = binding != null ? binding.secondButton : null;
        if (uikitButton != null) {
            // The dialog has to start disabled because the watcher reacts only to edits. Without
            // this line an untouched, empty input would still allow confirm.
            uikitButton.setBtnDisable(true);
        }
        UikitDialogBinding binding2 = dialog.getBinding();
        if (binding2 != null) {
            textView2 = binding2.firstInput;
        }
        // The watcher is attached to firstInput only. With no binding, no watcher is added and the
        // button keeps the state set above.
        if (textView2 != null && (textView = textView2) != null) {
            // Each call adds one more watcher. Calling this twice would stack two watchers, and
            // both would set the same enabled state.
            textView.addTextChangedListener(new ButtonTextWatcher(dialog));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same blank and trim rule as handleCreateResult, applied to the rename-project dialog.
     */
    public static final boolean handleRenameProjectResult(Function1<? super String, Unit> onRename, ButtonIndex clickedButton, String name, String ignored) {
        Intrinsics.checkNotNullParameter(onRename, "$onRename");
        Intrinsics.checkNotNullParameter(clickedButton, "index");
        Intrinsics.checkNotNullParameter(name, "input1");
        Intrinsics.checkNotNullParameter(ignored, "<unused var>");
        // Example: if the prefilled alias is cleared and confirm is tapped, the input is "",
        // isBlank is true, and onRename is not called.
        if (clickedButton == ButtonIndex.SECOND && (!StringsKt.isBlank(name))) {
            onRename.invoke(StringsKt.trim((CharSequence) name).toString());
            return false;
        }
        return false;
    }

    /**
     * Same rule again, for showRenameChatDialog. The trimmed input goes to onRename.
     */
    public static final boolean handleRenameChatResult(Function1<? super String, Unit> onRename, ButtonIndex clickedButton, String name, String ignored) {
        Intrinsics.checkNotNullParameter(onRename, "$onRename");
        Intrinsics.checkNotNullParameter(clickedButton, "index");
        Intrinsics.checkNotNullParameter(name, "input1");
        Intrinsics.checkNotNullParameter(ignored, "<unused var>");
        if (clickedButton == ButtonIndex.SECOND && (!StringsKt.isBlank(name))) {
            onRename.invoke(StringsKt.trim((CharSequence) name).toString());
            return false;
        }
        return false;
    }

    /**
     * Shows the create-project dialog with a title, a description, a hint and one input limited to
     * MAX_NAME_LENGTH.
     */
    public static final void showCreateDialog(FragmentManager childFragmentManager, Function1<? super String, Unit> onCreate) {
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(onCreate, "onCreate");
        // No third button: its text and style are create's defaults (none, SECONDARY)
        UikitDialog dialog = UikitDialog.create(childFragmentManager, ContextExtKt.getStringWithArgs(R.string.project_create_title), ContextExtKt.getStringWithArgs(R.string.project_create_desc), ContextExtKt.getStringWithArgs(R.string.general_cancel), ButtonStyle.SECONDARY, ContextExtKt.getStringWithArgs(R.string.general_confirm), ButtonStyle.PRIMARY, null, ButtonStyle.SECONDARY, 1, ContextExtKt.getStringWithArgs(R.string.project_create_hint), null, MAX_NAME_LENGTH, 0, null, false, ButtonOrientation.HORIZONTAL, (Function3<ButtonIndex, String, String, Boolean>) (button, input, ignored) -> handleCreateResult(onCreate, button, input, ignored));
        // The button setup waits until the dialog is resumed. configureConfirmButton tolerates a
        // null binding, so running it before the views exist would only do nothing.
        FragmentExtKt.runWhenResumed(dialog, () -> configureConfirmButton(dialog));
    }

    public static final void showRenameProjectDialog(FragmentManager childFragmentManager, ProjectInfo project, Function1<? super String, Unit> onRename) {
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        // Here project must be non-null, because its alias prefills the input.
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(onRename, "onRename");
        // The input is prefilled with the project's alias, and the confirm button is not disabled
        // on empty input. The StringsKt.isBlank check in the handler is the only guard before onRename.
        UikitDialog.create(childFragmentManager, ContextExtKt.getStringWithArgs(R.string.project_rename_title), null, ContextExtKt.getStringWithArgs(R.string.general_cancel), ButtonStyle.SECONDARY, ContextExtKt.getStringWithArgs(R.string.general_confirm), ButtonStyle.PRIMARY, null, ButtonStyle.SECONDARY, 1, null, project.getNameAlias(), MAX_NAME_LENGTH, 0, null, false, ButtonOrientation.HORIZONTAL, (Function3<ButtonIndex, String, String, Boolean>) (button, input, ignored) -> handleRenameProjectResult(onRename, button, input, ignored));
    }

    /**
     * A confirm-style dialog with a fixed title and message. Only the second, destructive button
     * leads to onDelete.
     */
    public static final void showDeleteProjectDialog(FragmentManager childFragmentManager, ProjectInfo project, Function0<Unit> onDelete) {
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        // The second button uses general_delete text and DESTRUCTIVE style. The cancel button
        // keeps SECONDARY.
        UikitDialog.create(childFragmentManager, ContextExtKt.getStringWithArgs(R.string.project_delete_title), ContextExtKt.getStringWithArgs(R.string.project_delete_message), ContextExtKt.getStringWithArgs(R.string.general_cancel), ButtonStyle.SECONDARY, ContextExtKt.getStringWithArgs(R.string.general_delete), ButtonStyle.DESTRUCTIVE, null, ButtonStyle.SECONDARY, 0, null, null, 0, 0, null, false, ButtonOrientation.HORIZONTAL, (Function3<ButtonIndex, String, String, Boolean>) (button, first, second) -> handleDeleteProjectResult(onDelete, button, first, second));
    }

    /**
     * sessionInfo is not null-checked here, so callers may pass null.
     */
    public static final void showDeleteChatDialog(FragmentManager childFragmentManager, SessionInfo sessionInfo, Function0<Unit> onDelete) {
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        UikitDialog.create(childFragmentManager, ContextExtKt.getStringWithArgs(R.string.chat_delete_alert_title), ContextExtKt.getStringWithArgs(R.string.text_delete_msg), ContextExtKt.getStringWithArgs(R.string.general_cancel), ButtonStyle.SECONDARY, ContextExtKt.getStringWithArgs(R.string.general_delete), ButtonStyle.DESTRUCTIVE, null, ButtonStyle.SECONDARY, 0, null, null, 0, 0, null, false, ButtonOrientation.HORIZONTAL, (Function3<ButtonIndex, String, String, Boolean>) (button, first, second) -> handleDeleteChatResult(onDelete, button, first, second));
    }

    /**
     * Only onRename is null-checked; sessionInfo may be null.
     */
    public static final void showRenameChatDialog(FragmentManager childFragmentManager, SessionInfo sessionInfo, Function1<? super String, Unit> onRename) {
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(onRename, "onRename");
        // The input is prefilled with the session title, or with null when sessionInfo is null.
        // The length argument is 0 here, where the project dialogs pass MAX_NAME_LENGTH.
        UikitDialog.create(childFragmentManager, ContextExtKt.getStringWithArgs(R.string.rename), null, ContextExtKt.getStringWithArgs(R.string.general_cancel), ButtonStyle.SECONDARY, ContextExtKt.getStringWithArgs(R.string.general_confirm), ButtonStyle.PRIMARY, null, ButtonStyle.SECONDARY, 1, null, sessionInfo != null ? sessionInfo.getTitle() : null, 0, 0, null, false, ButtonOrientation.HORIZONTAL, (Function3<ButtonIndex, String, String, Boolean>) (button, input, ignored) -> handleRenameChatResult(onRename, button, input, ignored));
    }
}
