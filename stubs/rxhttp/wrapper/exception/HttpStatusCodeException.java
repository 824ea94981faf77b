// Stand-in for RxHttp's HttpStatusCodeException (not served): getStatusCode() the HTTP code, getResult() the response body;
// the message is the code.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {
    private final int statusCode;
    private final String result;

    public HttpStatusCodeException(Response response, String result) {
        super(String.valueOf(response.code()));
        statusCode = response.code();
        this.result = result;
    }

    public int getStatusCode() { return statusCode; }

    public String getResult() { return result; }
}
