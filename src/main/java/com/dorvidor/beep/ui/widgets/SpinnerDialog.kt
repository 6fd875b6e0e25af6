/*
 * A non-cancellable dialog: neither back nor a touch outside closes it, so whoever shows it must
 * dismiss it.
 */
package com.dorvidor.beep.ui.widgets

import android.app.Dialog
import android.content.Context
import com.dorvidor.beep.R

/**
 * A bare spinner over the screen (spinner_loading), shown while a request runs.
 */
class SpinnerDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {
    init {
        setContentView(R.layout.spinner_loading)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
