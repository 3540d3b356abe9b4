package action.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import app.feedback.RobotBean;

import app.util.seq.ClassRef;

/**
 * The api module's ActionHandler default (it does nothing), used only when no module serves the
 * interface; app/action/report/ReportRouterImpl is the one that opens the report page.
 */
@ClassRef(ActionHandler.class)
public final class ActionHandlerImpl implements ActionHandler {
    @Override
    public void open(@NotNull Context context, int actionType, @Nullable RobotBean bean) {
        // Behaviour is whatever the shared default does; there is no type dispatch of its own.
        ActionHandler.Defaults.open(this, context, actionType, bean);
    }
}
