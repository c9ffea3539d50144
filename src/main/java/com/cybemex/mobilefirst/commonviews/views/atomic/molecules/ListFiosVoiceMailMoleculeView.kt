/*
 * Renders one voicemail row whose collapsed or expanded state follows model.isSelected. applyStyle
 * first sets visibility for that state on child views and sub-models. It then styles each label,
 * button and the audio player from the model, rewires the click listeners, and finally shows or
 * hides the unread indicator from readStatus. When the row is expanded and no audio file exists at
 * the cached location or at the player's path, it shows a spinner and posts a click through
 * ViewHelper.updateLiveData for an observer to handle. Every button click pauses playback before
 * posting its own ClickLiveDataObject, and releaseViews re-runs applyStyle.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.ReleaseSelectableViews
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.AudioAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.ImageButtonMoleculeView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListFiosVoiceMailMoleculeModel
import java.io.File

open class ListFiosVoiceMailMoleculeView : LinearLayout, ReleaseSelectableViews,
    StyleApplier<ListFiosVoiceMailMoleculeModel> {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflates the layout and attaches it to this LinearLayout, so the ids used in applyStyle
        // resolve among its children.
        inflate(context, R.layout.list_fios_voicemail_molecule_layout, this)
    }

    override fun applyStyle(model: ListFiosVoiceMailMoleculeModel) {
        applyCommonStyles(model)

        // Visibility is written onto the audioPlayer, fullDateLabel and shortDateLabel sub-models
        // before their applyStyle calls further down, so those calls receive the collapsed or
        // expanded values.
        if (!model.isSelected) {
            model.audioPlayer?.visibility = View.GONE
            model.fullDateLabel?.visibility = View.GONE
            var llOverflowButtons: LinearLayout = findViewById(R.id.ll_button)
            llOverflowButtons.visibility = View.GONE
            var progressBar: ProgressBar = findViewById(R.id.spinner)
            progressBar.visibility = View.GONE
            model.shortDateLabel?.visibility = View.VISIBLE
        } else {
            // The cached audio is looked for in the app's files dir under vm_<messageID>.wav;
            // message 42, for example, gives <filesDir>/vm_42.wav.
            val path = context?.filesDir?.path + "/" + "vm_" + model.messageID + ".wav"
            var file = File(path)
            // False when there is no audio player model or when it has no path.
            val isExist = model.audioPlayer?.audioPath?.run { File(this).exists() } ?: false
            // When neither file exists, the player is hidden and the spinner shown. The audio
            // player model is posted as a click with this view as its source, and readStatus is
            // left unchanged.
            if (!isExist && !file.exists()) {
                model.audioPlayer?.visibility = View.GONE
                val spinner = this.findViewById<ProgressBar>(R.id.spinner)
                spinner.visibility = VISIBLE
                ViewHelper.updateLiveData(
                    context,
                    ClickLiveDataObject(
                        this@ListFiosVoiceMailMoleculeView,
                        model.audioPlayer as BaseModel?
                    )
                )

            } else {

                // The cached file takes precedence over any path the player already had.
                if (file.exists()) {
                     model.audioPlayer?.audioPath = file.path
                }

                val spinner = this.findViewById<ProgressBar>(R.id.spinner)
                spinner.visibility = GONE
                val statusIndicator = this.findViewById<AppCompatImageView>(R.id.read_status_indicator)
                statusIndicator.visibility = GONE
                model.audioPlayer?.visibility = View.VISIBLE

                // Marking the message read here is what makes the indicator check at the end of
                // applyStyle hide it.
                model.readStatus = true
            }
            model.fullDateLabel?.visibility = View.VISIBLE
            var llOverflowButtons: LinearLayout = findViewById(R.id.ll_button)
            llOverflowButtons.visibility = View.VISIBLE
            model.shortDateLabel?.visibility = View.GONE
        }
        // Each label is styled only when its sub-model exists, and ids are looked up on every call
        // rather than cached.
        model.durationLabel?.let {
            findViewById<LabelAtomView>(R.id.durationLabel).applyStyle(
                it
            )
        }

        model.fullDateLabel?.let {
            findViewById<LabelAtomView>(R.id.fullDateLabel).applyStyle(
                it
            )
        }
        model.mdnLabel?.let { findViewById<LabelAtomView>(R.id.mdnLabel).applyStyle(it) }
        model.shortDateLabel?.let {
            findViewById<LabelAtomView>(R.id.shortDateLabel).applyStyle(it)
        }
        model.contactLabel?.let {
            findViewById<LabelAtomView>(R.id.contactLabel).applyStyle(it)
        }
        // This runs after the contact label's own styling on every call, so the contact text ends
        // up bold whatever typeface the model set.
        findViewById<LabelAtomView>(R.id.contactLabel)?.setTypeface(null, Typeface.BOLD)
        model.callDetailsImageButton?.let {
            findViewById<ImageButtonMoleculeView>(R.id.callDetailsImageButton).applyStyle(
                it
            )
        }
        // Listeners are replaced on each applyStyle and capture that call's model. Playback is
        // paused first, then the click is posted together with the form values for the button's
        // groupName.
        findViewById<ImageButtonMoleculeView>(R.id.callDetailsImageButton).setOnClickListener {
            findViewById<AudioAtomView>(R.id.audio_player).handlePlayPause(false)
            val clickLiveDataObject =
                ClickLiveDataObject(
                    it,
                    model.callDetailsImageButton as BaseModel?,
                    (it as ImageButtonMoleculeView).atomicFormValidator?.getFormValues(
                        model.callDetailsImageButton?.groupName
                    )
                )
            ViewHelper.updateLiveData(
                context,
                clickLiveDataObject
            )
        }

        model.audioPlayer?.let {
            findViewById<AudioAtomView>(R.id.audio_player).applyStyle(it)
        }
        model.sendTextButton?.let { findViewById<ButtonAtomView>(R.id.sendbutton).applyStyle(it) }
        // The send and call listeners post only while their button is enabled; otherwise a tap
        // does nothing.
        findViewById<ButtonAtomView>(R.id.sendbutton).setOnClickListener {
            if ((it as ButtonAtomView).isEnabled) {
                findViewById<AudioAtomView>(R.id.audio_player).handlePlayPause(false)
                val clickLiveDataObject =
                    ClickLiveDataObject(
                        it,
                        model.sendTextButton as BaseModel?,
                        it.atomicFormValidator?.getFormValues(model.sendTextButton?.groupName)
                    )
                ViewHelper.updateLiveData(
                    context,
                    clickLiveDataObject
                )
            }
        }
        model.callBackButton?.let { findViewById<ButtonAtomView>(R.id.callbutton).applyStyle(it) }
        findViewById<ButtonAtomView>(R.id.callbutton).setOnClickListener {
            if ((it as ButtonAtomView).isEnabled) {
                findViewById<AudioAtomView>(R.id.audio_player).handlePlayPause(false)
                val clickLiveDataObject =
                    ClickLiveDataObject(
                        it,
                        model.callBackButton as BaseModel?,
                        it.atomicFormValidator?.getFormValues(model.callBackButton?.groupName)
                    )
                ViewHelper.updateLiveData(
                    context,
                    clickLiveDataObject
                )
            }
        }
        // Unread messages show the indicator. In the expanded branch with audio available,
        // readStatus has just been set to true, so the indicator is hidden.
        if(!model.readStatus){
           this.findViewById<AppCompatImageView>(R.id.read_status_indicator).visibility = VISIBLE
        }else{
            this.findViewById<AppCompatImageView>(R.id.read_status_indicator).visibility = GONE
        }

    }

    /**
     * Re-applies the row from the model's current state. The cast throws if model is null or is
     * not a ListFiosVoiceMailMoleculeModel.
     */
    override fun releaseViews(model: BaseModel?) {
        applyStyle(model as ListFiosVoiceMailMoleculeModel)
    }
}
