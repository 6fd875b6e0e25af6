/*
 * Shows a launch screen whose "Loading" text pulses with cycling dots until a location is set. It
 * then slides in the location's short and detailed address and, half a second later, calls the
 * launchNext callback. Construction inflates the layout and starts the loading loop. The location
 * setter only updates the address texts, and the loop notices the new value on its next 500 ms
 * poll. Both the loop and the delayed callback run on a main-thread scope that is cancelled on
 * detach.
 */
package com.dorvidor.beep.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.dorvidor.beep.R
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.utils.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  location dashing animation
 */
class LaunchAnimView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Passed as the context of the loading coroutine, so it becomes that coroutine's parent
     * instead of the scope's own Job; cancelling it stops only the loop.
     */
    private val textLoadingJob = Job()
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Read when the delayed call in showEnter fires, not when showEnter starts, so start can still
     * replace it up to that moment.
     */
    var launchNext: () -> Unit = {}

    var location: BeepLocation? = null
        set(value) {
            // Setting a value does not start the reveal by itself; showTextLoading picks it up on
            // its next poll, and the ?. calls skip a missing view instead of throwing.
            field = value
            findViewById<TextView>(R.id.mShortNameTv)?.text = value?.shortAddress
            findViewById<TextView>(R.id.mLongNameTv)?.text = value?.addressDetail
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.launch_anim_layout, this)
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_location)?.apply {
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to 48
            // dp here; the same drawable instance is shared by both texts.
            setBounds(0, 0, 48f.dp.toInt(), 48f.dp.toInt())
        }
        findViewById<TextView>(R.id.mLoadingTv).setCompoundDrawables(drawable, null, null, null)
        findViewById<TextView>(R.id.mShortNameTv).setCompoundDrawables(drawable, null, null, null)
        // location is still null at this point, so construction always starts the loading loop.
        animEnd()
    }

    /**
     * init the launch function
     */
    fun start(launch: () -> Unit) {
        launchNext = launch
    }


    /**
     * animation end,
     * 1. if there is a location, show the full address
     * 2. otherwise show the loading text
     */
    fun animEnd() {
        if (location != null) {
            showEnter()
        } else {
            scope.launch(textLoadingJob) { showTextLoading() }
        }
    }

    /**
     * if there is no location
     * show the dashing text, loop until there is a location.
     * until the location is here, hide the dashing text
     * show the full address
     */
    private suspend fun showTextLoading() {
        // Records the current layout so the constraint change below animates the loading text into
        // place under location_anim_view.
        TransitionManager.beginDelayedTransition(findViewById<LaunchAnimView>(R.id.mLocationAnimLayout))
        ((findViewById<TextView>(R.id.mLoadingTv).layoutParams) as LayoutParams).apply {
            topToBottom = R.id.location_anim_view
            findViewById<TextView>(R.id.mLoadingTv).layoutParams = this
        }
        findViewById<TextView>(R.id.mLoadingTv).animate().apply {
            duration = 500
            alpha(0.5f)
            start()
        }
        // dot takes the values 1, 2, 0 on successive ticks, so the text shows two, three, then one
        // " . " group and repeats.
        var dot = 0
        val word = "Loading"
        while (true) {
            delay(500)
            // This poll is the only link between a newly set location and the reveal, so the
            // address can appear up to 500 ms after it is set.
            if (location != null) {
                textLoadingJob.cancel()
                showEnter()
                break
            }
            dot = (dot + 1) % 3
            findViewById<TextView>(R.id.mLoadingTv).text = "$word${" . ".repeat(dot + 1)}"
        }
    }

    /**
     * after location is loaded => hide the loading text
     * => show the full address
     */
    private fun showEnter() {
        // Hidden before the transition is recorded, so the loading text disappears at once while
        // the address block animates into place.
        findViewById<TextView>(R.id.mLoadingTv).visibility = View.GONE
        TransitionManager.beginDelayedTransition(findViewById<LaunchAnimView>(R.id.mLocationAnimLayout))
        (findViewById<LinearLayout>(R.id.mLocationLayout).layoutParams as LayoutParams).apply {
            topToBottom = R.id.location_anim_view
            findViewById<LinearLayout>(R.id.mLocationLayout).layoutParams = this
        }
        findViewById<LinearLayout>(R.id.mLocationLayout).animate().apply {
            alpha(1f)
            duration = 500
            start()
        }
        // Launched on the scope rather than textLoadingJob, so cancelling the loading job does not
        // drop this callback; only detach does.
        scope.launch {
            delay(500)
            launchNext()
        }
    }


    /**
     *  after this view is detached, stop all the background jobs & coroutines
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The loading coroutine is parented to textLoadingJob, not the scope's Job, so cancelling
        // the scope alone would not stop it.
        textLoadingJob.cancel()
        scope.cancel()
    }
}
