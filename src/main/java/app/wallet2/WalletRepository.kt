package app.wallet2

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelneren.yingshi.common.util.runSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkManager
import app.response.BaseRespValue
import app.response.unwrap
import wallet.CreditResp
import wallet.ExtendedAccount
import wallet.GetCreditDetailsResp
import wallet.PrivilegeResp
import wallet.ProductItem
import wallet.SubscriptionDuration
import wallet.TransactionRecordsResp
import wallet.TransactionsResp
import wallet.subscription.SubscriptionCardBinder

object WalletRepository {

    // Base address of the TokenPlan backend
    private val domain: String
        get() = baseUrlOf(AppSettingsController.instance)

    /**
     * 获取用户积分详情
     */
    suspend fun getCreditDetails(workspaceId: Long): GetCreditDetailsResp? = withContext(Dispatchers.IO) {
        val sendBody = toJsonObject("workspace_id" to workspaceId)
        NetworkManager.post<GetCreditDetailsResp>(path = "matrix/api/v1/commerce/get_credit_details", body = sendBody)
    }

    /**
     * 获取积分信息
     */
    class CreditInfoCall {
        suspend operator fun invoke(): CreditResp? {
            return apiService
                .post(path = "matrix/api/v1/commerce/get_user_credit", body = EMPTY)
                .parse(CreditInfoType())
        }
    }

    /**
     * A TypeToken subclass keeps the generic response type at runtime so Gson can parse into it.
     * The other token classes below follow the same pattern.
     */
    private class CreditInfoType : TypeToken<CreditResp>()

    /**
     * 切换工作空间
     */
    suspend fun updateWorkSpace(workspaceId: Long): Boolean = withContext(Dispatchers.IO) {
        val sendBody = toJsonObject("workspace_id" to workspaceId)
        val result = NetworkManager
            .post<BaseRespValue>(path = "matrix/api/v1/user/workspace/update_default", body = sendBody)
        /**
         * The unwrapped value of the response is what this function returns as its Boolean.
         */
        result.unwrap()
    }

    /**
     * 获取会员信息
     */
    suspend fun getMemberInfoPure(workspaceId: Long?): ExtendedAccount? {
        val resp = withContext(Dispatchers.IO) {
            val body = JsonObject()
            // A null or non-positive workspace id leaves the property out, so the request is sent
            // with an empty JSON object.
            if (workspaceId.orDefaultLong() > 0) {
                body.addProperty("workspace_id", workspaceId)
            }
            NetworkManager.post<ExtendedAccount>(path = "/matrix/api/v1/commerce/get_membership_info", body = body)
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
        // Products with no subscription for the same combo id in this duration are dropped. Only
        // the first match counts, and products keep their input order. This is pure in-memory
        // work, which is why it runs on Dispatchers.Default rather than IO.
        val futureInfo = products.map { product ->
            val subInfo = duration.subscriptions.firstOrNull { it.comboId == product.comboInfo.id }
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
            // Without a member tier id no request is made and null is returned.
            val memId = member?.tier?.id ?: return null
            val body = toJsonObject("tier_id" to memId)
            return apiService.post(path = "/matrix/api/v1/commerce/get_membership_privilege_right", body = body).parse(PlanDetailType())
        }
    }

    private class PlanDetailType : TypeToken<PrivilegeResp>()

    class CreditHistoryCall(
        private val workspaceId: Long,
        private val pageNum: Int,
        private val pageSize: Int,
        private val mode: String,
    ) {
        suspend operator fun invoke(): TransactionsResp? {
            val body = MarketType.CreditHistory().toJsonString()
            val sendBody = body.toJsonObject(
                "workspace_id" to workspaceId,
                "page_num" to pageNum,
                "page_size" to pageSize,
                "credit_bill_history_type" to mode,
            )
            return apiService.post(path = "matrix/api/v1/commerce/page_credit_bill_history", body = sendBody).parse(PageInfoType())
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
        suspend operator fun invoke(): TransactionRecordsResp? {
            val body = MarketType.SubscribeList().toJsonString()
            // biz_type is fixed, so only membership histories are requested.
            val sendBody = body.toJsonObject(
                "workspace_id" to workspaceId,
                "biz_type" to "MEMBERSHIP",
                "page_size" to pageSize,
                "page_num" to pageNum,
            )
            return apiService.post(path = "matrix/api/v1/commerce/page_winning_histories", body = sendBody).parse(SubscribeListType())
        }
    }

    private class SubscribeListType : TypeToken<TransactionRecordsResp>()

    /**
     * TokenPlan 剩余百分比，失败时返回 null
     */
    suspend fun getTokenPlanRemains(groupId: String): TokenPlanResponse? = withContext(Dispatchers.IO) {
        runSafely {
            // domain is a getter, so the base URL is read from the settings again on every call.
            val url = "$domain/backend/account/token_plan/remains_percent"
            val headers = mapOf("X-Group-Id" to groupId)
            NetworkManager.get<TokenPlanResponse>(
                url,
                headers = headers
            )
        }
    }
}
