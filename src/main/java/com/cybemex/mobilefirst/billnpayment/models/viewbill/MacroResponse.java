/*
 * Response that gathers named sub-results in one map, keyed by strings such as "billOverview",
 * "nextBill", "firstBill" and "dynamicTabWebPunchOut", each a DataResult holding data or an
 * exception. The typed getters look up a key and accept it only when it is present, not an
 * exception, and of the expected type; otherwise they return null. The next-bill and punch-out
 * getters try "firstBill" before giving up. The map is parcelled after the BaseResponse fields and
 * is the only state used by equals and hashCode.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillResponseModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel;

import java.util.HashMap;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class MacroResponse extends BaseResponse {

    /**
     * Starts empty for the public constructor; the parcel constructor replaces it with the map
     * read from the parcel.
     */
    HashMap<String, DataResult<? extends BaseResponse, ? extends Exception>> dataResults = new HashMap();

    public static final Parcelable.Creator<MacroResponse> CREATOR = new Parcelable.Creator<MacroResponse>() {
        @Override
        public MacroResponse createFromParcel(Parcel source) {
            return new MacroResponse(source);
        }

        @Override
        public MacroResponse[] newArray(int size) {
            return new MacroResponse[size];
        }
    };

    protected MacroResponse(Parcel in) {
        super(in);
        // Must come after super(in), mirroring writeToParcel, which writes the base fields before
        // the map.
        this.dataResults = in.readHashMap(DataResult.class.getClassLoader());
    }

    public MacroResponse(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Returns the live map, so callers that add entries change what the getters, equals and
     * hashCode see.
     */
    public HashMap<String, DataResult<? extends BaseResponse, ? extends Exception>> getDataResults() {
        return this.dataResults;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeMap(this.dataResults);
    }

    public BillResponse getBillOverview() {
        DataResult<? extends BaseResponse, ? extends Exception> billOverview = getDataResults().get("billOverview");
        if ((billOverview != null) && (!billOverview.isException()) && ((billOverview.getData() instanceof BillResponse)))
            return (BillResponse) billOverview.getData();
        return null;
    }

    public NextBillResponseModel getNextBill() {
        DataResult<? extends BaseResponse, ? extends Exception> nextBillResult = getDataResults().get("nextBill");
        // Example: if "nextBill" holds an exception, the lookup falls to "firstBill". That entry
        // is returned if it holds a NextBillResponseModel; otherwise the result is null.
        if ((nextBillResult == null) || (nextBillResult.isException()) || (!(nextBillResult.getData() instanceof NextBillResponseModel))) {
            nextBillResult = getDataResults().get("firstBill");
            if ((nextBillResult == null) || (nextBillResult.isException()) || (!(nextBillResult.getData() instanceof NextBillResponseModel))) {
                return null;
            }
        }

        return (NextBillResponseModel) nextBillResult.getData();
    }

    public DynamicTabPunchOutModel getDynamicTabPunchOut() {
        DataResult<? extends BaseResponse, ? extends Exception> punchOutResult = getDataResults().get("dynamicTabWebPunchOut");
        if ((punchOutResult == null) || (punchOutResult.isException()) || (!(punchOutResult.getData() instanceof DynamicTabPunchOutModel))) {
            punchOutResult = getDataResults().get("firstBill");
            if ((punchOutResult == null) || (punchOutResult.isException()) || (!(punchOutResult.getData() instanceof DynamicTabPunchOutModel))) {
                return null;
            }
        }

        return (DynamicTabPunchOutModel) punchOutResult.getData();
    }

    /**
     * Same two-step lookup as getDynamicTabPunchOut, but with a caller-chosen first key; an
     * unknown key falls through to "firstBill".
     */
    public DynamicTabPunchOutModel getPunchOutModelFor(String key) {
        DataResult<? extends BaseResponse, ? extends Exception> punchOutResult = getDataResults().get(key);
        if ((punchOutResult == null) || (punchOutResult.isException()) || (!(punchOutResult.getData() instanceof DynamicTabPunchOutModel))) {
            punchOutResult = getDataResults().get("firstBill");
            if ((punchOutResult == null) || (punchOutResult.isException()) || (!(punchOutResult.getData() instanceof DynamicTabPunchOutModel))) {
                return null;
            }
        }

        return (DynamicTabPunchOutModel) punchOutResult.getData();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o.getClass() != getClass()) {
            return false;
        }
        MacroResponse appInfo = (MacroResponse) o;
        // Only dataResults is compared, so inherited BaseResponse fields do not affect equality,
        // matching hashCode below.
        return new EqualsBuilder().append(this.dataResults, appInfo.dataResults).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.dataResults).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
