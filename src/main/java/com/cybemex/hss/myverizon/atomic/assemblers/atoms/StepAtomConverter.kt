/*
 * Builds a StepAtomModel for one step of a tracker. The step's state string picks an icon image, a
 * connecting-line colour and an icon colour, and explicit lineColor and iconColor from the input
 * can then override these. The image and line transfer objects built here are run through
 * ImageAtomConverter and LineAtomConverter. The headline and the two body labels go through
 * LabelAtomConverter. A null input returns the base result.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.StepAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.StepAtom

open class StepAtomConverter : BaseAtomicConverter<StepAtom, StepAtomModel>() {
    override fun convert(transferObject: StepAtom?): StepAtomModel {
        val stepModel = super.convert(transferObject)

        if (transferObject != null) {
            stepModel.state = transferObject.state

            // Image and line are created fresh on each call and named "image" and "line" before
            // conversion. A state outside the four handled values leaves them without any
            // state-specific image or colour.
            val image = ImageAtom()
            image.moleculeName = "image"
            val line = LineAtom()
            line.moleculeName = "line"

            // Icon, line and icon colour depend on the tracker state
            if (transferObject.state == "complete") {
                image.image = "icon_tracker_complete"
                line.backgroundColor = "shamrock"
                stepModel.iconColor = "shamrock"
            } else if (transferObject.state == "incomplete") {
                image.image = "icon_tracker_incomplete"
                line.backgroundColor = "coolGray3"
                // This writes the grey default into the incoming headline itself, before the
                // headline is converted further down, so the change also stays on the caller's
                // transfer object. A headline colour that is already given is kept.
                if (transferObject.headline.textColor == null) {
                    transferObject.headline.textColor = "coolGray6"
                }
                stepModel.iconColor = "coolGray3"
            } else if (transferObject.state == "invalid") {
                image.image = "icon_tracker_invalid"
                line.backgroundColor = "coolGray3"
                stepModel.iconColor = "atomic_orange"
            } else if (transferObject.state == "cancel") {
                image.image = "icon_tracker_cancel"
                line.backgroundColor = "coolGray3"
                stepModel.iconColor = "orangeAA"
            }

            // The overrides come after the state branch, so explicit colours win. For example,
            // state "complete" with lineColor set keeps the complete icon and the shamrock icon
            // colour but uses the given line colour.
            transferObject.lineColor?.let { line.backgroundColor = it }

            transferObject.iconColor?.let { stepModel.iconColor = it }

            val imageConverter = ImageAtomConverter()
            stepModel.stateImage = imageConverter.convert(image)

            val lineConverter = LineAtomConverter()
            stepModel.stateLine = lineConverter.convert(line)

            // The headline has to be converted after the state branch so that it carries any text
            // colour defaulted there.
            val labelConverter = LabelAtomConverter()
            stepModel.headline = labelConverter.convert(transferObject.headline)
            stepModel.bodyTop = labelConverter.convert(transferObject.bodyTop)
            stepModel.bodyBottom = labelConverter.convert(transferObject.bodyBottom)
        }

        return stepModel
    }

    override fun getModel(): StepAtomModel {
        return StepAtomModel()
    }
}
