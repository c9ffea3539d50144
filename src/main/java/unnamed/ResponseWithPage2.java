/*
 * Maps a reply with a ResponseInfo block and a PlanChangePage3 under Page, read through getters.
 * Equality needs the same runtime class and both fields equal, and the hash uses the same two
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ResponseWithPage2 {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PlanChangePage3 page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PlanChangePage3 getPage() {
        return page;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        ResponseWithPage2 rhs = ((ResponseWithPage2) obj);
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page).isEquals();
    }

    /**
     * With both fields null the hash is 17*37 = 629, then 629*37 = 23273; a non-null field adds
     * its hashCode at its step.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(responseInfo).append(page).toHashCode();
    }
}
