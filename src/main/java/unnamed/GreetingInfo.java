/*
 * Holds greeting data from the service: a status block, a message and three forms of a name. Only
 * message, name and accountGrtName have getters, but ResponseInfo and greetingName are still
 * parsed and still count in equals and hashCode.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class GreetingInfo {
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("greetingName")
    private String greetingName;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("accountGrtName")
    private String accountGrtName;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getAccountGrtName() {
        return accountGrtName;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Hashes all five fields, the same set that equals compares, so equal greetings give equal
        // codes.
        return new HashCodeBuilder().append(ResponseInfo).append(message)
                .append(greetingName).append(name).append(accountGrtName).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so no separate null check is needed.
        if (!(other instanceof GreetingInfo)) {
            return false;
        }
        GreetingInfo rhs = ((GreetingInfo) other);
        return new EqualsBuilder()
                .append(ResponseInfo, rhs.ResponseInfo)
                .append(message, rhs.message)
                .append(greetingName, rhs.greetingName)
                .append(name, rhs.name).append(accountGrtName, rhs.accountGrtName)
                .isEquals();
    }

}
