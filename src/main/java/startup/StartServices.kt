package startup

import android.app.Activity
import app.context.ActivityGate
import app.context.ConfigService
import app.util.AppFrontBackHelper
import app.util.seq.ClassValue
import com.pelneren.yingshi.app.MainSplashActivity

/**
 * The base URL AppContext hands out: the same setting the network config built at start reads
 * (the system property yingshi.base_url; see [NetworkInitTask.baseUrl]).
 */
@ClassValue(ConfigService::class)
class StartConfigService : ConfigService {
    override fun getBaseUrl(): String = NetworkInitTask.baseUrl()
}

/**
 * AppContext's activity gate: no activity is singled out (the interface's default), the page key
 * is the class name of the activity on top, empty when none is, and the launch activity is the
 * splash.
 */
@ClassValue(ActivityGate::class)
class StartActivityGate : ActivityGate {
    override fun isSupportedActivity(activity: Activity): Boolean =
        ActivityGate.DefaultImpls.isSupportedActivity(this, activity)

    override fun getPageKey(): String = AppFrontBackHelper.getCurrentActivity()?.javaClass?.name ?: ""

    override fun getActivityClassName(): String = MainSplashActivity::class.java.name
}
