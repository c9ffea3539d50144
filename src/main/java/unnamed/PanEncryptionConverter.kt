/*
 * Converts a PanEncryptionTransferObject into a PanEncryptionClientParameterModel: convert casts
 * its input and calls convertPanEncryption, which delegates to
 * BaseClientParameterConverter.convert and downcasts the result. A null or differently typed
 * input, or a base result of another model class, throws at run time; getModel creates a new model
 * on each call.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.assemblers.BaseClientParameterConverter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject
import com.cybemex.mobilefirst.clientparameters.model.PanEncryptionClientParameterModel

class PanEncryptionConverter : BaseClientParameterConverter<ClientParameterTransferObject, ClientParameterModel>() {
    override fun getModel(): ClientParameterModel {
        return createModel()
    }
    override fun convert(transferObject: ClientParameterTransferObject?): ClientParameterModel {
        return convertPanEncryption(transferObject as PanEncryptionTransferObject)
    }

    fun convertPanEncryption(panObject: PanEncryptionTransferObject): PanEncryptionClientParameterModel {
        return super.convert(panObject) as PanEncryptionClientParameterModel
    }
    fun createModel(): PanEncryptionClientParameterModel {
        return PanEncryptionClientParameterModel()
    }
}
