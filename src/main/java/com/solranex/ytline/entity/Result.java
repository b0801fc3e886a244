package com.solranex.ytline.entity;

/**
 * The envelope of every server answer: {"state":..., "success":..., "message":..., "data":...}.
 * state and success are read separately, each from its own key; a key the answer lacks reads
 * false.
 */
public class Result<T> {
    private boolean state;
    private boolean success;
    private String message;
    private T data;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
