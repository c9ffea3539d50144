/*
 * Response wrapper carrying the ResponseInfo, a SurveyPage from "Page" and, from "PageMap", a
 * HopelineDetailsWrapper that getPageMap returns. Equality and hashing look only at ResponseInfo
 * and the page. Two responses that differ only in their PageMap therefore compare equal and share
 * a hash code.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class HopelinePageResponse {
    public ResponseInfo getResponseInfo() {
        return ResponseInfo;
    }

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;

    public SurveyPage getPage() {
        return page;
    }

    @Expose
    @SerializedName("Page")
    private SurveyPage page;

    @Expose
    @SerializedName("PageMap")
    private HopelineDetailsWrapper retailTradeinHopelineDetailsPage;

    public HopelineDetailsWrapper getPageMap() {
        return retailTradeinHopelineDetailsPage;
    }

    public HopelinePageResponse(){
        super();
    }

    public String toString(){
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode(){
        return new HashCodeBuilder().append(ResponseInfo).append(page).toHashCode();
    }

    @Override
    public boolean equals(Object pObje){
        // The identity check comes first. The type check that follows also turns away null before
        // the cast, and subclasses pass it.
        if (pObje == this){
            return true;
        }else if(!(pObje instanceof HopelinePageResponse)){
            return false;
        }else{
            HopelinePageResponse rhs = (HopelinePageResponse)pObje;
            return new EqualsBuilder().append(ResponseInfo, rhs.ResponseInfo).append(page, rhs.page).isEquals();
        }
    }
}
