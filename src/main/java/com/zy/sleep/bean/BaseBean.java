package com.zy.sleep.bean;

/**
 * The feedback server's answer; code 200 means the feedback was kept.
 */
public class BaseBean {
    public int code;

    public int getCode() {
        return code;
    }
}
