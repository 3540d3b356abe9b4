/*
 * Supplies temporary OSS credentials to the OSS SDK by fetching them from a backend policy
 * endpoint. The constructor tries one fetch right away, and ensureToken fetches only while no
 * token is held. The SDK base class calls getFederationToken when it needs credentials. Each
 * successful fetch replaces the token field, which OSSUploader also reads for bucket, directory
 * and host, and passes the server's time to the SDK's DateUtil. Failures reach callers as
 * exceptions thrown unchecked through rethrow.
 */
package app.upload;

import android.util.Log;

import api.ApiService;

import app.file.OssBean;

import app.response.BaseResp;
import app.response.ResultUtils;
import app.response.StatusInfo;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import netlog.NetworkLogger;

import network.NetworkManager;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

/**
 * Provider bound to one policy URL that keeps the last parsed reply, so upload code can read more
 * from it than the keys.
 */
@SourceDebugExtension({"SMAP\nCustomOSSAuthCredentialsProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomOSSAuthCredentialsProvider.kt\ncom/pelneren/yingshi/network/upload/CustomOSSAuthCredentialsProvider\n+ 2 NetworkManager.kt\ncom/pelneren/yingshi/network/NetworkManager\n+ 3 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,56:1\n115#2,10:57\n125#2,10:73\n462#3:67\n412#3:68\n1246#4,4:69\n*S KotlinDebug\n*F\n+ 1 CustomOSSAuthCredentialsProvider.kt\ncom/pelneren/yingshi/network/upload/CustomOSSAuthCredentialsProvider\n*L\n31#1:57,10\n31#1:73,10\n31#1:67\n31#1:68\n31#1:69,4\n*E\n"})
public final class CustomOSSAuthCredentialsProvider extends OSSFederationCredentialProvider {

    @NotNull
    public String authServerUrl;

    // Set only in the success branch of getFederationToken or by setToken, so a failed fetch
    // leaves the previous value, or null, in place.
    @Nullable
    public OssBean token;

    public CustomOSSAuthCredentialsProvider(@NotNull String mAuthServerUrl) {
        Intrinsics.checkNotNullParameter(mAuthServerUrl, "mAuthServerUrl");
        this.authServerUrl = mAuthServerUrl;
        try {
            // Goes through the base class's getValidFederationToken, which fetches via
            // getFederationToken.
            getValidFederationToken();
        } catch (Exception e10) {
            // a failed first fetch is retried on demand
        }
    }

    // Fetches only while token is null; a held token is not checked for expiry here. Exceptions
    // propagate unchanged, and OSSUploader.upload turns them into an error result.
    public final void ensureToken() {
        try {
            if (this.token == null) {
                getValidFederationToken();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nullable
    public final OssBean getToken() {
        return this.token;
    }

    public final void setToken(@Nullable OssBean token) {
        this.token = token;
    }

    // Makes one blocking GET to authServerUrl with no query or extra headers, so it cannot run on
    // the main thread. A reply passing ResultUtils.isSuccess becomes the new token and an
    // OSSFederationToken; any other reply, including none, ends in a ClientException.
    @Override
    @NotNull
    public OSSFederationToken getFederationToken() throws ClientException {
        try {
            NetworkManager networkManager = NetworkManager.INSTANCE;
            String url = this.authServerUrl;
            Map<String, Object> params = MapsKt.emptyMap();
            Map<String, String> headers = MapsKt.emptyMap();
            String message = null;
            Object parsed;
            try {
                ApiService apiService = networkManager.getApiService();
                Map<String, String> queryMap;
                if (params != null) {
                    queryMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        queryMap.put(entry.getKey(), entry.getValue().toString());
                    }
                } else {
                    queryMap = null;
                }
                Response<String> response = apiService.get(url, queryMap,
                        headers == null ? MapsKt.<String, String>emptyMap() : headers, null).execute();
                // Falls back to the error body so a non-2xx reply is still parsed; with neither,
                // Gson yields null and the status check fails.
                String body = response.body();
                if (body == null) {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        body = errorBody.string();
                    } else {
                        body = null;
                    }
                }
                parsed = networkManager.getGson().fromJson(body, new AuthTokenType().getType());
            } catch (Exception e10) {
                e10.printStackTrace();
                if (!networkManager.getLogger().isSilent()) {
                    NetworkLogger logger = networkManager.getLogger();
                    String stackTraceString = Log.getStackTraceString(e10);
                    logger.log(Log.ERROR, "NetworkManager", stackTraceString);
                }
                parsed = null;
            }
            BaseResp baseResp = (BaseResp) parsed;
            if (ResultUtils.isSuccess(baseResp)) {
                this.token = (OssBean) ResultUtils.getData(baseResp);
                // serverDate is read as UTC with no zone suffix; parse(String) ignores trailing
                // text, and an unparsable value throws ParseException, passed on by rethrow.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = simpleDateFormat.parse(((OssBean) ResultUtils.getData(baseResp)).getServerDate());
                if (date != null) {
                    DateUtil.setCurrentServerTime(date.getTime());
                }
                OssBean ossBean = this.token;
                // The null checks mean a success reply without data still builds a token, with
                // null fields.
                String keyId = ossBean != null ? ossBean.getKeyId() : null;
                OssBean ossBean2 = this.token;
                String keySecret = ossBean2 != null ? ossBean2.getKeySecret() : null;
                OssBean ossBean3 = this.token;
                String token = ossBean3 != null ? ossBean3.getToken() : null;
                OssBean ossBean4 = this.token;
                return new OSSFederationToken(keyId, keySecret, token, ossBean4 != null ? ossBean4.getExpireTime() : null);
            }
            StatusInfo status;
            Integer statusCode;
            // Code and message are each null when the reply or its status info is missing, and
            // print as null.
            if (baseResp != null && (status = baseResp.getStatusInfo()) != null) {
                statusCode = status.getStatusCode();
            } else {
                statusCode = null;
            }
            if (baseResp != null) {
                StatusInfo status2 = baseResp.getStatusInfo();
                if (status2 != null) {
                    message = status2.getMessageText();
                }
            }
            throw new ClientException("ErrorCode: " + statusCode + "| ErrorMessage: $" + message);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returns RuntimeException only so callers can write throw rethrow(...) and end the
        // branch; T is inferred unchecked, so nothing is declared.
        throw (T) thrown;
    }
}
