/*
 * Shows a centered loading dialog of fixed size that does not close when the user touches outside
 * it. Its message text can be replaced after construction.
 */
package com.dorvidor.beep.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dorvidor.beep.R;
import com.dorvidor.beep.databinding.DialogLoadingBinding;
import com.dorvidor.beep.utils.legacy.DensityUtil;

/**
 * 自定义Loading框
 */

public class LoadingDialog extends Dialog {

    /**
     * Kept as a field so that setLoadingMsg can reach the message view after the constructor has
     * finished.
     */
    private DialogLoadingBinding binding;

    /**
     * 构造方法传入Context对象
     */
    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setCanceledOnTouchOutside(false);
        // 使用dataBinding方式进行dialog创建
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading, null, false);
        setContentView(binding.getRoot());
        // 设置大小
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width and height come from DensityUtil.dip2px applied to 150 and 110.
        lp.width = DensityUtil.dip2px(context, 150);
        lp.height = DensityUtil.dip2px(context, 110);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public void setLoadingMsg(String msg) {
        // A null or empty message is ignored, so the current text stays as it is instead of being
        // cleared.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        binding.tvMsg.setText(msg);
    }
}
