package com.jiarui.base.baserx.bean;

import java.io.Serializable;

/**
 * The server's answer envelope: code 200 is success and data the payload; on any other code, msg
 * tells what went wrong.
 */
public class BaseBean<T> implements Serializable {
    private static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public boolean success() {
        return code == SUCCESS;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
