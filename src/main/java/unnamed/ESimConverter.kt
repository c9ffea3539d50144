/*
 * Converts an ESimTransferObject into an eSIMClientParameterModel through
 * BaseClientParameterConverter. convert accepts the general transfer type but casts it, so null or
 * any other subtype throws; convertESim narrows the base result and throws ClassCastException
 * unless that result is an eSIMClientParameterModel.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.assemblers.BaseClientParameterConverter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject
import com.cybemex.mobilefirst.clientparameters.model.eSIMClientParameterModel

class ESimConverter : BaseClientParameterConverter<ClientParameterTransferObject, ClientParameterModel>() {
    override fun getModel(): ClientParameterModel {
        return createModel()
    }
    override fun convert(transferObject: ClientParameterTransferObject?): ClientParameterModel {
        return convertESim(transferObject as ESimTransferObject)
    }
    fun convertESim(eSimObject: ESimTransferObject): eSIMClientParameterModel {
        return super.convert(eSimObject) as eSIMClientParameterModel
    }
    fun createModel(): eSIMClientParameterModel {
        return eSIMClientParameterModel()
    }
}
