/*
 * Top-level response that pairs ResponseInfo with an EffectiveDateSelectionPage under the Page
 * key. equals and hashCode combine the same two fields in the same order, so equal responses hash
 * alike. Only the page has a getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * <p>EffectiveDateResponse class.</p>
 *
 */
public class EffectiveDateResponse {
    /**
     * The field has the same name as its type. In expressions such as those in hashCode and
     * equals, Java resolves ResponseInfo to this field, not to the class.
     */
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;
    @Expose
    @SerializedName("Page")
    private EffectiveDateSelectionPage page;

    /**
     * <p>Getter for the field <code>page</code>.</p>
     *
     * @return a {@link EffectiveDateSelectionPage} object.
     */
    public EffectiveDateSelectionPage getPage() {
        return page;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    /**
     * <p>hashCode.</p>
     *
     * @return a int.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hashcode = new HashCodeBuilder();

        hashcode.append(ResponseInfo).append(page);
        return hashcode.toHashCode();
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // instanceof is false for null, so a null argument returns false here without its own
        // check. A subclass instance passes this test.
        if (obj instanceof EffectiveDateResponse == false)
            return false;
        EffectiveDateResponse rhs = (EffectiveDateResponse) obj;

        EqualsBuilder equalsBuilder = new EqualsBuilder();

        equalsBuilder.append(ResponseInfo, rhs.ResponseInfo).append(page, rhs.page);
        return equalsBuilder.isEquals();
    }
}
