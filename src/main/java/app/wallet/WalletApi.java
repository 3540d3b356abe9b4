/*
 * Declares the wallet operations the app calls: balance and purchase LiveData, setup hooks,
 * purchase launching or a purchase result contract, web pages, the wallet fragment, and fetches in
 * the Continuation-passing form of Kotlin suspend functions. WalletApiDefaults holds fallback
 * bodies that implementations can forward to; each one returns a fixed value or does nothing.
 * WalletApiCompanion and the TAG fields supply a shared tag string.
 */
package app.wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import androidx.activity.result.contract.ActivityResultContract;

import wallet.AccountInfo;
import wallet.GetUserExtraInfoResp;
import wallet.UserSubscriptionResp;
import wallet.WorkspaceMeta;

public interface WalletApi {

    /**
     * Holds the single INSTANCE, also exposed as WalletApi.DEFAULT, plus a TAG with the same value
     * as the interface's own TAG.
     */
    final class WalletApiCompanion {
        @NotNull
        public static final String TAG = "WalletTag";
        public static final WalletApiCompanion INSTANCE = new WalletApiCompanion();
    }

    /**
     * Each fallback takes the instance it serves as its first argument, but only
     * launchPurchasePageDefault reads it.
     */
    final class WalletApiDefaults {
        /**
         * Returns the boxed result directly instead of suspending, so the caller resumes at once
         * with false.
         */
        @Nullable
        public static Object isLoggedIn(@NotNull WalletApi walletApi, @NotNull Continuation<? super Boolean> continuation) {
            return Boxing.boxBoolean(false);
        }

        /**
         * Returns an empty string for every amount.
         */
        @NotNull
        public static String formatAmount(@NotNull WalletApi walletApi, long amount) {
            return "";
        }
        /**
         * Reports false for any orderId without suspending.
         */
        @Nullable
        public static Object checkPurchase(@NotNull WalletApi walletApi, long orderId, @NotNull Continuation<? super Boolean> continuation) {
            return Boxing.boxBoolean(false);
        }

        /**
         * Only rejects a null fm; shows nothing.
         */
        public static void showNotSupported(@NotNull WalletApi walletApi, @NotNull FragmentManager fm) {
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        /**
         * Completes at once with a null response.
         */
        @Nullable
        public static Object fetchWalletDetail(@NotNull WalletApi walletApi, @NotNull Continuation<? super GetUserExtraInfoResp> continuation) {
            return null;
        }

        /**
         * Null-checks context, title and path but lets url be null; opens nothing and ignores
         * openQuickApp.
         */
        public static void openWebPage(@NotNull WalletApi walletApi, @NotNull Context context, @Nullable String url, @NotNull String title, @NotNull String path, boolean openQuickApp) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(path, "path");
        }

        /**
         * Returns a new empty Fragment on each call.
         */
        @NotNull
        public static Fragment createFragment(@NotNull WalletApi walletApi) {
            return new Fragment();
        }

        public static void prepare(@NotNull WalletApi walletApi, @Nullable Context context) {
        }

        public static void ensureReady(@NotNull WalletApi walletApi, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        /**
         * Checks context and param, then returns without launching anything or calling onResult.
         */
        public static <T extends Parcelable> void launchPurchasePage(@NotNull WalletApi walletApi, @NotNull Context context, @NotNull PurchaseParam<T> param, @Nullable Function1<? super String, Unit> onResult) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(param, "param");
        }

        @NotNull
        public static <T extends Parcelable> ActivityResultContract<PurchaseParam<T>, PurchaseResult<T>> createPurchaseContract(@NotNull WalletApi walletApi) {
            return new ActivityResultContract<PurchaseParam<T>, PurchaseResult<T>>() {

                @Override
                public Intent createIntent(Context context, PurchaseParam<T> input) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(input, "input");
                    // The Intent has no action, component or extras set.
                    Intent intent = new Intent();
                    return intent;
                }

                @Override
                public PurchaseResult<T> parseResult(int resultCode, Intent intent) {
                    // Ignores resultCode and intent, so every outcome maps to a PurchaseResult
                    // built from the same arguments.
                    return new PurchaseResult<T>(0, false, null, 7, null);
                }
            };
        }

