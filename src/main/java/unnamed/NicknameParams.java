/*
 * Carries one string that Gson writes under the key "nicknameLabel".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NicknameParams {

    @SerializedName("nicknameLabel")
    private String nicknameLabel;

    public void setNicknameLabel(String nicknameLabel) {
        this.nicknameLabel = nicknameLabel;
    }
}
