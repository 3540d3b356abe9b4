package service;

/**
 * Attached to a request as its tag (retrofit2.http.Tag) by the NetworkManager helpers; the
 * network layer hands it the response of its request.
 */
public interface Callback {

    void onResponse(okhttp3.Request request, okhttp3.Response response);
}
