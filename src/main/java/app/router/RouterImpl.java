package app.router;

import Li.l_2;
import Li.m_2;

import android.app.Activity;
import android.content.Context;

import app.util.seq.ClassRef;

/**
 * Every method forwards to RouterDefaults, so this router opens nothing, intercepts nothing,
 * accepts every relink and supports no scheme.
 */
@ClassRef(Router.class)
public final class RouterImpl implements Router {
    @Override
    public void reset() {
        Router.RouterDefaults.reset(this);
    }

    /**
     * init2 maps onto the default named init; the context is only checked for null.
     */
    @Override
    public void init2(@l_2 Context context) {
        Router.RouterDefaults.init(this, context);
    }

    @Override
    public boolean shouldInterceptActivity(@l_2 Activity activity) {
        return Router.RouterDefaults.shouldInterceptActivity(this, activity);
    }

    @Override
    public void openSchema(@m_2 Context context, @l_2 String url) {
        Router.RouterDefaults.openSchema(this, context, url);
    }

    @Override
    public boolean canHandleRelink(@l_2 AgentInfo relink) {
        return Router.RouterDefaults.canHandleRelink(this, relink);
    }

    @Override
    public boolean supportsScheme(@l_2 String url) {
        return Router.RouterDefaults.supportsScheme(this, url);
    }

    @Override
    public @m_2 String getCurrentPage() {
        return Router.RouterDefaults.getCurrentPage(this);
    }
}
