/*
 * Holds a show flag and a message with plain getters and setters and no checks.
 */
package com.dorvidor.beep.ui.dialog;

/**
 * State of the loading dialog that DialogLiveData hands to its observers.
 */
public class DialogBean {
    private boolean isShow;
    /**
     * Null until setMsg runs; setMsg stores whatever it gets.
     */
    private String msg;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
