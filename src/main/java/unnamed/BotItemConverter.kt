/*
 * Converts voice completion state into a bot item model, either from a transfer object through
 * convert and convertItem or straight from JSON through convertJson. convertJson first maps the
 * completion flags with Gson. It then attaches the nested molecule, the list style or bot style,
 * and the common properties read by DynamicMoleculeConverterUtil. Last, it fills in defaults for
 * label fonts and margins.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.atomic.models.molecules.BotItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class BotItemConverter : BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    open fun createModel(): BotItemMoleculeModel = BotItemMoleculeModel()

    open fun convertItem(
        transferObj: VoiceCompletionState?): BotItemMoleculeModel {
        // A null input returns the base model with the four completion fields untouched.
        val model = super.convert(transferObj) as BotItemMoleculeModel

        transferObj?.let {

            model.disableOnCompletion = it.disableOnCompletion
            model.hideOnCompletion = it.hideOnCompletion
            model.canStore = it.canStore
            model.vaTranscriptMsg = it.vaTranscriptMsg
        }

        return model
    }

    override fun getModel(): BaseModel {
        return createModel()
    }

    override fun convert(transferObj: BaseTransferObject?): BaseModel {
        val obj = transferObj as VoiceCompletionState?
        return convertItem(obj)
    }

    fun convertJson(jsonObject: JsonObject): BotItemMoleculeModel {
        val helper = DynamicMoleculeConverterUtil()
        // Gson reads only the completion fields into VoiceCompletionState. The molecule, style and
        // common properties are read from the same JSON object afterwards.
        val jsonBotItem = Gson().fromJson(jsonObject, VoiceCompletionState::class.java)
        val botItem = convertItem(jsonBotItem)
        botItem.molecule = helper.getMolecule(jsonObject)
        // Labels without any font settings get a default body style
        if (botItem.molecule is LabelAtomModel && (botItem.molecule as LabelAtomModel).fontStyle == null && (botItem.molecule as LabelAtomModel).fontName == null && (botItem.molecule as LabelAtomModel).fontSize == null) {
            (botItem.molecule as LabelAtomModel).fontStyle = "RegularBodySmall"
        }
        botItem.style = helper.getListItemStyle(jsonObject)
        // The bot-specific style is parsed only when no list item style was found, so a JSON
        // object carrying a list style never gets a botStyle.
        if (botItem.style == ListItemStyle.NULL) {
            botItem.botStyle = BotStyleParser.parse(jsonObject)
        }
        // Without a commonPropModel key the model keeps whatever commonPropModel it already had.
        if (jsonObject.has("commonPropModel")) {
            val commonPropJson = jsonObject.getAsJsonObject("commonPropModel")
            botItem.commonPropModel = helper.getCommonPropModel(commonPropJson)
        }
        // Margins stay on unless they are explicitly turned off
        if (botItem.commonPropModel.useHorizontalMargins != false) {
            // For example, a null flag becomes true while an explicit false is kept.
            botItem.commonPropModel.useHorizontalMargins = true
        }
        if (botItem.commonPropModel.useVerticalMargins != false) {
            botItem.commonPropModel.useVerticalMargins = true
        }
        return botItem
    }
}
