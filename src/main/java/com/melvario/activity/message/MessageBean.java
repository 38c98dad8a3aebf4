package com.melvario.activity.message;

/**
 * One row of the message centre: its title, and the placeholder content of a row without data.
 */
public class MessageBean {
    private String message_title;
    private String message_content;

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }
}
