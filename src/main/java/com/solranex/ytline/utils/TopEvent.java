package com.solranex.ytline.utils;

/**
 * Asks the host of the home lists to show ("show") or hide ("hide") its top bar.
 */
public class TopEvent {
    private String message;

    public TopEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
