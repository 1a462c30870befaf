// Stand-in for the app's remote API: an HTTP error answer of the stand-in backend.
package backend;

/** Thrown by a handler to answer with an HTTP error status and a JSON body. */
final class ApiError extends RuntimeException {
    final int status;
    final Object body;

    ApiError(int status, String message) {
        this(status, message, Json.obj("Message", message));
    }

    ApiError(int status, String message, Object body) {
        super(message);
        this.status = status;
        this.body = body;
    }
}
