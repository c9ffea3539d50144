/*
 * Wraps a SecurityAnswerParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SecurityQuestionRequest {


    @SerializedName("RequestParams")
    SecurityAnswerParams requestParams;

    public void setRequestParams(SecurityAnswerParams requestParams) {
        this.requestParams = requestParams;
    }
}