        @Nullable
        public static Object fetchWallet(@NotNull WalletApi walletApi, @NotNull Continuation<? super UserSubscriptionResp> continuation) {
            return null;
        }

        /**
         * Applies Kotlin default arguments for launchPurchasePage. A non-null last argument marks
         * a super call, which is rejected with UnsupportedOperationException. Bit 4 (the third
         * parameter) replaces onResult with null. The call then goes through the interface, so the
         * implementation's override runs; for example, mask 4 launches with onResult null even if
         * a callback was passed.
         */
        public static void launchPurchasePageDefault(WalletApi walletApi, Context context, PurchaseParam param, Function1 function1, int mask, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchPurchasePage");
            }
            if ((mask & 4) != 0) {
                function1 = null;
            }
            walletApi.launchPurchasePage(context, param, function1);
        }
    }
    /**
     * Get balance live data
     */
    @NotNull
    MutableLiveData<AccountInfo> getBalanceLiveData();

    /**
     * Get purchase workspace meta
     */
    @NotNull
    MutableLiveData<WorkspaceMeta> getPurchaseLiveData();

    /**
     * Prepare wallet api
     */
    void prepare(@Nullable Context context);

    /**
     * Ensure wallet api is ready
     */
    void ensureReady(@NotNull Context context);

    /**
     * Launch purchase page
     *
     * @param context   context
     * @param param     purchase params
     * @param onResult  callback for result
     */
    <T extends Parcelable> void launchPurchasePage(
        @NotNull
        Context context,
        @NotNull
        PurchaseParam<T> param,
        @Nullable
        Function1<? super String, Unit> onResult);

    /**
     * Get activity contract for purchase
     */
    @NotNull
    <T extends Parcelable> ActivityResultContract<PurchaseParam<T>, PurchaseResult<T>> createPurchaseContract();

    /**
     * Open web page
     *
     * @param context   context
     * @param url       url
     * @param title     title
     * @param path      path
     */
    void openWebPage(
        @NotNull
        Context context,
        @Nullable
        String url,
        @NotNull
        String title,
        @NotNull
        String path,
        boolean openQuickApp);

    /**
     * Create wallet page fragment
     */
    @NotNull
    Fragment createFragment();

    /**
     * Fetch wallet
     */
    @Nullable
    Object fetchWallet(
        @NotNull
        Continuation<? super UserSubscriptionResp> continuation);

    /**
     * Fetch wallet detail
     */
    @Nullable
    Object fetchWalletDetail(
        @NotNull
        Continuation<? super GetUserExtraInfoResp> continuation);

    /**
     * Format amount
     *
     * @param amount    amount
     */
    @NotNull
    String formatAmount(long amount);

    /**
     * Show not supported message
     *
     * @param fm    fragment manager
     */
    void showNotSupported(
        @NotNull
        FragmentManager fm);

    /**
     * Check purchase
     *
     * @param orderId   order id
     */
    @Nullable
    Object checkPurchase(long orderId, @NotNull Continuation<? super Boolean> continuation);


    /**
     * Follows the Continuation-passing form: a value returned directly is the result, which
     * WalletApiDefaults.isLoggedIn uses to answer false without suspending.
     */
    @Nullable
    Object isLoggedIn(@NotNull Continuation<? super Boolean> continuation);

    /**
     * Same object as WalletApiCompanion.INSTANCE.
     */
    @NotNull WalletApiCompanion DEFAULT = WalletApiCompanion.INSTANCE;

    /**
     * Repeats WalletApiCompanion.TAG's value as a separate constant.
     */
    @NotNull String TAG = "WalletTag";
}
