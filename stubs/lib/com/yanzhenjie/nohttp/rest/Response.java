// Stands in for NoHttp's Response (com.yanzhenjie.nohttp.rest): the parsed body and the HTTP status.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {
    private final int responseCode;
    private final T result;
    private final Exception exception;

    Response(int responseCode, T result, Exception exception) {
        this.responseCode = responseCode;
        this.result = result;
        this.exception = exception;
    }

    /** The parsed body; null when the request failed. */
    public T get() {
        return result;
    }

    /** The HTTP status; 0 when no response arrived. */
    public int responseCode() {
        return responseCode;
    }

    boolean isSucceed() {
        // A status of 400 or above fails here, while NoHttp's isSucceed only checks for an
        // exception.
        return exception == null && responseCode < 400;
    }

    Exception getException() {
        return exception;
    }
}
