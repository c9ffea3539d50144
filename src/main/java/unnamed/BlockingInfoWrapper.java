/*
 * Wraps one LimitationPage2 in a public field read from the "blockingInfo" key. Equality and hash
 * pass straight to that page, which compares its five fields and its PrimaryButtonMap3. A change
 * anywhere in that tree therefore decides whether two wrappers are equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockingInfoWrapper {

    @Expose
    @SerializedName("blockingInfo")
    public LimitationPage2 blockingInfo;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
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
        if (!(o instanceof BlockingInfoWrapper)) {
            return false;
        }
        BlockingInfoWrapper rhs = ((BlockingInfoWrapper) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(blockingInfo, rhs.blockingInfo);
        return eb.isEquals();
    }

    public LimitationPage2 getBlockingInfo() {
        return blockingInfo;
    }

}
