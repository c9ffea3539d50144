/*
 * Turns an AsyncPullMyFeedTransferObject into an AsyncPullMyFeedClientParameterModel by handing it
 * to BaseClientParameterConverter.convert and narrowing the result. convert casts its general
 * argument, so null or any other transfer object subtype throws before the base converter runs;
 * getModel returns a new, empty model on every call.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.assemblers.BaseClientParameterConverter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject
import com.cybemex.mobilefirst.clientparameters.model.AsyncPullMyFeedClientParameterModel

class AsyncPullMyFeedConverter : BaseClientParameterConverter<ClientParameterTransferObject, ClientParameterModel>() {
    override fun getModel(): ClientParameterModel {
        return createModel()
    }
    override fun convert(transferObject: ClientParameterTransferObject?): ClientParameterModel {
        return convertAsyncPullMyFeed(transferObject as AsyncPullMyFeedTransferObject)
    }

    fun convertAsyncPullMyFeed(asyncPullMyFeedTransferObject: AsyncPullMyFeedTransferObject): AsyncPullMyFeedClientParameterModel {
        // The downcast throws ClassCastException unless the base convert returns an
        // AsyncPullMyFeedClientParameterModel.
        return super.convert(asyncPullMyFeedTransferObject) as AsyncPullMyFeedClientParameterModel
    }
    fun createModel(): AsyncPullMyFeedClientParameterModel {
        return AsyncPullMyFeedClientParameterModel()
    }
}
