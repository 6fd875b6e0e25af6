/*
 * Publishes a show/hide state and message through LiveData by changing one shared DialogBean and
 * passing that same instance to setValue on every call.
 */
package com.dorvidor.beep.ui.dialog;

import androidx.lifecycle.MutableLiveData;

public final class DialogLiveData<T> extends MutableLiveData<T> {
    private DialogBean bean = new DialogBean();

    public void setValue(boolean show) {
        bean.setShow(show);
        bean.setMsg("");
        setValue((T) bean);
    }

    public void setValue(boolean show, String msg) {
        bean.setShow(show);
        bean.setMsg(msg);
        setValue((T) bean);
    }
}
