/*
 * Carries the shop landing page response: a featured list and a secondary list of LandingListModel
 * entries, the page type and screen heading, and optional search cycle texts, title, bottom text
 * and HelperMiniGuide set after construction. When the response is handled,
 * buildResponseHandlingEven wraps a ShopLandingFragment2 built from this object in a
 * ResponseHandlingEvent. As a Parcelable extending BaseResponse, the base class's parceled state
 * is written and read first, followed by this class's fields in one fixed order. Equality and
 * hashing use the base class result plus the two lists, page type and heading.
 */
package com.cybemex.mobilefirst.visitus.models.shoplanding;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShopLandingFragment2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ShopLandingResponseModel extends BaseResponse {

    private final List<LandingListModel> featuredList;
    private final List<LandingListModel> secondaryList;
    private final String pageType;
    private final String screenHeading;
    private ArrayList<String> searchCycleTexts;
    private String title;
    private String bottomText;
    private HelperMiniGuide miniGuide;

    public ShopLandingResponseModel(List<LandingListModel> featuredList,
                                    List<LandingListModel> secondaryList, String pageType,
                                    String linkText, String screenHeading) {
        // BaseResponse receives the page type and heading through its two-argument constructor.
        // The fields below keep local copies, and getPageType and getScreenHeading return those
        // copies.
        super(pageType, screenHeading);
        this.featuredList = featuredList;
        this.secondaryList = secondaryList;
        this.pageType = pageType;
        this.screenHeading = screenHeading;
    }

    public List<LandingListModel> getFeaturedList() {
        return featuredList;
    }

    public List<LandingListModel> getSecondaryList() {
        return secondaryList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public HelperMiniGuide getMiniGuide() {
        return miniGuide;
    }

    public void setMiniGuide(HelperMiniGuide miniGuide) {
        this.miniGuide = miniGuide;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this whole response, so what it shows comes from the lists
        // and texts carried here. The event is built with the replace-in-back-stack-with-no-pop
        // factory.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
                ShopLandingFragment2.newInstance(this), this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a subclass instance never equals a plain
        // ShopLandingResponseModel.
        if (o == null || getClass() != o.getClass()) return false;

        ShopLandingResponseModel that = (ShopLandingResponseModel) o;

        // title, bottomText, miniGuide and searchCycleTexts are not compared, so two responses
        // that differ only in those still count as equal. hashCode below uses the same field set,
        // which keeps the two consistent.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(featuredList, that.featuredList)
                .append(secondaryList, that.secondaryList)
                .append(pageType, that.pageType)
                .append(screenHeading, that.screenHeading)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(featuredList)
                .append(secondaryList)
                .append(pageType)
                .append(screenHeading)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public ArrayList<String> getSearchCycleTexts() {
        return searchCycleTexts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, and the Parcel constructor calls super(in) first, so both
        // sides handle BaseResponse's data before this class's fields.
        super.writeToParcel(dest, flags);
        // writeTypedList writes each LandingListModel through its own writeToParcel. A null list
        // is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.featuredList);
        dest.writeTypedList(this.secondaryList);
        dest.writeString(this.pageType);
        dest.writeString(this.screenHeading);
        dest.writeStringList(this.searchCycleTexts);
        dest.writeString(this.title);
        dest.writeString(this.bottomText);
        // The mini guide is read back with HelperMiniGuide's class loader, and a null mini guide
        // comes back as null.
        dest.writeParcelable(this.miniGuide, flags);
    }

    protected ShopLandingResponseModel(Parcel in) {
        super(in);
        // Both lists come back as new ArrayList instances built with LandingListModel.CREATOR, in
        // the same featured-then-secondary order in which they were written.
        this.featuredList = in.createTypedArrayList(LandingListModel.CREATOR);
        this.secondaryList = in.createTypedArrayList(LandingListModel.CREATOR);
        this.pageType = in.readString();
        this.screenHeading = in.readString();
        // Search cycle texts are read at the same position writeStringList used, and a null list
        // comes back as null.
        this.searchCycleTexts = in.createStringArrayList();
        this.title = in.readString();
        this.bottomText = in.readString();
        this.miniGuide = in.readParcelable(HelperMiniGuide.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopLandingResponseModel> CREATOR = new Parcelable.Creator<ShopLandingResponseModel>() {
        @Override
        public ShopLandingResponseModel createFromParcel(Parcel source) {
            return new ShopLandingResponseModel(source);
        }

        @Override
        public ShopLandingResponseModel[] newArray(int size) {
            return new ShopLandingResponseModel[size];
        }
    };

    public void setSearchCycleTexts(ArrayList<String> searchCycleTexts) {
        this.searchCycleTexts = searchCycleTexts;
    }
}
