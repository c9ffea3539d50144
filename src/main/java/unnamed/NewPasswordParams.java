/*
 * Holds two strings written as "newPwd" and "reNewPwd"; nothing here compares them.
 * ResetPasswordRequest nests it under "RequestParams".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NewPasswordParams {

    @SerializedName("newPwd")
    private String newPwd;
    @SerializedName("reNewPwd")
    private String reNewPwd;

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setReNewPwd(String reNewPwd) {
        this.reNewPwd = reNewPwd;
    }
}
