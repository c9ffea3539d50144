/*
 * Shows an image, an optional vertical bar and a label whose text rotates through a list of
 * strings on a repeating timer, with an optional click action. applyStyle styles the child views,
 * builds the string list and hands it to startCycling, which runs a CountDownTimer that writes the
 * next string on each tick. The timer sits in one field that the attach and detach callbacks also
 * use, to stop it while the view is off screen and start it again on reattach.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ChatSupportBarMoleculeModel

class ChatSupportBarMoleculeView : RelativeLayout, StyleApplier<ChatSupportBarMoleculeModel> {

    private var imageView: ImageAtomView? = null
    private var verticalBar: View? = null
    private var cyclingLabelView: LabelAtomView? = null
    private var clickableView: View? = null
    private var cyclingTimer: CountDownTimer? = null
    /**
     * Length of one countdown pass; onFinish starts a new pass, so cycling has no end while the
     * timer runs.
     */
    private val totalDuration: Long = 20000L
    /**
     * Tick interval used when the model gives no cyclicLabelFrequency.
     */
    private val defaultInterval: Long = 5000L
    private val defaultBackgroundColor: String = "#000000"

    constructor(context: Context) : super(context) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setView(context)
    }

    /**
     * Every constructor calls this, so the child references are set before applyStyle can run.
     */
    private fun setView(context: Context) {
        val mInflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.chat_support_bar_molecule_view, this, true)
        findViews()
    }

    private fun findViews() {
        imageView = findViewById(R.id.chat_support_bar_image)
        verticalBar = findViewById(R.id.chat_support_bar_vertical_bar)
        cyclingLabelView = findViewById(R.id.chat_support_cycling_label_view)
        clickableView = findViewById(R.id.chat_support_bar_clickable_view)
    }

    override fun applyStyle(model: ChatSupportBarMoleculeModel) {

        // The default is written into the model itself, and this must come before
        // applyCommonStyles so that call sees it.
        if(model.commonPropModel.backgroundColor == null){
            model.commonPropModel.backgroundColor = defaultBackgroundColor
        }

        if(model.actionModel != null){
            clickableView?.setOnClickListener {
                ViewHelper.updateLiveData(context, ClickLiveDataObject(it, model.actionModel as BaseModel))
            }
        }

        applyCommonStyles(model)

        model.image?.let { imageView?.applyStyle(it) }

        model.showVerticalBar?.let {
            // Only false changes visibility; true or null leaves the bar as it was.
            if(!it) verticalBar?.visibility = View.GONE
        }

        model.verticalBarColor?.let {
            try {
                verticalBar?.setBackgroundColor(Color.parseColor(it))
            } catch (e: Exception) {
                verticalBar?.setBackgroundColor(Color.WHITE)
            }
        } ?: verticalBar?.setBackgroundColor(Color.WHITE)

        // Stops any timer from an earlier applyStyle so that two timers never write into the same
        // label.
        cyclingTimer?.cancel()
        cyclingTimer = null

        // Without a label model no cycling starts, even if cyclicLabel has entries.
        model.label?.let {
            cyclingLabelView?.applyStyle(it)

            val labelList: ArrayList<String> = ArrayList()

            if(!it.text.isNullOrEmpty()) {
                labelList.add(it.text!!)
            }

            // The label's own text comes first, then the cyclic entries: text "A" with cyclicLabel
            // ["B","C"] gives [A, B, C].
            model.cyclicLabel?.let { labels ->
                labelList.addAll(labels)
            }

            if(labelList.size > 0)
                startCycling(labelList, cyclingLabelView, model.cyclicLabelFrequency)
        }

        val backgroundColor = model.verticalBarColor
    }

    private fun startCycling(labelList: ArrayList<String>, cyclingLabelView: LabelAtomView?, cyclicLabelFrequency: Long?) {

        val timer = object : CountDownTimer(totalDuration, cyclicLabelFrequency ?: defaultInterval) {
            // Kept on the timer object, so the position carries over when onFinish or
            // onAttachedToWindow restarts it.
            var currentIndex: Int = 0

            // Restart so the labels keep cycling
            override fun onFinish() {
                start()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Wraps to the start: with three labels the index runs 0, 1, 2, then reaches 3 and
                // is reset to 0.
                if (currentIndex == labelList.size) {
                    currentIndex = 0
                }

                if (currentIndex < labelList.size) {
                    cyclingLabelView?.setText(labelList[currentIndex])
                    currentIndex++
                }
            }

        }

        cyclingTimer = timer
        timer.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // cancel clears any pending ticks, so start does not run beside an earlier schedule;
        // nothing happens until applyStyle has created a timer.
        cyclingTimer?.cancel()
        cyclingTimer?.start()
    }

    override fun onDetachedFromWindow() {
        // Stops ticks from updating the label while the view is off screen; the timer object is
        // kept so reattaching can start it again.
        cyclingTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
