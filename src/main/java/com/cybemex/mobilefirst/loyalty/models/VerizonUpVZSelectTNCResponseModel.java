/*
 * Carries a terms page with two agreements. The title and subtitle are fixed at construction.
 * Setters fill the message, image URL, primary and secondary agreements, a map of named button
 * actions, legal, confirm, cancel and footer text, an accepted flag, two confirm operations and
 * analytics data. buildResponseHandlingEven hands the model to
 * VerizonUpSelectTncFragment.newInstance and sends the fragment as a replace-fragment event kept
 * in the back stack. writeToParcel and the Parcel constructor share one fixed layout: superclass
 * state, the three strings, the button map as a count followed by key and action pairs, then the
 * remaining fields, ending with the analytics map.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectFullAgreementModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.VerizonUpSelectTncFragment;

public class VerizonUpVZSelectTNCResponseModel extends BaseResponse {

    private final String title;
    private final String subtitle;
    private String msg;
    private VZSelectFullAgreementModel primaryAgreement;
    private Map<String, Action> buttonMap;
    private String imgURL;
    private VZSelectFullAgreementModel secondaryAgreement;
    private String legalText;
    private boolean accepted;
    private String confirmMessage;
    private String cancelText;
    private ConfirmOperation primaryConfirm;
    private ConfirmOperation secondaryConfirm;
    private Map<String, Object> analyticsData;
    private String footerText;

    /**
     * Only title and subtitle are set here; every other field starts null or false until its
     * setter runs.
     */
    public VerizonUpVZSelectTNCResponseModel(String pageName,
                                             String pageType,
                                             String presentationStyle,
                                             String title,
                                             String subtitle) {
        super(pageName, pageType, presentationStyle);

        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public VZSelectFullAgreementModel getPrimaryAgreement() {
        return primaryAgreement;
    }

    public void setPrimaryAgreement(VZSelectFullAgreementModel primaryAgreement) {
        this.primaryAgreement = primaryAgreement;
    }

    /**
     * Returns the stored map instance itself, so changes made through it show up in the model and
     * in the next parceling.
     */
    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public VZSelectFullAgreementModel getSecondaryAgreement() {
        return secondaryAgreement;
    }

    public void setSecondaryAgreement(VZSelectFullAgreementModel secondaryAgreement) {
        this.secondaryAgreement = secondaryAgreement;
    }

    public String getLegalText() {
        return legalText;
    }

    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public String getConfirmMessage() {
        return confirmMessage;
    }

    public void setConfirmMessage(String confirmMessage) {
        this.confirmMessage = confirmMessage;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public ConfirmOperation getPrimaryConfirm() {
        return primaryConfirm;
    }

    public void setPrimaryConfirm(ConfirmOperation primaryConfirm) {
        this.primaryConfirm = primaryConfirm;
    }

    public ConfirmOperation getSecondaryConfirm() {
        return secondaryConfirm;
    }

    public void setSecondaryConfirm(ConfirmOperation secondaryConfirm) {
        this.secondaryConfirm = secondaryConfirm;
    }

    public Map<String, Object> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, Object> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                VerizonUpSelectTncFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeString(title);
        out.writeString(subtitle);
        out.writeString(msg);

        // buttonMap
        out.writeInt(buttonMap.size());
        // buttonMap must be non-null when this runs, because its size is written first with no
        // null check. The count tells the reader how many pairs follow; for example, a map with
        // two buttons writes 2, then key, action, key, action.
        for (Map.Entry<String, Action> entry : buttonMap.entrySet()) {
            out.writeString(entry.getKey());
            out.writeParcelable(entry.getValue(), flags);
        }

        // The agreements come after the button entries, so they can be read only once every entry
        // has been consumed.
        out.writeParcelable(primaryAgreement, flags);
        out.writeString(imgURL);
        out.writeParcelable(secondaryAgreement, flags);
        ParcelableExtensor.write(out, accepted);
        out.writeString(legalText);
        // cancelText is written before confirmMessage, the reverse of their declaration order, and
        // the reader keeps this same order.
        out.writeString(cancelText);
        out.writeString(confirmMessage);
        out.writeParcelable(primaryConfirm, flags);
        out.writeParcelable(secondaryConfirm, flags);
        out.writeString(footerText);
        // analyticsData is written last with writeMap. Each value must be a type that
        // Parcel.writeValue supports, or the write throws.
        out.writeMap(analyticsData);
    }

    protected VerizonUpVZSelectTNCResponseModel(Parcel in) {
        super(in);

        title = in.readString();
        subtitle = in.readString();
        msg = in.readString();

        // buttonMap
        int buttonCount = in.readInt();
        // Sizes the HashMap from the stored count and reads that many key and action pairs. The
        // rebuilt map is a HashMap even if another Map type was set, so iteration order may differ
        // from what it was before parceling.
        buttonMap = new HashMap<>(buttonCount);
        for (int i = 0; i < buttonCount; i++) {
            String key = in.readString();
            Action value = in.readParcelable(Action.class.getClassLoader());
            buttonMap.put(key, value);
        }

        // VZSelectFullAgreementModel's class loader is used so that the agreement class can be
        // found when it is read back.
        primaryAgreement = in.readParcelable(VZSelectFullAgreementModel.class.getClassLoader());
        imgURL = in.readString();
        secondaryAgreement = in.readParcelable(VZSelectFullAgreementModel.class.getClassLoader());
        accepted = ParcelableExtensor.read(in);
        legalText = in.readString();
        cancelText = in.readString();
        confirmMessage = in.readString();
        primaryConfirm = in.readParcelable(ConfirmOperation.class.getClassLoader());
        secondaryConfirm = in.readParcelable(ConfirmOperation.class.getClassLoader());
        footerText = in.readString();
        // readHashMap uses this class's loader to resolve the analytics values and returns a
        // HashMap.
        analyticsData = in.readHashMap(VerizonUpVZSelectTNCResponseModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VerizonUpVZSelectTNCResponseModel> CREATOR =
            new Parcelable.Creator<VerizonUpVZSelectTNCResponseModel>() {
                @Override
                public VerizonUpVZSelectTNCResponseModel createFromParcel(Parcel source) {
                    return new VerizonUpVZSelectTNCResponseModel(source);
                }

                @Override
                public VerizonUpVZSelectTNCResponseModel[] newArray(int size) {
                    return new VerizonUpVZSelectTNCResponseModel[size];
                }
            };

}
