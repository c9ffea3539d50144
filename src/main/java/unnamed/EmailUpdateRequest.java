/*
 * Request body with two email strings, which Gson serializes under the keys updateEmailID and
 * emailID, each set through its own setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class EmailUpdateRequest{

    @SerializedName("updateEmailID")
    String updateEmailId;

    @SerializedName("emailID")
    String emailId;

    public void setUpdateEmailId(String updateEmailId) {
        this.updateEmailId = updateEmailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
