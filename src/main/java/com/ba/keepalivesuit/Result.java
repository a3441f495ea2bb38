/*
 * Plain holder for an outcome: a success flag, a message and a JSON payload, with no checks; ok
 * starts false and msg and data start null.
 */
package com.ba.keepalivesuit;

import org.json.JSONObject;

public class Result {
    private boolean ok;
    private String msg;
    private JSONObject data;

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
