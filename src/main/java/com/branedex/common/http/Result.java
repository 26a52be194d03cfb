package com.branedex.common.http;

/**
 * Gateway answer {code, message, data}. 200 is success and 403 means the login is no longer valid
 * (BaseSubscriber routes the codes). data arrives as plain maps, lists and numbers; callers convert
 * it to their bean with setData.
 */
public class Result<T> {

    /**
     * A reply without a code leaves it at 0, which getSuccess treats as a failure.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The server sends no separate success flag; a call succeeded when its code is 200.
     */
    public boolean getSuccess() {
        // Every code other than 200, 403 included, counts as a failure.
        return code == 200;
    }

    @Override
    public String toString() {
        return "Result{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
