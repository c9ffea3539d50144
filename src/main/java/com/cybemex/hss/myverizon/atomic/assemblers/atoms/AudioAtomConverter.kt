/*
 * Builds an AudioAtomModel from an AudioAtom on top of the base converter's model: the action goes
 * through ActionConverter and stays null when absent, and the delete button goes through
 * ImageButtonMoleculeConverter.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ImageButtonMoleculeConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.AudioAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.AudioAtom

class AudioAtomConverter : BaseAtomicConverter<AudioAtom, AudioAtomModel>() {
    /**
     * Convert AudioAtom to AudioAtomModel
     * @param transferObject AudioAtom
     * @return AudioAtomModel
     */
    override fun convert(transferObject: AudioAtom?) : AudioAtomModel {
        val audioAtomModel = super.convert(transferObject)
        transferObject?.let {
            audioAtomModel.action = ActionConverter().convertNullableAction(it.action)
            // deleteButton is passed on even when null; what comes back for null is up to
            // ImageButtonMoleculeConverter.
            audioAtomModel.deleteButton = ImageButtonMoleculeConverter().convert(it.deleteButton)
        }
        return audioAtomModel
    }

    override fun getModel(): AudioAtomModel {
        return AudioAtomModel()
    }
}
