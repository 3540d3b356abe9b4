/*
 * Keeps the signed-in user's wallet state in one process-wide object and talks to the commerce
 * backend through blocking Retrofit calls whose string bodies are parsed with Gson. Most network
 * helpers catch every exception and return null, so callers check a response with isSuccess before
 * unwrap asserts it is non-null. LiveData fields carry the selected workspace, the current account
 * info and the subscription. The observers installed by init make each published workspace trigger
 * a membership fetch whose result lands in payEventLiveData. Both payment flows can create a
 * charge on the server, hand the third-party step to PaymentService, poll the charge status a
 * bounded number of times and report the outcome as a payment_result event.
 */
package app.wallet2

import log.Logger
import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.account.AccountManager
import app.chat.model3.BaseResponseKt.isSuccess
import app.response.ResultUtils.isSuccess
import app.util.GsonProvider
import app.util.ValueFormats
import app.util.seq.ServiceLocator
import app.event2.Event
import app.kv.KvPrimitivePropertyDelegate
import app.kv.MmkvValueDelegate
import app.wallet.CreditPayRequest
import app.wallet.PaymentChannel
import app.wallet.PaymentService
import app.wallet.RefreshUserSubInfoEvent
import app.wallet.SupportMultimodal
import app.wallet.UserExtraInfoEvent
import app.wallet.WalletApi
import app.wallet.history.HistoryTab
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.pelneren.yingshi.common.util.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recharge.RechargeItemBinder.RechargeItem
import wallet.AccountInfo
import wallet.CreditBean
import wallet.ComboInfo
import wallet.CreditResp
import wallet.GetCreditDetailsResp
import wallet.GetUserExtraInfoResp
import wallet.GetWorkspaceDetailResp
import wallet.PayResp
import wallet.PrivilegeResp
import wallet.ProductBean
import wallet.PurchaseStatusResp
import wallet.TransactionRecordsResp
import wallet.TransactionsResp
import wallet.UserSubscriptionResp
import wallet.WorkspaceDetail
import wallet.WorkspaceMeta
import wallet.subscription.SubscriptionState
import com.google.gson.JsonObject
import com.pelneren.yingshi.common.util.runSafely
import app.response.BaseRespValue
import wallet.ExtendedAccount
import wallet.ProductItem
import wallet.SubscriptionDuration
import wallet.subscription.SubscriptionCardBinder
import app.model2.UserBean
import com.pelneren.yingshi.business.setting.api.SettingApi
import app.coroutine.AppDispatchers
import app.chat.listener.ChatLoginListener
import app.session.LoginFrom
import app.session.LogoutFrom

/**
 * Wallet repository: member and workspace info, credit and subscription products,
 * and the credit purchase and subscription payment flows.
 */
object WalletRepository {

    /**
     * Named MMKV instance that backs the delegated properties below, so their values persist
     * across process restarts.
     */
    val mmkv: MMKV = MMKV.mmkvWithID("WalletRepository")

    // Products for recharge
    var creditProducts: List<RechargeItem> = emptyList()

    // Latest user subscription
    private val subscriptionLiveData: MutableLiveData<UserSubscriptionResp?> = MutableLiveData()

    // Stored user equity data (ExtendedAccount)
    var _memberShipInfo by MmkvValueDelegate(ExtendedAccount::class, mmkv, "userEquityData", ExtendedAccount())

    // Stored workspace detail
    var _workspaceDetail by MmkvValueDelegate(WorkspaceDetail::class, mmkv, "workspaceDetail", WorkspaceDetail(0L, "", 0L, false, 0L, 0, 0, 0, 0, 0, false))

    // Plan not support closed flag
     var planNotSupportClosed by KvPrimitivePropertyDelegate(Boolean::class, mmkv, "planNotSupportClosed", false)

    // Selected workspace from the user extra info
    val _userExtraInfoLiveData: MutableLiveData<WorkspaceMeta?> = MutableLiveData(null)

    /**
     * Current account info: updateMembership writes the fetched membership here and logout clears
     * it to null. memberInfoLiveData and getAccountInfoLiveData both read this same object.
     */
    val payEventLiveData: MutableLiveData<AccountInfo?> = MutableLiveData(null)

