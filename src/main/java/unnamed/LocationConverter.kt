/*
 * Location client parameter converter: getModel supplies a fresh LocationClientParameterModel, and
 * convert routes through convertLocation to BaseClientParameterConverter.convert. Neither cast is
 * checked at compile time, so a non-LocationTransferObject input, or a base result of another
 * model type, throws at run time.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.assemblers.BaseClientParameterConverter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject
import com.cybemex.mobilefirst.clientparameters.model.LocationClientParameterModel

class LocationConverter : BaseClientParameterConverter<ClientParameterTransferObject, ClientParameterModel>() {
    override fun getModel(): ClientParameterModel {
        return createModel()
    }
    override fun convert(transferObject: ClientParameterTransferObject?): ClientParameterModel {
        return convertLocation(transferObject as LocationTransferObject)
    }

    fun convertLocation(locationObject: LocationTransferObject): LocationClientParameterModel {
        return super.convert(locationObject) as LocationClientParameterModel
    }
    fun createModel(): LocationClientParameterModel {
        return LocationClientParameterModel()
    }
}
