/*
 * Shows a label that counts down as MM:SS after an optional prefix, and posts the model's action
 * through ViewHelper.updateLiveData when the count reaches zero. applyStyle starts a
 * CountDownTimer once, from totalCountDown seconds and the model interval. startTimer stores the
 * model, the interval and the remaining milliseconds, which onTick keeps current. Detaching
 * cancels an unfinished timer and marks it stopped, and the next attach starts a new timer from
 * the remaining milliseconds with the same interval.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.utils.SpannableTextUtils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.CountDownTimerModel
import java.util.Locale
import java.util.concurrent.TimeUnit

open class CountDownTimerMoleculeView : LinearLayout, StyleApplier<CountDownTimerModel> {
    var timerText: LabelAtomView? = null
        private set
    var timer: CountDownTimer? = null
        private set

    companion object {
        /**
         * Milliseconds per second, used to turn totalCountDown seconds into the timer's duration.
         */
        val MILLISECONDS: Long = 1000
        /**
         * Divisor applied to both fields so that minutes and seconds each stay within 0 to 59.
         */
        val CONSTANT = 60
        val TIME_FORMAT = "%02d:%02d"
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    // What a countdown stopped at detach needs to go on at the next attach.
    private var timerModel: CountDownTimerModel? = null
    private var tickInterval: Long = 0
    private var millisLeft: Long = 0
    private var stopped = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val model = timerModel
        if (stopped && model != null) {
            stopped = false
            timer = startTimer(model, millisLeft, tickInterval)
        }
    }

    /**
     * The timer is cancelled only while millisLeft is above zero, so a countdown that has already
     * finished is not restarted when the view is attached again.
     */
    override fun onDetachedFromWindow() {
        if (timer != null && millisLeft > 0) {
            timer?.cancel()
            stopped = true
        }
        super.onDetachedFromWindow()
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.count_down_timer_molecule_layout, this)
        timerText = findViewById(R.id.timerText)
    }

    /**
     * The prefix and the timer are set only while no timer exists, and only when both
     * totalCountDown and interval are present; later calls reapply only the common styles and the
     * font.
     */
    override fun applyStyle(model: CountDownTimerModel) {
        this.applyCommonStyles(model)

        if (null == timer) {
            model.prefixText?.let {
                timerText!!.text = it
            }
            val totalSeconds: Long? = model.totalCountDown
            if (totalSeconds != null) {
                val onTickInterval: Long? = model.interval
                if (onTickInterval != null) {
                    // Example: totalCountDown 90 gives a 90000 ms countdown.
                    timer = startTimer(model, totalSeconds * MILLISECONDS, onTickInterval)
                }
            }
        }

        model.countDownFontName?.let {
            timerText!!.setMFTypefaceDyamically(it)
        }
    }

    private fun startTimer(model: CountDownTimerModel, millis: Long, interval: Long): CountDownTimer {
        timerModel = model
        tickInterval = interval
        millisLeft = millis
        return object : CountDownTimer(millis, interval) {
            override fun onTick(millisUntilFinished: Long) {
                millisLeft = millisUntilFinished
                // The label is reset to the prefix on every tick so that appendLinkAtEnd adds the
                // time to it once rather than after the previous time.
                timerText!!.text = model.prefixText ?: ""
                // Example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, shown as 02:05.
                val time = String.format(Locale.getDefault(), TIME_FORMAT,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % CONSTANT,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % CONSTANT)

                // Append the time to the text
                appendLinkAtEnd(timerText,
                    time, Color.BLACK,
                    false, object :
                        SpannableTextUtils.ClickableLinkCallback {
                        override fun onClick() {

                        }
                    })
            }

            /**
             * millisLeft is set to zero so that a later detach does not mark this timer as stopped
             * and restart it.
             */
            override fun onFinish() {
                millisLeft = 0
                ViewHelper.updateLiveData(
                    context,
                    ClickLiveDataObject(
                        this@CountDownTimerMoleculeView,
                        model.action
                    )
                )
            }
        }.start()
    }

    /**
     * Puts linkText after the label's current text with one space between and styles only the
     * appended part as a clickable span in linkColor, bold and underlined as isUndeline says; with
     * an empty label the whole text is the span.
     */
    fun appendLinkAtEnd(
        textView: LabelAtomView?, linkText: String, linkColor: Int,
        isUndeline: Boolean, onLinkClicked: SpannableTextUtils.ClickableLinkCallback
    ) {
        textView?.let {
            val textToUse = textView.text.toString()
            val builder = StringBuilder()
            val spaceIndex: Int
            if (textToUse.isEmpty()) {
                builder.append(linkText)
                spaceIndex = 0
            } else {
                builder.append(textToUse)
                    .append(" ").append(linkText)
                // Example: a 7-character prefix puts the span start at 8, just past the space.
                spaceIndex = textToUse.length + 1 // Skipping the space character
            }
            with(SpannableString(builder.toString())) {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onLinkClicked.onClick()
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = isUndeline
                        ds.color = linkColor
                        ds.isFakeBoldText = true
                    }
                }, spaceIndex, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView?.text = this
                // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
                // highlight colour hides the highlight shown while a span is pressed.
                textView?.movementMethod = LinkMovementMethod.getInstance()
                textView?.highlightColor = Color.TRANSPARENT
            }
        }
    }
}
