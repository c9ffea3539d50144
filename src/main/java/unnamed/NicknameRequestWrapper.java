/*
 * Nests a NicknameRequest under RequestParams, so the label is sent as
 * RequestParams.nicknameLabel.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NicknameRequestWrapper {
    @SerializedName("RequestParams")
    private NicknameRequest requestParams;

    public void setRequestParams(NicknameRequest requestParams) {
        this.requestParams = requestParams;
    }
}
