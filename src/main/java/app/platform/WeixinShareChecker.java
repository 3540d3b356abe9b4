/*
 * Lets an activity pass only when Umeng's share API reports WeChat as installed; that API is built
 * from the application context on first use and then reused.
 */
package app.platform;

import app.context.AppContext;

import app.login.track.ActivityGate;

import app.util.seq.ClassValue;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

// WeChat availability check through Umeng's UMShareAPI.
@ClassValue(ActivityGate.class)
public final class WeixinShareChecker implements ActivityGate {

    /**
     * LazyKt.lazy runs createShareApi once on the first getShareApi call, guarded by its default
     * synchronized mode.
     */
    @NotNull
    public final Lazy shareApiLazy = LazyKt.lazy(() -> createShareApi());

    public static final UMShareAPI createShareApi() {
        Context context = AppContext.instance.getAppInfo().getApplication();
        return UMShareAPI.get(context);
    }

    @Override
    public boolean isAllowed(@NotNull Activity activity) {
        // False means WeChat is not installed, so the gate stays closed.
        return getShareApi().isInstall(activity, SHARE_MEDIA.WEIXIN);
    }

    public final UMShareAPI getShareApi() {
        Object value = shareApiLazy.getValue();
        return (UMShareAPI) value;
    }
}
