/*
 * Request body whose six string fields are filled only through setters and written by Gson under
 * the JSON keys in each SerializedName annotation. It has no getters, so its values are read back
 * only through serialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PrepayAccountRequest {
    /**
     * A field left unset stays null, and Gson's default serializer leaves null fields out of the
     * output.
     */
    @SerializedName("userName")
    private String userName;
    @SerializedName("greetingName")
    private String greetingName;
    @SerializedName("email")
    private String email;
    @SerializedName("userId")
    private String userId;
    @SerializedName("accSecCode")
    private String accSecCode;
    @SerializedName("mdn")
    private String mdn;

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setAccSecCode(String accSecCode) {
        this.accSecCode = accSecCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGreetingName(String greetingName) {
        this.greetingName = greetingName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
