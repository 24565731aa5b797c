package com.brivotra.yb.base;

/**
 * Common head of every reply: code is "200" on success, "401" or "617" for a missing or unknown
 * token, "-100" for a network failure made up on the device; msg is the text to show.
 */
public class BaseResponse {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
