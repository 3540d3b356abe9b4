/*
 * Builds analytics events for chat and project actions and sends each one at once through
 * Event.send, using a fixed event name and a map of string parameters. Project-level methods
 * always set page to sidebar_page and carry the project id. Chat-level methods take page and chat
 * id from the caller and add project_id only when a non-null id is given. The static $default
 * helpers clear the project id when a mask bit is set, then call the matching chat-level method.
 * No state is kept between calls, so callers go through the shared INSTANCE in any order.
 */
package app.home.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.event2.Event;

import kotlin.TuplesKt;

import java.util.Map;

import kotlin.collections.MapsKt;

@SourceDebugExtension("SMAP\nHomeEventUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeEventUtil.kt\ncom/pelneren/yingshi/business/home/impl/util/HomeEventUtil\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,171:1\n1#2:172\n*E\n")
public final class HomeEventUtil {

    /**
     * Shared instance used by the static helpers and callers; the class has no fields, so each
     * report depends only on its arguments.
     */
    @NotNull
    public static final HomeEventUtil INSTANCE = new HomeEventUtil();

    // Bit 4 of the mask means the project id was left out.
    public static void reportDeleteClick$default(HomeEventUtil homeEventUtil, String page, String cid, Long projectId, int mask, Object marker) {
        if ((mask & 4) != 0) {
            projectId = null;
        }
        // Only bit 4 is looked at; any other mask bits and the marker argument have no effect on
        // the call.
        homeEventUtil.reportDeleteClick(page, cid, projectId);
    }

    /**
     * Same rule as the delete helper: with bit 4 set, delete_confirm_click is sent without
     * project_id.
     */
    public static void reportDeleteConfirmClick$default(HomeEventUtil homeEventUtil, String page, String cid, Long projectId, int mask, Object marker) {
        if ((mask & 4) != 0) {
            projectId = null;
        }
        homeEventUtil.reportDeleteConfirmClick(page, cid, projectId);
    }

    /**
     * With bit 4 set, rename_click carries only page and chat_id.
     */
    public static void reportRenameClick$default(HomeEventUtil homeEventUtil, String page, String cid, Long projectId, int mask, Object marker) {
        if ((mask & 4) != 0) {
            projectId = null;
        }
        homeEventUtil.reportRenameClick(page, cid, projectId);
    }

    /**
     * With bit 4 set, rename_confirm_click carries only page and chat_id.
     */
    public static void reportRenameConfirmClick$default(HomeEventUtil homeEventUtil, String page, String cid, Long projectId, int mask, Object marker) {
        if ((mask & 4) != 0) {
            projectId = null;
        }
        homeEventUtil.reportRenameConfirmClick(page, cid, projectId);
    }

    // Bit 8 of the mask means the project id was left out.
    public static void reportPinClick$default(HomeEventUtil homeEventUtil, String page, String cid, boolean clickType, Long projectId, int mask, Object marker) {
        if ((mask & 8) != 0) {
            projectId = null;
        }
        homeEventUtil.reportPinClick(page, cid, clickType, projectId);
    }