    /**
     * Emits null whenever the current pay event is not a ExtendedAccount, even if it is another
     * AccountInfo.
     */
    val memberInfoLiveData: LiveData<ExtendedAccount?> = payEventLiveData.map {
        // The safe cast yields null for any other AccountInfo subtype instead of throwing. As a
        // LiveData map, it follows the source only while memberInfoLiveData itself has active
        // observers.
        it as? ExtendedAccount
    }

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Entry point for wallet setup: it preloads member info only when already logged in. Each call
     * adds a new AuthStateListener, whose onReady repeats the same refresh.
     */
    fun initWallet() {
        if (AccountManager.isLoggedIn()) {
            // pre-load member info
            refreshMemberInfoAsync()
        }
        AccountManager.addListener(AuthStateListener())

        // Main.immediate runs without a dispatch when the caller is already on the main thread.
        // init launches its own Main coroutine anyway, so the observers are always registered on
        // the main thread.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            init()
        }
    }

    // Base url of the web site
    fun getBaseUrl(): String {
        return "https://www.studio.example"
    }

    /**
     * Runs prefetch and then refreshSubInfo, in that order, on IO. The new scope is not stored, so
     * nothing can cancel this work.
     */
    fun refreshMemberInfoAsync() {
        CoroutineScope(Dispatchers.IO).launch { prefetch(); refreshSubInfo() }
    }


    /**
     * Makes [workspaceId] the default workspace on the IO dispatcher, then refreshes the user's
     * extra info so the selected workspace is published; false when the switch failed.
     */
    suspend fun switchWorkspace(workspaceId: Long): Boolean {
        val switched = withContext(Dispatchers.IO) { updateWorkSpace(workspaceId) }
        // The refresh runs only after a successful switch. The newly published selected workspace
        // then reaches onBalanceChanged, which reloads membership for it.
        if (switched) refreshUserExtraInfo()
        return switched
    }

    /**
     * Fetches the credit details of the workspace [workspaceId] on the IO dispatcher.
     * Returns [GetCreditDetailsResp] or null.
     */
    suspend fun fetchComboDetail(workspaceId: Long): GetCreditDetailsResp? = withContext(Dispatchers.IO) { getCreditDetails(workspaceId) }

    /**
     * Loads the credit combos, wraps each as a ProductBean, lets PaymentService enrich them, then
     * pairs each enriched product with its source combo. Returns null when the request or its
     * status failed; a successful call can return an empty list. execute blocks and no dispatcher
     * is switched here, so callers need to be off the main thread.
     */
    suspend fun fetchCreditItems(): List<RechargeItem>? {
        val result = try {
            val call = NetworkManager.apiService.get("/matrix/api/v1/charge/combo/credit", emptyMap(), emptyMap(), null)
            val response= call.execute()
            // When the body is null, the error body is parsed instead, so a server error still
            // yields a response object that isSuccess can reject. Gson returns null for a null
            // string.
            val text = response.body() ?: response.errorBody()?.string()
            NetworkManager.gson.fromJson<CreditResp>(text, object : TypeToken<CreditResp?>() {}.type) as CreditResp?
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isOnlineEnv()) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }
        // Gating on isSuccess is what makes the non-null assertion in unwrap hold.
        if (isSuccess(result)) {
            val productList = unwrap(result).creditComboList
            val wrappers = productList?.map {
                // Missing fields fall back to an empty string or 0. The discount id is empty and
                // the raw amount is 0 here.
                ProductBean(it.productID ?: "", it.comboID ?: 0L, "", it.amount ?: 0L, it.currency ?: "", 0L)
            } ?: emptyList()
            val enrichProducts = ServiceLocator.get(PaymentService::class.java).enrichProducts(wrappers)
            val rechargeItems = enrichProducts.map { product ->
                val first = productList?.find { it.comboID == product.bean.comboId }
                val first2 = if (first != null) {
                    RechargeItem(first, product)
                } else {
                    null
                }
                first to first2
            }.mapNotNull { (_, b) ->
                b
            }
            // Only a non-empty list replaces the cache, so a successful but empty response keeps
            // the previous creditProducts.
            if (rechargeItems.isNotEmpty()) {
                // update local cache
                creditProducts = rechargeItems
            }
            return rechargeItems
        }
        return null
    }

    /**
     * Blocking GET of the subscription privilege data. Any exception is logged and turned into
     * null; a parsed error body is returned as is.
     */
    fun loadPrivilege(): PrivilegeResp? {
        return try {
            val call = NetworkManager.apiService.get("/matrix/api/v2/charge/combo/app/privilege", emptyMap(), emptyMap(), null)
            val response = call.execute()
            val text = response.body() ?: response.errorBody()?.string()
            val type = object : TypeToken<PrivilegeResp?>() {}.type
            NetworkManager.gson.fromJson<PrivilegeResp?>(text, type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isOnlineEnv()) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserSubInfoEvent(event: RefreshUserSubInfoEvent) {
        // EventBus delivers on the main thread, and the blocking fetch is moved to IO.
        CoroutineScope(Dispatchers.IO).launch { refreshSubInfo() }
    }

    /**
     * Builds one SubscriptionState per subscription duration, holding its enriched products as
     * cards, and returns them with the receipt. Returns null only when the privilege call is not
     * successful. loadPrivilege blocks the caller's thread before the first suspension point.
     */
    suspend fun fetchSubscriptionItems(): Pair<List<SubscriptionState>, String?>? {
        val privilegeResp = loadPrivilege()
        if (!isSuccess(privilegeResp)) {
            return null
        }
        val result = ArrayList<SubscriptionState>()
        val elements = unwrap(privilegeResp).subscriptionDurations
        // A successful response without durations is not an error: it gives an empty list together
        // with the receipt.
        if (elements == null) {
            return Pair(result, unwrap(privilegeResp).receipt)
        }
        for (item in elements) {
            val duration = item
            val state = SubscriptionState()
            state.planId = (duration.durationTypeValue)
            state.activePlan = (duration.durationTagValue)
            val arrayList: MutableList<ProductBean> = ArrayList<ProductBean>()
            for (combo in duration.subscriptionList) {
                // Null combo fields default to an empty string or 0, so an unpriced combo gets
                // payAmount 0.
                arrayList.add(ProductBean(combo.productId ?: "", combo.comboId ?: 0L, combo.discountId ?: "", combo.payAmount ?: 0L, combo.currency ?: "", combo.rawAmount ?: 0L))
            }
            val enrichProducts = ServiceLocator.get(PaymentService::class.java).enrichSubscriptionProducts(arrayList)
            Logger.warn("WalletRepo") { "server product size: " + arrayList.size + ", filtered product size: " + enrichProducts.size }
            // The call first hops to Main, and getSubscribePageInfoList then moves its own work to
            // Default; the list it returns is the same either way.
            val subscribePageInfoCall = withContext(Dispatchers.Main) {
                getSubscribePageInfoList(
                    enrichProducts,
                    duration
                )
            }
            state.items = subscribePageInfoCall
            // A duration whose products all fail to match or enrich is left out. result can
            // therefore hold fewer states than the server sent durations.
            if (!state.items.isNullOrEmpty()) result.add(state)
        }
        return Pair(result, unwrap(privilegeResp).receipt)
    }

    /**
     * getTokenPlanRemains sends the order id as its X-Group-Id header.
     */
    suspend fun queryOrder(orderId: String): TokenPlanResponse? = withContext(Dispatchers.IO) { getTokenPlanRemains(orderId) }

    /**
     * The workspace comes from WalletApi's current balance. If that balance is missing or not a
     * WorkspaceDetail, workspace_id is sent as 0.
     */
    fun listCreditRecords(tab: HistoryTab, pageSize: Int, pageToken: Long): TransactionsResp? {
        val balance: AccountInfo? = ServiceLocator.get(
            WalletApi::class.java
        ).balanceLiveData.value
        val workSpaceDetail: WorkspaceDetail? = balance as? WorkspaceDetail
        val jsonOf = GsonProvider.jsonOf(
            "workspace_id" to ValueFormats.orDefaultLong(workSpaceDetail?.workspaceId, 0),
            "next_page_token" to pageToken
        )
        // Consumed maps to type 1 and Purchased to type 2. Any other tab leaves type out of the
        // body entirely rather than sending null.
        val type: Int? = when (tab) {
            HistoryTab.Consumed -> 1
            HistoryTab.Purchased -> 2
            else -> null
        }
        if (type != null) {
            jsonOf.addProperty("type", type)
        }
        return try {
            // Blocking POST, so this function also has to run off the main thread.
            val call = NetworkManager.apiService.postJson("/matrix/api/v1/commerce/list_credit_record", emptyMap(), jsonOf, emptyMap(), null)
            val response = call.execute()
            val text = response.body() ?: response.errorBody()?.string()
            val type = object : TypeToken<TransactionsResp?>() {}.type
            NetworkManager.gson.fromJson<TransactionsResp?>(text, type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isOnlineEnv()) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }
    }

    /**
     * The value passed as calledPayChannel is sent as workspace_id by fetchTransactionRecords.
     */
    suspend fun fetchRedeemCombo(calledPayChannel: Long): TransactionRecordsResp? = withContext(Dispatchers.IO) { fetchTransactionRecords(calledPayChannel) }

    suspend fun fetchUserInfo(): GetUserExtraInfoResp? = withContext(Dispatchers.IO) { fetchUserExtraInfo() }

    /**
     * Blocking GET of the user's subscription. A parsed error response is returned to the caller
     * even though only a successful one is published to subscriptionLiveData.
     */
    fun loadSubscribeInfo(): UserSubscriptionResp? {
        val result = try {
            val v =  NetworkManager.apiService.get("/v1/api/user/subscription", emptyMap(), emptyMap(), null)
            val response= v.execute()
            val text = response.body() ?: response.errorBody()?.string()
            NetworkManager.gson.fromJson<UserSubscriptionResp>(
                text, object : TypeToken<UserSubscriptionResp>() {}.type
            ) as UserSubscriptionResp?
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isOnlineEnv()) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }

        if (isSuccess(result)) {
            // Set directly on the main thread, posted from any other.
            setValueSafely(subscriptionLiveData, unwrap(result))
        }
        return result
    }

    /**
     * Delegates to fetchWorkspaceDetail on IO.
     */
    suspend fun fetchOrderDetail(workspaceId: Long): GetWorkspaceDetailResp? = withContext(Dispatchers.IO) { fetchWorkspaceDetail(workspaceId) }

    /**
     * Refreshes user extra info, publishes the selected workspace and posts a [UserExtraInfoEvent].
     */
    suspend fun refreshUserExtraInfo(): GetUserExtraInfoResp? {
        val resp = fetchUserInfo()
        // Only a successful response publishes anything. If no workspace is marked selected, null
        // is published, and onBalanceChanged ignores null.
        if (isSuccess(resp?.baseResp) == true) {
            val workspaceMeta = resp?.workspaces?.find { it.isSelected }
            Logger.info("WalletRepo") { "refreshUserExtraInfo success: $workspaceMeta" }
            // Publishing here triggers onBalanceChanged through the observer installed by init.
            // When this runs off the main thread, the value is posted and may arrive after the
            // EventBus event below.
            setValueSafely(_userExtraInfoLiveData, workspaceMeta)
            EventBus.getDefault().post(UserExtraInfoEvent(userExtraInfo = resp!!))
        }
        return resp
    }


    /**
     * Purchase credits flow. Returns a PayStatus along with optional charge id.
     */
    suspend fun payOrder(
        activity: Activity,
        channel: PaymentChannel,
        bean: CreditBean,
        sessionId: String,
        eventInfo: Map<String, Any?>
    ): StatusResult {
        val paymentChannel = channel
        val credit = bean
        val sourceId = sessionId
        val paySource = eventInfo
        // Event properties start with status 1. The caller's eventInfo is merged last, so it can
        // override any key set above.
        val hashMap = HashMap<String, Any?>()
        hashMap["status"] = 1
        hashMap["product_type"] = "credit"
        hashMap["source_id"] = sourceId
        hashMap["product_id"] = credit.productID ?: ""
        hashMap["payment_channel"] = paymentChannel.channel
        hashMap["price"] = ValueFormats.orDefaultLong(credit.amount, 0)
        hashMap["price_unit"] = credit.currency ?: ""
        hashMap.putAll(paySource)
        @Suppress("UNCHECKED_CAST") val payEvent = Event("payment_result", hashMap as Map<String, Any>)
        // Only ApiException is caught. Any other exception, including coroutine cancellation
        // during delay, propagates without sending the event.
        try {
            val json = GsonProvider.jsonOf(
                "creditCombo" to GsonProvider.jsonOf(
                    "comboID" to credit.comboID,
                    "credit" to credit.credit,
                    "amount" to credit.amount
                )
            )
            // A transport or parse failure becomes null here, which isSuccess rejects. That
            // produces a non-retryable ApiException with code -1 and the network availability in
            // its message.
            val payResp = try {
                val call = NetworkManager.apiService.postJson("/matrix/api/v1/charge/pay_combo", emptyMap(), json, emptyMap(), null)
                val response = call.execute()
                val text = response.body() ?: response.errorBody()?.string()
                val type = object : TypeToken<PayResp?>() {}.type
                NetworkManager.gson.fromJson<PayResp?>(text, type)
            } catch (e: Exception) {
                e.printStackTrace()
                if (!NetworkManager.config.isOnlineEnv()) {
                    NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
                }
                null
            }
            if (!isSuccess(payResp)) {
                throw ApiException(payResp?.baseResp?.readStatusCode() ?: -1, "pay_combo failed:${payResp?.baseResp?.readStatusMsg()}--network status:${getNetworkStatus()}", false)
            }
            // unwrap is safe because isSuccess accepted payResp above.
            val chargeId: String? = unwrap(payResp).chargeId
            payEvent.putString("charge_id", chargeId)
            payEvent.putLong("payment_time", System.currentTimeMillis())
            // The third-party step runs in the given activity. The server's charge id and the
            // aliJumpUrl (or an empty string) are passed along.
            val thirdPayResult = ServiceLocator.get(PaymentService::class.java).payCredit(activity, paymentChannel, CreditPayRequest(productId = credit.productID ?: "", chargeId = chargeId, alipayOrder = unwrap(payResp).aliJumpUrl ?: ""))
            if (!thirdPayResult.isSuccess) {
                // Only third-party code 1000 is marked retryable. It ends as PurchaseStatus.Cancel with
                // event status 2; every other failure ends as PurchaseStatus.Failed with status 1.
                throw ApiException(thirdPayResult.code, thirdPayResult.message, (thirdPayResult.code == 1000))
            }
            // Polling waits 1 s, then makes at most 3 status requests with a 2 s wait after each.
            // The three polls happen around 1 s, 3 s and 5 s, and a failed third poll is followed
            // by one more 2 s wait, about 7 s in all plus request time. Status 2 ends the loop as
            // paid. Status 3 throws a non-retryable ApiException. Null or any other status counts
            // as still pending.
            delay(1000L)
            var isChargeSuccess = false
            var i = 3

            while (i > 0 && !isChargeSuccess) {
                val chargeStatusResp: PurchaseStatusResp? = fetchChargeStatus(chargeId)
                if ((chargeStatusResp?.statusCode) == 2) {
                    isChargeSuccess = true
                    break
                } else if ((chargeStatusResp?.statusCode) == 3) {
                    throw ApiException(chargeStatusResp.baseResp?.readStatusCode() ?: -1, "get_charge_status failed:${chargeStatusResp.baseResp?.readStatusMsg()}--network status:${getNetworkStatus()}", false)
                }
                i--
                delay(2000L)
            }
            // Event status is 0 when paid and 4 when polling ran out. A timeout also records
            // error_code -1.
            payEvent.putLong("status", (if (isChargeSuccess) 0L else 4L) as Long)
            if (!isChargeSuccess) {
                payEvent.putInt("error_code", -1)
                payEvent.putString("error_msg", "get_charge_status timeout")
            }
            payEvent.send()
            // A timeout still returns the charge id so the caller can check the order later.
            // Failures return null instead.
            return StatusResult(if (isChargeSuccess) PurchaseStatus.Success else PurchaseStatus.Timeout, chargeId)
        } catch (e2: ApiException) {
            // Retryable failures are sent with status 2 and end as Cancel. All other failures are
            // sent with status 1 and end as Failed.
            payEvent.putInt("error_code", e2.code).putString("error_msg", e2.errorMessage).putLong("status", (if (e2.retryable) 2L else 1L) as Long).send()
            return StatusResult(if (e2.retryable) PurchaseStatus.Cancel else PurchaseStatus.Failed, null)
        }
    }

    /**
     * Subscribe flow. Returns a PayStatus and optional chargeId.
     */
    suspend fun subscribe(
        activity: Activity,
        channel: PaymentChannel,
        comboInfo: ComboInfo,
        discountId: String?,
        sourceId: String,
        paySource: Map<String, Any?>
    ): StatusResult {
        val hashMap = HashMap<String, Any?>()
        hashMap["status"] = 1
        hashMap["product_type"] = "subscription"
        hashMap["product_id"] = comboInfo.productId ?: ""
        hashMap["payment_channel"] = channel.channel
        hashMap["source_id"] = sourceId
        hashMap["price"] = ValueFormats.orDefaultLong(comboInfo.payAmount, 0)
        hashMap["price_unit"] = comboInfo.currency ?: ""
        hashMap.putAll(paySource)

        @Suppress("UNCHECKED_CAST") val payEvent = Event("payment_result", hashMap as Map<String, Any>)
        try {
            var payResp: PayResp? = null
            // A server charge is created only when discountId is null or blank. With a discount
            // id, no charge is made here: chargeId stays null and discountId is passed to
            // PaymentService as discountType.
            if (discountId == null || discountId.isBlank()) {
                // A positive realPayAmount wins; otherwise payAmount is sent. For example,
                // realPayAmount 0 with payAmount 1999 sends 1999.
                var pay: Long? = comboInfo.realPayAmount
                if (pay == null || pay <= 0) pay = comboInfo.payAmount
                val json = GsonProvider.jsonOf(
                    "privilegeCombo" to GsonProvider.jsonOf(
                        "comboID" to comboInfo.comboId,
                        "payAmount" to pay,
                        "refundAmount" to comboInfo.refundAmount
                    )
                )
                payResp = try {
                    val call = NetworkManager.apiService.postJson("/matrix/api/v1/charge/pay_privilege_combo", emptyMap(), json, emptyMap(), null)
                    val response = call.execute()
                    val text = response.body() ?: response.errorBody()?.string()
                    val type = object : TypeToken<PayResp?>() {}.type
                    NetworkManager.gson.fromJson<PayResp?>(text, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (!NetworkManager.config.isOnlineEnv()) {
                        NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
                    }
                    null
                }
                if (!isSuccess(payResp)) {
                    throw ApiException(payResp?.baseResp?.readStatusCode() ?: -1, "pay_privilege_combo failed:${payResp?.baseResp?.readStatusMsg()}--network status:${getNetworkStatus()}", false)
                }
            }
            // chargeId exists only when a charge was created above. unwrap is safe because
            // isSuccess already accepted payResp.
            val chargeId = payResp?.let {
                val chargeId = unwrap(it).chargeId
                payEvent.putString("charge_id", chargeId)
                chargeId
            }
            payEvent.putLong("payment_time", System.currentTimeMillis())
            // Without a charge, alipayOrder is an empty string. comboInfo.discountId goes as
            // discountId, separate from the discountType argument.
            val subThirdPay = ServiceLocator.get(PaymentService::class.java).paySubscription(activity, channel, SupportMultimodal(productId = comboInfo.productId.orEmpty(), discountId = comboInfo.discountId, chargeId = chargeId, discountType = discountId, alipayOrder = (payResp?.aliJumpUrl ?: "").toString()))
            if (!subThirdPay.isSuccess) {
                throw ApiException(subThirdPay.code, subThirdPay.message, (subThirdPay.code == 1000))
            }
            // With a charge id, polling follows payOrder exactly: one 1 s wait, three polls, and 2
            // s between them.
            if (!chargeId.isNullOrEmpty()) {
                delay(1000L)
                var isChargeSuccess = false
                var i = 3
                while (i > 0 && !isChargeSuccess) {
                    val chargeStatusResp: PurchaseStatusResp? = fetchChargeStatus(chargeId)
                    if ((chargeStatusResp?.statusCode) == (2)) {
                        isChargeSuccess = true
                        break
                    } else if ((chargeStatusResp?.statusCode) == (3)) {
                        throw ApiException(chargeStatusResp.baseResp?.readStatusCode() ?: -1, "get_charge_status failed:${chargeStatusResp.baseResp?.readStatusMsg()}--network status:${getNetworkStatus()}", false)
                    }
                    --i
                    delay(2000L)
                }
                payEvent.putLong("status", ((if (isChargeSuccess) 0L else 4L) as Long))
                if (!isChargeSuccess) {
                    payEvent.putInt("error_code", -1)
                    payEvent.putString("error_msg", "get_charge_status timeout")
                }
                payEvent.send()
                return StatusResult(if (isChargeSuccess) PurchaseStatus.Success else PurchaseStatus.Timeout, chargeId)
            }
            // Without a charge id there is nothing to poll. The event is sent with status 0, and
            // the caller is held for 5 s before Success is returned.
            payEvent.putLong("status", 0L).send()
            delay(5000L)
            return StatusResult(PurchaseStatus.Success, chargeId)
        } catch (e2: ApiException) {
            payEvent.putInt("error_code", e2.code).putString("error_msg", e2.errorMessage).putLong("status", ((if (e2.retryable) 2L else 1L) as Long)).send()
            return StatusResult(if (e2.retryable) PurchaseStatus.Cancel else PurchaseStatus.Failed, null)
        }
    }

    /**
     * Re-runs the member info preload whenever the account manager reports it is ready.
     */
    private class AuthStateListener : AccountManager.AuthStateListener {
        override fun onReady() {
            WalletRepository.refreshMemberInfoAsync()
        }
    }

    /** POSTs [body] to [path] and parses the answer (error body too) as [T]; null on any failure. */
    private inline fun <reified T> postAs(path: String, body: JsonObject = JsonObject()): T? =
        postParsed(path, body, object : TypeToken<T>() {})

    /**
     * Takes an explicit TypeToken, so the nested call classes can pass their private TypeToken
     * subclasses instead of relying on reified types.
     */
    private fun <T> postParsed(path: String, body: JsonObject, token: TypeToken<T>): T? =
        parseCall({ NetworkManager.apiService.postJson(path, emptyMap(), body, emptyMap(), null) }, token)

    /** GETs [url] with [query] and [headers] and parses the answer as [T]; null on any failure. */
    private inline fun <reified T> getAs(url: String, headers: Map<String, String> = emptyMap(), query: Map<String, String> = emptyMap()): T? =
        parseCall({ NetworkManager.apiService.get(url, query, headers, null) }, object : TypeToken<T>() {})

    /** One poll of a charge's status (2 paid, 3 failed, else pending); null on any failure. */
    private fun fetchChargeStatus(chargeId: String?): PurchaseStatusResp? =
        getAs("/matrix/api/v1/charge/get_charge_status", query = mapOf("chargeID" to (chargeId ?: "")))

    /**
     * The call is built inside the try, so failures while creating it are caught too. Any
     * exception yields null, and the stack trace goes to the network config's log only outside the
     * online environment.
     */
    private fun <T> parseCall(call: () -> retrofit2.Call<String>, token: TypeToken<T>): T? {
        return try {
            val response = call().execute()
            val text = response.body() ?: response.errorBody()?.string()
            NetworkManager.gson.fromJson<T>(text, token.type)
        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkManager.config.isOnlineEnv()) {
                NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
            }
            null
        }
    }

    const val MODE_ONE = 1
    const val MODE_TWO = 2

    // ---- from WalletRepository.kt ----


    // Base address of the TokenPlan backend
    private val domain: String
        get() = NetworkManager.baseUrl()

    /**
     * 获取用户积分详情
     */
    suspend fun getCreditDetails(workspaceId: Long): GetCreditDetailsResp? = withContext(Dispatchers.IO) {
        // Sends only the workspace id. Failures come back as null from postAs.
        val sendBody = GsonProvider.toJsonObject("workspace_id" to workspaceId)
        postAs<GetCreditDetailsResp>("matrix/api/v1/commerce/get_credit_details", sendBody)
    }

    /**
     * 获取积分信息
     */
    class CreditInfoCall {
        /**
         * Blocking POST with an empty body. No dispatcher is switched here, so it runs on the
         * caller's context.
         */
        suspend operator fun invoke(): CreditResp? {
            return postParsed("matrix/api/v1/commerce/get_user_credit", JsonObject(), CreditInfoType())
        }
    }

    /**
     * A concrete subclass captures CreditResp as the type argument, which postParsed reads through
     * token.type.
     */
    private class CreditInfoType : TypeToken<CreditResp>()

    /**
     * 切换工作空间
     */
    suspend fun updateWorkSpace(workspaceId: Long): Boolean = withContext(Dispatchers.IO) {
        val sendBody = GsonProvider.toJsonObject("workspace_id" to workspaceId)
        /**
         * The result is true only when isSuccess accepts the parsed response.
         */
        val result = postAs<BaseRespValue>("matrix/api/v1/user/workspace/update_default", sendBody)
        result.unwrap()
    }

    /**
     * 获取会员信息
     */
    suspend fun getMemberInfoPure(workspaceId: Long?): ExtendedAccount? {
        // workspace_id is added only when it is above 0. Null or 0 sends an empty body, for
        // example 0 gives {}.
        val resp = withContext(Dispatchers.IO) {
            val body = JsonObject()
            if (ValueFormats.orDefaultLong(workspaceId, 0) > 0) {
                body.addProperty("workspace_id", workspaceId)
            }
            postAs<ExtendedAccount>("/matrix/api/v1/commerce/get_membership_info", body)
        }
        return resp
    }

    /**
     * 订阅页信息
     */
    suspend fun getSubscribePageInfoList(
        products: List<ProductItem>,
        duration: SubscriptionDuration,
    ): List<SubscriptionCardBinder.CardItem> = withContext(Dispatchers.Default) {
        // Cards keep the order of products. A product is kept only when duration has a combo with
        // the same comboId. For example, products with combos 5 and 9 against a duration listing
        // only 9 give one card.
        val futureInfo = products.map { product ->
            val subInfo = duration.subscriptionList.firstOrNull { it.comboId == product.bean.comboId }
            Pair(subInfo, product)
        }.filter { it.first != null }.map { SubscriptionCardBinder.CardItem(it.first!!, it.second) }
        futureInfo
    }

    /**
     * 计划详情
     */
    class PlanDetailCall(
        private val member: ExtendedAccount?,
    ) {
        suspend operator fun invoke(): PrivilegeResp? {
            // Returns null without any request when the member or its tier id is missing.
            val memId = member?.tier?.id ?: return null
            val body = GsonProvider.toJsonObject("tier_id" to memId)
            return postParsed("/matrix/api/v1/commerce/get_membership_privilege_right", body, PlanDetailType())
        }
    }

    private class PlanDetailType : TypeToken<PrivilegeResp>()

    class CreditHistoryCall(
        private val workspaceId: Long,
        private val pageNum: Int,
        private val pageSize: Int,
        private val mode: String,
    ) {
        /**
         * Page-number based: pageNum and pageSize go into the body, with mode sent as
         * credit_bill_history_type.
         */
        suspend operator fun invoke(): TransactionsResp? {
            val sendBody = GsonProvider.toJsonObject(
                "workspace_id" to workspaceId,
                "page_num" to pageNum,
                "page_size" to pageSize,
                "credit_bill_history_type" to mode,
            )
            return postParsed("matrix/api/v1/commerce/page_credit_bill_history", sendBody, PageInfoType())
        }
    }

    private class PageInfoType : TypeToken<TransactionsResp>()

    /**
     * 订阅历史
     */
    class SubscriptionHistory(
        private val workspaceId: Long,
        private val pageNum: Int,
        private val pageSize: Int,
    ) {
        /**
         * biz_type is fixed, so only membership records are paged.
         */
        suspend operator fun invoke(): TransactionRecordsResp? {
            val sendBody = GsonProvider.toJsonObject(
                "workspace_id" to workspaceId,
                "biz_type" to "MEMBERSHIP",
                "page_size" to pageSize,
                "page_num" to pageNum,
            )
            return postParsed("matrix/api/v1/commerce/page_winning_histories", sendBody, SubscribeListType())
        }
    }

    private class SubscribeListType : TypeToken<TransactionRecordsResp>()

    /**
     * TokenPlan 剩余百分比，失败时返回 null
     */
    suspend fun getTokenPlanRemains(groupId: String): TokenPlanResponse? = withContext(Dispatchers.IO) {
        /**
         * The URL is absolute, built from NetworkManager.baseUrl() on each call. The group id
         * travels only as a header, and runSafely wraps a call that already returns null on its
         * own failures.
         */
        runSafely {
            val url = "$domain/backend/account/token_plan/remains_percent"
            val headers = mapOf("X-Group-Id" to groupId)
            getAs<TokenPlanResponse>(url, headers)
        }
    }

    // ---- from WalletRepository.2.kt ----

    private fun onBalanceChanged(extraInfo: WorkspaceMeta?) {
        // Null comes from logout or from a response without a selected workspace. It triggers no
        // fetch and leaves the account info as it is.
        if (extraInfo == null) return

        // Every change starts a new scope, so overlapping workspace changes can run concurrently
        // and finish in any order.
        CoroutineScope(AppDispatchers.context()).launch {
            updateMembership(extraInfo)
        }
    }

    private suspend fun updateMembership(extraInfo: WorkspaceMeta) {
        // Type 1 workspaces with the setting flag on are handed to the wallet service instead of fetching membership info
        if (extraInfo.workspaceType == 1 &&
            ServiceLocator.get(SettingApi::class.java).getNetworkLiveData().value == true
        ) {
            ServiceLocator.get(WalletApi::class.java).isLoggedIn()
            return
        }

        // A failed fetch returns null, which is then published and clears the current account
        // info.
        val membershipInfo = fetchMemberInfo(extraInfo.workspaceId)

        Logger.log("WalletRepo") { "membershipInfo update : $membershipInfo" }

        payEventLiveData.setValueSafely(membershipInfo)
    }

    /**
     * Same sequence as refreshMemberInfoAsync: user extra info first, then the subscription.
     */
    fun preload() {
        CoroutineScope(Dispatchers.IO).launch {
            prefetch()
            refreshSubInfo()
        }
    }

    suspend fun prefetch() {
        // The selected workspace it publishes reaches onBalanceChanged, which loads the membership.
        refreshUserExtraInfo()
    }

    private fun onUserChanged(user: AccountInfo?) {
    }

    private fun onMembershipChanged(memberInfo: ExtendedAccount?) {
    }

    /**
     * This overload takes no event, so EventBus never calls it; it is only for direct callers.
     */
    fun onRefreshUserSubInfoEvent() {
        CoroutineScope(Dispatchers.IO).launch {
            refreshSubInfo()
        }
    }

    suspend fun refreshSubInfo() {
        // loadSubscribeInfo blocks, so it is moved to IO. Its publish then goes through postValue.
        withContext(Dispatchers.IO) { loadSubscribeInfo() }
    }

    /**
     * Read and written only inside init's Main coroutine, so repeated init calls, including the
     * one from LoginStateListener.onLogin, register the observers once.
     */
    private var observersRegistered = false

    private fun init() {
        CoroutineScope(Dispatchers.Main).launch {
            if (observersRegistered) return@launch
            observersRegistered = true
            // observeForever has no lifecycle and is never removed, which matches this object
            // living as long as the process.
            payEventLiveData.observeForever { onUserChanged(it) }

            getExtendedAccountLiveData().observeForever { onMembershipChanged(it) }

            // This observer links refreshUserExtraInfo to membership loading. It receives the
            // current value immediately, and the initial null is ignored by onBalanceChanged.
            getUserExtraInfoLiveData().observeForever { onBalanceChanged(it) }
        }
    }

    private val memberShipInfoLiveData = MutableLiveData<ExtendedAccount?>()

    fun getExtendedAccountLiveData(): LiveData<ExtendedAccount?> {
        return memberShipInfoLiveData
    }

    /**
     * A null id returns null without any request; 0 is passed on, and getMemberInfoPure sends it
     * as an empty body.
     */
    suspend fun fetchMemberInfo(workspaceId: Long?): ExtendedAccount? {
        if (null == workspaceId) return null
        return getMemberInfoPure(workspaceId)
    }

    class LoginStateListener : ChatLoginListener {
        /**
         * Clears cached products, the selected workspace and the account info. The subscription is
         * set to an empty response object rather than null. setValue is called directly, so this
         * has to run on the main thread.
         */
        override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) {
            replaceCreditProducts(emptyList())
            getSubscriptionLiveData().value = UserSubscriptionResp()
            getUserExtraInfoLiveData().setValueSafely(null)
            payEventLiveData.setValueSafely(null)
        }

        override fun onLogin(loginFrom: LoginFrom, user: UserBean) {
            // Anonymous logins skip observer setup. Other logins call init, which registers the
            // observers only the first time.
            if (loginFrom != LoginFrom.Anonymous) {
                init()
            }
        }

        // A repeated login of the same user changes nothing here.
        override fun onRelogin(loginFrom: LoginFrom, user: UserBean) {
        }
    }

    suspend fun fetchUserExtraInfo(): GetUserExtraInfoResp? = withContext(Dispatchers.IO) {
        // postAs already returns null on failure. runCatching also turns any other exception into
        // null.
        runCatching {
            postAs<GetUserExtraInfoResp>("/matrix/api/v1/user/get_user_extra_info")
        }.getOrNull()
    }

    suspend fun fetchTransactionRecords(workspaceId: Long): TransactionRecordsResp? = withContext(Dispatchers.IO) {
        // The body carries only the workspace id, and failures return null.
        val json = GsonProvider.jsonObjectOf("workspace_id" to workspaceId)

        postAs<TransactionRecordsResp>("/matrix/api/v1/commerce/get_transaction_records", json)
    }

    suspend fun fetchWorkspaceDetail(workspaceId: Long): GetWorkspaceDetailResp? = withContext(Dispatchers.IO) {
        // Same body shape as fetchTransactionRecords, sent to the workspace detail path.
        val json = GsonProvider.jsonObjectOf("workspace_id" to workspaceId)

        postAs<GetWorkspaceDetailResp>("/matrix/api/v1/workspace/detail", json)
    }

    fun replaceCreditProducts(products: List<Any?>) {
        // Elements of any other type, and nulls, are dropped. For example, [item, null, "x"] keeps
        // only item.
        creditProducts = products.filterIsInstance<RechargeItem>()
    }

    fun getSubscriptionLiveData(): MutableLiveData<UserSubscriptionResp?> = subscriptionLiveData

    fun getUserExtraInfoLiveData(): MutableLiveData<WorkspaceMeta?> = _userExtraInfoLiveData

    /** The selected workspace, as the wallet service publishes it. */
    @Suppress("UNCHECKED_CAST")
    fun getWorkspaceLiveData(): MutableLiveData<WorkspaceMeta> = _userExtraInfoLiveData as MutableLiveData<WorkspaceMeta>

    /** The current balance (membership or workspace), as the wallet service publishes it. */
    @Suppress("UNCHECKED_CAST")
    fun getAccountInfoLiveData(): MutableLiveData<AccountInfo> = payEventLiveData as MutableLiveData<AccountInfo>

    /** The network's state for a failure message. */
    private fun getNetworkStatus(): String = if (isNetworkAvailable()) "available" else "unavailable"

    /** The value of a response that isSuccess has accepted. */
    private fun <T> unwrap(resp: T?): T = resp!!

    /** Whether the server accepted the change. */
    private fun BaseRespValue?.unwrap(): Boolean = isSuccess(this)

    /** Sets the value on the main thread, else posts it there. */
    private fun <T> setValueSafely(liveData: MutableLiveData<T>, value: T) {
        // setValue is only allowed on the main thread, so other threads post instead. Posted
        // values arrive later, and several posts before delivery keep only the last one.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }

    /**
     * Without a distinct JVM name, this extension and the two-argument function would compile to
     * the same JVM signature and clash.
     */
    @JvmName("setValueSafelyOn")
    private fun <T> MutableLiveData<T>.setValueSafely(value: T) = setValueSafely(this, value)
}
