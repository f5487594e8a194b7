/*
 * Carries failure details for a fetch: a message, an integer code, a cancel reason and an optional
 * response, set through setters or constructors. markCancelled stores a fixed reason. The message
 * field is separate from Throwable's message, so getMessage() does not return it.
 */
package lib.page.core;

public class FetchException extends Exception {

    public String message;
    public int code;
    public String cancelReason;
    public ResponseData response;

    public FetchException() {
        this.code = 0;
    }

    public String getErrorMessage() {
        return message;
    }
    public ResponseData getResponse() {
        return response;
    }
    public void markCancelled() {
        this.cancelReason = "requestCancelledError";
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public FetchException(Throwable cause) {
        super(cause);
    }
    public FetchException(ResponseData response) {
        this.response = response;
    }
}
