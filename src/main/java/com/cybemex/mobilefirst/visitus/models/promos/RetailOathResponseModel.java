/*
 * Holds the data for a page response: its id, type and title, contact and location text, tags, a
 * CTA label, a map of button actions and a nested address model. Parcelling first runs
 * BaseResponse's own write or read, then this class's fields in one shared order.
 * buildResponseHandlingEven turns the response into an event that carries a fragment built from
 * it. Most fields start null and are filled either by setters or by the Parcel constructor.
 */
package com.cybemex.mobilefirst.visitus.models.promos;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.FragmentTagHelper;

public class RetailOathResponseModel extends BaseResponse implements Parcelable {
    private String pageId;
    private String pageType;
    private String title;
    private String headerText;
    private String name;
    private String subtitle;
    private String phoneNumber;
    private String emailLbl;
    private String email;
    private String secondaryPhone;
    private String fax;
    private String website;
    private String hours;
    private String mapUrl;
    private String directions;
    private String parentPageType;
    /**
     * Starts as an empty list, so a new instance writes an empty list rather than null. setTags or
     * a parcel that held null can still make it null.
     */
    private List<String> tags = new ArrayList<String>();

    private String ctaLabel;
    /**
     * Goes through writeMap and readHashMap, so after a round trip it is a HashMap whatever Map
     * type was set.
     */
    private Map<String, ActionMapModel> buttonMap;
    private String footerText;
    private String cityErrorMsg;

    public RetailOathPageAddressModel getAddressModel() {
        return addressModel;
    }

    private RetailOathPageAddressModel addressModel;


    /**
     * Passes pageType and pageId to BaseResponse and also keeps copies, which getPageId and
     * getPageType return. Apart from tags and the four arguments, every field stays null until a
     * setter runs.
     */
    public RetailOathResponseModel(String pageType, String title, String pageId, RetailOathPageAddressModel addressModel) {
        super(pageType, pageId);
        this.pageType = pageType;
        this.title = title;
        this.pageId = pageId;
        this.addressModel = addressModel;
    }

    /**
     * super(in) must come first because writeToParcel writes BaseResponse's data before this
     * class's fields. After it, each read mirrors one write in the same position.
     */
    protected RetailOathResponseModel(Parcel in) {
        super(in);
        pageId = in.readString();
        pageType = in.readString();
        title = in.readString();
        headerText = in.readString();
        name = in.readString();
        subtitle = in.readString();
        phoneNumber = in.readString();
        emailLbl = in.readString();
        email = in.readString();
        secondaryPhone = in.readString();
        fax = in.readString();
        website = in.readString();
        hours = in.readString();
        mapUrl = in.readString();
        directions = in.readString();
        parentPageType = in.readString();
        // Pairs with writeStringList. A null list written there comes back as null, and a non-null
        // list comes back as an ArrayList.
        tags = in.createStringArrayList();
        ctaLabel = in.readString();
        // The ActionMapModel class loader lets readHashMap rebuild the Parcelable values stored in
        // the map.
        buttonMap = in.readHashMap(ActionMapModel.class.getClassLoader());
        footerText = in.readString();
        // Read last to match the final writeParcelable of addressModel.
        addressModel = in.readParcelable(RetailOathPageAddressModel.class.getClassLoader());
    }

    public static final Creator<RetailOathResponseModel> CREATOR = new Creator<RetailOathResponseModel>() {
        @Override
        public RetailOathResponseModel createFromParcel(Parcel in) {
            return new RetailOathResponseModel(in);
        }

        @Override
        public RetailOathResponseModel[] newArray(int size) {
            return new RetailOathResponseModel[size];
        }
    };

    public String getPageId() {
        return pageId;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    /**
     * Does not call super, so only this class's pageType field changes, and getPageType returns
     * the new value.
     */
    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSecondaryPhone() {
        return secondaryPhone;
    }

    public void setSecondaryPhone(String secondaryPhone) {
        this.secondaryPhone = secondaryPhone;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public void setCityErrorMsg(String cityErrorMsg) {
        this.cityErrorMsg = cityErrorMsg;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getCtaLabel() {
        return ctaLabel;
    }

    public void setCtaLabel(String ctaLabel) {
        this.ctaLabel = ctaLabel;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * The layout is BaseResponse's data, then sixteen strings from pageId to parentPageType, then
     * tags, ctaLabel, the button map, footerText and addressModel. The Parcel constructor reads
     * the same sequence back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pageId);
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(headerText);
        dest.writeString(name);
        dest.writeString(subtitle);
        dest.writeString(phoneNumber);
        dest.writeString(emailLbl);
        dest.writeString(email);
        dest.writeString(secondaryPhone);
        dest.writeString(fax);
        dest.writeString(website);
        dest.writeString(hours);
        dest.writeString(mapUrl);
        dest.writeString(directions);
        dest.writeString(parentPageType);
        dest.writeStringList(tags);
        dest.writeString(ctaLabel);
        dest.writeMap(buttonMap);
        dest.writeString(footerText);
        dest.writeParcelable(addressModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Calls FragmentTagHelper.newInstance with this response and passes the result, with the
     * response itself, to ResponseHandlingEvent's replace-fragment factory.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(FragmentTagHelper.newInstance(this), this);
    }

}
