/*
 * Shows a watermark image on the chat page's back button and keeps it current across account
 * changes. registerWatermark stores the fragment, subscribes to login events until the fragment is
 * destroyed, sets the back-button drawable, and watches the agreement LiveData so that the chat
 * config is pushed only when the value actually changes. Starting a login re-renders the watermark
 * and sets it on the button again, and logging out clears the renderer's cache.
 */
package app.chat.container;

import app.chat.bridge.ChatXFragment;
import app.page.PageContract;
import app.context.AppContext;
import app.model2.UserBean;
import app.util.LifecycleOwnerUtils;
import app.util.seq.ServiceLocator;
import app.view.RoundedDrawable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import android.widget.ImageView;
import chat.databinding.ChatxFragmentBinding;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.util.WatermarkRenderer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import app.session.LoginFrom;
import login.LoginListener;
import app.session.LogoutFrom;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import robot.LoginStateProvider;

@SourceDebugExtension({"SMAP\nChatWatermarkDelegate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatWatermarkDelegate.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatWatermarkDelegate\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,60:1\n25#2:61\n25#2:62\n25#2:63\n25#2:64\n*S KotlinDebug\n*F\n+ 1 ChatWatermarkDelegate.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatWatermarkDelegate\n*L\n23#1:61\n34#1:62\n35#1:63\n25#1:64\n*E\n"})
public final class ChatWatermarkDelegate implements PageContract.FooterContract, LoginListener {

    // Set by registerWatermark; onLoginStart throws if this is still unset when it runs.
    public ChatXFragment fragment;

    // Adapts a Kotlin function to a LiveData Observer so a lambda can be passed to observe.
    public static final class FunctionObserver implements Observer, FunctionAdapter {

        public final Function1 function;

        public FunctionObserver(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        @NotNull
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object obj) {
            function.invoke(obj);
        }

        /**
         * Two adapters are equal when they wrap the same function, and hashCode matches this by
         * hashing that function.
         */
        @Override
        public final boolean equals(@Nullable Object obj) {
            return (obj instanceof Observer) && (obj instanceof FunctionAdapter)
                    ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate())
                    : false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }

    // Runs when the fragment is destroyed, so this delegate stops getting login callbacks after
    // the page is gone.
    public static final Unit unregisterAccountListener$lambda$0(ChatWatermarkDelegate chatWatermarkDelegate) {
        Intrinsics.checkNotNullParameter(chatWatermarkDelegate, "this$0");
        ServiceLocator.get(LoginStateProvider.class).removeLoginListener(chatWatermarkDelegate);
        return Unit.INSTANCE;
    }

    public static final Unit registerWatermark$lambda$1(Ref.ObjectRef objectRef, ChatXFragment chatXFragment, Boolean bool) {
        Intrinsics.checkNotNullParameter(objectRef, "$oldVal");
        Intrinsics.checkNotNullParameter(chatXFragment, "$this_registerWatermark");
        // oldVal starts as the value the LiveData held at registration, so a first delivery of
        // that same value does nothing. For example, with a start of true, a delivery of true is
        // skipped, while false pushes the config and makes false the new oldVal.
        if (!Intrinsics.areEqual(bool, objectRef.element)) {
            chatXFragment.pushChatConfig();
            objectRef.element = bool;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void registerWatermark(@NotNull ChatXFragment fragment) {
        // Stored before the login listener is added, because onLoginStart reads this field.
        this.fragment = fragment;
        //将当前对象注册为登录状态监听者。
        ServiceLocator.get(LoginStateProvider.class).addLoginListener(this);
        //注册一个在页面销毁时执行的操作
        LifecycleOwnerUtils.runOnDestroy(fragment, () -> {
            return unregisterAccountListener$lambda$0(this);
        });
        // Runs the fragment's footer hook before the watermark bitmap is read just below.
        fragment.onFooterShow();
        //用于绘制水印的 Drawable 对象。
        RoundedDrawable roundedDrawable = new RoundedDrawable(WatermarkRenderer.instance.getWatermarkBitmap(), -15);
        //给 backButton 设置水印 Drawable
        ChatxFragmentBinding viewBinding = fragment.getViewBinding();
        // The binding or the button may be absent, and in that case no drawable is set.
        if (viewBinding != null) {
            ImageView backButton = viewBinding.backButton;
            if (backButton != null) {
                backButton.setImageDrawable(roundedDrawable);
            }
        }

        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // Seeds the change detector with the current agreement value.
        objectRef.element = ServiceLocator.get(SettingApi.class).getAgreementLiveData().getValue();

        //协议状态变化时刷新聊天配置
        LiveData agreementLiveData = ServiceLocator.get(SettingApi.class).getAgreementLiveData();
        // The observer is bound to the fragment's lifecycle, so it gets updates only while the
        // fragment is active.
        agreementLiveData.observe(fragment, (new FunctionObserver((Function1<Boolean, Unit>) (obj) -> {
                    return registerWatermark$lambda$1(objectRef, fragment, (Boolean)obj);
                })));
    }

    @Override
    public void onFooterShow() {
        // The watermark is rendered only when it is enabled and no bitmap exists yet, so a cached
        // bitmap is reused.
        if (AppContext.instance.getAppInfo().isWatermarkEnabled()) {
            WatermarkRenderer renderer = WatermarkRenderer.instance;
            if (renderer.getWatermarkBitmap() == null) {
                renderer.refreshWatermark();
            }
        }
    }

    @Override
    public void onLoginStart(@NotNull LoginFrom loginFrom, @NotNull UserBean user) {
        Intrinsics.checkNotNullParameter(loginFrom, "loginFrom");
        Intrinsics.checkNotNullParameter(user, "user");

        WatermarkRenderer renderer = WatermarkRenderer.instance;
        // Unlike onFooterShow, this re-renders every time, so the watermark matches the account
        // that is logging in.
        renderer.refreshWatermark();

        RoundedDrawable roundedDrawable = new RoundedDrawable(renderer.getWatermarkBitmap(), -15);
        ChatXFragment chatXFragment = this.fragment;
        // Throws if registerWatermark has not stored a fragment yet.
        if (chatXFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            chatXFragment = null;
        }

        ChatxFragmentBinding viewBinding = chatXFragment.getViewBinding();
        if (viewBinding != null) {
            ImageView backButton = viewBinding.backButton;
            if (backButton != null) {
                backButton.setImageDrawable(roundedDrawable);
            }
        }
    }

    @Override
    public void onLogout(@NotNull LogoutFrom logoutFrom, @NotNull UserBean user) {
        Intrinsics.checkNotNullParameter(logoutFrom, "logoutFrom");
        Intrinsics.checkNotNullParameter(user, "user");
        // Only the renderer's cache is cleared; the button's current drawable is left as it is.
        WatermarkRenderer.instance.clearCache();
    }

    @Override
    public void onLoginSuccess(@NotNull LoginFrom loginFrom, @NotNull UserBean user) {
        // Uses the interface's default onLoginSuccess behaviour; this delegate adds nothing of its
        // own.
        LoginListener.DefaultImpls.onLoginSuccess(this, loginFrom, user);
    }
}
