/*
 * Holds the response for an add-new-ILD plan detail screen: a title, a PageModel and a list of
 * open-URL rows. It is built with a page type and screen heading passed to BaseResponse, then
 * filled through setters. writeToParcel writes the BaseResponse state, then the rows, the title
 * and the page. The Parcel constructor reads them in that same order. When the response is
 * handled, buildResponseHandlingEven puts a new AddNewILDPlanDetailFragment holding this object on
 * the back stack.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import java.util.List;

import unnamed.AddNewILDPlanDetailFragment;

public class AddNewILDPlanDetailModuleModelPRS extends BaseResponse {

    List<AddNewILDPlanDetailModuleOpenUrlModelPRS> openUrlActions;

    PageModel page;

    String title;

    public AddNewILDPlanDetailModuleModelPRS(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    public List<AddNewILDPlanDetailModuleOpenUrlModelPRS> getOpenUrlActions() {
        return openUrlActions;
    }

    public void setOpenUrlActions(List<AddNewILDPlanDetailModuleOpenUrlModelPRS> openUrlActions) {
        this.openUrlActions = openUrlActions;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Rows are written as a typed list without class names, so on read every row is rebuilt by
        // AddNewILDPlanDetailModuleOpenUrlModelPRS.CREATOR.
        dest.writeTypedList(openUrlActions);
        dest.writeString(this.title);
        // The page is written last, after the title, although the fields are declared in a
        // different order. The constructor's reads follow this write order, not the declaration
        // order.
        dest.writeParcelable(this.page, flags);
    }

    protected AddNewILDPlanDetailModuleModelPRS(Parcel in) {
        super(in);
        openUrlActions = in.createTypedArrayList(AddNewILDPlanDetailModuleOpenUrlModelPRS.CREATOR);
        this.title = in.readString();
        this.page = in.readParcelable(PageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddNewILDPlanDetailModuleModelPRS> CREATOR = new Parcelable.Creator<AddNewILDPlanDetailModuleModelPRS>() {
        @Override
        public AddNewILDPlanDetailModuleModelPRS createFromParcel(Parcel in) {
            return new AddNewILDPlanDetailModuleModelPRS(in);
        }

        @Override
        public AddNewILDPlanDetailModuleModelPRS[] newArray(int size) {
            return new AddNewILDPlanDetailModuleModelPRS[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // This uses the plain back-stack replace event, not the WithNoPop variant that
        // FeaturesModelPRS and the E911 response use.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AddNewILDPlanDetailFragment.newInstance(this), this);
    }
}