    /**
     * Every parameter value is a string, so the long id is sent as its decimal text; project 42
     * becomes "42".
     */
    public final void reportCreateProjectConfirmClick(@NotNull String position, long projectId) {
        Intrinsics.checkNotNullParameter(position, "position");
        new Event("create_project_confirm_click", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"), TuplesKt.to("position", position), TuplesKt.to("project_id", String.valueOf(projectId)))).send();
    }

    public final void reportAddNewProjectClick(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        new Event("add_new_project_click", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"), TuplesKt.to("position", position))).send();
    }

    /**
     * Both the current and the target project id are sent as text, so one event records where the
     * chat came from and where it went.
     */
    public final void reportMoveToProjectClick(@NotNull String chatId, long projectId, long targetProjectId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        new Event("move_to_project_click", MapsKt.mapOf(TuplesKt.to("chat_id", chatId), TuplesKt.to("project_id", String.valueOf(projectId)), TuplesKt.to("target_project_id", String.valueOf(targetProjectId)))).send();
    }

    /**
     * No page or chat id is taken here: page is fixed to sidebar_page, and project_id is always
     * present because the id is a primitive long.
     */
    public final void reportDeleteProjectClick(long projectId) {
        new Event("delete_project_click", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"), TuplesKt.to("project_id", String.valueOf(projectId)))).send();
    }

    public final void reportDeleteClick(@NotNull String page, @NotNull String cid, @Nullable Long projectId) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(cid, "cid");
        // The base map holds page and chat_id, and project_id is added only for a non-null id. A
        // chat outside any project reports two keys; the same chat in project 7 reports three,
        // with project_id "7".
        Map<String, String> params = MapsKt.mapOf(TuplesKt.to("page", page), TuplesKt.to("chat_id", cid));
        if (projectId != null) {
            params.put("project_id", String.valueOf(projectId.longValue()));
        }
        new Event("delete_click", params).send();
    }

    /**
     * Same two parameters as delete_project_click; only the event name differs.
     */
    public final void reportDeleteProjectConfirmClick(long projectId) {
        new Event("delete_project_confirm_click", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"), TuplesKt.to("project_id", String.valueOf(projectId)))).send();
    }

    public final void reportDeleteConfirmClick(@NotNull String page, @NotNull String cid, @Nullable Long projectId) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(cid, "cid");
        // Built the same way as in reportDeleteClick, so a null id leaves project_id out of the
        // event.
        Map<String, String> params = MapsKt.mapOf(TuplesKt.to("page", page), TuplesKt.to("chat_id", cid));
        if (projectId != null) {
            params.put("project_id", String.valueOf(projectId.longValue()));
        }
        new Event("delete_confirm_click", params).send();
    }

    public final void reportRenameClick(@NotNull String page, @NotNull String cid, @Nullable Long projectId) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(cid, "cid");
        // A null project id leaves project_id out; any other value is added as its decimal text.
        Map<String, String> params = MapsKt.mapOf(TuplesKt.to("page", page), TuplesKt.to("chat_id", cid));
        if (projectId != null) {
            params.put("project_id", String.valueOf(projectId.longValue()));
        }
        new Event("rename_click", params).send();
    }

    /**
     * Fixed sidebar_page plus the project id, the same shape as the other project-level events.
     */
    public final void reportRenameProjectClick(long projectId) {
        new Event("rename_project_click", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"), TuplesKt.to("project_id", String.valueOf(projectId)))).send();
    }

    public final void reportRenameConfirmClick(@NotNull String page, @NotNull String cid, @Nullable Long projectId) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(cid, "cid");
        // As in reportRenameClick, project_id is present only when an id is passed.
        Map<String, String> params = MapsKt.mapOf(TuplesKt.to("page", page), TuplesKt.to("chat_id", cid));
        if (projectId != null) {
            params.put("project_id", String.valueOf(projectId.longValue()));
        }
        new Event("rename_confirm_click", params).send();
    }

    public final void reportRenameProjectConfirmClick(long projectId) {
        new Event("rename_project_confirm_click", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"), TuplesKt.to("project_id", String.valueOf(projectId)))).send();
    }

    /**
     * clickType is sent in clk_type as "1" for true and "0" for false.
     */
    public final void reportPinProjectClick(long projectId, boolean clickType) {
        new Event("pin_project_click", MapsKt.mapOf(TuplesKt.to("page", "sidebar_page"), TuplesKt.to("project_id", String.valueOf(projectId)), TuplesKt.to("clk_type", clickType ? "1" : "0"))).send();
    }

    public final void reportPinClick(@NotNull String page, @NotNull String cid, boolean clickType, @Nullable Long projectId) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(cid, "cid");
        // clk_type goes into the base map, so it is always sent, and project_id is added after it.
        // For clickType false and project 3 the event carries page, chat_id, clk_type "0" and
        // project_id "3".
        Map<String, String> params = MapsKt.mapOf(TuplesKt.to("page", page), TuplesKt.to("chat_id", cid), TuplesKt.to("clk_type", clickType ? "1" : "0"));
        if (projectId != null) {
            params.put("project_id", String.valueOf(projectId.longValue()));
        }
        new Event("pin_click", params).send();
    }

    /**
     * Holds string constants with sidebar_ prefixes, read through its static fields; its INSTANCE
     * holds no state.
     */
    public static final class SidebarSource {

        @NotNull
        public static final SidebarSource INSTANCE = new SidebarSource();

        @NotNull
        public static final String HOVER = "sidebar_hover";

        @NotNull
        public static final String NEW = "sidebar_new";

        @NotNull
        public static final String MOVE_TO = "sidebar_moveto";
    }
}
