/*
 * Stand-in server (part of the stand-in for the app's back end): an error a handler throws to
 * answer with an HTTP status and the JSON error body the app reads into its ApiException,
 * {"code": <status>, "description": "..."}.
 */
package standin;

public final class ApiError extends RuntimeException {
    public final int status;

    public ApiError(int status, String description) {
        super(description);
        this.status = status;
    }

    public static ApiError badRequest(String description) {
        return new ApiError(400, description);
    }

    public static ApiError notFound(String description) {
        return new ApiError(404, description);
    }
}
