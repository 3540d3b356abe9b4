/*
 * API error for local failures, adding only two type constants.
 */
package app.error;

public class LocalException extends ApiException {
    public static final int TYPE_LOCAL = 0;
    public static final int TYPE_REMOTE = 1;
    public LocalException(String message,int code) {
        super(message,code);
    }}
