/*
 * Builds a voicemail list-row model from its transfer object. Each nested label, image button,
 * audio and button part goes through its own atom or molecule converter, and the plain identifiers
 * and read status are copied across. The result of the base convert is filled in place, and
 * getModel creates a new model on every call. When the transfer object is null, none of the fields
 * below are touched.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.AudioAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.SwapMDNWithContactNameLabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ImageButtonMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListFiosVoiceMailMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListFiosVoiceMailMolecule

class ListFiosVoicemailMoleculeConverter : BaseAtomicConverter<ListFiosVoiceMailMolecule, ListFiosVoiceMailMoleculeModel>() {
    override fun convert(transferObject: ListFiosVoiceMailMolecule?): ListFiosVoiceMailMoleculeModel =
        super.convert(transferObject).apply {
            transferObject?.let {
                durationLabel = LabelAtomConverter().convert(it.durationLabel)
                fullDateLabel = LabelAtomConverter().convert(it.fullDateLabel)
                mdnLabel = LabelAtomConverter().convert(it.mdnLabel)
                shortDateLabel = LabelAtomConverter().convert(it.shortDateLabel)
                // The contact label goes through the MDN-swapping label converter rather than the
                // plain label converter used for the other four labels.
                contactLabel = SwapMDNWithContactNameLabelAtomConverter().convert(it.contactLabel)
                callDetailsImageButton = ImageButtonMoleculeConverter().convert(it.callDetailsImageButton)
                audioPlayer = AudioAtomConverter().convert(it.audioPlayer)
                // Copied as is, like messageID and readStatus, so a null in the transfer object
                // replaces whatever the model held.
                cleanMDN = it.cleanMDN
                messageID = it.messageID
                sendTextButton = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(it.sendTextButton)
                callBackButton = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(it.callBackButton)
                readStatus = it.readStatus
            }
        }

    override fun getModel() = ListFiosVoiceMailMoleculeModel()
}
