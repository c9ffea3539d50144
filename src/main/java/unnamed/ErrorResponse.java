/*
 * Reads a ResponseInfo and a message string from a JSON error body, and only the message has a
 * getter. Equality and hash cover both fields, so two responses with the same text but different
 * ResponseInfo are not equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ErrorResponse {

    /**
     * The field shares its name with its type. In the declaration the first ResponseInfo names the
     * imported type, and everywhere else in this class the bare name means the field.
     */
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;
    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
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
        if (!(o instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse rhs = ((ErrorResponse) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(ResponseInfo, rhs.ResponseInfo);
        eb.append(message, rhs.message);
        return eb.isEquals();
    }
}
