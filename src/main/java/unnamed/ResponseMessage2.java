/*
 * Pairs a ResponseInfo with a message string in public fields. equals and hashCode cover both
 * fields, toString prints both by reflection, and only the message has a getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMessage2 {

    @Expose
    @SerializedName("ResponseInfo")
    public com.cybemex.mobilefirst.core.net.tos.ResponseInfo ResponseInfo;
    @Expose
    @SerializedName("message")
    public String message;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(ResponseInfo);
        hcb.append(message);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResponseMessage2)) {
            return false;
        }
        ResponseMessage2 rhs = ((ResponseMessage2) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(ResponseInfo, rhs.ResponseInfo);
        eb.append(message, rhs.message);
        return eb.isEquals();
    }

    public String getMessage() {
        return message;
    }
}
