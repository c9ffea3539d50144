/*
 * Wraps one PageTypeInfo read from the "serviceTransferLineError" JSON key. Its equals and
 * hashCode depend only on that object.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceTransferErrorWrapper {

    @SerializedName("serviceTransferLineError")
    @Expose
    private PageTypeInfo serviceTransferLineError;

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(serviceTransferLineError).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails the instanceof test and gives false. Otherwise the result is the
        // wrapped PageTypeInfo's equality, so two wrappers that both hold null are equal.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ServiceTransferErrorWrapper) == false) {
            return false;
        }
        ServiceTransferErrorWrapper rhs = ((ServiceTransferErrorWrapper) obj);
        return new EqualsBuilder().append(serviceTransferLineError, rhs.serviceTransferLineError).isEquals();
    }

}
