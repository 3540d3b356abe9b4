/*
 * Contract with two operations that each take an Android Context: initialize, and getComponents,
 * which returns a list of RobotKey.
 */
package app.core.config;

import android.content.Context;

import java.util.List;

import app.account.RobotKey;

public interface ComponentRegistrar {
    void initialize(Context context);

    List<RobotKey> getComponents(Context context);
}
