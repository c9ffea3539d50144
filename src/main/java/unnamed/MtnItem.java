/*
 * One entry of the MTN lists held by MtnSelection and ProcessMtnParams, written by Gson as an
 * object with "mtn", "offerIdentifier" and "offerIds". mtn and offerIdentifier have getters, while
 * offerIds can only be set here.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MtnItem {

    @Expose
    @SerializedName("mtn")
    private String mtn;
    @Expose
    @SerializedName("offerIdentifier")
    private String offerIdentifier;
    @Expose
    @SerializedName("offerIds")
    private List<String> offerIds;

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getOfferIdentifier() {
        return offerIdentifier;
    }

    public void setOfferIdentifier(String offerIdentifier) {
        this.offerIdentifier = offerIdentifier;
    }

    public void setOfferIds(List<String> offerIds) {
        this.offerIds = offerIds;
    }
}
