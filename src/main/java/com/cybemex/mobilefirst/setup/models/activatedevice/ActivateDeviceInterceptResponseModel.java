/*
 * Holds the content of an activate-device intercept screen as a BaseResponse: heading and message
 * text, an image URL, primary and secondary button actions, a title-image background, an add-line
 * model, a list of item models and footnotes. Fields start null after the constructor and are
 * filled through the setters. buildResponseHandlingEven then passes this same object to one of two
 * fragment factories, chosen by page type, and returns an event that replaces the current fragment
 * with the result.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.template.TitleImageBackgroundModel;

import java.util.List;

import unnamed.ActivateDeviceInterceptFragment;
import unnamed.ActivateDeviceManualDeviceIdFragment;
import unnamed.DynamicPage;

public class ActivateDeviceInterceptResponseModel extends BaseResponse{

    private DynamicPage pageData;

    private String title;
    private String message;
    private String screenHeading;

    private String subheading;
    private String imageURL;

    private Action primaryButtonAction;
    private Action secondaryButtonAction;

    private TitleImageBackgroundModel titleImageBackground;
    private ActivateDeviceAddLineResponseModel addLineModel;
    /**
     * The setters for this list and for footnotes store the caller's list itself, so later changes
     * to that list show through the getters.
     */
    private List<ActivateDeviceItemListModel> itemList ;
    private List<String> footnotes;

    /**
     * Only page type and screen name reach BaseResponse; every field of this class stays null
     * until its setter is called.
     */
    public ActivateDeviceInterceptResponseModel(String pageType, String screenName) {
        super(pageType, screenName);
    }

    /**
     * Returns the stored add-line model as is; it is null unless setAddLineModel was called.
     */
    public ActivateDeviceAddLineResponseModel getAddLineModel() {
        return addLineModel;
    }

    public void setAddLineModel(ActivateDeviceAddLineResponseModel addLineModel) {
        this.addLineModel = addLineModel;
    }

    public DynamicPage getPageData() {
        return pageData;
    }


    /**
     * The page type is compared ignoring case, so "forcedCPCWarningBYOD" and
     * "FORCEDCPCWARNINGBYOD" both open the intercept fragment, while any other value, including an
     * empty string, falls to the manual device id fragment. Either way the fragment is built from
     * this object, so it sees the fields as they are set at this moment. A null page type makes
     * equalsIgnoreCase throw NullPointerException, since the method is called on that value.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        if(getPageType().equalsIgnoreCase("forcedCPCWarningBYOD")){
            ActivateDeviceInterceptFragment activateDeviceInterceptFragment = ActivateDeviceInterceptFragment.newInstance(this);
            return ResponseHandlingEvent.createEventToReplaceFragment(activateDeviceInterceptFragment, this);
        }else{
            ActivateDeviceManualDeviceIdFragment activateDeviceManualDeviceIdFragment = ActivateDeviceManualDeviceIdFragment.newInstance(this);
            return ResponseHandlingEvent.createEventToReplaceFragment(activateDeviceManualDeviceIdFragment, this);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public Action getPrimaryButtonAction() {
        return primaryButtonAction;
    }

    public void setPrimaryButtonAction(Action primaryButtonAction) {
        this.primaryButtonAction = primaryButtonAction;
    }

    public List<String> getFootnotes() {
        return footnotes;
    }

    public void setFootnotes(List<String> footnotes) {
        this.footnotes = footnotes;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public List<ActivateDeviceItemListModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<ActivateDeviceItemListModel> itemList) {
        this.itemList = itemList;
    }

    public Action getSecondaryButtonAction() {
        return secondaryButtonAction;
    }

    public void setSecondaryButtonAction(Action secondaryButtonAction) {
        this.secondaryButtonAction = secondaryButtonAction;
    }

    public TitleImageBackgroundModel getTitleImageBackground() {
        return titleImageBackground;
    }

    public void setTitleImageBackground(TitleImageBackgroundModel titleImageBackground) {
        this.titleImageBackground = titleImageBackground;
    }

    /**
     * This Creator is declared for ActivateDeviceAddLineResponseModel and builds instances of that
     * type from a parcel through its Parcel constructor.
     */
    public static Parcelable.Creator<ActivateDeviceAddLineResponseModel> CREATOR  = new Parcelable.Creator<ActivateDeviceAddLineResponseModel>(){
        @Override
        public ActivateDeviceAddLineResponseModel createFromParcel(Parcel source) {
            return new ActivateDeviceAddLineResponseModel(source);
        }

        @Override
        public ActivateDeviceAddLineResponseModel[] newArray(int size) {
            return new ActivateDeviceAddLineResponseModel[size];
        }
    };
}
