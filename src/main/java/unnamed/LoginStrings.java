/*
 * Holds the text for a login screen, parsed from JSON with Gson: labels, a greeting, error
 * messages and an image name. It has no getters or setters, so its fields are set only by
 * deserialization. Two instances are equal when all eleven string fields match, and the hash
 * covers the same eleven fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LoginStrings {
    @SerializedName("buttonLbl")
    private String buttonLbl;
    @SerializedName("frgtMsg")
    private String frgtMsg;
    @SerializedName("helloMsg")
    private String helloMsg;
    @SerializedName("idLbl")
    private String idLbl;
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("loginLbl")
    private String loginLbl;
    @SerializedName("passwordEmptyErrMsg")
    private String passwordEmptyErrMsg;
    @SerializedName("ppLbl")
    private String ppLbl;
    @SerializedName("pwdLbl")
    private String pwdLbl;
    @SerializedName("rememberMsg")
    private String rememberMsg;
    @SerializedName("userNameEmptyErrMsg")
    private String userNameEmptyErrMsg;

    /**
     * Checks null first, then identity, then exact class, so a subclass instance never equals a
     * LoginStrings.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        LoginStrings loginStrings = (LoginStrings) obj;
        return new EqualsBuilder().append(this.passwordEmptyErrMsg, loginStrings.passwordEmptyErrMsg).append(this.rememberMsg, loginStrings.rememberMsg).append(this.idLbl, loginStrings.idLbl).append(this.buttonLbl, loginStrings.buttonLbl).append(this.imageName, loginStrings.imageName).append(this.helloMsg, loginStrings.helloMsg).append(this.userNameEmptyErrMsg, loginStrings.userNameEmptyErrMsg).append(this.ppLbl, loginStrings.ppLbl).append(this.loginLbl, loginStrings.loginLbl).append(this.pwdLbl, loginStrings.pwdLbl).append(this.frgtMsg, loginStrings.frgtMsg).isEquals();
    }

    /**
     * Covers the same eleven fields as equals, with seeds 19 and 23. A new field must be appended
     * in both methods, or equal objects may hash differently.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(this.passwordEmptyErrMsg).append(this.rememberMsg).append(this.idLbl).append(this.buttonLbl).append(this.imageName).append(this.helloMsg).append(this.userNameEmptyErrMsg).append(this.ppLbl).append(this.loginLbl).append(this.pwdLbl).append(this.frgtMsg).toHashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
