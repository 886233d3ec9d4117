/*
 * Runtime exception built from a Response, with a message such as "HTTP 500 Internal Server
 * Error".
 */
package api;

import retrofit2.Response;

public class  HttpException extends RuntimeException {
    public HttpException(Response<?> response) {
        super(getMessage(response));
        response.code();
        response.message();
    }

    /**
     * Static because it runs before super, so a null response is rejected before code() is read.
     */
    private static String getMessage(Response<?> response) {
        Utils.checkNotNull(response, "response == null");
        return "HTTP " + response.code() + " " + response.message();
    }
}
