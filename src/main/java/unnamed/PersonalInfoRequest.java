/*
 * Wraps a PersonalInfoParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PersonalInfoRequest {

    @SerializedName("RequestParams")
    PersonalInfoParams requestParams;

    public void setRequestParams(PersonalInfoParams requestParams) {
        this.requestParams = requestParams;
    }
}
