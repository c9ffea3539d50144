/*
 * Deprecated requestor that submits trade-in answers. It wraps the list of questions in a request
 * body and sends it as a resource built from the action map's context, page type and presentation
 * style. The success, error and business error callbacks are attached to that resource, and the
 * inherited executeRequest runs it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.List;
import java.util.Properties;

@Deprecated
public class LegacyTradeInRequestor extends LegacyApnRequestor implements ActionMapSubmitter {

    public LegacyTradeInRequestor(RequestBuilder2 requestBuilder, NetworkRequestor2 networkRequestor, Properties properties, RequestCache requestCache) {
        super(requestBuilder, networkRequestor, properties, requestCache);
    }

    @Override
    public <E extends Exception> void submitActionMap(ActionMapModel actionMapModel, List<String> questions,
                                                      Callback<BaseResponse> callback, Callback<Exception> errorCallback,
                                                      Callback<BaseResponse> businessErrorCallback) {
        // Each setting is applied to the builder before build() is called, so the resource passed
        // to executeRequest carries the body, presentation style and business error callback.
        QuestionsRequestBody questionsRequestBody = new QuestionsRequestBody(questions);
        Resource.ResourceBuilder resourceBuilder = new Resource.ResourceBuilder(actionMapModel.getAppContext(),actionMapModel.getPageType(),callback, errorCallback);
        resourceBuilder.onBusinessError(businessErrorCallback);
        resourceBuilder.presentationStyle(actionMapModel.getPresentationStyle());
        resourceBuilder.bodyRequest(questionsRequestBody);
        executeRequest(resourceBuilder.build());
    }
}
