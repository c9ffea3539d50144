/*
 * Converts a StringEncryptionTransferObject into a StringEncryptionClientParameterModel: convert
 * casts its input and calls convertStringEncryption, which delegates to
 * BaseClientParameterConverter.convert and narrows the result. Either cast throws at run time on a
 * mismatched type, including a null input; getModel returns a newly created model each time.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.assemblers.BaseClientParameterConverter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject
import com.cybemex.mobilefirst.clientparameters.model.StringEncryptionClientParameterModel

class StringEncryptionConverter : BaseClientParameterConverter<ClientParameterTransferObject, ClientParameterModel>() {

    override fun getModel(): ClientParameterModel {
        return createModel()
    }

    override fun convert(transferObject: ClientParameterTransferObject?): ClientParameterModel {
        return convertStringEncryption(transferObject as StringEncryptionTransferObject)
    }

   fun convertStringEncryption(stringObject: StringEncryptionTransferObject): StringEncryptionClientParameterModel {
        return super.convert(stringObject) as StringEncryptionClientParameterModel
    }

   fun createModel() :StringEncryptionClientParameterModel {
       return StringEncryptionClientParameterModel()
   }
}
