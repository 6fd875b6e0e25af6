/*
 * Builds a web view screen's header bar from a layout with a left icon, a title, a right button
 * and a progress bar, and reshapes it from a JSON layout config. configLayout parses the config,
 * and configHeaderLayout lays out the left buttons, then the right buttons, then the title; the
 * button counts from the first two steps decide what the title is constrained against. Extra
 * second buttons are created, reused or removed by their ids. A tap either calls the listener's
 * navigation methods or is sent to it as an onClick event carrying the button's config id.
 * initState attaches the listener and free detaches it.
 */
package com.dorvidor.beep.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.widgets.ImageTextButton
import com.dorvidor.beep.utils.GlideUtils
import com.dorvidor.beep.utils.dp
import com.dorvidor.beep.utils.legacy.ConstraintUtil
import timber.log.Timber
import kotlin.math.max

@SuppressLint("ClickableViewAccessibility")
class NativeHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mIconLeft: ImageView
    private val mTitleTv: TextView
    private val mButtonRight: ImageTextButton
    private val mProgressBar: ProgressBar

    /**
     * Gate for setTitle. After any title is written it becomes false, so later unforced titles
     * only land while the text is blank. configLayout turns it back on.
     */
    var enableTitleSetting: Boolean = true

    /**
     * Set by initState and cleared by free. Every use is null-safe, so a tap after free does
     * nothing.
     */
    private var mMyWebViewListener: WebViewActivity.MyWebViewListener? = null
    /**
     * Wraps this layout. Each begin…commit block below edits the constraints of child views by
     * their ids.
     */
    private val mConstraintUtil: ConstraintUtil

    init {
        // attachToRoot is true, so the inflated views become direct children of this
        // ConstraintLayout, which the id-based constraint edits rely on.
        LayoutInflater.from(context).inflate(R.layout.native_header, this, true)
        mIconLeft = findViewById(R.id.mIconLeft)
        mTitleTv = findViewById(R.id.web_title_tv)
        mButtonRight = findViewById(R.id.mButtonRight)
        mProgressBar = findViewById(R.id.progressBar)
        mConstraintUtil = ConstraintUtil(this)
    }

    /**
     * The click listener goes only on the left icon. A later header config may replace it through
     * configLeftButtonState.
     */
    fun initState(
        myWebViewListener: WebViewActivity.MyWebViewListener,
        clickListener: OnClickListener
    ) {
        mIconLeft.setOnClickListener(clickListener)
        this.mMyWebViewListener = myWebViewListener
    }

    /**
     * The config is turned into a string and parsed. If parsing yields null or the area is not the
     * header, nothing changes except that title writes are re-enabled.
     */
    fun configLayout(layoutConfigs: Any) {
        changeTitleState(true)
        val layoutConfig = parser.fromJson(layoutConfigs.toString(), LayoutConfigType::class.java)
        layoutConfig?.run {
            if (area == AREA_HEADER)
                configHeaderLayout(this)
        }
    }

    /**
     * Left and right must be handled before center, because their array sizes feed the title
     * constraints. If data is missing, setThirdPartHeaderLayout builds a default config with data
     * set and calls back here, so this does not recurse again.
     */
    private fun configHeaderLayout(headerLayout: LayoutConfigType) {
        headerLayout.data?.let {
            var leftBtnCount = 0
            var rightBtnCount = 0
            (it as HeaderLayoutConfigType).let { header ->
                header.left?.let {
                    setLeftButtonLayout(it)
                    leftBtnCount = it.size
                }
                header.right?.let {
                    setRightButtonLayout(it)
                    rightBtnCount = it.size
                }
                // Only the first center component is used. Without a center array the title layout
                // is left as it was.
                header.center?.also { center ->
                    setCenterLayout(center.firstOrNull(), leftBtnCount, rightBtnCount)
                }
            }
        } ?: run {
            setThirdPartHeaderLayout()
        }
    }

    /**
     * The first component drives mIconLeft. A second component drives an extra ImageView kept
     * under the id left_Sec_Button, which is created on first need and removed when a later config
     * has no icon for it.
     */
    private fun setLeftButtonLayout(
        componentTypes: Array<ComponentType>?
    ) {
        //set mIconLeft
        componentTypes?.firstOrNull()?.let {
            configLeftButtonState(mIconLeft, it, true)
        } ?: run {
            // INVISIBLE rather than GONE, so the icon keeps its space and the title anchored to it
            // does not shift.
            mIconLeft.visibility = View.INVISIBLE
            mIconLeft.setOnClickListener(null)
        }

        val rightSecButton: View? = findViewById(R.string.left_Sec_Button)
        rightSecButton?.let {
            // An existing second button is kept only if the second component names an icon
            // resource or a URL. Otherwise its constraints are cleared, the title is re-anchored
            // to mIconLeft, and the view is removed.
            if (componentTypes != null
                && componentTypes.size > 1
                && (!TextUtils.isEmpty(componentTypes[1].iconRes) || !TextUtils.isEmpty(componentTypes[1].iconUrl))
            ) {
                configLeftButtonState(it as ImageView, componentTypes[1], false)
            } else {
                mConstraintUtil
                    .beginWithAnim()
                    .run {
                        clear(R.string.left_Sec_Button)
                        Left_toRightOf(R.id.web_title_tv, R.id.mIconLeft)
                        commit()
                    }
                (it as ImageView).setOnClickListener(null)
                removeView(it)
            }

        } ?: run {
            // Unlike the reuse branch above, a new button is created whenever a second component
            // exists. configLeftButtonState then hides it if the component has no icon.
            if (componentTypes != null && componentTypes.size > 1) {
                val componentType = componentTypes[1]
                @SuppressLint("InflateParams")
                val secBtn = LayoutInflater.from(context).inflate(
                    R.layout.native_header_iconleft, null
                ) as ImageView
                addView(secBtn)
                // The id is assigned before the constraint block below, which addresses this view
                // only by that id.
                secBtn.id = R.string.left_Sec_Button
                mConstraintUtil
                    .beginWithAnim()
                    .run {
                        // Places the button right after mIconLeft and moves the title's left edge
                        // onto it.
                        Top_toTopOf(R.string.left_Sec_Button, ConstraintSet.PARENT_ID)
                        Bottom_toBottomOf(R.string.left_Sec_Button, ConstraintSet.PARENT_ID)
                        Start_toEndOf(R.string.left_Sec_Button, R.id.mIconLeft)
                        Left_toRightOf(R.id.web_title_tv, R.string.left_Sec_Button)
                        commit()
                    }
                configLeftButtonState(secBtn, componentType, false)
            }
        }
    }

    /**
     * An iconRes takes precedence over an iconUrl. Only "back" and "close" map to drawables; any
     * other name leaves the button untouched. With handleEventNative set, back calls onGoBack and
     * close calls onFinish; otherwise a tap is dispatched as an event carrying config.id.
     */
    private fun configLeftButtonState(
        button: ImageView,
        config: ComponentType,
        toggleVisible: Boolean
    ) {
        config.iconRes?.let { res ->
            var id = 0
            when (res) {
                "back" -> id = R.drawable.ic_arrow_back
                "close" -> id = R.drawable.ic_close
            }
            if (id > 0) {
                button.setImageResource(id)
                button.visibility = View.VISIBLE
                if (config.handleEventNative!!) when (config.iconRes) {
                    "back" -> button.setOnClickListener { mMyWebViewListener?.onGoBack() }
                    "close" -> button.setOnClickListener { mMyWebViewListener?.onFinish() }
                } else
                    setButtonOnClickListener(button, config.id!!)
            }
        } ?: run {
            // A URL icon always dispatches an event on tap and never uses the native handlers.
            config.iconUrl?.let {
                GlideUtils.loadImage(context, it, button)
                button.visibility = View.VISIBLE
                setButtonOnClickListener(button, config.id!!)
            } ?: run {
                button.setOnClickListener(null)
                button.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The title text is always forced. Alignment "left", or more than one right button, stretches
     * the title between anchors at width 0. With two left buttons, for example, it anchors to
     * left_Sec_Button with a 3dp margin.
     */
    private fun setCenterLayout(
        componentType: ComponentType?,
        leftBtnCount: Int,
        rightBtnCount: Int
    ) {
        componentType?.let {
            setTitle(it.text, true)
            it.backgroundColor?.let { color -> mTitleTv.setBackgroundColor(Color.parseColor(color)) }
            it.textColor?.let { color -> mTitleTv.setTextColor(Color.parseColor(color)) }
            // A "center" request with two right buttons also takes this branch, because the center
            // block below requires fewer than two.
            if (componentType.alignment == "left" || rightBtnCount > 1) {
                mConstraintUtil
                    .beginWithAnim()
                    .run {
                        clear(R.id.web_title_tv, ConstraintSet.START)
                        clear(R.id.web_title_tv, ConstraintSet.END)
                        Top_toTopOf(R.id.web_title_tv, ConstraintSet.PARENT_ID)
                        Bottom_toBottomOf(R.id.web_title_tv, ConstraintSet.PARENT_ID)
                        if (leftBtnCount <= 1) {
                            Left_toRightOf(R.id.web_title_tv, R.id.mIconLeft)
                            setMarginLeft(R.id.web_title_tv, 16f.dp.toInt())
                        } else if( findViewById<View>(R.string.left_Sec_Button) != null){
                            Left_toRightOf(R.id.web_title_tv, R.string.left_Sec_Button)
                            setMarginLeft(R.id.web_title_tv, 3f.dp.toInt())
                        }

                        if (rightBtnCount <= 1) {
                            Right_toLeftOf(R.id.web_title_tv, R.id.mButtonRight)
                            setMarginRight(R.id.web_title_tv, 16f.dp.toInt())
                        } else if( findViewById<View>(R.string.right_Sec_Button) != null){
                            Right_toLeftOf(R.id.web_title_tv, R.string.right_Sec_Button)
                            setMarginRight(R.id.web_title_tv, 16f.dp.toInt())
                        }
                        commit()
                    }
                // Width 0 means match constraints in ConstraintLayout, so the title fills the
                // space between its anchors.
                mTitleTv.layoutParams.width = 0
                mTitleTv.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                // The tag records the current mode. The center block checks it so that an already
                // centered title is not recomputed.
                mTitleTv.tag = "left"
            }

            // Each left button is assumed to be common_size40 wide. Right button widths are only
            // known after layout, so they are read in post callbacks and configCenterState runs
            // later.
            if (componentType.alignment == "center" && mTitleTv.tag != "center" && rightBtnCount < 2) {
                val destWidth = resources.getDimension(R.dimen.common_size40).toInt()
                val leftWidth = leftBtnCount * destWidth
                var rightWidth = 0
                if (rightBtnCount > 0) {
                    mButtonRight.post {
                        if (rightBtnCount == 2) {
                            val secWidthBtn =
                                findViewById<ImageTextButton>(R.string.right_Sec_Button)
                            // A second post on the extra button ensures that both widths have been
                            // measured before they are summed.
                            secWidthBtn.post {
                                rightWidth = mButtonRight.width + secWidthBtn.width
                                configCenterState(leftWidth, rightWidth)
                            }
                        } else {
                            rightWidth = mButtonRight.width
                            configCenterState(leftWidth, rightWidth)
                        }
                    }
                } else configCenterState(leftWidth, rightWidth)
            }
        }
    }

    /**
     * Keeps the title symmetric about the middle, using twice the distance from the center to the
     * wider side. For example, with a width of 400, a left side of 40 and a right side of 60, the
     * result is (200−60)×2 = 280. It reads this view's width at call time.
     */
    private fun configCenterState(leftWidth: Int, rightWidth: Int) {
        mTitleTv.layoutParams.width = (width / 2 - max(leftWidth, rightWidth)) * 2
        mTitleTv.textAlignment = View.TEXT_ALIGNMENT_CENTER
        mConstraintUtil
            .beginWithAnim()
            .run {
                // The left mode anchors the title with left and right constraints, so those are
                // removed before the start and end constraints are set.
                clear(R.id.web_title_tv, ConstraintSet.LEFT)
                clear(R.id.web_title_tv, ConstraintSet.RIGHT)
                Start_toStartOf(R.id.web_title_tv, ConstraintSet.PARENT_ID)
                End_toEndOf(R.id.web_title_tv, ConstraintSet.PARENT_ID)
                Top_toTopOf(R.id.web_title_tv, ConstraintSet.PARENT_ID)
                Bottom_toBottomOf(R.id.web_title_tv, ConstraintSet.PARENT_ID)
                commit()
            }
        mTitleTv.tag = "center"
    }

    /**
     * Mirrors setLeftButtonLayout for mButtonRight and an extra ImageTextButton kept under the id
     * right_Sec_Button.
     */
    private fun setRightButtonLayout(
        componentTypes: Array<ComponentType>?
    ) {
        //set mButtonRight
        componentTypes?.firstOrNull()?.let {
            configRightButtonState(mButtonRight, it, true)
        } ?: run {
            mButtonRight.imageView.visibility = View.INVISIBLE
            mButtonRight.visibility = View.INVISIBLE
            mButtonRight.setOnClickListener(null)
        }
        // A visible image-only button becomes a fixed 40dp square. Otherwise the button wraps its
        // content and fills the header's height.
        if (mButtonRight.visibility == View.VISIBLE && mButtonRight.onlyImage) {
            mButtonRight.gravity = Gravity.CENTER
            mButtonRight.layoutParams = mButtonRight.layoutParams.apply {
                width = 40f.dp.toInt()
                height = 40f.dp.toInt()
            }
        } else {
            mButtonRight.gravity = Gravity.CENTER_VERTICAL
            mButtonRight.layoutParams = mButtonRight.layoutParams.apply {
                width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
        }

        val rightSecButton: View? = findViewById(R.string.right_Sec_Button)
        rightSecButton?.let {
            // An existing second button is kept whenever a second component exists, whatever its
            // content. configRightButtonState hides it with GONE if the component is empty.
            if (componentTypes != null && componentTypes.size >= 2) {
                configRightButtonState(it as ImageTextButton, componentTypes[1], false)
            } else {
                mConstraintUtil
                    .beginWithAnim()
                    .run {
                        clear(R.string.right_Sec_Button)
                        Right_toLeftOf(R.id.web_title_tv, R.id.mButtonRight)
                        commit()
                    }
                (it as ImageTextButton).setOnClickListener(null)
                removeView(it)
            }
        } ?: run {
            if (componentTypes?.run {
                    size > 1
                } == true) {
                val componentType = componentTypes[1]
                val secBtn = ImageTextButton(context).apply {
                    gravity = Gravity.CENTER
                    layoutParams = ConstraintLayout.LayoutParams(
                        40f.dp.toInt(),
                        40f.dp.toInt()
                    )
                }
                addView(secBtn)
                secBtn.id = R.string.right_Sec_Button
                mConstraintUtil
                    .beginWithAnim()
                    .run {
                        // Sits just before mButtonRight, and the title's right edge moves onto it.
                        End_toStartOf(R.string.right_Sec_Button, R.id.mButtonRight)
                        Right_toLeftOf(R.id.web_title_tv, R.string.right_Sec_Button)
                        Top_toTopOf(R.string.right_Sec_Button, ConstraintSet.PARENT_ID)
                        Bottom_toBottomOf(R.string.right_Sec_Button, ConstraintSet.PARENT_ID)
                        commit()
                    }
                configRightButtonState(secBtn, componentType, false)
            }
        }
    }

    /**
     * With no text, icon name or URL, the primary button becomes INVISIBLE and keeps its space,
     * while a second button becomes GONE. Otherwise the text, colors and tap event are applied. An
     * iconRes outside ICON_RESOURCE leaves the image as it was.
     */
    private fun configRightButtonState(
        button: ImageTextButton,
        config: ComponentType,
        toggleVisible: Boolean
    ) {
        if (TextUtils.isEmpty(config.text)
            && TextUtils.isEmpty(config.iconRes)
            && TextUtils.isEmpty(config.iconUrl)
        ) {
            button.setOnClickListener(null)
            button.visibility = if (toggleVisible) View.INVISIBLE else View.GONE
        } else {
            button.visibility = View.VISIBLE
            val image = button.imageView
            button.setText(config.text)
            if (config.textColor != null)
                button.setTextColor(Color.parseColor(config.textColor))
            if (config.backgroundColor != null)
                button.setBackgroundColor(Color.parseColor(config.backgroundColor))
            setButtonOnClickListener(button, config.id!!)
            if (config.iconRes != null) {
                if (ICON_RESOURCE.containsKey(config.iconRes)) {
                    val res = ICON_RESOURCE.getOrDefault(config.iconRes, 0)
                    if (res > 0) {
                        image.setImageResource(res)
                        image.visibility = View.VISIBLE
                    }
                }
            } else if (config.iconUrl != null) {
                GlideUtils.loadImage(context, config.iconUrl, image)
                image.visibility = View.VISIBLE
            } else {
                image.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces any earlier listener on the button.
     */
    private fun setButtonOnClickListener(button: View?, id: String) {
        button?.setOnClickListener { buttonOnClickListener(id) }
    }

    /**
     * Sends a header onClick event with empty data and the component's id. Nothing happens once
     * free has cleared the listener.
     */
    private fun buttonOnClickListener(id: String) {
        NativeEventType().apply {
            this.id = id
            this.area = AREA_HEADER
            this.data = ""
            this.event = "onClick"
        }.also {
            mMyWebViewListener?.callJSEventDispatch(it)
        }
    }

    /**
     * Other buttons keep their lambdas, but they go through the now-null listener and do nothing.
     */
    fun free() {
        mIconLeft.setOnClickListener(null)
        mMyWebViewListener = null
    }

    /**
     * The title argument is only logged. The displayed text comes from the listener's
     * webViewTitle.
     */
    private fun resetHeader(titleTv: TextView, title: String?, mButtonRight: ImageTextButton) {
        titleTv.text = mMyWebViewListener?.webViewTitle
        Timber.d("resetHeader: $title")
        val params = titleTv.layoutParams as LayoutParams
        titleTv.gravity = Gravity.CENTER
        params.leftMargin = 0
        titleTv.layoutParams = params
        dismissRightButton()
    }

    /**
     * 100 hides the bar. Any other value, for example 35, shows it and sets the progress to 35.
     */
    fun setProgress(newProgress: Int) {
        if (newProgress == 100) {
            mProgressBar.visibility = GONE
        } else {
            if (mProgressBar.visibility == GONE) {
                mProgressBar.visibility = VISIBLE
            }
            mProgressBar.progress = newProgress
        }
    }

    /**
     * Writes when the text is blank, the gate is open, or the write is forced. Each write closes
     * the gate.
     */
    fun setTitle(title: String?, forceSet: Boolean = false ) {
        if((mTitleTv.text.isBlank() || enableTitleSetting || forceSet)){
            mTitleTv.text = title
            changeTitleState(false)
        }
    }

    private fun changeTitleState(enable: Boolean) {
        enableTitleSetting = enable
    }

    /**
     * The left margin clears the icon plus twice its own margin. For example, a 48px icon with an
     * 8px margin gives 64.
     */
    private fun showCustomizedHeaderText(title: String?) {
        val params = mTitleTv.layoutParams as LayoutParams
        mTitleTv.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        params.leftMargin =
            mIconLeft.width + ((mIconLeft.layoutParams as? MarginLayoutParams)?.let { 2 * it.leftMargin }
                ?: 0)
        mTitleTv.text = title
        mTitleTv.layoutParams = params
    }

    /**
     * GONE removes the button's space. A second right button is not touched.
     */
    private fun dismissRightButton() {
        mButtonRight.setText("")
        mButtonRight.visibility = View.GONE
        mButtonRight.setOnClickListener(null)
    }

    /**
     * Restores the listener's title centered with no left margin and hides the primary right
     * button. Second buttons and the constraints set by configLayout stay as they are.
     */
    fun resetHeader() {
        mTitleTv.text = mMyWebViewListener?.webViewTitle
        Timber.d("resetHeader: ${mTitleTv.text}")
        val params = mTitleTv.layoutParams as LayoutParams
        mTitleTv.gravity = Gravity.CENTER
        params.leftMargin = 0
        mTitleTv.layoutParams = params
        dismissRightButton()
    }

    /**
     * Default header with back and close handled natively, no right buttons, and a left-aligned
     * title.
     */
    fun setThirdPartHeaderLayout() {
        LayoutConfigType().apply {
            area = AREA_HEADER
            data = HeaderLayoutConfigType().apply {
                left = arrayOf(ComponentType().apply {
                    iconRes = "back"
                    handleEventNative = true
                }, ComponentType().apply {
                    iconRes = "close"
                    handleEventNative = true
                })
                // An empty array gives a right count of 0 and no first element, so mButtonRight is
                // hidden and any second right button is removed.
                right = emptyArray()
                center = arrayOf(ComponentType().apply {
                    alignment = "left"
                })
            }
        }.also {
            configHeaderLayout(it)
        }
    }

    companion object {
        /**
         * Filters incoming configs and labels outgoing events.
         */
        private const val AREA_HEADER = "header"

        /**
         * Used only for right buttons. Left buttons map "back" and "close" themselves.
         */
        val ICON_RESOURCE: Map<String, Int> = mapOf(
            "back" to R.drawable.ic_arrow_back,
            "close" to R.drawable.ic_close,
            "share" to R.drawable.ic_share,
            "favorite" to R.drawable.ic_menu_fav_filled,
            "favorite_border" to R.drawable.ic_menu_fav,
            "support_agent" to R.drawable.ic_help
        )
    }
}
