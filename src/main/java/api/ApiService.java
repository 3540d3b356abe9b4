package api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Tag;
import retrofit2.http.Url;

import service.Callback;

/**
 * The app's one Retrofit service: every call names its path (or full URL), query, headers and
 * body, and answers the raw body text for the caller to parse.
 */
public interface ApiService {

    @GET
    Call<String> get(@Url String url, @QueryMap Map<String, String> query, @HeaderMap Map<String, String> headers, @Tag Callback callback);

    @GET
    Call<String> getJson(@Url String url, @QueryMap Map<String, String> query, @HeaderMap Map<String, String> headers, @Tag Callback callback);

    @GET
    Call<String> getJsonWithHeaders(@Url String url, @QueryMap Map<String, String> query, @HeaderMap Map<String, String> headers, @Tag Callback callback);

    @POST
    Call<String> postJson(@Url String url, @QueryMap Map<String, String> query, @Body JsonObject body, @HeaderMap Map<String, String> headers, @Tag Callback callback);

    @PUT
    Call<String> putJson(@Url String url, @QueryMap Map<String, String> query, @Body JsonObject body, @HeaderMap Map<String, String> headers, @Tag Callback callback);

    @POST
    Call<String> postJsonRelink(@Url String url, @QueryMap Map<String, String> query, @Body JsonElement body, @HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST
    Call<String> postFormData(@Url String url, @QueryMap Map<String, String> query, @FieldMap Map<String, String> fields, @HeaderMap Map<String, String> headers, @Tag Callback callback);

    @FormUrlEncoded
    @POST
    Call<String> postForm(@Url String url, @QueryMap Map<String, String> query, @FieldMap Map<String, Object> fields, @HeaderMap Map<String, String> headers, @Tag Callback callback);

    @Multipart
    @POST
    Call<String> uploadFiles(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> query, @PartMap Map<String, RequestBody> parts, @Tag Callback callback, @Part MultipartBody.Part... files);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url, @Tag Callback callback);
}
