package com.obsalor.wbzc_application.retrofitInterface;

/**
 * An error answer of the server: its status and message. Status 401 means the token expired.
 */
public class ApiException extends RuntimeException {
    private final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    public boolean isTokenExpried() {
        return status == 401;
    }
}
