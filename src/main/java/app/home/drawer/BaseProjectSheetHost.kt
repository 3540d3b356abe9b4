package app.home.drawer

import app.home.drawer.DradaviaTopicItemBinder.DradaviaTopicItem
import app.model.ProjectInfo

/**
 * A fragment that can show MoveToProjectBottomSheet as a child: the sheet walks up its parents to
 * the nearest host and hands it the writes (move a session, create a project).
 */
interface BaseProjectSheetHost {
    val sessionsHost: SessionsHost

    interface SessionsHost {
        /** Moves the session of [item] into project [projectId]; [onResult] gets whether it moved. */
        fun moveToProject(item: DradaviaTopicItem, projectId: Long, onResult: (Boolean) -> Unit)

        /** Creates a project named [name]; [onResult] gets it, or null when creation failed. */
        fun createProject(name: String, onResult: (ProjectInfo?) -> Unit)
    }
}
