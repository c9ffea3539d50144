/*
 * Adds a background video to the image container, shown in the image's place until the video ends.
 * applyStyle keeps the model and adds the image. It shows the image at once if the model marks the
 * video as finished; otherwise it hides the image and adds the video. The molecule is added last.
 * The playback listener sets that model flag and cross-fades from the video to the image, so
 * styling again with the same model skips the video.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.molecules.BgVideoImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.VideoAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class BgVideoImageMoleculeView<M : BgVideoImageMoleculeModel> : BgImageContainerMoleculeView<M> {

    /**
     * Holds the model from the most recent applyStyle call.
     */
    var mModel: BgVideoImageMoleculeModel? = null;

    /**
     * The base class's addMolecule reads this property, so child molecules receive this override's
     * value.
     */
    override var atomicFormValidator: AtomicFormValidator? = null

    /**
     * Created once per view and reused on every applyStyle call.
     */
    @get:Suppress("LeakingThis")
    val videoAtom = VideoAtomView(context)

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Does not call super.applyStyle so that the video can be inserted between the image and the
     * molecule.
     */
    override fun applyStyle(model: M) {
        mModel = model
        applyCommonStyles(model)

        super.addImage(model)

        if (model.didVideoFinishPlaying)
            imageView?.visibility = View.VISIBLE
        else {
            imageView?.visibility = View.GONE
            addVideo(model)
        }
        super.addMolecule(model)
    }

    fun addVideo(model: BgVideoImageMoleculeModel) {
        val videoAtomModel = model.video

        videoAtomModel?.let { it ->

            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            (videoAtom.parent as? ViewGroup)?.removeView(videoAtom)
            addView(videoAtom)
            videoAtom.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            videoAtom.applyStyle(it)
            videoAtom.setPlaybackListener {
                // Playback states -1 and 4 end the video and bring the image back
                if (it == -1 || it == 4) {
                    model.didVideoFinishPlaying = true
                    imageView?.let {
                        ViewHelper.crossFadeViews(it, videoAtom, 300)
                    }
                }
            }
            // Gives the video the same negative padding margins as the image so both cover the
            // same area.
            adjustImagePadding(videoAtom, model)

        }
    }
}
