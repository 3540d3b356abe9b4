package handler;

import okhttp3.Request;
import okhttp3.Response;

/** Looks at (and may replace) the response of each request the network layer makes. */
public interface RequestHandler {

    Response handle(Request request, Response response);
}
