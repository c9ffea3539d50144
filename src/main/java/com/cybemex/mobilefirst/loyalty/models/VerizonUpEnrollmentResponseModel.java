/*
 * Holds the content of an enrollment page: terms, title, image, badge, up to four actions, notice
 * and description. It also holds an optional confirmation made of a confirm action and a
 * ConfirmOperation. The response is built with a business error and filled through setters, and
 * hasConfirmAction tells callers whether both confirmation parts are present. Most fields are
 * written to a Parcel and read back in the same order by the protected constructor.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.TooltipModel;

public class VerizonUpEnrollmentResponseModel extends BaseResponse {

    private VerizonUpEnrollmentTNCModel termsModel;
    private String title;
    private String imageUrl;
    private String badgeText;
    private Action primaryAction;
    private Action secondaryAction;
    private Action tertiaryAction;
    private Action footerAction;
    private boolean enrolled;
    private String description;
    private String tabKey;
    private String subtitle;
    /**
     * Has only a setter here; it is read through hasConfirmAction and parcelling.
     */
    private Action confirmAction;
    private String notice;
    private ConfirmOperation confirmOperation;

    private Map<String,Object> analyticsData;
    private boolean rewardsVisible;

    public VerizonUpEnrollmentResponseModel(String pageType, String ctn, String requiredRole, BusinessError businessError) {
        super(pageType, ctn, requiredRole);
        // businessError is not declared in this class; the value goes to the field inherited from
        // BaseResponse.
        this.businessError = businessError;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public VerizonUpEnrollmentTNCModel getTermsModel() {
        return termsModel;
    }

    public void setTermsModel(VerizonUpEnrollmentTNCModel termsModel) {
        this.termsModel = termsModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public boolean isEnrolled() {
        return enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTabKey() {
        return tabKey;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    public Map<String, Object> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, Object> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public void setConfirmAction(Action confirmAction) {
        this.confirmAction = confirmAction;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public boolean hasConfirmAction(){
        // True only when both the action and the operation are set; either one alone gives false.
        return confirmAction != null && confirmOperation != null;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public void setFooterAction(Action footerAction) {
        this.footerAction = footerAction;
    }

    public void setRewardsVisible(boolean rewardsVisible) {
        this.rewardsVisible = rewardsVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these fields in exactly this sequence; adding or moving a
        // write without the matching read shifts every later value.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.termsModel, flags);
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        dest.writeString(this.badgeText);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.tertiaryAction, flags);
        dest.writeParcelable(this.footerAction, flags);
        // Written with ParcelableExtensor and read back with ParcelableExtensor.read at the same
        // position.
        ParcelableExtensor.write(dest, this.enrolled);
        dest.writeString(this.description);
        dest.writeString(this.tabKey);
        dest.writeString(this.subtitle);
        // Both confirmation parts are parcelled, so hasConfirmAction gives the same answer on a
        // rebuilt copy.
        dest.writeParcelable(this.confirmAction, flags);
        dest.writeParcelable(this.confirmOperation, flags);
        dest.writeString(this.notice);
    }

    protected VerizonUpEnrollmentResponseModel(Parcel in) {
        super(in);
        this.termsModel = in.readParcelable(VerizonUpEnrollmentTNCModel.class.getClassLoader());
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.badgeText = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        this.footerAction = in.readParcelable(OpenPageLinkAction.class.getClassLoader());
        this.enrolled = ParcelableExtensor.read(in);
        this.description = in.readString();
        this.tabKey = in.readString();
        this.subtitle = in.readString();
        this.confirmAction = in.readParcelable(Action.class.getClassLoader());
        this.confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        this.notice = in.readString();
    }

    public static final Parcelable.Creator<VerizonUpEnrollmentResponseModel> CREATOR = new Parcelable.Creator<VerizonUpEnrollmentResponseModel>() {
        @Override
        public VerizonUpEnrollmentResponseModel createFromParcel(Parcel source) {
            return new VerizonUpEnrollmentResponseModel(source);
        }

        @Override
        public VerizonUpEnrollmentResponseModel[] newArray(int size) {
            return new VerizonUpEnrollmentResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // There is no branch on state: every response of this type yields a TooltipModel fragment
        // built from itself, placed on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(TooltipModel.newInstance(this), this);
    }

}
