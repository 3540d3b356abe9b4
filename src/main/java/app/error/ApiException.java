/*
 * Checked base exception for API errors that carries a numeric code and detail text, and builds
 * its message from both because no message is passed to the superclass.
 */
package app.error;

public abstract class ApiException extends Exception {
    public int code;
    public String detail;

    public ApiException(String message,int code){
        super();
        this.code = code;
        this.detail = message;
    }

    public int getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public String getMessage() {
        return " code: "+this.code+" message: "+this.detail;
    }
}
