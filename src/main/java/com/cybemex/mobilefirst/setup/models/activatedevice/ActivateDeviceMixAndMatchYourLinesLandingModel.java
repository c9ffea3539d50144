/*
 * Describes a mix-and-match "your lines" landing screen: a title, a list of per-line page models,
 * a page model and a footer, kept on a BaseResponse. buildResponseHandlingEven hands this object
 * to YourLinesFragment and returns an event that places the fragment in the back stack without
 * popping. The object can travel in a Parcel, where the BaseResponse state comes first and this
 * class's four fields follow in a fixed order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.YourLinesFragment;

public class ActivateDeviceMixAndMatchYourLinesLandingModel extends BaseResponse {

    private List<ActivateDeviceMixAndMatchYourLinesPageModel> pages;
    private String mPageTitle;
    private PageModel page;
    private String footer;


    /**
     * Page type, screen heading and page token go to BaseResponse; the fields below stay null
     * until set.
     */
    public ActivateDeviceMixAndMatchYourLinesLandingModel(String pageType, String screenHeading, String pageToken) {
        super(pageType, screenHeading, pageToken);
    }

    public List<ActivateDeviceMixAndMatchYourLinesPageModel> getPages() {
        return pages;
    }

    public void setPages(List<ActivateDeviceMixAndMatchYourLinesPageModel> pages) {
        this.pages = pages;
    }

    public String getmPageTitle() {
        return mPageTitle;
    }

    public void setmPageTitle(String mPageTitle) {
        this.mPageTitle = mPageTitle;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        YourLinesFragment fragment= YourLinesFragment.newInstance(this);
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(fragment,this);
    }


    /**
     * super(in) must run first because writeToParcel writes the base state before mPageTitle; the
     * reads that follow mirror the write order of title, pages, page and footer.
     */
    protected ActivateDeviceMixAndMatchYourLinesLandingModel(Parcel in) {
        super(in);
        this.mPageTitle = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so pages
        // can come back null.
        this.pages = in.createTypedArrayList(ActivateDeviceMixAndMatchYourLinesPageModel.CREATOR);
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.footer = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mPageTitle);
        dest.writeTypedList(pages);
        dest.writeParcelable(this.page, flags);
        dest.writeString(this.footer);
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public static Parcelable.Creator<ActivateDeviceMixAndMatchYourLinesLandingModel> CREATOR = new Parcelable
            .Creator<ActivateDeviceMixAndMatchYourLinesLandingModel>() {
        @Override
        public ActivateDeviceMixAndMatchYourLinesLandingModel createFromParcel(Parcel source) {
            return new ActivateDeviceMixAndMatchYourLinesLandingModel(source);
        }

        @Override
        public ActivateDeviceMixAndMatchYourLinesLandingModel[] newArray(int size) {
            return new ActivateDeviceMixAndMatchYourLinesLandingModel[size];
        }
    };
}
