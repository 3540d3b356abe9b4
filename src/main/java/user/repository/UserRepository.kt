/*
 * Keeps the signed-in user's profile in memory, stores a region code and a one-time flag in a
 * multi-process MMKV file, and wraps the user, location, avatar and appeal HTTP endpoints. A
 * LoginStateProvider taken from ServiceLocator drives the cache: on login start a partial profile
 * is built from the login UserBean and a background refresh is started, and on logout the cache is
 * dropped. fetchCurrentUser and fetchUserInfo write back into cachedUser only while the fetched id
 * still matches the logged-in user. fetchCurrentUser also pushes a summary back into the provider.
 * Avatar upload streams a Bitmap as PNG through a custom RequestBody, and getMockRobotInfo parses
 * a JSON constant held in this object rather than calling the network.
 */
package user.repository

import android.graphics.Bitmap
import app.session.LoginFrom
import app.session.LogoutFrom
import app.chat.model4.UserCreatedAi
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.pelneren.yingshi.common.util.runSafely
import app.coroutine.AppDispatchers
import app.util.GsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.kv.KvPrimitivePropertyDelegate
import login.LoginListener
import app.model2.AvatarUploadResultBean
import app.model2.FullUserInfoBean
import app.model2.IpLocationBean
import app.model2.UserBean
import app.model2.UserInfoBean
import app.model2.UserMapperKt
import network.NetworkManager
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import app.response.BaseResp
import app.response.BaseRespValue
import robot.LoginStateProvider
import session.SessionStatus
import toast.ToastUtil
import app.util.seq.ServiceLocator

/**
 * 用户仓库：管理用户信息
 */
object UserRepository {
    /**
     * Tag string for this repository; nothing else in this object reads it.
     */
    const val logTag = "UserRepository"
    /**
     * Used as the MMKV instance id, so renaming it points mmkv at a different, empty file.
     */
    const val repositoryName = "UserRepository"
    /**
     * Storage key for regionCode; changing it leaves the old stored value unread and falls back to
     * the default.
     */
    const val regionCodeKey = "REGION_CODE_KEY"
    /**
     * Storage key for hasAutoFetchedRegionCode; the same renaming caveat applies.
     */
    const val hasAutoFetchRegionCodeKey = "HAS_AUTO_FETCH_REGION_CODE"


    /**
     * Resolved on first access, which happens inside init when the listener is registered, so in
     * practice it is looked up as soon as this object is first used.
     */
    private val userStore by lazy { createUserStore() }
    /**
     * Set by onLoginStart, fetchUserInfo and fetchCurrentUser, and cleared by onLogout and
     * UserImpl.clearSession. It can hold a placeholder built from the login UserBean, marked
     * needFullFetch = true, until a network fetch replaces it.
     */
    var cachedUser: FullUserInfoBean? = null
        /**
         * Only code in the same module can assign the cache, while any caller can read it.
         */
        internal set

    /**
     * Must stay above the two delegates below, because object properties initialise in declaration
     * order and the delegates are handed this instance. MULTI_PROCESS_MODE lets other processes
     * open the same file by id.
     */
    val mmkv: MMKV = MMKV.mmkvWithID(repositoryName, MMKV.MULTI_PROCESS_MODE)


    /**
     * Delegate bound to mmkv under hasAutoFetchRegionCodeKey with default false, so a fresh
     * install reads false until something writes true.
     */
    private val hasAutoFetchedRegionCodeProperty = KvPrimitivePropertyDelegate(Boolean::class, mmkv, hasAutoFetchRegionCodeKey, false)
    /**
     * Every read and write goes through the delegate above, so the value persists in mmkv and
     * survives logout, unlike cachedUser.
     */
    var hasAutoFetchedRegionCode: Boolean by hasAutoFetchedRegionCodeProperty

    /**
     * Delegate for the region code with default "+86", returned until another value is written
     * under regionCodeKey.
     */
    private val regionCodeProperty = KvPrimitivePropertyDelegate(String::class, mmkv, regionCodeKey, "+86")
    /**
     * Persisted through mmkv like the flag above; nothing in this object changes it, not even the
     * IP location call.
     */
    var regionCode: String by regionCodeProperty

