/*
 * Shows a modal two-button message dialog from R.layout.dialog_common, with an optional title and
 * body. Values given to the chainable setters are kept in fields and also written to the views
 * once onCreate has bound them. initView applies anything set earlier, along with the hide flags.
 * Button taps are passed to the OnCloseListener, and only cancel closes the dialog on its own.
 */
package com.dorvidor.beep.ui.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dorvidor.beep.R

class CommonDialog constructor(
    context: Context,
    cancelable: Boolean = true,
    cancelListener: DialogInterface.OnCancelListener? = null
) :
    Dialog(context, cancelable, cancelListener), View.OnClickListener {

    private var listener: OnCloseListener? = null
    private var contentTxt: TextView? = null
    private var submitTxt: TextView? = null

    private var title: String? = null
    private var content: String? = null
    private var positiveName: String? = null
    private var negativeName: String? = null

    private var titleTxt: TextView? = null
    private var cancelTxt: TextView? = null
    private var showPositive = true
    /**
     * The hide calls only clear these flags, and initView reads them once, so call hideX before
     * show.
     */
    private var showCancel = true

    fun hidePositiveButton(): Unit {
        showPositive = false
    }

    fun hideCancelButton(): Unit {
        showCancel = false
    }

    fun setListener(listener: OnCloseListener?) {
        this.listener = listener
    }

    fun setTitle(title: String?): CommonDialog {
        this.title = title
        // titleTxt is null until onCreate, so an early call only stores the title.
        titleTxt?.text = title

        return this
    }

    fun setContent(content: String?): CommonDialog {
        this.content = content
        contentTxt?.text = content

        return this
    }

    fun setPositiveButton(name: String?): CommonDialog {
        // The label is upper-cased, so "cancel" is shown as "CANCEL".
        this.positiveName = name?.uppercase()
        submitTxt?.text = name?.uppercase()

        return this
    }

    fun setNegativeButton(name: String?): CommonDialog {
        this.negativeName = name?.uppercase()
        cancelTxt?.text = name?.uppercase()

        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        // Tapping outside never closes the dialog.
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView()
    }

    private fun initView() {
        contentTxt = findViewById<View>(R.id.mContentTv) as TextView
        titleTxt = findViewById<View>(R.id.mTitleTv) as TextView
        submitTxt = findViewById<View>(R.id.mSubmitTv) as TextView
        submitTxt?.setOnClickListener(this)
        if (!showPositive) {
            // Both buttons share one divider, which goes whenever either is hidden.
            findViewById<View>(R.id.mDialogDivider).visibility = View.GONE
            submitTxt?.visibility = View.GONE
        }
        cancelTxt = findViewById<View>(R.id.mCancelTv) as TextView
        cancelTxt?.setOnClickListener(this)
        if (!showCancel) {
            findViewById<View>(R.id.mDialogDivider).visibility = View.GONE
            cancelTxt?.visibility = View.GONE
        }

        // TextUtils.isEmpty treats null and "" alike, so an unset or blank value keeps the
        // layout's default text.
        if (!TextUtils.isEmpty(positiveName)) submitTxt?.text = positiveName
        if (!TextUtils.isEmpty(negativeName)) cancelTxt?.text = negativeName
        if (!TextUtils.isEmpty(title)) titleTxt?.text = title
        if (!TextUtils.isEmpty(content)) contentTxt?.text = content
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Confirm does not dismiss; the listener decides, whereas cancel always dismisses
            // after notifying.
            R.id.mSubmitTv -> listener?.onConfirm(this)
            R.id.mCancelTv -> {
                listener?.onCancel(this)
                this.dismiss()
            }
        }
    }

    interface OnCloseListener {
        fun onConfirm(dialog: Dialog?)
        fun onCancel(dialog: Dialog?)
    }
}
