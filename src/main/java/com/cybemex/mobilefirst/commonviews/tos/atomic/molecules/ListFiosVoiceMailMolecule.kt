/*
 * Holds the Gson-decoded data for one voicemail row: an audio player atom, call-back and send-text
 * buttons, a details image button, contact, number, duration and date labels, plus a message id, a
 * number string and a heard flag.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.AudioAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.SwapMDNLabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ImageButtonMolecule

class ListFiosVoiceMailMolecule : BaseTransferObject() {

    /**
     * Each atom and label field here is lateinit: JSON lacking its key leaves it unset, and
     * reading it then throws.
     */
    @SerializedName("audioPlayer")
    lateinit var audioPlayer: AudioAtom

    @SerializedName("callBackButton")
    lateinit var callBackButton: ButtonAtom

    @SerializedName("callDetailsImageButton")
    lateinit var callDetailsImageButton: ImageButtonMolecule

    @SerializedName("contactLabel")
    lateinit var contactLabel: SwapMDNLabelAtom

    @SerializedName("durationLabel")
    lateinit var durationLabel: LabelAtom

    @SerializedName("fullDateLabel")
    lateinit var fullDateLabel: LabelAtom

    /**
     * The setter is private, so Kotlin code outside this class cannot assign it, while Gson still
     * writes the field by reflection; messageID works the same way.
     */
    @SerializedName("cleanMDN")
    var cleanMDN: String? = null
        private set

    @SerializedName("messageID")
    var messageID: String? = null
        private set

    /**
     * Read from the key "isHeard" and false when the key is absent.
     */
    @SerializedName("isHeard")
    var readStatus: Boolean = false

    @SerializedName("mdnLabel")
    lateinit var mdnLabel: LabelAtom

    @SerializedName("sendTextButton")
    lateinit var sendTextButton: ButtonAtom

    @SerializedName("shortDateLabel")
    lateinit var shortDateLabel: LabelAtom

}
