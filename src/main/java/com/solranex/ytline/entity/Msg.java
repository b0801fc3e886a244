package com.solranex.ytline.entity;

/**
 * One message of the feedback chat. type 1 is the user's own message, 0 a reply or the greeting.
 */
public class Msg {
    public static final int TYPE_REPLY = 0;
    public static final int TYPE_MINE = 1;

    private String content;
    private int type;
    private String time;

    public Msg(String content, int type, String time) {
        this.content = content;
        this.type = type;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }
}
