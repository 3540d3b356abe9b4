/*
 * Sends user feedback to the server as one blocking multipart upload. The text fields become form
 * parts, and each image Uri becomes a "pics" part streamed from the content resolver. The reply is
 * parsed into BaseResp. Any exception is logged through NetworkManager's config and turned into a
 * null result, so callers get null for both transport and parse failures. Because execute()
 * blocks, callers must run this off the main thread.
 */
package app.report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.file.type.SessionStatus;
import app.context.AppContext;

import app.response.BaseResp;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import network.NetworkManager;
import api.ApiService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import retrofit2.Response;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ReportRepository {

    @NonNull
    public final static ReportRepository INSTANCE = new ReportRepository();

    @Nullable
    public final BaseResp<String> submitFeedback(@NonNull String feedback, int feedbackType, @NonNull String robotID, @Nullable List<? extends Uri> imageList) {
        final NetworkManager networkManager = NetworkManager.INSTANCE;

        // The three text fields are sent as form parts with no media type.
        Map<String, RequestBody> formData = MapsKt.mapOf(
                TuplesKt.to("feedback", RequestBody.Companion.create(feedback, null)),
                TuplesKt.to("feedbackType", RequestBody.Companion.create(String.valueOf(feedbackType), null)),
                TuplesKt.to("robotID", RequestBody.Companion.create(robotID, null))
        );
        MultipartBody.Part[] files;
        if (imageList != null) {
            // Sized to the image count; an empty image list still yields an empty parts array.
            List<MultipartBody.Part> parts = new ArrayList<>(imageList.size());
            int index = 0;
            // Each image becomes a "pics" part named from time and position, e.g.
            // "feedback_1234_0.jpg" for the first Uri with MIME type "image/jpeg".
            for (Uri uri : imageList) {
                // The time is read again for each image, and the index keeps names distinct even
                // when two images get the same time.
                long currentTimeMillis = System.currentTimeMillis();
                String mimeType = SessionStatus.getMimeType(uri, AppContext.instance.getAppInfo().getApplication());
                String extension = mimeType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : null;
                // With no MIME type or no known extension the name has no suffix, for example
                // "feedback_1234_1".
                extension = extension != null ? "." + extension : "";
                parts.add(MultipartBody.Part.Companion.createFormData(
                        "pics",
                        "feedback_" + currentTimeMillis + "_" + index + extension,
                        new RequestBody() {
                            @Override
                            public long contentLength() {
                                // A length of -1 tells OkHttp the size is unknown, so the image is
                                // streamed without a Content-Length for this part.
                                return -1;
                            }

                            @Nullable
                            @Override
                            public MediaType contentType() {
                                // The part always claims image/jpeg, whatever the real MIME type
                                // used to pick the extension.
                                return MediaType.Companion.get("image/jpeg");
                            }

                            @Override
                            public void writeTo(@NonNull BufferedSink sink) throws IOException {
                                // The stream is opened only when OkHttp writes the body, so an
                                // unreadable Uri fails during execute() and lands in the catch
                                // below. checkNotNull turns a null stream into an exception there
                                // too, and try-with-resources closes the source after copying.
                                InputStream inputStream = AppContext.instance.getAppInfo().getApplication().getContentResolver().openInputStream(uri);
                                Intrinsics.checkNotNull(inputStream);
                                try (Source source = Okio.source(inputStream)) {
                                    sink.writeAll(source);
                                }
                            }
                        }
                ));
                index++;
            }
            files = parts.toArray(new MultipartBody.Part[0]);
        } else {
            files = new MultipartBody.Part[0];
        }

        Map<String, String> headers = MapsKt.emptyMap();
        Map<String, Object> queries = MapsKt.emptyMap();
        Object result;
        try {
            ApiService api = networkManager.getApiService();
            // Non-empty queries would be turned into strings with toString; as written, the map is
            // empty, so no query strings are sent.
            Map<String, Object> nonEmptyQueries = queries.isEmpty() ? null : queries;
            Map<String, String> queryStrings;
            if (nonEmptyQueries != null) {
                queryStrings = new LinkedHashMap<>(MapsKt.mapCapacity(nonEmptyQueries.size()));
                for (Map.Entry<String, Object> entry : nonEmptyQueries.entrySet()) {
                    queryStrings.put(entry.getKey(), entry.getValue().toString());
                }
            } else {
                queryStrings = MapsKt.emptyMap();
            }
            Response<String> response = api.uploadFiles("/public/app/user/feedback", headers, queryStrings, formData, null, Arrays.copyOf(files, files.length))
                    .execute();
            // On an HTTP error Retrofit gives a null body, so the error body text is parsed
            // instead, and a server error JSON still becomes a BaseResp. If both are null, Gson
            // returns null for the null string.
            String body = response.body();
            if (body == null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    body = errorBody.string();
                } else {
                    body = null;
                }
            }
            result = networkManager.getGson().fromJson(body, new TypeToken<BaseResp<String>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            String stackTraceString = Log.getStackTraceString(e);
            networkManager.getConfig().log(Log.INFO, "NetworkManager", stackTraceString);
            result = null;
        }
        return (BaseResp<String>) result;
    }

    @Nullable
    public static BaseResp submitFeedback$default(ReportRepository reportRepository, String feedback, int feedbackType, String robotID, List imageList, int mask, Object handler) {
        // Bit 4 of mask gives an empty robotID and bit 8 gives no images; for example, mask 12
        // submits with "" and no pictures.
        if ((mask & 4) != 0) {
            robotID = "";
        }
        if ((mask & 8) != 0) {
            imageList = null;
        }
        return reportRepository.submitFeedback(feedback, feedbackType, robotID, imageList);
    }
}