    /**
     * Looks up the login-state implementation instead of constructing one, so it must be
     * registered with ServiceLocator before this object is first touched, because init resolves it
     * at once.
     */
    private fun createUserStore(): LoginStateProvider {
        // The Java class token is the lookup key; any implementation registered under
        // LoginStateProvider is used.
        return ServiceLocator.get(LoginStateProvider::class.java)
    }

    /**
     * Runs once per process when the object is first accessed, so exactly one listener is attached
     * for the life of the object.
     */
    init {
        // Anonymous listener that ties cache state to login events; its callbacks may run on
        // whatever thread the provider uses.
        userStore.addLoginListener(object : LoginListener {
            // Fires at the start of a login, before success is reported, so the cache is primed
            // and the refresh is started early.
            override fun onLoginStart(loginFrom: LoginFrom, user: UserBean) {
                // A placeholder is created only when nothing is cached, so an already loaded full
                // profile is not overwritten by the thinner login data.
                if (cachedUser == null) {
                    // Fills only the fields the login UserBean carries. userId and realUserId
                    // become strings, a null username becomes "", and subUserName is copied; the
                    // other slots stay null or empty until the network profile replaces the whole
                    // object.
                    cachedUser = FullUserInfoBean(UserInfoBean(
                        user.userId.toString(),
                        user.realUserId.toString(),
                        user.username ?: "", null, null, null, "", null,
                        user.subUserName
                    ), true)
                }
                // The refresh is asynchronous and checks isLoggedIn when it runs. If the provider
                // does not yet report logged in at that moment, no fetch happens and the
                // placeholder stays until the next fetchCurrentUser.
                loadUserData()
            }

            // Left empty; the refresh is already started from onLoginStart, so success triggers
            // nothing further here.
            override fun onLoginSuccess(loginFrom: LoginFrom, user: UserBean) {
            }

            // Only the in-memory cache is affected by logout.
            override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) {
                // Dropping the cache makes the next fetchCurrentUser hit the network. regionCode
                // and the auto-fetch flag in mmkv are kept.
                cachedUser = null
            }
        })
    }

    /**网络拿IP位置信息**/
    fun fetchIpLocation(): BaseResp<IpLocationBean>? {
        // Returns the wrapped response as NetworkManager produces it, without touching cachedUser
        // or the stored region code.
        return NetworkManager.get<BaseResp<IpLocationBean>>("/v1/api/location/get_ip_location")
    }




    /**
     * Works for any user id. The cache is updated only when that id is the logged-in user, so
     * looking up another profile leaves cachedUser alone.
     */
    fun fetchUserInfo(userId: String): BaseResp<FullUserInfoBean>? {
        // The server expects the query key "userID"; the value is passed through unchanged.
        val params = mapOf("userID" to userId)
        // The result is typed as BaseResp<FullUserInfoBean>, so a null response or a null data
        // field both leave the cache untouched below.
        val result = NetworkManager.get<BaseResp<FullUserInfoBean>>("/v1/api/user/info", params)
        // The check runs after the request returns, so a logout or account switch during the call
        // prevents a stale profile from landing in the cache.
        if (isCurrentUser(userId)) {
            // Replaces the whole cached object, including any placeholder built at login start.
            result?.data?.let { cachedUser = it }
        }
        // Returns the raw result whether or not the cache changed, so callers can inspect status
        // and errors themselves.
        return result
    }

    /**
     * False when logged out, when the provider has no current user, or when its userId differs
     * from the argument; the comparison is on the string ids.
     */
    private fun isCurrentUser(userId: String) = userStore.isLoggedIn() && userStore.getCurrentUser()?.userId == userId

    /**获取当前用户信息，缓存缺失或强制时从网络拉取**/
    @SessionStatus
    fun fetchCurrentUser(force: Boolean = false): FullUserInfoBean? {
        // A login placeholder has non-null userInfo, so without force it is returned as is.
        // loadUserData passes force = true so the placeholder still gets replaced by full data.
        if (cachedUser?.userInfo == null || force) {
            // With no current user nothing is fetched, and the method falls through to return
            // whatever is cached, possibly null.
            userStore.getCurrentUser()?.userId?.let { userId ->
                fetchUserInfo(userId)?.data?.takeIf { isCurrentUser(userId) }?.let {
                    // fetchUserInfo has usually assigned this already; repeating it after a fresh
                    // isCurrentUser check keeps the cache and the provider in step with each
                    // other.
                    cachedUser = it
                    // Pushes a summary built by UserMapperKt back into the provider, so the
                    // provider's current user reflects the freshly fetched profile and not only
                    // the login data.
                    userStore.setCurrentUser(UserMapperKt.getToUserSummary(it))
                }
            }
        }
        // On a failed or skipped fetch this is the previous value, so callers can receive a
        // placeholder, stale data or null.
        return cachedUser
    }

    /**已登录时在后台刷新当前用户信息**/
    fun loadUserData() {
        // A new scope is built on each call and not kept, so the launched job is not tied to any
        // caller's lifecycle and nothing here cancels it.
        CoroutineScope(AppDispatchers.background()).launch {
            // Login state is checked inside the coroutine because it can change between scheduling
            // and running.
            if (userStore.isLoggedIn()) {
                // Forces a network fetch even when a cached profile exists, so each login start
                // refreshes the data.
                fetchCurrentUser(true)
            }
        }
    }


    /**  更新用户信息**/
    @SessionStatus
    fun updateProfile(
        name: String = "",
        description: String = "",
        avatar: String = ""
    ): BaseRespValue? {
        // Only non-empty arguments are added. updateProfile(name = "A") posts {"name":"A"}, and a
        // call with all defaults posts an empty object.
        val params = JsonObject()
        // An empty string therefore means "not sent"; a name cannot be cleared to empty through
        // this method.
        if (name.isNotEmpty()) params.addProperty("name", name)
        // Same rule for the description: an empty string is skipped rather than sent.
        if (description.isNotEmpty()) params.addProperty("description", description)
        // avatar is expected to be a value the server accepts, such as one returned by
        // uploadAvatar; it is not checked here.
        if (avatar.isNotEmpty()) params.addProperty("avatar", avatar)
        // cachedUser is not updated after the edit; a later fetchCurrentUser(true) is what brings
        // the new values into the cache.
        return NetworkManager.postJson<BaseRespValue>("/matrix/api/v1/user/update_profile", params)
    }

    /**  网络更新用户头像**/
    @SessionStatus
    fun uploadAvatar(bmp: Bitmap): BaseResp<AvatarUploadResultBean>? {
        // The prefix part is a plain-text body with no media type, sent alongside the file part in
        // the same multipart request.
        val params = mapOf(
            "filePrefix" to "user_avatar".toRequestBody()
        )
        // One file part named "file" with filename "file.png"; its content type comes from
        // BitmapRequestBody.
        return NetworkManager.upload<BaseResp<AvatarUploadResultBean>>(
            "/v1/api/files/upload",
            params,
            files = arrayOf(
                MultipartBody.Part.createFormData(
                    "file",
                    "file.png",
                    BitmapRequestBody(bmp)
                )
            )
        )
    }

    /**
     * Streams a Bitmap as PNG straight into the request, without first writing it to a file or
     * byte array.
     */
    class BitmapRequestBody(private val bitmap: Bitmap) : RequestBody() {
        /**
         * A length of -1 means OkHttp cannot know the size in advance, so the enclosing multipart
         * body also reports an unknown length.
         */
        override fun contentLength(): Long {
            return -1 // 对于非文件流的请求体，可以返回-1
        }

        /**
         * Matches the PNG format used in writeTo; keep the two in step if the compression format
         * changes.
         */
        override fun contentType(): MediaType? {
            // toMediaTypeOrNull returns null only for a malformed string, which this fixed value
            // is not.
            return "image/png".toMediaTypeOrNull()
        }

        /**
         * Compression happens inside writeTo, so the bitmap is re-encoded each time OkHttp writes
         * the body and must stay unrecycled until the upload finishes.
         */
        override fun writeTo(sink: BufferedSink) {
            // PNG is lossless, so Android ignores the quality argument of 100. The stream wraps
            // the sink and is not closed here, leaving the sink to OkHttp.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, sink.outputStream())
        }
    }

    /**提交封禁申诉**/
    fun submitBanAppeal(phoneNumber: String): BaseResp<String>? {
        // Builds a JSON body with the single key "phone"; the number is sent exactly as given,
        // without any format check.
        val params = GsonProvider.toJsonObject("phone" to phoneNumber)
        // The endpoint path sits under /public, unlike the user endpoints, and is called the same
        // way whether or not a user is logged in.
        val result =  NetworkManager.postJson<BaseResp<String>>("/public/app/ban_user_appeal", params)

        // A null result, from a failed request, skips the toast entirely and is returned as null.
        result?.let {
            // Only a response reporting success shows the toast; failures show nothing here and
            // are left to the caller.
            if (it.isSuccess()) {
                // The message is hard-coded in Chinese, like the other user-facing strings in this
                // object.
                ToastUtil.show("申诉成功")
            }
        }
        // The response is returned unchanged so callers can still read its data and status.
        return result
    }

    /**解析内置的模拟机器人信息，解析失败时返回null**/
    fun getMockRobotInfo(robotId: String): BaseResp<UserCreatedAi>? {
        // The result of the lambda, the parsed response, becomes the return value.
        return runSafely {
            // Always the same embedded JSON, so every call returns an equal object whatever
            // robotId is passed.
            val jsonStr=mockRobotJson
            // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
            // builds a UserCreatedAi inside BaseResp instead of a generic map.
            val mockResp =      GsonProvider.gson.fromJson<BaseResp<UserCreatedAi>>(jsonStr, object : TypeToken<BaseResp<UserCreatedAi>>() {}.type)
            // Last expression of the lambda, handed back through runSafely.
            mockResp
        }
    }

    /**
     * The JSON is shaped like a server reply: data.robotInfo holds the robot fields, categories
     * with options and templates, and greeting time ranges, while statusInfo carries code 0. In
     * these Kotlin literals "$1" is left as text because a digit cannot start a template,
     * "\$input_box" is escaped so Kotlin does not substitute a variable, and "\\n" puts a
     * backslash-n into the JSON, which Gson turns into a newline.
     */
    val mockRobotJson="{\n" +
            "  \"data\": {\n" +
            "    \"robotInfo\": {\n" +
            "      \"robotID\": 1,\n" +
            "      \"name\": \"星语助手\",\n" +
            "      \"avatarInfo\": {\n" +
            "        \"small\": \"https://cdn.assets.example/prod/2025-01-04-15/robot_avatar/1735974066552433925-1small.jpeg\",\n" +
            "        \"medium\": \"https://cdn.assets.example/prod/2025-01-04-15/robot_avatar/1735974066544488631-1medium.jpeg\",\n" +
            "        \"large\": \"https://cdn.assets.example/prod/2025-01-04-15/robot_avatar/1735974066484338568-1large.jpeg\",\n" +
            "        \"oversize\": \"https://cdn.assets.example/prod/2025-01-04-15/robot_avatar/1735974066538430171-1oversize.jpeg\"\n" +
            "      },\n" +
            "      \"introduce\": \"智能搜索 | 文件速读\\n语音通话 | 文案编写\",\n" +
            "      \"greetings\": \"\",\n" +
            "      \"status\": 2,\n" +
            "      \"shareUrl\": \"https://www.assets.example/share/aiBot/zkrQ8A25\",\n" +
            "      \"robotType\": 5,\n" +
            "      \"creatorID\": \"xQ0apzG4\",\n" +
            "      \"popular\": 14911935,\n" +
            "      \"canFeedback\": true,\n" +
            "      \"canShareChat\": true,\n" +
            "      \"supportMultimodal\": [\n" +
            "        {\n" +
            "          \"name\": \"图片\",\n" +
            "          \"formType\": 2,\n" +
            "          \"fileType\": [\n" +
            "            \"png\",\n" +
            "            \"jpeg\",\n" +
            "            \"jpg\"\n" +
            "          ]\n" +
            "        },\n" +
            "        {\n" +
            "          \"name\": \"文件\",\n" +
            "          \"formType\": 6,\n" +
            "          \"fileType\": [\n" +
            "            \"txt\",\n" +
            "            \"docx\",\n" +
            "            \"doc\",\n" +
            "            \"pdf\",\n" +
            "            \"ppt\",\n" +
            "            \"pptx\",\n" +
            "            \"xls\",\n" +
            "            \"xlsx\"\n" +
            "          ]\n" +
            "        }\n" +
            "      ],\n" +
            "      \"robotIDStr\": \"1\",\n" +
            "      \"showType\": 1,\n" +
            "      \"sugCategoriesData\": {\n" +
            "        \"speechTitle\": \"下午好！\",\n" +
            "        \"speechContent\": \"有问题，为什么不问问神奇星语呢？\",\n" +
            "        \"categoryList\": [\n" +
            "          {\n" +
            "            \"id\": \"13\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"title\": \"春节祝福\",\n" +
            "            \"description\": \"\",\n" +
            "            \"speech\": \"\",\n" +
            "            \"sugTip\": \"\",\n" +
            "            \"sugExampleList\": [],\n" +
            "            \"icon\": \"https://cdn.assets.example/prod/2025-01-14-14/official/pgc_bot_avatar/1736837272218780107-CNY.png\",\n" +
            "            \"operateTip\": \"\",\n" +
            "            \"backgroundColor\": \"#FFF8F1\",\n" +
            "            \"labelIcon\": \"\",\n" +
            "            \"link\": \"\",\n" +
            "            \"inputBox\": \"还有哪些额外要求？\",\n" +
            "            \"options\": [\n" +
            "              {\n" +
            "                \"optionID\": \"1\",\n" +
            "                \"optionName\": \"内容形式\",\n" +
            "                \"optionType\": \"single\",\n" +
            "                \"optionValues\": [\n" +
            "                  \"祝福语\",\n" +
            "                  \"团圆饭致辞\",\n" +
            "                  \"邀请文案\"\n" +
            "                ],\n" +
            "                \"defaultValues\": [\n" +
            "                  \"祝福语\"\n" +
            "                ],\n" +
            "                \"isRequired\": true,\n" +
            "                \"eventType\": \"text_type\"\n" +
            "              },\n" +
            "              {\n" +
            "                \"optionID\": \"2\",\n" +
            "                \"optionName\": \"受众对象\",\n" +
            "                \"optionType\": \"single\",\n" +
            "                \"optionValues\": [\n" +
            "                  \"长辈\",\n" +
            "                  \"晚辈\",\n" +
            "                  \"朋友\",\n" +
            "                  \"同事\"\n" +
            "                ],\n" +
            "                \"defaultValues\": [],\n" +
            "                \"isRequired\": false,\n" +
            "                \"eventType\": \"manner_type\"\n" +
            "              },\n" +
            "              {\n" +
            "                \"optionID\": \"3\",\n" +
            "                \"optionName\": \"语气\",\n" +
            "                \"optionType\": \"single\",\n" +
            "                \"optionValues\": [\n" +
            "                  \"亲切\",\n" +
            "                  \"口语话\",\n" +
            "                  \"简洁\",\n" +
            "                  \"幽默\",\n" +
            "                  \"正式\"\n" +
            "                ],\n" +
            "                \"defaultValues\": [],\n" +
            "                \"isRequired\": false,\n" +
            "                \"eventType\": \"length_type\"\n" +
            "              }\n" +
            "            ],\n" +
            "            \"template\": \"帮我写蛇年春节$1\\n受众对象是$2\\n用$3的语气\\n要求：\$input_box\",\n" +
            "            \"sceneID\": \"\",\n" +
            "            \"actionType\": \"sendable\",\n" +
            "            \"backgroundImg\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"id\": \"4\",\n" +
            "            \"type\": \"image\",\n" +
            "            \"title\": \"帮我识图\",\n" +
            "            \"description\": \"拍照解题，图表解读，提取信息\",\n" +
            "            \"speech\": \"你的拍照解答助手，拍张照片，就能给你答案！数学作业、古诗词、化学物理题、代码、生活随手拍等等，你的难题，一键传图，我都能解决。\",\n" +
            "            \"sugTip\": \"\",\n" +
            "            \"sugExampleList\": [],\n" +
            "            \"icon\": \"https://cdn.assets.example/prod/2025-01-07-18/official/pgc_bot_avatar/1736245112274037316-sug_imageanalyse.png\",\n" +
            "            \"operateTip\": \"\",\n" +
            "            \"backgroundColor\": \"\",\n" +
            "            \"labelIcon\": \"\",\n" +
            "            \"link\": \"\",\n" +
            "            \"inputBox\": \"\",\n" +
            "            \"options\": [],\n" +
            "            \"template\": \"\",\n" +
            "            \"sceneID\": \"\",\n" +
            "            \"actionType\": \"\",\n" +
            "            \"backgroundImg\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"id\": \"5\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"title\": \"帮我写作\",\n" +
            "            \"description\": \"学术写作，工作写作，创意写作\",\n" +
            "            \"speech\": \"要写的文档太多？你的全能写作助手，课程报告、英文写作、工作文档、创意文案…为你搞定思路、大纲、全文和润色，产出效率翻番\",\n" +
            "            \"sugTip\": \"不知道怎么开始，可以试试下面几个例子：\",\n" +
            "            \"sugExampleList\": [\n" +
            "              {\n" +
            "                \"id\": \"1_5_1\",\n" +
            "                \"title\": \"学术写作\",\n" +
            "                \"text\": \"帮我写一篇《关于开展2024年3月员工专业技能培训计划的通知》\",\n" +
            "                \"type\": \"text\",\n" +
            "                \"query\": \"帮我写一篇《关于开展2024年3月员工专业技能培训计划的通知》\",\n" +
            "                \"fileID\": \"\",\n" +
            "                \"fileType\": \"\",\n" +
            "                \"fileName\": \"\",\n" +
            "                \"img\": \"\",\n" +
            "                \"link\": \"\",\n" +
            "                \"sceneID\": \"\",\n" +
            "                \"bizType\": 0\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": \"1_5_2\",\n" +
            "                \"title\": \"工作写作\",\n" +
            "                \"text\": \"以生命的意义在于人与人之间的相互照亮为话题，写一篇600字的抒情散文\",\n" +
            "                \"type\": \"text\",\n" +
            "                \"query\": \"以生命的意义在于人与人之间的相互照亮为话题，写一篇600字的抒情散文\",\n" +
            "                \"fileID\": \"\",\n" +
            "                \"fileType\": \"\",\n" +
            "                \"fileName\": \"\",\n" +
            "                \"img\": \"\",\n" +
            "                \"link\": \"\",\n" +
            "                \"sceneID\": \"\",\n" +
            "                \"bizType\": 0\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": \"1_5_3\",\n" +
            "                \"title\": \"创意写作\",\n" +
            "                \"text\": \"帮我写一篇宏观经济学课程报告大纲，题目是全球化对发展中国家宏观经济稳定的影响\",\n" +
            "                \"type\": \"text\",\n" +
            "                \"query\": \"帮我写一篇宏观经济学课程报告大纲，题目是全球化对发展中国家宏观经济稳定的影响\",\n" +
            "                \"fileID\": \"\",\n" +
            "                \"fileType\": \"\",\n" +
            "                \"fileName\": \"\",\n" +
            "                \"img\": \"\",\n" +
            "                \"link\": \"\",\n" +
            "                \"sceneID\": \"\",\n" +
            "                \"bizType\": 0\n" +
            "              }\n" +
            "            ],\n" +
            "            \"icon\": \"https://cdn.assets.example/prod/2025-01-07-18/official/pgc_bot_avatar/1736245134624846801-sug_writing.png\",\n" +
            "            \"operateTip\": \"\",\n" +
            "            \"backgroundColor\": \"#FFF8F1\",\n" +
            "            \"labelIcon\": \"\",\n" +
            "            \"link\": \"\",\n" +
            "            \"inputBox\": \"输入你的写作主题\",\n" +
            "            \"options\": [\n" +
            "              {\n" +
            "                \"optionID\": \"1\",\n" +
            "                \"optionName\": \"类型\",\n" +
            "                \"optionType\": \"single\",\n" +
            "                \"optionValues\": [\n" +
            "                  \"宣传文案\",\n" +
            "                  \"作文\",\n" +
            "                  \"论文\",\n" +
            "                  \"小说\",\n" +
            "                  \"故事\",\n" +
            "                  \"朋友圈文案\",\n" +
            "                  \"小红书文案\",\n" +
            "                  \"邮件\"\n" +
            "                ],\n" +
            "                \"defaultValues\": [\n" +
            "                  \"宣传文案\"\n" +
            "                ],\n" +
            "                \"isRequired\": true,\n" +
            "                \"eventType\": \"text_type\"\n" +
            "              },\n" +
            "              {\n" +
            "                \"optionID\": \"2\",\n" +
            "                \"optionName\": \"语气\",\n" +
            "                \"optionType\": \"single\",\n" +
            "                \"optionValues\": [\n" +
            "                  \"正式\",\n" +
            "                  \"热情\",\n" +
            "                  \"简洁\",\n" +
            "                  \"口语化\",\n" +
            "                  \"尊重\"\n" +
            "                ],\n" +
            "                \"defaultValues\": [],\n" +
            "                \"isRequired\": false,\n" +
            "                \"eventType\": \"manner_type\"\n" +
            "              },\n" +
            "              {\n" +
            "                \"optionID\": \"3\",\n" +
            "                \"optionName\": \"写作长度\",\n" +
            "                \"optionType\": \"single\",\n" +
            "                \"optionValues\": [\n" +
            "                  \"短\",\n" +
            "                  \"中\",\n" +
            "                  \"长\"\n" +
            "                ],\n" +
            "                \"defaultValues\": [],\n" +
            "                \"isRequired\": false,\n" +
            "                \"eventType\": \"length_type\"\n" +
            "              }\n" +
            "            ],\n" +
            "            \"template\": \"帮我写：$1\\n主题是：\$input_box\\n语气：$2\\n写作长度：$3\",\n" +
            "            \"sceneID\": \"\",\n" +
            "            \"actionType\": \"\",\n" +
            "            \"backgroundImg\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"id\": \"10\",\n" +
            "            \"type\": \"translate\",\n" +
            "            \"title\": \"翻译\",\n" +
            "            \"description\": \"\",\n" +
            "            \"speech\": \"\",\n" +
            "            \"sugTip\": \"\",\n" +
            "            \"sugExampleList\": [],\n" +
            "            \"icon\": \"https://cdn.assets.example/prod/2025-01-07-18/official/pgc_bot_avatar/1736245120109556289-sug_translate.png\",\n" +
            "            \"operateTip\": \"\",\n" +
            "            \"backgroundColor\": \"\",\n" +
            "            \"labelIcon\": \"\",\n" +
            "            \"link\": \"\",\n" +
            "            \"inputBox\": \"输入你要翻译的文本\",\n" +
            "            \"options\": [\n" +
            "              {\n" +
            "                \"optionID\": \"1\",\n" +
            "                \"optionName\": \"将输入翻译成\",\n" +
            "                \"optionType\": \"single\",\n" +
            "                \"optionValues\": [\n" +
            "                  \"英文\",\n" +
            "                  \"简体中文\",\n" +
            "                  \"繁体中文\",\n" +
            "                  \"日语\",\n" +
            "                  \"韩语\",\n" +
            "                  \"法语\"\n" +
            "                ],\n" +
            "                \"defaultValues\": [\n" +
            "                  \"英文\"\n" +
            "                ],\n" +
            "                \"isRequired\": true,\n" +
            "                \"eventType\": \"\"\n" +
            "              }\n" +
            "            ],\n" +
            "            \"template\": \"\$input_box\\n把上面这段文本翻译成$1\",\n" +
            "            \"sceneID\": \"\",\n" +
            "            \"actionType\": \"\",\n" +
            "            \"backgroundImg\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"id\": \"11\",\n" +
            "            \"type\": \"file_summary\",\n" +
            "            \"title\": \"文件总结\",\n" +
            "            \"description\": \"\",\n" +
            "            \"speech\": \"\",\n" +
            "            \"sugTip\": \"\",\n" +
            "            \"sugExampleList\": [],\n" +
            "            \"icon\": \"https://cdn.assets.example/prod/2025-01-13-14/official/pgc_bot_avatar/1736749528056866541-sug_fileanalyse.png\",\n" +
            "            \"operateTip\": \"\",\n" +
            "            \"backgroundColor\": \"\",\n" +
            "            \"labelIcon\": \"\",\n" +
            "            \"link\": \"\",\n" +
            "            \"inputBox\": \"\",\n" +
            "            \"options\": [],\n" +
            "            \"template\": \"\",\n" +
            "            \"sceneID\": \"\",\n" +
            "            \"actionType\": \"\",\n" +
            "            \"backgroundImg\": \"\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"id\": \"12\",\n" +
            "            \"type\": \"webpage_summary\",\n" +
            "            \"title\": \"网页总结\",\n" +
            "            \"description\": \"\",\n" +
            "            \"speech\": \"\",\n" +
            "            \"sugTip\": \"\",\n" +
            "            \"sugExampleList\": [],\n" +
            "            \"icon\": \"https://cdn.assets.example/prod/2025-01-07-18/official/pgc_bot_avatar/1736245126936207831-sug_webanalyse.png\",\n" +
            "            \"operateTip\": \"\",\n" +
            "            \"backgroundColor\": \"\",\n" +
            "            \"labelIcon\": \"\",\n" +
            "            \"link\": \"\",\n" +
            "            \"inputBox\": \"输入你要总结的网页链接\",\n" +
            "            \"options\": [],\n" +
            "            \"template\": \"总结这个网页的主要内容：\$input_box\",\n" +
            "            \"sceneID\": \"\",\n" +
            "            \"actionType\": \"\",\n" +
            "            \"backgroundImg\": \"\"\n" +
            "          }\n" +
            "        ],\n" +
            "        \"speechTitleList\": [\n" +
            "          {\n" +
            "            \"beginTime\": \"00:00\",\n" +
            "            \"endTime\": \"06:00\",\n" +
            "            \"greeting\": \"晚上好\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"beginTime\": \"06:00\",\n" +
            "            \"endTime\": \"11:30\",\n" +
            "            \"greeting\": \"上午好\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"beginTime\": \"11:30\",\n" +
            "            \"endTime\": \"14:00\",\n" +
            "            \"greeting\": \"中午好\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"beginTime\": \"14:00\",\n" +
            "            \"endTime\": \"19:00\",\n" +
            "            \"greeting\": \"下午好\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"beginTime\": \"19:00\",\n" +
            "            \"endTime\": \"23:59\",\n" +
            "            \"greeting\": \"晚上好\"\n" +
            "          }\n" +
            "        ],\n" +
            "        \"banner_list\": null\n" +
            "      },\n" +
            "      \"canSearch\": true,\n" +
            "      \"canPopupVoiceWindow\": false\n" +
            "    }\n" +
            "  },\n" +
            "  \"statusInfo\": {\n" +
            "    \"code\": 0,\n" +
            "    \"httpCode\": 0,\n" +
            "    \"message\": \"成功\",\n" +
            "    \"serviceTime\": 1740645660,\n" +
            "    \"requestID\": \"dc838c96-03e3-4faf-b130-b80a6843f3b4\",\n" +
            "    \"debugInfo\": \"\",\n" +
            "    \"serverAlert\": 0\n" +
            "  }\n" +
            "}"

}
