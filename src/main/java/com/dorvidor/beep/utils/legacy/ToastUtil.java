/*
 * Shows messages as toasts built from custom layouts. Each static entry point lazily creates one
 * shared instance bound to the application context, stores the message with setText, then builds a
 * new Toast and shows it. The message must be set before create, createShort or createBanner is
 * called, because those methods read the msg field. Each build replaces the toast field, so the
 * instance show() redisplays only the toast built most recently.
 */
package com.dorvidor.beep.utils.legacy;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvidor.beep.R;

public class ToastUtil {
    Toast toast;
    String msg;
    Context context;

    /**
     * Created on first use by any static method and never cleared in this class. It holds the
     * application context, not an activity.
     */
    static ToastUtil instance;

    /**
     * Resolves the string resource through the application and shows it with the long duration.
     */
    public static void show(int id) {
        show(ContextUtils.getApplication().getString(id));
    }

    public static void show(String msg) {
        if (instance == null) {
            instance = new ToastUtil(ContextUtils.getApplication());
        }
        instance.setText(msg);

        instance.create().show();
    }

    public static void shortShow(String msg) {
        if (instance == null) {
            instance = new ToastUtil(ContextUtils.getApplication());
        }
        instance.setText(msg);

        // Same flow as show(String), but with LENGTH_SHORT.
        instance.createShort().show();
    }

    public static void banner(String msg) {
        if (instance == null) {
            instance = new ToastUtil(ContextUtils.getApplication());
        }
        instance.setText(msg);
        instance.createBanner().show();
    }

    public ToastUtil(Context context) {
        this.context = context;
    }

    public Toast create() {
        View v = View.inflate(context, R.layout.dialog_toast, null);
        TextView tv_msg = v.findViewById(R.id.tv_toast_msg);

        toast = new Toast(context);
        toast.setView(v);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);

        tv_msg.setText(msg);
        return toast;
    }

    public Toast createShort() {
        View v = View.inflate(context, R.layout.dialog_toast, null);
        TextView tv_msg = v.findViewById(R.id.tv_toast_msg);

        toast = new Toast(context);
        toast.setView(v);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);

        tv_msg.setText(msg);
        return toast;
    }

    public Toast createBanner() {
        View v = View.inflate(context, R.layout.dialog_banner, null);
        TextView tv_msg = v.findViewById(R.id.banner_toast_text);

        toast = new Toast(context);
        toast.setView(v);

        // The banner sits at the top of the screen, pushed down by the value DensityUtil.dip2px
        // returns for 58.0f. The other two builders center the toast instead.
        toast.setGravity(Gravity.TOP, 0, DensityUtil.dip2px(context,58.0f));
        toast.setDuration(Toast.LENGTH_SHORT);

        tv_msg.setText(msg);
        return toast;
    }

    /**
     * Does nothing until one of the create methods has run at least once.
     */
    public void show() {
        if (toast != null) {
            toast.show();
        }
    }

    public void setText(String msg) {
        this.msg = msg;
    }
}
