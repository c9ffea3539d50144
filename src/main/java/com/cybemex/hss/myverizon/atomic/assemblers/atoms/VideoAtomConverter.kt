/*
 * Copies the video source and the playback flags (controls, autoplay, reset) from a VideoAtom onto
 * the VideoAtomModel produced by the base conversion. A null input returns that base model as it
 * is. The class is final.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.VideoAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.VideoAtom

class VideoAtomConverter : BaseAtomicConverter<VideoAtom, VideoAtomModel>() {
    override fun convert(transferObject: VideoAtom?): VideoAtomModel {
        val model = super.convert(transferObject)

        if (transferObject != null) {
            model.video = transferObject.video
            model.showControls = transferObject.showControls
            model.autoPlay = transferObject.autoPlay
            model.alwaysReset = transferObject.alwaysReset
        }

        return model
    }

    override fun getModel(): VideoAtomModel {
        return VideoAtomModel()
    }
}
