/*
 * Response model for the additional plan details screen. It holds a list of plan detail items, a
 * PageModel, a plan title and subtitle, a top image URL, a price, a price note and a selected
 * flag. When handled, it creates an AdditionalDetailsFragment for itself and wraps it in an event
 * that replaces the current fragment. Parceling writes the base part, the typed plan list, the
 * page model, four strings and one byte for the flag, and the protected constructor reads them
 * back in that order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.AdditionalDetailsFragment;

public class ActivateDeviceAdditionalDetailsResponseModel extends BaseResponse {


    private List<ActivateDeviceViewAdditionalPlanDetailModel> planDetails;
    private PageModel pageModel;
    private String planTitle;
    private String planSubtitle;
    private String topImageUrl;
    private String price;
    private String priceNote;
    /**
     * Defaults to false and is parceled as a single byte.
     */
    private boolean selected;

    /**
     * Returns the same pageModel field as getPageModel, so the two accessors give identical
     * results.
     */
    public PageModel getPage() {
        return pageModel;
    }

    public ActivateDeviceAdditionalDetailsResponseModel(String status, String message) {
        super(status, message);
    }

    /**
     * Override this method to return an instance of the type of the Event that is associated with this ResponseModel
     *
     * @return subclass of ResponseHandlingEvent
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(AdditionalDetailsFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A typed list does not record element classes, so the constructor reads it back with
        // ActivateDeviceViewAdditionalPlanDetailModel.CREATOR.
        dest.writeTypedList(this.planDetails);
        dest.writeParcelable(pageModel, flags);
        dest.writeString(this.planTitle);
        dest.writeString(this.topImageUrl);
        dest.writeString(this.price);
        dest.writeString(this.priceNote);
        // true is written as 1 and false as 0. The reader treats any nonzero byte as true, so 1
        // comes back as true and 0 as false.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
    /**
     * The framework looks up this static CREATOR field by name, so its position in the class does
     * not matter.
     */
    public static final Parcelable.Creator<ActivateDeviceAdditionalDetailsResponseModel> CREATOR = new Parcelable.Creator<ActivateDeviceAdditionalDetailsResponseModel>() {
        public ActivateDeviceAdditionalDetailsResponseModel readModel(Parcel in) {
            return new ActivateDeviceAdditionalDetailsResponseModel(in);
        }

        public ActivateDeviceAdditionalDetailsResponseModel[] makeArray(int size) {
            return new ActivateDeviceAdditionalDetailsResponseModel[size];
        }

        @Override
        public ActivateDeviceAdditionalDetailsResponseModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public ActivateDeviceAdditionalDetailsResponseModel[] newArray(int size) {
            return makeArray(size);
        }
    };

    protected ActivateDeviceAdditionalDetailsResponseModel(Parcel in) {
        super(in);
        this.planDetails = in.createTypedArrayList(ActivateDeviceViewAdditionalPlanDetailModel.CREATOR);
        // readParcelable uses PageModel's class loader to resolve the class name that
        // writeParcelable stored.
        this.pageModel = in.readParcelable(PageModel.class.getClassLoader());
        this.planTitle = in.readString();
        this.topImageUrl = in.readString();
        this.price = in.readString();
        this.priceNote = in.readString();
        this.selected = in.readByte() != 0;
    }

    public List<ActivateDeviceViewAdditionalPlanDetailModel> getPlanDetails() {
        return planDetails;
    }

    public void setPlanDetails(List<ActivateDeviceViewAdditionalPlanDetailModel> planDetails) {
        this.planDetails = planDetails;
    }

    /**
     * Overrides the base accessor to return the pageModel field held by this class.
     */
    @Override
    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public String getPlanSubtitle() {
        return planSubtitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public void setTopImageUrl(String topImageUrl) {
        this.topImageUrl = topImageUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceNote() {
        return priceNote;
    }

    public void setPriceNote(String priceNote) {
        this.priceNote = priceNote;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
