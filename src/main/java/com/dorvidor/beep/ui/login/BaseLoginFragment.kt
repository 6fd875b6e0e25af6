/*
 * Serves as the base for login screens: it inflates a data-bound layout given in the constructor
 * and scrolls the screen's ScrollView to the bottom whenever the soft keyboard opens. It also
 * builds the terms-of-service and privacy-policy sentence with two bold, tappable links.
 * onCreateView posts the keyboard-listener registration so it runs after the view is returned.
 * Subclasses call initPrivacy once the view exists, and each link opens WebViewActivity with its
 * URL under the "Url" key. Layouts must contain the ids root_scroll_layout and policy_text_view.
 */
package com.dorvidor.beep.ui.login

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.dorvidor.beep.utils.legacy.ToolUtils
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import java.util.HashMap

abstract class BaseLoginFragment<DB : ViewDataBinding>(private val layout: Int) : BaseFragment<DB>(layout) {

    override fun getLayout() = layout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null view from the base class throws here. Posting defers the registration to a later
        // message-loop pass, and this fragment is passed as the listener's lifecycle owner.
        return super.onCreateView(inflater, container, savedInstanceState)!!.also {
            it.post {
                KeyboardVisibilityEvent.setEventListener(requireActivity(), this, object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isOpen: Boolean) {
                        if (isOpen) {
                            // Brings the bottom of the scroll content into view above the
                            // keyboard.
                            it.findViewById<ScrollView>(R.id.root_scroll_layout).fullScroll(View.FOCUS_DOWN)
                        }
                    }
                })
            }
        }
    }

    /**
     * Throws if called while the fragment has no view, because of view!!. The text is policy, then
     * tos, then connect, then pp, and only the tos and pp segments get bold and link spans.
     */
    fun initPrivacy() {
        val policyStr = getString(R.string.policy)
        val connect = getString(R.string.policy_conn)
        val tos = getString(R.string.tos)
        val pp = getString(R.string.pp)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(policyStr)
        // Each span starts at the length before its append and ends at the length after it; for
        // example, a 10-char policy and a 5-char tos give the range 10 to 15.
        val tosStart = spannableStringBuilder.length
        spannableStringBuilder.append(tos)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            tosStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            getSpanLink(Constants.termOfUseUrl),
            tosStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(connect)
        val ppStart = spannableStringBuilder.length
        spannableStringBuilder.append(pp)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            ppStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            getSpanLink(Constants.privacyPolicyUrl),
            ppStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The text is frozen into an immutable SpannedString. Without LinkMovementMethod, the
        // ClickableSpans would get no taps.
        view!!.findViewById<TextView>(R.id.policy_text_view).text = SpannedString(spannableStringBuilder)
        view!!.findViewById<TextView>(R.id.policy_text_view).movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getSpanLink(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                val params = HashMap<String, String>()
                params["Url"] = url
                ToolUtils.startActivity(context, WebViewActivity::class.java, params)
            }

            /**
             * Replaces the default link look with the text_dark color and no underline, so links
             * stand out only by being bold.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.text_dark)
                ds.isUnderlineText = false
            }
        }
    }
}
