/*
 * Turns a SessionInfo into a SessionInfoPayload by copying the session id, title, model, team
 * mode, status and query, in that argument order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nDradaviaSession.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DradaviaSession.kt\ncom/example/app/common/bean/dradavia/DradaviaSessionKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,181:1\n1#2:182\n*E\n"})
public final class DradaviaSessionKt {
    @NotNull
    public static final SessionInfoPayload toSummary(@NotNull SessionInfo session) {
        // A null session is rejected here with an exception naming the receiver, before any getter
        // runs.
        Intrinsics.checkNotNullParameter(session, "<this>");
        String sessionId = session.getSessionId();
        String title = session.getTitle();
        // An empty title is passed on as null
        return new SessionInfoPayload(sessionId, title.length() > 0 ? title : null, session.getModel(), session.getTeamMode(), session.getStatus(), session.getQuery());
    }
}
