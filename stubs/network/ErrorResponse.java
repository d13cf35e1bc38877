/* Stand-in for Fast Android Networking's ANError (not served): the HTTP code and the error body. */
package network;

public final class ErrorResponse extends Exception {
    public final int errorCode;
    public final String errorBody;

    public ErrorResponse(int errorCode, String errorBody) {
        super(errorBody);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }
}
