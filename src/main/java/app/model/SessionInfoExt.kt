@file:JvmName("SessionInfoExt")

package app.model

/**
 * The Kotlin form of the data class's copy for the fields the lists change (Java declares
 * SessionInfo, so Kotlin callers cannot name the arguments of its own copy).
 */
fun SessionInfo.copy(
    title: String? = this.title,
    teamMode: Boolean? = this.teamMode,
    model: ModelListItem? = this.model,
    status: SessionStatusInfo? = this.status,
    query: String? = this.query,
): SessionInfo = copy(
    sessionId, agentName, sessionType, title, parentSessionId, archived, pinnedAt, status,
    createdAt, updatedAt, model, teamMode, projectId, query, workspaceDir, effectiveModel, effectiveModelVariant,
)
