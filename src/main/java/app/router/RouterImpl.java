/*
 * Fulfils Router by forwarding each call to RouterDefaults with itself as the first argument, so
 * its behavior is exactly the fallback behavior: nothing is intercepted or opened, every relink is
 * accepted, every scheme is refused, and there is no current page.
 */
package app.router;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.Activity;
import android.content.Context;

import app.util.seq.ClassRef;

@ClassRef(Router.class)
public final class RouterImpl implements Router {
    @Override
    public void reset() {
        Router.RouterDefaults.reset(this);
    }

    @Override
    public void init2(@NotNull Context context) {
        // init2 forwards to RouterDefaults.init, so the context is checked for null and nothing
        // else happens.
        Router.RouterDefaults.init(this, context);
    }

    @Override
    public boolean shouldInterceptActivity(@NotNull Activity activity) {
        return Router.RouterDefaults.shouldInterceptActivity(this, activity);
    }

    @Override
    public void openSchema(@Nullable Context context, @NotNull String url) {
        Router.RouterDefaults.openSchema(this, context, url);
    }

    @Override
    public boolean canHandleRelink(@NotNull AgentInfo relink) {
        return Router.RouterDefaults.canHandleRelink(this, relink);
    }

    @Override
    public boolean supportsScheme(@NotNull String url) {
        // Although the parameter is named url, it is passed as the scheme, and the result is false
        // for any input.
        return Router.RouterDefaults.supportsScheme(this, url);
    }

    @Override
    public @Nullable String getCurrentPage() {
        return Router.RouterDefaults.getCurrentPage(this);
    }
}
