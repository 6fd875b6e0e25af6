/*
 * A custom overlay for the camera preview. Each size change rebuilds a centred square window and a
 * scrim path with a hole where the window is. dispatchDraw paints the scrim and the frame before
 * the inflated children, so the torch button stays on top. setHighlighted recolours the frame.
 * Torch handling is split in two: setTorchVisibilityAndOnClick wires the taps, and setTorchState
 * records the state the caller reports back.
 */
package com.dorvidor.beep.ui.qr

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dorvidor.beep.R
import com.dorvidor.beep.databinding.QrOverlayViewBinding
import com.dorvidor.beep.utils.dp

/**
 * Dims the camera preview around a square scan window, whose frame turns to the highlight colour
 * when a code is found, and holds the torch button.
 */
class QROverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated into this view itself, so its children are drawn by super.dispatchDraw.
     */
    val binding: QrOverlayViewBinding = QrOverlayViewBinding.inflate(LayoutInflater.from(context), this)

    private val scrimPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f.dp
        color = Color.WHITE
    }
    private val window = RectF()
    private val scrimPath = Path()

    var isHighlighted = false
        private set
    var isTorchOn = false
        private set

    init {
        setWillNotDraw(false)
        // The torch button stays hidden until setTorchVisibilityAndOnClick shows it.
        binding.torchImageView.visibility = View.GONE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The side is 70% of the shorter edge. For example, a 1000 x 2000 view gets a 700 px
        // square with its left at 150 and its top at 650.
        val side = minOf(w, h) * 0.7f
        window.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
        scrimPath.reset()
        // EVEN_ODD turns the rounded window inside the full rectangle into a hole, so only the
        // area outside the window is dimmed.
        scrimPath.fillType = Path.FillType.EVEN_ODD
        scrimPath.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
        scrimPath.addRoundRect(window, 12f.dp, 12f.dp, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawn before super, so the children, such as the torch button, appear above the scrim
        // and the frame.
        canvas.drawPath(scrimPath, scrimPaint)
        canvas.drawRoundRect(window, 12f.dp, 12f.dp, framePaint)
        super.dispatchDraw(canvas)
    }

    fun setHighlighted(highlighted: Boolean) {
        isHighlighted = highlighted
        framePaint.color = if (highlighted) ContextCompat.getColor(context, R.color.colorPrimary) else Color.WHITE
        invalidate()
    }

    /**
     * Shows or hides the torch button; a tap asks [onClick] to turn the torch to the other state.
     */
    fun setTorchVisibilityAndOnClick(visible: Boolean, onClick: ((Boolean) -> Unit)? = null) {
        binding.torchImageView.visibility = if (visible) View.VISIBLE else View.GONE
        // When the button is hidden, or shown without onClick, it gets no click listener. A tap
        // passes the opposite of isTorchOn but does not change isTorchOn itself.
        binding.torchImageView.setOnClickListener(
            if (visible && onClick != null) View.OnClickListener { onClick(!isTorchOn) } else null
        )
    }

    /**
     * isTorchOn changes only here, so the caller reports the actual torch state after acting on a
     * tap. An unselected button is shown at 60% opacity.
     */
    fun setTorchState(on: Boolean) {
        isTorchOn = on
        binding.torchImageView.isSelected = on
        binding.torchImageView.alpha = if (on) 1f else 0.6f
    }
}
