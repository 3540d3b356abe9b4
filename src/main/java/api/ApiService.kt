/*
 * Retrofit builds this interface's implementation from the annotations, and each method returns an
 * unexecuted Call that the caller runs with execute or enqueue. The path argument supplies the
 * URL, and the query and header maps are added as given. Bodies are JSON, form fields or multipart
 * parts, encoded by the converters the Retrofit instance is built with. Only the download answers
 * a raw ResponseBody.
 */
package api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url
import service.Callback

/**
 * The app's one Retrofit service: every call names its path (or full URL), query, headers and
 * body, and answers the raw body text for the caller to parse. The parameter names are the ones
 * the Kotlin callers pass by name; the last tag parameter carries the request's callback.
 */
interface ApiService {

    @GET
    fun get(@Url path: String, @QueryMap queryParams: Map<String, String>?, @HeaderMap headers: Map<String, String>?, @Tag formParams: Callback?): Call<String>

    @GET
    fun getJson(@Url path: String, @QueryMap queryParams: Map<String, String>?, @HeaderMap headers: Map<String, String>?, @Tag formParams: Callback?): Call<String>

    @GET
    fun getJsonWithHeaders(@Url path: String, @QueryMap queryParams: Map<String, String>?, @HeaderMap headers: Map<String, String>?, @Tag formParams: Callback?): Call<String>

    @POST
    fun post(@Url path: String, @QueryMap queryParams: Map<String, String>?, @Body body: JsonObject, @HeaderMap headers: Map<String, String>?, @Tag formParams: Callback?): Call<String>

    @POST
    fun postJson(@Url path: String, @QueryMap queryParams: Map<String, String>?, @Body body: JsonObject, @HeaderMap headers: Map<String, String>?, @Tag formParams: Callback?): Call<String>

    @PUT
    fun put(@Url path: String, @QueryMap queryParams: Map<String, String>?, @Body body: JsonObject, @HeaderMap headers: Map<String, String>?, @Tag formParams: Callback?): Call<String>

    @PUT
    fun putJson(@Url path: String, @QueryMap queryParams: Map<String, String>?, @Body body: JsonObject, @HeaderMap headers: Map<String, String>?, @Tag formParams: Callback?): Call<String>

    @HTTP(method = "PATCH", hasBody = true)
    fun patch(@Url path: String, @QueryMap queryParams: Map<String, String>?, @Body body: JsonObject, @HeaderMap headers: Map<String, String>?, @Tag formParams: Callback?): Call<String>

    @DELETE
    fun delete(@Url path: String, @QueryMap queryParams: Map<String, String>?, @HeaderMap headers: Map<String, String>?, @Tag formParams: Callback?): Call<String>

    /**
     * Takes any JsonElement, so an array can be the body, and has no tag parameter, so its request
     * carries no callback.
     */
    @POST
    fun postJsonRelink(@Url path: String, @QueryMap queryParams: Map<String, String>?, @Body body: JsonElement, @HeaderMap headers: Map<String, String>?): Call<String>

    @FormUrlEncoded
    @POST
    fun postFormData(@Url path: String, @QueryMap queryParams: Map<String, String>?, @FieldMap fields: Map<String, String>, @HeaderMap headers: Map<String, String>?, @Tag formParams: Callback?): Call<String>

    @FormUrlEncoded
    @POST
    fun postForm(@Url path: String, @QueryMap queryParams: Map<String, String>?, @FieldMap fields: Map<String, @JvmSuppressWildcards Any>, @HeaderMap headers: Map<String, String>?, @Tag formParams: Callback?): Call<String>

    @Multipart
    @POST
    fun uploadFiles(@Url path: String, @HeaderMap headers: Map<String, String>?, @QueryMap queryParams: Map<String, String>?, @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>, @Tag formParams: Callback?, @Part vararg files: MultipartBody.Part): Call<String>

    @Streaming
    @GET
    fun downloadFile(@Url path: String, @Tag formParams: Callback?): Call<ResponseBody>
}
