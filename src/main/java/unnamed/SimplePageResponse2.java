/*
 * Binds ResponseInfo and a Page parsed as EmailFormInfo; other top-level keys such as ModuleMap
 * are not read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class SimplePageResponse2

{
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private EmailFormInfo page;


    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public EmailFormInfo getPage()
    {
        return page;
    }
}
