/*
 * Uploads one file to OSS storage and then registers it with the backend, returning either the
 * backend's record of the file or an error code and message. upload lazily creates the shared
 * credential provider and makes sure it holds a token. It then builds a fresh OSSClient whose
 * endpoint comes from that token and a resumable request whose bucket and key prefix also come
 * from it. doUpload runs the blocking upload and posts a callback describing the stored object;
 * the reply must carry an ossPath and a fileID to count as success. uploadForResult reshapes the
 * outcome as a BaseResp.
 */
package app.upload;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import api.ApiService;

import app.attachment.ChooseFileInfoKt;

import app.context.AppContext;

import app.file.OssBean;

import app.response.BaseResp;
import app.response.StatusInfo;

import app.util.GsonProvider;

import chat2.PreUploadFileBean;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import log.Logger;

import netlog.NetworkLogger;

import network.NetworkManager;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

/**
 * Singleton holding client settings and the shared credential provider; its upload methods block
 * on network I/O, so they cannot run on the main thread.
 */
@SourceDebugExtension({"SMAP\nOSSUploader.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OSSUploader.kt\ncom/pelneren/yingshi/network/upload/OSSUploader\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 NetworkManager.kt\ncom/pelneren/yingshi/network/NetworkManager\n+ 4 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 5 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,223:1\n1#2:224\n161#3,13:225\n174#3,13:244\n462#4:238\n412#4:239\n1246#5,4:240\n*S KotlinDebug\n*F\n+ 1 OSSUploader.kt\ncom/pelneren/yingshi/network/upload/OSSUploader\n*L\n170#1:225,13\n170#1:244,13\n170#1:238\n170#1:239\n170#1:240,4\n*E\n"})
public final class OSSUploader {

    @NotNull
    public static final String TAG = "OSSUploader";
    // Timeouts in milliseconds, applied to every client createOssClientInternal builds.
    public static final int CONNECT_TIMEOUT_MS = 15000;
    public static final int SOCKET_TIMEOUT_MS = 15000;
    // Limits per client on parallel requests and on the SDK's automatic retries after a failed
    // request.
    public static final int MAX_CONCURRENT_REQUESTS = 5;
    public static final int MAX_ERROR_RETRY = 2;

    // Shared by all uploads; created by the first upload with the base URL current at that moment
    // and kept until reset, so a later base URL change only takes effect after reset.
    @Nullable
    public static CustomOSSAuthCredentialsProvider credentialProvider;

    @NotNull
    public static final OSSUploader INSTANCE = new OSSUploader();

    // Turns the SDK's byte counts into a whole percentage, e.g. 512 of 2048 bytes gives 25.
    // Multiplying as long avoids int overflow on large files, and integer division rounds down, so
    // 100 appears only once every byte is sent. Each value is logged, then given to the listener
    // when one was passed.
    public static final void buildUploadRequest$lambda$4(Function1 listener, Object request, long currentSize, long totalSize) {
        OSSLog.logDebug("[OSSUploader] - " + currentSize + " " + totalSize, false);
        int progress = (int) ((currentSize * 100) / totalSize);
        Logger.info$default(Logger.INSTANCE, TAG, null, () -> buildUploadRequest$lambda$5(progress), 2, null);
        if (listener != null) {
            listener.invoke(Integer.valueOf(progress));
        }
    }

    public static final String buildUploadRequest$lambda$5(int progress) {
        return "onProgress: " + progress;
    }

    public static final String uploadResultMessage$lambda$2(ResumableUploadResult resumableUploadResult, ResumableUploadRequest resumableUploadRequest) {
        return "uploadResult: " + resumableUploadResult + ", objectKey: " + resumableUploadRequest.getObjectKey();
    }

    // Carries the full stack trace; doUpload builds it only in debug builds.
    public static final String uploadFailedMessage$lambda$6(Exception exc) {
        return "uploadFailed: " + Log.getStackTraceString(exc);
    }

    // When bit 2 of the mask is set, the listener is replaced by null before upload runs; the
    // other bits are not read.
    public static UploadResult upload$default(OSSUploader oSSUploader, UploadFileInfo uploadFileInfo, Function1 function1, int i10, Object obj) {
        if ((i10 & 2) != 0) {
            function1 = null;
        }
        return oSSUploader.upload(uploadFileInfo, function1);
    }

