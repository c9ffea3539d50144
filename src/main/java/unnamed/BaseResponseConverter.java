/*
 * Turns a JSON response string into a core BaseResponse that holds only its page model and
 * business error. It deserializes into the transport BaseResponse first, then maps both parts
 * through ConverterUtils2.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

public class BaseResponseConverter implements Converter {
    @Override
    public BaseResponse convert(String result) {
        final com.cybemex.mobilefirst.core.net.tos.BaseResponse rawResponse = JsonHelper
                .deserializeObject(com.cybemex.mobilefirst.core.net.tos.BaseResponse.class, result);

        return new BaseResponse(ConverterUtils2.toPageModel(rawResponse.getPageInfo()),
                ConverterUtils2.toBusinessError(rawResponse.getError()));
    }
}
