/*
 * Wraps a single LimitationPage read from the "blockingInfo" key and exposes it only through its
 * getter. Hash and equality delegate entirely to that nested page. Two holders are equal exactly
 * when their pages are equal under LimitationPage's own equals, or when both are null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockingInfoHolder {

    @Expose
    @SerializedName("blockingInfo")
    private LimitationPage blockingInfo;

    public LimitationPage getBlockingInfo() {
        return blockingInfo;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(blockingInfo);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BlockingInfoHolder)) {
            return false;
        }
        BlockingInfoHolder rhs = ((BlockingInfoHolder) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.blockingInfo, rhs.blockingInfo);
        return eb.isEquals();
    }

}
