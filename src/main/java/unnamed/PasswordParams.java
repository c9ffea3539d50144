/*
 * Carries the password string plus the newPwd and reNewPwd pair, whose keys match those in
 * NewPasswordParams. PasswordRequest nests it under "RequestParams".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PasswordParams {

    @SerializedName("password")
    private String password;
    @SerializedName("newPwd")
    private String newPwd;
    @SerializedName("reNewPwd")
    private String reNewPwd;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setReNewPwd(String reNewPwd) {
        this.reNewPwd = reNewPwd;
    }
}
