/*
 * Holds the state of one selectable list item that can play audio: several label atoms, a contact
 * label, an image button, an audio atom, two buttons, two plain strings and two flags. getChildren
 * exposes the nested atom models to whatever walks the molecule tree. The play-audio behavior the
 * item needs is named by getRequiredBehaviorName and built by getRequiredBehavior, and play passes
 * the audio path into the audio atom. The full state is moved through a Parcel, so the parcel
 * constructor has to read fields in exactly the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.AudioAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.SwapMDNLabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.SelectableListItem
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorAdder
import com.cybemex.hss.myverizon.atomic.views.behaviors.PlayAudioBehaviorConsumer
import com.cybemex.mobilefirst.commonviews.models.behaviors.PlayAudioBehaviorModel

open class ListFiosVoiceMailMoleculeModel : BaseModel, MoleculeContainer, SelectableListItem, BehaviorAdder, PlayAudioBehaviorConsumer {
    var durationLabel: LabelAtomModel? = null
    var fullDateLabel: LabelAtomModel? = null
    var mdnLabel: LabelAtomModel? = null
    var shortDateLabel: LabelAtomModel? = null
    var contactLabel: SwapMDNLabelAtomModel? = null
    var callDetailsImageButton: ImageButtonMoleculeModel? = null
    var audioPlayer: AudioAtomModel? = null
    var cleanMDN: String? = null
    var messageID: String? = null
    var sendTextButton: ButtonAtomModel? = null
    var callBackButton: ButtonAtomModel? = null
    var readStatus: Boolean = false
    /**
     * Part of SelectableListItem; within this class it is changed only by didSelect, didUnSelect,
     * the constructors or a direct assignment.
     */
    override var isSelected: Boolean = false

    /**
     * Java callers get one overload for each count of trailing defaults, so calling with no
     * arguments leaves every model null and both flags false.
     */
    @JvmOverloads
    constructor(
        durationLabel: LabelAtomModel? = null,
        fullDateLabel: LabelAtomModel? = null,
        mdnLabel: LabelAtomModel? = null,
        shortDateLabel: LabelAtomModel? = null,
        contactLabel: SwapMDNLabelAtomModel? = null,
        callDetailsImageButton: ImageButtonMoleculeModel? = null,
        audioPlayer: AudioAtomModel? = null,
        cleanMDN: String? = null,
        messageID: String? = null,
        sendTextButton: ButtonAtomModel? = null,
        callBackButton: ButtonAtomModel? = null,
        readStatus: Boolean = false,
        isSelected: Boolean = false
    ) : super() {
        this.durationLabel = durationLabel
        this.fullDateLabel = fullDateLabel
        this.mdnLabel = mdnLabel
        this.shortDateLabel = shortDateLabel
        this.contactLabel = contactLabel
        this.callDetailsImageButton = callDetailsImageButton
        this.audioPlayer = audioPlayer
        this.cleanMDN = cleanMDN
        this.messageID = messageID
        this.sendTextButton = sendTextButton
        this.callBackButton = callBackButton
        this.readStatus = readStatus
        this.isSelected = isSelected
    }

    /**
     * The base fields are read first by super(parcel), and then each field is read in
     * writeToParcel's order; a field that was written as null comes back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        durationLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        fullDateLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        mdnLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        shortDateLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        contactLabel = parcel.readParcelable(SwapMDNLabelAtomModel::class.java.classLoader)
        callDetailsImageButton = parcel.readParcelable(ImageButtonMoleculeModel::class.java.classLoader)
        audioPlayer = parcel.readParcelable(AudioAtomModel::class.java.classLoader)
        cleanMDN = parcel.readString()
        messageID = parcel.readString()
        sendTextButton = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
        callBackButton = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
        // Any nonzero byte counts as true, matching the 1 or 0 written by writeToParcel.
        readStatus = parcel.readByte() != 0.toByte()
        isSelected = parcel.readByte() != 0.toByte()
    }

    /**
     * Fixed order, with null entries skipped and the two strings and flags left out; for example,
     * if only durationLabel and audioPlayer are set, the list is those two, in that order.
     */
    override fun getChildren(): MutableList<BaseModel> =
        mutableListOf<BaseModel>().apply {
            durationLabel?.let { add(it) }
            fullDateLabel?.let { add(it) }
            mdnLabel?.let { add(it) }
            shortDateLabel?.let { add(it) }
            contactLabel?.let { add(it) }
            callDetailsImageButton?.let { add(it) }
            audioPlayer?.let { add(it) }
            sendTextButton?.let { add(it) }
            callBackButton?.let { add(it) }
        }

    /**
     * Must stay equal to the behaviorName set in getRequiredBehavior, so that the name asked for
     * and the behavior supplied agree.
     */
    override fun getRequiredBehaviorName(): String = "playAudioBehavior"

    override fun didSelect() {
        isSelected = true
    }

    override fun didUnSelect() {
        isSelected = false
    }

    /**
     * Does nothing when audioPlayer is null, so the path is lost unless an audio atom exists.
     */
    override fun play(path: String) {
        audioPlayer?.audioPath = path
    }

    /**
     * Builds a new behavior instance on each call, so callers never share one.
     */
    override fun getRequiredBehavior(): BaseBehaviorModel =
        PlayAudioBehaviorModel()
            .apply {
                behaviorName = "playAudioBehavior"
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class check: an instance of a subclass of this open class is never equal
        // to a plain instance.
        if (javaClass != other?.javaClass) return false
        // Base-class state must also match before the fields here are compared.
        if (!super.equals(other)) return false

        other as ListFiosVoiceMailMoleculeModel

        if (durationLabel != other.durationLabel) return false
        if (fullDateLabel != other.fullDateLabel) return false
        if (mdnLabel != other.mdnLabel) return false
        if (shortDateLabel != other.shortDateLabel) return false
        if (contactLabel != other.contactLabel) return false
        if (callDetailsImageButton != other.callDetailsImageButton) return false
        if (audioPlayer != other.audioPlayer) return false
        if (cleanMDN != other.cleanMDN) return false
        if (messageID != other.messageID) return false
        if (sendTextButton != other.sendTextButton) return false
        if (callBackButton != other.callBackButton) return false
        if (readStatus != other.readStatus) return false
        // Selection and read status take part, so two items that differ only in being selected are
        // unequal.
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, folded with the multiplier 31, and each null field adds
        // 0. This keeps equal objects at equal hashes.
        var result = super.hashCode()
        result = 31 * result + (durationLabel?.hashCode() ?: 0)
        result = 31 * result + (fullDateLabel?.hashCode() ?: 0)
        result = 31 * result + (mdnLabel?.hashCode() ?: 0)
        result = 31 * result + (shortDateLabel?.hashCode() ?: 0)
        result = 31 * result + (contactLabel?.hashCode() ?: 0)
        result = 31 * result + (callDetailsImageButton?.hashCode() ?: 0)
        result = 31 * result + (audioPlayer?.hashCode() ?: 0)
        result = 31 * result + (cleanMDN?.hashCode() ?: 0)
        result = 31 * result + (messageID?.hashCode() ?: 0)
        result = 31 * result + (sendTextButton?.hashCode() ?: 0)
        result = 31 * result + (callBackButton?.hashCode() ?: 0)
        result = 31 * result + readStatus.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base state goes first because the parcel constructor reads it first through
        // super(parcel).
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(durationLabel, flags)
        parcel.writeParcelable(fullDateLabel, flags)
        parcel.writeParcelable(mdnLabel, flags)
        parcel.writeParcelable(shortDateLabel, flags)
        parcel.writeParcelable(contactLabel, flags)
        parcel.writeParcelable(callDetailsImageButton, flags)
        parcel.writeParcelable(audioPlayer, flags)
        // writeString accepts null, and readString returns it as null.
        parcel.writeString(cleanMDN)
        parcel.writeString(messageID)
        parcel.writeParcelable(sendTextButton, flags)
        parcel.writeParcelable(callBackButton, flags)
        // Booleans are written as single bytes, 1 or 0, because this code uses writeByte and
        // readByte.
        parcel.writeByte(if (readStatus) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        // The flat state holds no file descriptors, so no content flags are reported.
        return 0
    }

    /**
     * A companion named CREATOR is exposed to Java as the static CREATOR field that Android looks
     * up to recreate Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<ListFiosVoiceMailMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListFiosVoiceMailMoleculeModel {
            return ListFiosVoiceMailMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListFiosVoiceMailMoleculeModel?> {
            // Android fills the slots later, so they start as null.
            return arrayOfNulls(size)
        }
    }
}
