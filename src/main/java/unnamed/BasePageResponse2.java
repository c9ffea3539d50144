package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * DTO holding the response info and the page of a response
 */
public class BasePageResponse2 {
    
    @Expose
    @SerializedName(BasePageResponse2.ResponseConstants.RESPONSE_INFO)
    private ResponseInfo responseInfo;
    
    @Expose
    @SerializedName(BasePageResponse2.ResponseConstants.PAGE)
    private BasePage5 page;
    
    /**
     * Interface to holds the constants used in this class
     */
    interface ResponseConstants {
        String RESPONSE_INFO = "ResponseInfo";
        String PAGE = "Page";
    }
    
    /**
     * Getter method to extract ResponseInfo DTO object
     * 
     * @return the responseInfo
     */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
    
    /**
     * Getter method to extract BasePage DTO object
     * 
     * @return the page
     */
    public BasePage5 getPage() {
        return page;
    }
    
    /**
     * To String
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
    
    /**
     * Hashcode
     */
    @Override
    public int hashCode() {
        // Uses the same two fields as equals. Keep them in step so that equal objects hash alike.
        return new HashCodeBuilder().append(responseInfo).append(page).toHashCode();
    }
    
    /**
     * Equals
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also admits subclasses, which are then compared by these two fields only.
        if (!(other instanceof BasePageResponse2)) {
            return false;
        }
        BasePageResponse2 castOther = (BasePageResponse2) other;
        return new EqualsBuilder().append(this.responseInfo, castOther.responseInfo)
                .append(this.page, castOther.page).isEquals();
    }
    
}
