/*
 * Carries the response for the data usage overview screen on top of BaseResponse: page data, the
 * main and secondary usage summaries, two category lists, banners and notifications. The public
 * constructor copies the page's title and message into the usage summary, and the remaining parts
 * arrive through setters. The Parcel constructor restores everything in the order writeToParcel
 * writes it, after the BaseResponse part. When the response is handled, buildResponseHandlingEven
 * picks which overview screen to push from the page type, and requiresToBeSaveInCache keeps the
 * response out of the cache.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.DataCategoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.DataOverviewSectionsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.popData.PopDataModel;

import java.util.List;

import unnamed.DataHubOverviewEvents;
import unnamed.DataOverviewEvents;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.StringUtils2;
import unnamed.ToStringHelper;

public class DataOverviewModel extends BaseResponse {
    private MyDataPageModel myDataPage;
    private MyDataModel myData;
    private List<DataCategoryModel> primaryCategories;
    private List<DataCategoryModel> secondaryCategories;
    private SafetyModeBannerModel safetyModeBanner;
    private String clearSpotTimeRemaining;
    private MyDataModel secondaryMyData;
    private PopDataModel popData;
    private Intent intent;
    private HelperMiniGuide helperMiniGuide;
    private TopBarNotificationModel topBarNotification;
    private DataOverviewSectionsModel sections;

    /**
     * myDataPage serves both as the base page model and as the source of title and message for
     * myData. Whenever myData is non-null, myDataPage must not be null, because its title is read.
     */
    public DataOverviewModel(BusinessError businessError, MyDataPageModel myDataPage, MyDataModel myData){
        super(myDataPage,businessError);
        this.myDataPage = myDataPage;
        // A null myData leaves the field null and skips the title and subtitle copy, so getMyData
        // can return null.
        if(myData != null) {
            this.myData = myData;
            // The page title always overwrites myData's title, while the subtitle below is filled
            // only when myData's own subtitle is empty.
            this.myData.setTitle(this.myDataPage.getTitle());
            // For example, a myData with an empty subtitle takes the page message, while one with
            // a non-empty subtitle keeps its own.
            if(StringUtils2.isEmpty(this.myData.getSubTitle())) {
                this.myData.setSubTitle(this.myDataPage.getMessage());
            }
        }
    }

    public MyDataPageModel getMyDataPage() {
        return myDataPage;
    }

    public MyDataModel getMyData() {
        return myData;
    }

    public List<DataCategoryModel> getPrimaryCategories() {
        return primaryCategories;
    }

    public void setPrimaryCategories(List<DataCategoryModel> primaryCategories) {
        this.primaryCategories = primaryCategories;
    }

    public List<DataCategoryModel> getSecondaryCategories() {
        return secondaryCategories;
    }

    public void setSecondaryCategories(List<DataCategoryModel> secondaryCategories) {
        this.secondaryCategories = secondaryCategories;
    }

    public SafetyModeBannerModel getSafetyModeBanner() {
        return safetyModeBanner;
    }

    public void setSafetyModeBanner(SafetyModeBannerModel safetyModeBanner) {
        this.safetyModeBanner = safetyModeBanner;
    }

    public void setClearSpotTimeRemaining(String clearSpotTimeRemaining) {
        this.clearSpotTimeRemaining = clearSpotTimeRemaining;
    }

    public MyDataModel getSecondaryMyData() {
        return secondaryMyData;
    }

    public void setSecondaryMyData(MyDataModel secondaryMyData) {
        this.secondaryMyData = secondaryMyData;
    }

    public PopDataModel getPopData() {
        return popData;
    }

    public void setPopData(PopDataModel popData) {
        this.popData = popData;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public HelperMiniGuide getHelperMiniGuide() {
        return helperMiniGuide;
    }

    public void setHelperMiniGuide(HelperMiniGuide helperMiniGuide) {
        this.helperMiniGuide = helperMiniGuide;
    }

    public Intent getIntent() {
        return intent;
    }

    public TopBarNotificationModel getTopBarNotification() {
        return topBarNotification;
    }

    public void setTopBarNotification(TopBarNotificationModel topBarNotification) {
        this.topBarNotification = topBarNotification;
    }

    /**
     * Returns false, telling the base response handling not to store this response in cache.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return false;
    }

    /**
     * super(in) must come first because writeToParcel writes the BaseResponse part before these
     * fields. The rest follow the write order one for one.
     */
    protected DataOverviewModel(Parcel in) {
        super(in);
        myDataPage = in.readParcelable(MyDataPageModel.class.getClassLoader());
        myData = in.readParcelable(MyDataModel.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList and rebuilds each element through
        // DataCategoryModel.CREATOR. A list written as null reads back as null.
        primaryCategories = in.createTypedArrayList(DataCategoryModel.CREATOR);
        secondaryCategories = in.createTypedArrayList(DataCategoryModel.CREATOR);
        safetyModeBanner = in.readParcelable(SafetyModeBannerModel.class.getClassLoader());
        clearSpotTimeRemaining = in.readString();
        secondaryMyData = in.readParcelable(MyDataModel.class.getClassLoader());
        popData = in.readParcelable(PopDataModel.class.getClassLoader());
        intent = in.readParcelable(Intent.class.getClassLoader());
        helperMiniGuide = in.readParcelable(HelperMiniGuide.class.getClassLoader());
        topBarNotification = in.readParcelable(TopBarNotificationModel.class.getClassLoader());
        sections = in.readParcelable(DataOverviewSectionsModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(myDataPage, flags);
        dest.writeParcelable(myData, flags);
        dest.writeTypedList(primaryCategories);
        dest.writeTypedList(secondaryCategories);
        dest.writeParcelable(safetyModeBanner, flags);
        dest.writeString(clearSpotTimeRemaining);
        dest.writeParcelable(secondaryMyData, flags);
        dest.writeParcelable(popData, flags);
        dest.writeParcelable(intent, flags);
        dest.writeParcelable(helperMiniGuide, flags);
        dest.writeParcelable(topBarNotification, flags);
        dest.writeParcelable(sections, flags);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal models hash alike. intent and
        // sections take part in neither method.
        return new HashCodeBuilder(19, 23).append(this.myDataPage)
                .append(this.myData)
                .append(this.primaryCategories)
                .append(this.secondaryCategories)
                .append(this.safetyModeBanner)
                .append(this.clearSpotTimeRemaining)
                .append(this.secondaryMyData)
                .append(this.popData)
                .append(this.helperMiniGuide)
                .append(this.topBarNotification)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        DataOverviewModel rhs = (DataOverviewModel) obj;
        // appendSuper(true) adds nothing, so state held in the BaseResponse part does not affect
        // equality.
        return new EqualsBuilder()
                .appendSuper(true)
                .append(this.myDataPage, rhs.myDataPage)
                .append(this.myData, rhs.myData)
                .append(this.primaryCategories, rhs.primaryCategories)
                .append(this.secondaryCategories, rhs.secondaryCategories)
                .append(this.safetyModeBanner, rhs.safetyModeBanner)
                .append(this.clearSpotTimeRemaining, rhs.clearSpotTimeRemaining)
                .append(this.secondaryMyData, rhs.secondaryMyData)
                .append(this.popData, rhs.popData)
                .append(this.helperMiniGuide, rhs.helperMiniGuide)
                .append(this.topBarNotification, rhs.topBarNotification)
                .isEquals();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Switching on a String throws NullPointerException when the page type is null.
        // "dataHubOverview" pushes the DataOverviewEvents screen, and every other type pushes the
        // DataHubOverviewEvents screen. In both cases the new screen replaces the current fragment
        // and goes on the back stack.
        switch (getPageType()){
            case "dataHubOverview":
                return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DataOverviewEvents.newInstance(this),this);
            default:
                return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DataHubOverviewEvents.newInstance(this),this);

        }
    }

    /**
     * Android calls this creator to rebuild the response from a Parcel, which runs the protected
     * constructor above.
     */
    public static final Parcelable.Creator<DataOverviewModel> CREATOR = new Parcelable.Creator<DataOverviewModel>() {
        @Override
        public DataOverviewModel createFromParcel(Parcel in) {
            return new DataOverviewModel(in);
        }

        @Override
        public DataOverviewModel[] newArray(int size) {
            return new DataOverviewModel[size];
        }
    };

    public DataOverviewSectionsModel getSections() {
        return sections;
    }

    public void setSections(DataOverviewSectionsModel sections) {
        this.sections = sections;
    }
}
