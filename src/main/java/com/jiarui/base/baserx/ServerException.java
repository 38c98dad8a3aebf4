package com.jiarui.base.baserx;

/**
 * A failure answer of the server, carrying its message.
 */
public class ServerException extends Exception {

    public ServerException(String msg) {
        super(msg);
    }
}