    public static final String uploadFileMessage$lambda$3(UploadFileInfo uploadFileInfo) {
        return "uploadFile " + uploadFileInfo.getName();
    }

    // Same default rule as upload$default: mask bit 2 means no listener.
    public static BaseResp uploadForResult$default(OSSUploader oSSUploader, UploadFileInfo uploadFileInfo, Function1 function1, int i10, Object obj) {
        if ((i10 & 2) != 0) {
            function1 = null;
        }
        return oSSUploader.uploadForResult(uploadFileInfo, function1);
    }

    // The object key is the token's directory, a slash, then md5 followed by the file name, e.g.
    // directory uploads, md5 ab12 and name a.png give uploads/ab12a.png. A missing token,
    // directory or md5 is written as the text null. The bucket also comes from the token, so
    // ensureToken must succeed first; recordPath is where the SDK keeps resume state.
    public final ResumableUploadRequest buildUploadRequest(UploadFileInfo fileInfo, String recordPath, Function1<? super Integer, Unit> listener) {
        OssBean token;
        OssBean token2;
        CustomOSSAuthCredentialsProvider credentialProvider2 = credentialProvider;
        String bucket = (credentialProvider2 == null || (token2 = credentialProvider2.getToken()) == null) ? null : token2.getBucket();
        String objectName = fileInfo.getMd5Value() + fileInfo.getName();
        CustomOSSAuthCredentialsProvider credentialProvider3 = credentialProvider;
        ResumableUploadRequest resumableUploadRequest = new ResumableUploadRequest(bucket, ((credentialProvider3 == null || (token = credentialProvider3.getToken()) == null) ? null : token.getDirectory()) + "/" + objectName, fileInfo.getUriValue(), recordPath);
        // Exact, case-sensitive match on txt: such objects get Content-Disposition attachment, so
        // browsers download them instead of showing them inline.
        if (Intrinsics.areEqual(fileInfo.getExtension(), "txt")) {
            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentDisposition("attachment");
            resumableUploadRequest.setMetadata(objectMetadata);
        }
        // Keeps uploaded parts when the upload is cancelled, so a later request for the same key
        // and record directory can resume.
        resumableUploadRequest.setDeleteUploadOnCancelling(Boolean.FALSE);
        // Has the SDK check CRC64 checksums of the uploaded data.
        resumableUploadRequest.setCRC64(OSSRequest.CRC64Config.YES);
        resumableUploadRequest.setProgressCallback((request, currentSize, totalSize) -> buildUploadRequest$lambda$4(listener, request, currentSize, totalSize));
        return resumableUploadRequest;
    }

