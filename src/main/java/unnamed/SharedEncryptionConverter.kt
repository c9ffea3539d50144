/*
 * Maps a SharedEncryptionTransferObject to a SharedEncryptionClientParameterModel by delegating to
 * BaseClientParameterConverter.convert and downcasting its result. convert takes the general
 * transfer type but casts it, so null or another subtype fails before delegation, and the downcast
 * fails unless the base converter produced a SharedEncryptionClientParameterModel.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.assemblers.BaseClientParameterConverter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject
import com.cybemex.mobilefirst.clientparameters.model.SharedEncryptionClientParameterModel

class SharedEncryptionConverter : BaseClientParameterConverter<ClientParameterTransferObject, ClientParameterModel>() {
    override fun getModel(): ClientParameterModel {
        return createModel()
    }
    override fun convert(transferObject: ClientParameterTransferObject?): ClientParameterModel {
        return convertSharedEncryption(transferObject as SharedEncryptionTransferObject)
    }

    fun convertSharedEncryption(sharedObject: SharedEncryptionTransferObject): SharedEncryptionClientParameterModel {
        return super.convert(sharedObject) as SharedEncryptionClientParameterModel
    }
    fun createModel(): SharedEncryptionClientParameterModel {
        return SharedEncryptionClientParameterModel()
    }
}
