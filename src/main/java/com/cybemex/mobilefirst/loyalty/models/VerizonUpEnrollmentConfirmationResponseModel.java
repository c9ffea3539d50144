/*
 * Holds the content of an enrollment confirmation page. The title and message are given at
 * construction; optional text, image and logo addresses, up to three actions, state flags,
 * analytics data and a rewards module are set afterwards. When the response is handled,
 * buildResponseHandlingEven chooses the screen by template: a confirmation fragment for the
 * learnTogetherRewards template and a SpinnerModel otherwise, placed on the back stack either way.
 * The fields travel through a Parcel so an equal response can be rebuilt.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.Map;

import unnamed.SpinnerModel;
import unnamed.VerizonUpEnrollmentConfirmationFragment;

public class VerizonUpEnrollmentConfirmationResponseModel extends BaseResponse {

    private String title;
    private String message;
    private Action primaryAction;
    private Action secondaryAction;
    private String description;
    private String imgURL;
    private String tabKey;
    private String subtitle;
    private boolean enrolled;
    private String logoURL;
    /**
     * Values must be types that Parcel.writeValue can write, because the map is parcelled with
     * writeValue; an unsupported value makes writeToParcel throw a RuntimeException.
     */
    private Map<String,Object> analyticsData;
    private boolean secondaryEnabled;
    private Action tertiaryAction;
    private boolean rewardsVisible;
    /**
     * May be null; writeValue records a null as well as a value, and readValue returns it.
     */
    private VerizonUpEnrollmentTogetherRewardsModuleModel rewardsModule;

    /**
     * Only title and message are set here; every other field stays null or false until a setter or
     * the Parcel constructor fills it.
     */
    public VerizonUpEnrollmentConfirmationResponseModel(String pageType, String ctn, String requiredRole, String title, String message) {
        super(pageType, ctn, requiredRole);
        this.title = title;
        this.message = message;
    }

    public String getImgURL() {
        return imgURL;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isEnrolled() {
        return enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public String getTabKey() {
        return tabKey;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public Map<String, Object> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, Object> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public boolean isSecondaryEnabled() {
        return secondaryEnabled;
    }

    public void setSecondaryEnabled(boolean secondaryEnabled) {
        this.secondaryEnabled = secondaryEnabled;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public boolean isRewardsVisible() {
        return rewardsVisible;
    }

    public void setRewardsVisible(boolean rewardsVisible) {
        this.rewardsVisible = rewardsVisible;
    }

    public VerizonUpEnrollmentTogetherRewardsModuleModel getRewardsModule() {
        return rewardsModule;
    }

    public void setRewardsModule(VerizonUpEnrollmentTogetherRewardsModuleModel rewardsModule) {
        this.rewardsModule = rewardsModule;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is superclass, title, message, description, imgURL, primary, secondary and
        // tertiary actions, subtitle, logoURL, tabKey, the enrolled, secondaryEnabled and
        // rewardsVisible flags, rewardsModule, then analyticsData. The Parcel constructor must
        // read them in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.description);
        dest.writeString(this.imgURL);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.tertiaryAction, flags);
        dest.writeString(this.subtitle);
        dest.writeString(this.logoURL);
        dest.writeString(this.tabKey);
        dest.writeByte(this.enrolled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.secondaryEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.rewardsVisible ? (byte) 1 : (byte) 0);
        // writeValue puts a type tag before the module, and readValue uses that tag with the
        // module's class loader to rebuild it.
        dest.writeValue(this.rewardsModule);
        dest.writeValue(this.analyticsData);
    }

    protected VerizonUpEnrollmentConfirmationResponseModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.description = in.readString();
        this.imgURL = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        this.subtitle = in.readString();
        this.logoURL = in.readString();
        this.tabKey = in.readString();
        // Booleans are read as bytes, where any nonzero byte is true, matching the 1 or 0 that was
        // written.
        this.enrolled = in.readByte() != 0;
        this.secondaryEnabled = in.readByte() != 0;
        this.rewardsVisible = in.readByte() != 0;
        this.rewardsModule = (VerizonUpEnrollmentTogetherRewardsModuleModel) in.readValue(VerizonUpEnrollmentTogetherRewardsModuleModel.class.getClassLoader());
        // The cast is unchecked; readValue returns a map with the entries written by writeValue,
        // using the given class loader for its values.
        this.analyticsData = (Map<String, Object>) in.readValue(VerizonUpEnrollmentConfirmationResponseModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<VerizonUpEnrollmentConfirmationResponseModel> CREATOR = new Parcelable.Creator<VerizonUpEnrollmentConfirmationResponseModel>() {
        @Override
        public VerizonUpEnrollmentConfirmationResponseModel createFromParcel(Parcel source) {
            return new VerizonUpEnrollmentConfirmationResponseModel(source);
        }

        @Override
        public VerizonUpEnrollmentConfirmationResponseModel[] newArray(int size) {
            return new VerizonUpEnrollmentConfirmationResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        ResponseHandlingEvent responseHandlingEvent = null;

        // getTemplate may be null, so it is checked first. The match ignores case, so
        // "LearnTogetherRewards" also selects the confirmation fragment, and any other or missing
        // template falls back to SpinnerModel.
        if (getTemplate() != null && getTemplate().equalsIgnoreCase("learnTogetherRewards")) {
            VerizonUpEnrollmentConfirmationFragment confirmationFragment = VerizonUpEnrollmentConfirmationFragment.newInstance(this);
            // Both branches place the new fragment on the back stack with this response attached
            // to the event.
            responseHandlingEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStack(confirmationFragment, this);
        } else {
            responseHandlingEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SpinnerModel.newInstance(this), this);
        }
        return responseHandlingEvent;
    }
}
