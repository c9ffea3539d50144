/*
 * Pairs a ResponseInfo block with an ImageButtonPage read from the Page key. Both are exposed
 * through getters, with field-based equality, hashing and a reflective toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class SimplePageResponse3
{
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private ImageButtonPage page;
    
    public ResponseInfo getResponseInfo() {
        return this.responseInfo;
    }
    
    public ImageButtonPage getPage() {
        return this.page;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Requires an exact class match, so subclasses never compare equal.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        final SimplePageResponse3 otherObject = (SimplePageResponse3)other;
        return new EqualsBuilder().append((Object)this.responseInfo, (Object)otherObject.responseInfo).append((Object)this.page, (Object)otherObject.page).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Starting at 19 and multiplying by 23 per field, two null fields give 19 times 529, or
        // 10051.
        return new HashCodeBuilder(19, 23).append((Object)this.responseInfo).append((Object)this.page).toHashCode();
    }
    
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString((Object)this);
    }
}
