/*
 * Request body with one nickname label. The setter stores whatever it receives, including null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NicknameRequest {
    @SerializedName("nicknameLabel")
    private String nicknameLabel;

    public void setNicknameLabel(String nicknameLabel) {
        this.nicknameLabel = nicknameLabel;
    }
}
