/*
 * Forwards an action request to the report screen: open takes a context, a target type and an
 * optional robot bean and passes all three unchanged to the report activity's companion start
 * method.
 */
package app.action.report;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.pelneren.yingshi.business.action.impl.report.ReportActivity;

import action.api.ActionHandler;

import app.feedback.RobotBean;
import app.util.seq.ClassValue;

@ClassValue(ActionHandler.class)
public final class ReportRouterImpl implements ActionHandler {
    @Override
    public void open(@NotNull Context context, int targetType, @Nullable RobotBean robotBean) {
        // Throws at once on a null context, so nothing is started.
        Intrinsics.checkNotNullParameter(context, "context");
        ReportActivity.Companion.start(context, targetType, robotBean);
    }
}
