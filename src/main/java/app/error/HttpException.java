/*
 * Checked API error for HTTP calls. Its code is drawn from the constants below, which cover
 * network, server and parse failures, HTTP statuses and app token states. An optional sub-code
 * narrows the error further.
 */
package app.error;

public class HttpException extends ApiException {
    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_SERVER = 2;
    public static final int ERROR_PARSE = 3;
    public static final int HTTP_OK = 200;
    public static final int HTTP_BAD_REQUEST = 400;
    public static final int HTTP_UNAUTHORIZED = 401;
    public static final int APP_TOKEN_INVALID = 205524993;
    public static final int APP_TOKEN_EXPIRED = 205524994;
    public static final int HTTP_FORBIDDEN = 403;
    public static final int HTTP_INTERNAL_ERROR = 500;
    public static final int HTTP_UNAVAILABLE = 503;
    /**
     * Stays 0 unless the three-argument constructor is used.
     */
    public int subCode;

    public int getSubCode() {
        return subCode;
    }

    public HttpException(String message, int code) {
        super(message,code);
    }
    public HttpException(String message, int code, int subCode) {
        // Delegates to the two-argument constructor first, then sets the sub-code.
        this(message, code);
        this.subCode = subCode;
    }

}