    // Runs the blocking resumable upload, then posts a JSON description of the stored object to
    // policy_callback and parses the reply as BaseResp<PreUploadFileBean>. Success needs a
    // non-blank ossPath and fileID in the reply data; the reply's status code is not consulted.
    // Every failure, whether in the upload, the callback or a missing field, returns an
    // UploadError with code -1.
    public final UploadResult doUpload(OSSClient oSSClient, ResumableUploadRequest resumableUploadRequest, UploadFileInfo uploadFileInfo) {
        UploadResult result;
        try {
            ResumableUploadResult resumableUpload = oSSClient.resumableUpload(resumableUploadRequest);
            Logger.info$default(Logger.INSTANCE, TAG, null, () -> uploadResultMessage$lambda$2(resumableUpload, resumableUploadRequest), 2, null);
            NetworkManager networkManager = NetworkManager.INSTANCE;
            // The callback body carries the bucket, the md5, a file name derived from the object
            // key, the original name, the token's directory and host, size as decimal text and the
            // MIME type.
            Pair pairA = TuplesKt.to("bucketName", resumableUploadRequest.getBucketName());
            Pair pairA2 = TuplesKt.to("fileMd5", uploadFileInfo.getMd5Value());
            String objectKey = resumableUploadRequest.getObjectKey();
            Intrinsics.checkNotNullExpressionValue(objectKey, "getObjectKey(...)");
            Pair pairA3 = TuplesKt.to("fileName", ChooseFileInfoKt.getFileNameFromPath(objectKey));
            Pair pairA4 = TuplesKt.to("originFileName", uploadFileInfo.getName());
            OssBean token;
            OssBean token2;
            // dir and endpoint come from whatever token the provider holds now, not from the
            // request built earlier.
            CustomOSSAuthCredentialsProvider credentialProvider2 = credentialProvider;
            String fileId = null;
            Pair pairA5 = TuplesKt.to("dir", (credentialProvider2 == null || (token2 = credentialProvider2.getToken()) == null) ? null : token2.getDirectory());
            CustomOSSAuthCredentialsProvider credentialProvider3 = credentialProvider;
            Pair pairA6 = TuplesKt.to("endpoint", (credentialProvider3 == null || (token = credentialProvider3.getToken()) == null) ? null : token.getHost());
            Pair pairA7 = TuplesKt.to("size", String.valueOf(uploadFileInfo.getSize()));
            Pair pairA8 = TuplesKt.to("mimeType", uploadFileInfo.getType());
            JsonObject callbackBody = GsonProvider.jsonObjectOf(pairA, pairA2, pairA3, pairA4, pairA5, pairA6, pairA7, pairA8);
            // Both maps are fixed empty, so the callback goes out with no query parameters or
            // extra headers.
            Map<String, Object> params = MapsKt.emptyMap();
            Map<String, String> headers = MapsKt.emptyMap();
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
                Response<String> response = apiService.postJson("/v1/api/files/policy_callback", queryMap, callbackBody, headers, null).execute();
                // Error bodies are parsed too, so a rejected callback still yields its status
                // info; with neither body, Gson returns null.
                String body = response.body();
                if (body == null) {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        body = errorBody.string();
                    } else {
                        body = null;
                    }
                }
                parsed = networkManager.getGson().fromJson(body, new UploadPolicyType().getType());
            } catch (Exception e11) {
                e11.printStackTrace();
                if (!networkManager.getLogger().isSilent()) {
                    NetworkLogger logger = networkManager.getLogger();
                    String stackTraceString = Log.getStackTraceString(e11);
                    logger.log(Log.ERROR, "NetworkManager", stackTraceString);
                }
                parsed = null;
            }
            BaseResp baseResp = (BaseResp) parsed;
            PreUploadFileBean preUploadFileBean;
            PreUploadFileBean preUploadFileBean2;
            String ossPathRaw = (baseResp == null || (preUploadFileBean = (PreUploadFileBean) baseResp.getData()) == null) ? null : preUploadFileBean.getOssPath();
            if (baseResp != null && (preUploadFileBean2 = (PreUploadFileBean) baseResp.getData()) != null) {
                fileId = preUploadFileBean2.getFileID();
            }
            // Both values are required, e.g. a present ossPath with a blank fileID gives code -1
            // with both values in the message. On success the whole reply, not just these fields,
            // goes into UploadSuccess.
            if (ossPathRaw == null || StringsKt.isBlank(ossPathRaw) || fileId == null || StringsKt.isBlank(fileId)) {
                return new UploadResult.UploadError(-1, "policy_callback ossPath or fileID is null ossPath:" + ossPathRaw + " fileID:" + fileId);
            }
            result = new UploadResult.UploadSuccess(baseResp);
        } catch (Exception e10) {
            if (AppContext.instance.getAppInfo().isDebugBuild()) {
                Logger.error$default(Logger.INSTANCE, TAG, null, () -> uploadFailedMessage$lambda$6(e10), 2, null);
            }
            result = new UploadResult.UploadError(-1, "policy_callback failed: " + e10.getMessage());
        }
        return result;
    }

    // Builds a new client on each call, using the token's host as endpoint (null with no token)
    // and the shared provider as the credential source. upload turns exceptions thrown here into
    // an initOSS failed result.
    public final OSSClient createOssClientInternal() {
        OssBean token;
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(CONNECT_TIMEOUT_MS);
        clientConfiguration.setSocketTimeout(SOCKET_TIMEOUT_MS);
        clientConfiguration.setMaxConcurrentRequest(MAX_CONCURRENT_REQUESTS);
        clientConfiguration.setMaxErrorRetry(MAX_ERROR_RETRY);
        Application application = AppContext.instance.getAppInfo().getApplication();
        CustomOSSAuthCredentialsProvider credentialProvider2 = credentialProvider;
        String host = (credentialProvider2 == null || (token = credentialProvider2.getToken()) == null) ? null : token.getHost();
        return new OSSClient(application, host, credentialProvider, clientConfiguration);
    }

    // Returns the app-private oss_record directory with a trailing slash, creating it and any
    // missing parents on first use. A fixed location lets a retried upload find its earlier resume
    // record.
    public final String getRecordDir() {
        String recordDir = AppContext.instance.getAppInfo().getApplication().getFilesDir().getAbsolutePath() + "/oss_record/";
        File file = new File(recordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return recordDir;
    }

    // The next upload builds a new provider, fetches fresh credentials and uses the base URL
    // current then.
    public final void reset() {
        credentialProvider = null;
    }

    // Order matters: the provider and its token must exist before the client and request are
    // built, since both read bucket, directory and host from the token. A credential failure gives
    // code -1 with credentialProvider invalid, a client failure gives initOSS failed, and
    // everything else comes from doUpload. The listener, if given, receives percentages from 0 to
    // 100.
    @NotNull
    public final UploadResult upload(@NotNull UploadFileInfo fileInfo, @Nullable Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
        Logger.info$default(Logger.INSTANCE, TAG, null, () -> uploadFileMessage$lambda$3(fileInfo), 2, null);
        // Built on every call but used only when no provider exists yet.
        String policyUrl = NetworkManager.INSTANCE.getBaseUrl() + "/v1/api/files/request_policy";
        if (credentialProvider == null) {
            credentialProvider = new CustomOSSAuthCredentialsProvider(policyUrl);
        }
        try {
            // Fetches again when the constructor's first attempt failed and left token null.
            CustomOSSAuthCredentialsProvider credentialProvider2 = credentialProvider;
            if (credentialProvider2 != null) {
                credentialProvider2.ensureToken();
            }
        } catch (Exception e11) {
            return new UploadResult.UploadError(-1, "credentialProvider invalid");
        }
        OSSClient client;
        try {
            client = createOssClientInternal();
        } catch (Exception e10) {
            return new UploadResult.UploadError(-1, "initOSS failed: " + e10.getMessage());
        }
        return doUpload(client, buildUploadRequest(fileInfo, getRecordDir(), listener), fileInfo);
    }

    // Maps UploadSuccess to its reply unchanged. UploadError becomes a new BaseResp whose status
    // carries the error code and message, is marked unusable and has no data. Any other
    // UploadResult subclass throws NoWhenBranchMatchedException.
    @NotNull
    public final BaseResp<PreUploadFileBean> uploadForResult(@NotNull UploadFileInfo uploadFileInfo, @Nullable Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(uploadFileInfo, "fileInfo");
        UploadResult upload = upload(uploadFileInfo, function1);
        BaseResp<PreUploadFileBean> baseResp;
        if (upload instanceof UploadResult.UploadSuccess) {
            baseResp = ((UploadResult.UploadSuccess) upload).getResponse();
        } else {
            if (!(upload instanceof UploadResult.UploadError)) {
                throw new NoWhenBranchMatchedException();
            }
            UploadResult.UploadError uploadError = (UploadResult.UploadError) upload;
            StatusInfo status = new StatusInfo(Integer.valueOf(uploadError.getCode()), uploadError.getMessage(), null, null, null, 28, null);
            status.setUsable(false);
            baseResp = new BaseResp<>(status, null, null, 6, null);
        }
        return baseResp;
    }

    // Value object describing a file to upload; equality, hashing and toString cover all seven
    // fields. md5 and file may be null, and the other references are checked non-null on
    // construction. Several getters return one field under two names, e.g. getName and
    // getFileName.
    public static final /* data */ class UploadFileInfo {

        @NotNull
        public final Uri uri;

        @NotNull
        public final String fileName;

        @Nullable
        public final String md5;
        public final long fileSize;

        @NotNull
        public final String fileType;

        @NotNull
        public final String fileExt;

        @Nullable
        public final File file;

        public UploadFileInfo(@NotNull Uri uri, @NotNull String fileName, @Nullable String md5, long fileSize, @NotNull String fileType, @NotNull String fileExt, @Nullable File file) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(fileType, "fileType");
            Intrinsics.checkNotNullParameter(fileExt, "fileExt");
            this.uri = uri;
            this.fileName = fileName;
            this.md5 = md5;
            this.fileSize = fileSize;
            this.fileType = fileType;
            this.fileExt = fileExt;
            this.file = file;
        }

        /**
         * Used when the file argument is omitted: bit 64 of the mask replaces it with null.
         */
        public UploadFileInfo(Uri uri, String fileName, String md5, long fileSize, String fileType, String fileExt, File file, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(uri, fileName, md5, fileSize, fileType, fileExt, (mask & 64) != 0 ? null : file);
        }

        /**
         * Each set mask bit keeps the original's value for that argument, from bit 1 for uri to
         * bit 64 for file; e.g. mask 126 keeps everything but uri.
         */
        public static UploadFileInfo copy$default(UploadFileInfo uploadFileInfo, Uri uri, String str, String str2, long j10, String str3, String str4, File file, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                uri = uploadFileInfo.uri;
            }
            if ((i10 & 2) != 0) {
                str = uploadFileInfo.fileName;
            }
            String str5 = str;
            if ((i10 & 4) != 0) {
                str2 = uploadFileInfo.md5;
            }
            String str6 = str2;
            if ((i10 & 8) != 0) {
                j10 = uploadFileInfo.fileSize;
            }
            long j11 = j10;
            if ((i10 & 16) != 0) {
                str3 = uploadFileInfo.fileType;
            }
            String str7 = str3;
            if ((i10 & 32) != 0) {
                str4 = uploadFileInfo.fileExt;
            }
            String str8 = str4;
            if ((i10 & 64) != 0) {
                file = uploadFileInfo.file;
            }
            return uploadFileInfo.copy(uri, str5, str6, j11, str7, str8, file);
        }

        @NotNull
        public final Uri getUri() {
            return this.uri;
        }

        @NotNull
        public final String getFileName() {
            return this.fileName;
        }

        @Nullable
        public final String getMd5() {
            return this.md5;
        }

        public final long getFileSize() {
            return this.fileSize;
        }

        @NotNull
        public final String getFileType() {
            return this.fileType;
        }

        @NotNull
        public final String getFileExt() {
            return this.fileExt;
        }

        @Nullable
        public final File getFile() {
            return this.file;
        }

        @NotNull
        public final UploadFileInfo copy(@NotNull Uri uri, @NotNull String fileName, @Nullable String md5, long fileSize, @NotNull String fileType, @NotNull String fileExt, @Nullable File file) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(fileType, "fileType");
            Intrinsics.checkNotNullParameter(fileExt, "fileExt");
            return new UploadFileInfo(uri, fileName, md5, fileSize, fileType, fileExt, file);
        }

        @Nullable
        public final File getLocalFile() {
            return this.file;
        }

        @NotNull
        public final String getExtension() {
            return this.fileExt;
        }

        @NotNull
        public final String getName() {
            return this.fileName;
        }

        public final long getSize() {
            return this.fileSize;
        }

        @NotNull
        public final String getType() {
            return this.fileType;
        }

        @Nullable
        public final String getMd5Value() {
            return this.md5;
        }

        @NotNull
        public final Uri getUriValue() {
            return this.uri;
        }

        /**
         * Combines the fields with multiplier 31 in declaration order, counting a null md5 or file
         * as 0.
         */
        public int hashCode() {
            int iHashCode = ((this.uri.hashCode() * 31) + this.fileName.hashCode()) * 31;
            String str = this.md5;
            int iHashCode2 = (((((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.fileSize)) * 31) + this.fileType.hashCode()) * 31) + this.fileExt.hashCode()) * 31;
            File file = this.file;
            return iHashCode2 + (file != null ? file.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "UploadFileInfo(uri=" + this.uri + ", fileName=" + this.fileName + ", md5=" + this.md5 + ", fileSize=" + this.fileSize + ", fileType=" + this.fileType + ", fileExt=" + this.fileExt + ", file=" + this.file + ")";
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UploadFileInfo)) {
                return false;
            }
            UploadFileInfo uploadFileInfo = (UploadFileInfo) other;
            return Intrinsics.areEqual(this.uri, uploadFileInfo.uri) && Intrinsics.areEqual(this.fileName, uploadFileInfo.fileName) && Intrinsics.areEqual(this.md5, uploadFileInfo.md5) && this.fileSize == uploadFileInfo.fileSize && Intrinsics.areEqual(this.fileType, uploadFileInfo.fileType) && Intrinsics.areEqual(this.fileExt, uploadFileInfo.fileExt) && Intrinsics.areEqual(this.file, uploadFileInfo.file);
        }
    }

    // Outcome of an upload, either UploadError or UploadSuccess in this code, told apart with
    // instanceof by uploadForResult.
    public abstract static class UploadResult {

        public UploadResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public UploadResult() {
        }

        /**
         * Failure with a numeric code, -1 for every error OSSUploader builds, and a readable
         * message; toString prints it as Error(...).
         */
        public static final /* data */ class UploadError extends UploadResult {

            public final int code;

            @NotNull
            public final String message;

            public UploadError(int code, @NotNull String message) {
                super(null);
                Intrinsics.checkNotNullParameter(message, "message");
                this.code = code;
                this.message = message;
            }

            /**
             * Mask bit 1 keeps the original code and bit 2 keeps the original message.
             */
            public static UploadError copy$default(UploadError uploadError, int i10, String str, int i11, Object obj) {
                if ((i11 & 1) != 0) {
                    i10 = uploadError.code;
                }
                if ((i11 & 2) != 0) {
                    str = uploadError.message;
                }
                return uploadError.copy(i10, str);
            }

            public final int component1() {
                return this.code;
            }

            @NotNull
            public final String component2() {
                return this.message;
            }

            @NotNull
            public final UploadError copy(int code, @NotNull String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                return new UploadError(code, message);
            }

            public final int getCode() {
                return this.code;
            }

            @NotNull
            public final String getMessage() {
                return this.message;
            }

            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UploadError)) {
                    return false;
                }
                UploadError uploadError = (UploadError) other;
                return this.code == uploadError.code && Intrinsics.areEqual(this.message, uploadError.message);
            }

            public int hashCode() {
                return (Integer.hashCode(this.code) * 31) + this.message.hashCode();
            }

            @NotNull
            public String toString() {
                return "Error(code=" + this.code + ", message=" + this.message + ")";
            }
        }

        /**
         * Wraps the full policy_callback reply that passed the ossPath and fileID check.
         */
        public static final /* data */ class UploadSuccess extends UploadResult {

            @NotNull
            public final BaseResp<PreUploadFileBean> response;

            public UploadSuccess(@NotNull BaseResp<PreUploadFileBean> response) {
                super(null);
                Intrinsics.checkNotNullParameter(response, "response");
                this.response = response;
            }

            /**
             * Mask bit 1 keeps the original response.
             */
            public static UploadSuccess copy$default(UploadSuccess uploadSuccess, BaseResp baseResp, int i10, Object obj) {
                if ((i10 & 1) != 0) {
                    baseResp = uploadSuccess.response;
                }
                return uploadSuccess.copy(baseResp);
            }

            @NotNull
            public final BaseResp<PreUploadFileBean> component1() {
                return this.response;
            }

            @NotNull
            public final UploadSuccess copy(@NotNull BaseResp<PreUploadFileBean> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                return new UploadSuccess(response);
            }

            @NotNull
            public final BaseResp<PreUploadFileBean> getResponse() {
                return this.response;
            }

            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UploadSuccess)) {
                    return false;
                }
                return Intrinsics.areEqual(this.response, ((UploadSuccess) other).response);
            }

            public int hashCode() {
                return this.response.hashCode();
            }

            @NotNull
            public String toString() {
                return "Success(response=" + this.response + ")";
            }
        }
    }
}
