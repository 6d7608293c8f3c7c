// Stand-in for EasyHttp's ApiException: the failure of a request (HTTP status, network or parse).
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
