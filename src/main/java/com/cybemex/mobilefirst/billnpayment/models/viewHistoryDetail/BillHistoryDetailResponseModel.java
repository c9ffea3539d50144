/*
 * Holds a bill history detail response: the page header, the module map with bill details, nested
 * responses keyed by string, and bill view models that callers attach with setters. The public
 * constructor takes status, message, page, module map and business error. The parcel path first
 * lets BaseResponse read its own part, then reads page, moduleMap, responses, yourBill,
 * billSection and billSections in the order writeToParcel writes them. buildResponseHandlingEven
 * hands this response to a new BillHistoryDetailFragment inside a replace-fragment event.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.YourBillModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.YourBillSectionModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BillHistoryDetailFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class BillHistoryDetailResponseModel extends BaseResponse {

    private BillHistoryDetailPage page;
    private BillHistoryDetailModuleMap moduleMap;
    /**
     * Starts as an empty map, so getResponses returns a map when the public constructor is used.
     * The parcel path replaces it with whatever ParcelableExtensor.read returns.
     */
    private Map<String, BaseResponse> responses = new HashMap<>();
    private YourBillModel yourBill;
    private YourBillSectionModel billSection;
    private List<YourBillSectionModel> billSections;
    private HashMap<String, Action> actionMap;

    public static Parcelable.Creator<BillHistoryDetailResponseModel> CREATOR = new Parcelable.Creator<BillHistoryDetailResponseModel>() {
        @Override public BillHistoryDetailResponseModel createFromParcel(Parcel source) {
            return new BillHistoryDetailResponseModel(source);
        }

        @Override public BillHistoryDetailResponseModel[] newArray(int size) {
            return new BillHistoryDetailResponseModel[size];
        }
    };

    protected BillHistoryDetailResponseModel(Parcel in) {
        // BaseResponse's fields come first in the stream, matching super.writeToParcel being
        // called first in writeToParcel.
        super(in);
        this.page = in.readParcelable(BillHistoryDetailPage.class.getClassLoader());
        this.moduleMap = in.readParcelable(BillHistoryDetailModuleMap.class.getClassLoader());
        // The key and value classes tell ParcelableExtensor how to rebuild the map; this read must
        // sit at the same position as the matching write.
        responses = ParcelableExtensor.read(in, String.class, BaseResponse.class);
        yourBill = in.readParcelable(YourBillModel.class.getClassLoader());
        billSection = in.readParcelable(YourBillSectionModel.class.getClassLoader());
        // Restores the list written by writeList, using the section class loader to rebuild each
        // element.
        billSections = in.readArrayList(YourBillSectionModel.class.getClassLoader());

    }

    public BillHistoryDetailResponseModel(String status, String message,
            BillHistoryDetailPage page, BillHistoryDetailModuleMap moduleMap,
            BusinessError businessError) {
        super(status, message);
        this.page = page;
        this.moduleMap = moduleMap;
        // businessError is inherited from BaseResponse; status and message are handled by the
        // super constructor.
        this.businessError = businessError;
    }

    public BillHistoryDetailPage getPage() {
        return page;
    }

    public BillHistoryDetailModuleMap getModuleMap() {
        return moduleMap;
    }

    public Map<String, BaseResponse> getResponses() {
        return responses;
    }

    public YourBillModel getYourBill() {
        return yourBill;
    }

    public void setYourBill(YourBillModel yourBill) {
        this.yourBill = yourBill;
    }

    public YourBillSectionModel getBillSection() {
        return billSection;
    }

    public void setBillSection(YourBillSectionModel billSection) {
        this.billSection = billSection;
    }

    public List<YourBillSectionModel> getBillSections() {
        return billSections;
    }

    public void setBillSections(List<YourBillSectionModel> billSections) {
        this.billSections = billSections;
    }

    public HashMap<String, Action> getActionMap() {
        return actionMap;
    }

    public void setActionMap(HashMap<String, Action> actionMap) {
        this.actionMap = actionMap;
    }

    @Override public int describeContents() {
        // Delegates to BaseResponse, so any special contents flag reported there is kept.
        return super.describeContents();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
        // Written between moduleMap and yourBill; the Parcel constructor reads responses at that
        // same position.
        ParcelableExtensor.write(dest, flags, responses);
        dest.writeParcelable(yourBill, flags);
        dest.writeParcelable(billSection, flags);
        dest.writeList(billSections);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // Comparing exact classes means an instance of a subclass never equals this one, even with
        // identical fields.
        if (obj.getClass() != this.getClass()) {
            return false;
        }

        final BillHistoryDetailResponseModel other = (BillHistoryDetailResponseModel) obj;
        // Only page, moduleMap and responses decide equality. yourBill, billSection, billSections
        // and actionMap are ignored, and hashCode uses the same three fields, so equal objects
        // hash alike.
        return new EqualsBuilder().append(this.page, other.page).append(this.moduleMap, other.moduleMap)
                .append(this.responses, other.responses).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(page).append(moduleMap).append(responses).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The new fragment receives this response, and the same response is also passed to the
        // event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                BillHistoryDetailFragment.newInstance(this), this);
    }
}
