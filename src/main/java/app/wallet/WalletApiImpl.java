/*
 * Concrete WalletApi, annotated with ClassRef naming WalletApi. It owns two LiveData objects
 * created with the instance and hands out the same ones on every get. Every other operation
 * forwards to WalletApiDefaults except showNotSupported, which shows a toast. As a result, login
 * checks answer false, fetches complete with null and purchase calls launch nothing.
 */
package app.wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.util.seq.ClassRef;

import kotlin.Unit;

import androidx.activity.result.contract.ActivityResultContract;

import wallet.AccountInfo;
import wallet.GetUserExtraInfoResp;
import wallet.UserSubscriptionResp;
import wallet.WorkspaceMeta;

/**
 * 钱包 API 实现类
 */
@ClassRef(value = WalletApi.class)
public final class WalletApiImpl implements WalletApi {
    /**
     * Starts with no value, so getValue returns null until an AccountInfo is set;
     * WalletApiKt.findWalletService reads it.
     */
    @NotNull
    public final MutableLiveData<AccountInfo> balanceLiveData = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<WorkspaceMeta> purchaseLiveData = new MutableLiveData<>();

    /**
     * Forwarding passes this as the first argument, which the fallback does not read.
     */
    @Override
    public void openWebPage(@NotNull Context context, @Nullable String url, @NotNull String title, @NotNull String path, boolean openQuickApp) {
        WalletApiDefaults.openWebPage(this, context, url, title, path, openQuickApp);
    }

    @Override
    @NotNull
    public Fragment createFragment() {
        return WalletApiDefaults.createFragment(this);
    }

    @Override
    public void prepare(@Nullable Context context) {
        WalletApiDefaults.prepare(this, context);
    }

    @Override
    public void ensureReady(@NotNull Context context) {
        WalletApiDefaults.ensureReady(this, context);
    }

    @Override
    public <T extends Parcelable> void launchPurchasePage(@NotNull Context context, @NotNull PurchaseParam<T> param, @Nullable Function1<? super String, Unit> onResult) {
        // The fallback never calls onResult, so a caller waiting on it gets no answer.
        WalletApiDefaults.launchPurchasePage(this, context, param, onResult);
    }

    @Override
    public @NotNull
    <T extends Parcelable> ActivityResultContract<PurchaseParam<T>, PurchaseResult<T>> createPurchaseContract() {
        return WalletApiDefaults.createPurchaseContract(this);
    }

    @Override
    public @Nullable
    Object fetchWallet(@NotNull Continuation<? super UserSubscriptionResp> continuation) {
        return WalletApiDefaults.fetchWallet(this, continuation);
    }

    /**
     * 获取钱包详情
     */
    @Override
    @Nullable
    public Object fetchWalletDetail(@NotNull Continuation<? super GetUserExtraInfoResp> continuation) {
        return WalletApiDefaults.fetchWalletDetail(this, continuation);
    }

    /**
     * Uses fm only for its null check and shows a fixed toast text.
     */
    @Override
    public void showNotSupported(@NotNull FragmentManager fm) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        ToastUtil.show("功能暂不支持");
    }

    @Override
    @NotNull
    public String formatAmount(long amount) {
        return WalletApiDefaults.formatAmount(this, amount);
    }

    @Override
    public @Nullable
    Object checkPurchase(long orderId, @NotNull Continuation<? super Boolean> continuation) {
        return WalletApiDefaults.checkPurchase(this, orderId, continuation);
    }

    /**
     * Returns the same field on each call, so every observer and writer shares one LiveData per
     * WalletApiImpl instance.
     */
    @Override
    public @NotNull
    MutableLiveData<AccountInfo> getBalanceLiveData() {
        return balanceLiveData;
    }

    @Override
    public @NotNull
    MutableLiveData<WorkspaceMeta> getPurchaseLiveData() {
        return purchaseLiveData;
    }

    /**
     * Resolves to false without suspending, through the fallback.
     */
    @Override
    public @Nullable Object isLoggedIn(@NotNull Continuation<? super Boolean> continuation) {
        return WalletApiDefaults.isLoggedIn(this, continuation);
    }
}
