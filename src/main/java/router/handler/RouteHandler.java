/*
 * Common handler contract: each implementation returns false to decline a URI and true to claim
 * it.
 */
package router.handler;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.net.Uri;

public interface RouteHandler {
   boolean handle(@NotNull Context context, @NotNull Uri uri);
}
