/*
 * Turns raw page data into a BaseResponse by delegating to PageConverterLoader with a null second
 * argument. On a session timeout or a resource-consuming error, it prints the stack trace and
 * returns null, so callers must handle null.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commons.exceptions.SessionTimeOut;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ResponseParser implements PageUploader{

    @Override
    public BaseResponse parseResponse(String data) {
        try {
            return PageConverterLoader.buildPageResponse(data, null);
        } catch (SessionTimeOut | ResourceConsumingException sessionTimeOut) {
            sessionTimeOut.printStackTrace();
            return null;
        }
    }

}
