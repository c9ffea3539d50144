/*
 * Response model for the pre-order flow. It carries display strings, colors, labels, a
 * confirmation model, a map of button actions, analytics data, a remaining time and a device id.
 * When handled, it records itself in the VisitUsSession singleton and then chooses a fragment by
 * page type: "preOrderRedirect" goes to PaymentWebViewFragment, and every other page type goes to
 * PreOrderConfirmationFragment. The parcel round trip pairs writeToParcel with the Parcel
 * constructor. The button map goes through the class's own static writeMapToParcel and
 * readMapFromParcel, which encode a count followed by key and action pairs.
 */
package com.cybemex.mobilefirst.preorder.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.PaymentWebViewFragment;
import unnamed.PreOrderConfirmationFragment;
import unnamed.VisitUsSession;

/**
 * Parcelable model object for pre order
 */
public class PreOrderModel extends BaseResponse implements Parcelable {
    private String message;
    private String title;
    private String imageURL;
    private String imageFormat;
    private String subtitle;
    /**
     * Written with writeParcelable and read with ConfirmationModel's class loader, so null
     * survives the round trip as null.
     */
    private ConfirmationModel confirmation;
    /**
     * After unparcelling this is null both when the map was null and when it was empty, because
     * the constructor turns an empty result into null.
     */
    private Map<String, Action> buttonMap;
    private Map<String, String> analyticsData;
    /**
     * Written with writeLong and read with readLong, so the full long range is kept.
     */
    private long remainingTime;
    private String deviceId;
    /**
     * Has a setter but no getter here; it is parcelled as a byte, 1 for true and 0 for false.
     */
    private boolean showBackButton;
    private boolean expanded;
    private String primaryLabel;
    private String secondaryLabel;
    private String titleColor;
    private String bgColor;
    private String messageColor;
    private String footerLabel;
    private String buttonColorPrimary;
    private String buttonColorSecondary;
    private String ctaLabel;
    private String ctaSubLabel;
    private String helpText;
    private String helpLink;
    private String bottomTitle;
    private String bottomLabel;
    private String bottomMessage;
    private String bottomSubtitle;
    private String bottomLink;
    private String bottomNote;
    private String bottomFootnote;

    /**
     * @return the expanded
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * @param expanded
     *            the expanded to set
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Constructor for response model with page.
     *
     * @param pageModel
     *            the page model
     * @param businessError
     *            the errors
     */
    public PreOrderModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
    }

    /**
     * @return the confirmation
     */
    public ConfirmationModel getConfirmation() {
        return confirmation;
    }

    /**
     * @param confirmation
     *            the confirmation to set
     */
    public void setConfirmation(ConfirmationModel confirmation) {
        this.confirmation = confirmation;
    }

    /**
     * gets message
     *
     * @return
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the imageURL
     */
    public String getImageURL() {
        return imageURL;
    }

    /**
     * @param imageURL
     *            the imageURL to set
     */
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /**
     * @return the buttonMap
     */
    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    /**
     * @param buttonMap
     *            the buttonMap to set
     */
    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * @return the analyticsData
     */
    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    /**
     * @param analyticsData
     *            the analyticsData to set
     */
    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    /**
     * Method to get remaining time
     *
     * @return - remainingTime as a long
     */
    public long getRemainingTime() {
        return remainingTime;
    }

    /**
     * Method to set the remaining time
     *
     * @param remainingTime
     *            - set remainingTime
     */
    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    /**
     * Method to get device id
     *
     * @return
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Method to set device id
     *
     * @param deviceId
     *            - device id
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     *
     * @Class double Dispatch to show relevant pages
     * @see com.cybemex.mobilefirst.core.models.BaseResponse#buildResponseHandlingEven()
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        VisitUsSession.getInstance().setPreOrderModel(this);
        if ("preOrderRedirect".equalsIgnoreCase(getPageType())) {
            PaymentWebViewFragment paymentWebViewFragment = PaymentWebViewFragment
                    .newInstance(this);
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    paymentWebViewFragment, this);
        } else {
			// Interstitial and waiting-room pages both get PreOrderConfirmationFragment built from
			// this model, replacing the current fragment.
			if ("iconicShopInterstitial".equalsIgnoreCase(getPageType()) || "preOrderWaitingRoom".equalsIgnoreCase(getPageType())) {
				PreOrderConfirmationFragment preOrderConfirmationFragment = PreOrderConfirmationFragment.newInstance(this);
				return ResponseHandlingEvent.createEventToReplaceFragment(preOrderConfirmationFragment, this);
			}
            // Reached by every other page type, including null, and yields the same kind of event
            // as the branch above.
            PreOrderConfirmationFragment preOrderConfirmationFragment = PreOrderConfirmationFragment
                    .newInstance(this);
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    preOrderConfirmationFragment, this);
        }

    }

    /**
     * Describe contents.
     *
     * @return the int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * write to parcel for pre-order
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout: base fields, then the fields below in this exact order, then the button
        // map, imageFormat, and the analytics data map last. The Parcel constructor mirrors this,
        // so a change here must be repeated there.
        super.writeToParcel(dest, flags);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(imageURL);
        dest.writeString(subtitle);
        dest.writeParcelable(confirmation, flags);
        dest.writeLong(remainingTime);
        dest.writeString(deviceId);
        // Booleans travel as single bytes; the constructor turns any nonzero byte back into true.
        dest.writeByte((byte) (showBackButton ? 1 : 0));
        dest.writeByte((byte) (expanded ? 1 : 0));
        dest.writeString(primaryLabel);
        dest.writeString(secondaryLabel);
        dest.writeString(titleColor);
        dest.writeString(bgColor);
        dest.writeString(messageColor);
        dest.writeString(footerLabel);
        dest.writeString(buttonColorPrimary);
        dest.writeString(buttonColorSecondary);
        dest.writeString(ctaLabel);
        dest.writeString(ctaSubLabel);
        dest.writeString(helpText);
        dest.writeString(helpLink);
        dest.writeString(bottomTitle);
        dest.writeString(bottomLabel);
        dest.writeString(bottomMessage);
        dest.writeString(bottomSubtitle);
        dest.writeString(bottomLink);
        dest.writeString(bottomNote);
        dest.writeString(bottomFootnote);
        // The button map uses this class's own helper instead of writeMap, so each Action is
        // written with writeParcelable and read back with Action's class loader.
        writeMapToParcel(dest, flags, buttonMap);
        dest.writeString(imageFormat);
        // writeMap writes -1 for a null map, and readHashMap then returns null, so absent
        // analytics stay absent.
        dest.writeMap(analyticsData);
    }

    /**
     * Parcelable functions
     *
     * @param in
     */
    protected PreOrderModel(Parcel in) {
        // Reads fields in the same sequence writeToParcel writes them, including the button map
        // before imageFormat. A mismatch would shift every later value.
        super(in);
        message = in.readString();
        title = in.readString();
        imageURL = in.readString();
        subtitle = in.readString();
        confirmation = in.readParcelable(ConfirmationModel.class.getClassLoader());
        remainingTime = in.readLong();
        deviceId = in.readString();
        showBackButton = in.readByte() != 0;
        expanded = in.readByte() != 0;
        primaryLabel = in.readString();
        secondaryLabel = in.readString();
        titleColor = in.readString();
        bgColor = in.readString();
        messageColor = in.readString();
        footerLabel = in.readString();
        buttonColorPrimary = in.readString();
        buttonColorSecondary = in.readString();
        ctaLabel = in.readString();
        ctaSubLabel = in.readString();
        helpText = in.readString();
        helpLink = in.readString();
        bottomTitle = in.readString();
        bottomLabel = in.readString();
        bottomMessage = in.readString();
        bottomSubtitle = in.readString();
        bottomLink = in.readString();
        bottomNote = in.readString();
        bottomFootnote = in.readString();
        // A fresh map is passed in so the helper can fill it. Only entries put into this instance
        // are visible here; the helper's own reassignment of its parameter is not.
        buttonMap = new HashMap<String, Action>();
        readMapFromParcel(in, buttonMap);
        // An empty map written out comes back as the -1 count plus a bundle, so nothing is added
        // here. For example, writing an empty HashMap gives a null buttonMap after the round trip.
        if (buttonMap.isEmpty()) {
            buttonMap = null;
        }
        imageFormat = in.readString();
        // Reads back the analytics map written last by writeMap, using String's class loader for
        // its values.
        analyticsData = in.readHashMap(String.class.getClassLoader());
    }

    /**
     * Consumes exactly what writeMapToParcel produced. A count of zero or less means the writer
     * emitted the empty-bundle placeholder, and reading that bundle keeps the next read,
     * imageFormat, aligned. Otherwise the loop reads count pairs, each a key string followed by an
     * Action parcelable; a key repeated in the stream would overwrite the earlier entry.
     */
    public static void readMapFromParcel(Parcel source,
                                         Map<String, Action> map) {
        int size = source.readInt();
        if (size <= 0) {
            source.readBundle();
            return;
        }
        for (int i = 0; i < size; i++) {
            if (map == null) {
                map = new HashMap<String, Action>();
            }
            map.put(source.readString(),
                    (Action) source.readParcelable(Action.class
                            .getClassLoader()));
        }
    }

    public String getImageFormat() {
        return imageFormat;
    }

    public void setImageFormat(String imageFormat) {
        this.imageFormat = imageFormat;
    }

    // A null or empty map is written as -1 followed by an empty bundle
    public static void writeMapToParcel(Parcel dest, int flags,
                                        Map<String, Action> map) {
        if (map != null && map.size() > 0) {
            dest.writeInt(map.size());
            Iterator<String> i = map.keySet().iterator();

            while (i.hasNext()) {
                String key = i.next();
                Object value = map.get(key);
                dest.writeString(key);
                dest.writeParcelable((Parcelable) value, flags);
            }
        } else {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        }
    }

    /**
     * Android finds this field by name to rebuild PreOrderModel instances from a parcel.
     */
    public static final Creator<PreOrderModel> CREATOR = new Creator<PreOrderModel>() {
        @Override
        public PreOrderModel createFromParcel(Parcel in) {
            return new PreOrderModel(in);
        }

        @Override
        public PreOrderModel[] newArray(int size) {
            return new PreOrderModel[size];
        }
    };

    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public void setMessageColor(String messageColor) {
        this.messageColor = messageColor;
    }

    public String getFooterLabel() {
        return footerLabel;
    }

    public void setFooterLabel(String footerLabel) {
        this.footerLabel = footerLabel;
    }

    public void setButtonColorPrimary(String buttonColorPrimary) {
        this.buttonColorPrimary = buttonColorPrimary;
    }

    public String getButtonColorSecondary() {
        return buttonColorSecondary;
    }

    public void setButtonColorSecondary(String buttonColorSecondary) {
        this.buttonColorSecondary = buttonColorSecondary;
    }

    public String getCtaLabel() {
        return ctaLabel;
    }

    public void setCtaLabel(String ctaLabel) {
        this.ctaLabel = ctaLabel;
    }

    public String getCtaSubLabel() {
        return ctaSubLabel;
    }

    public void setCtaSubLabel(String ctaSubLabel) {
        this.ctaSubLabel = ctaSubLabel;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getHelpLink() {
        return helpLink;
    }

    public void setHelpLink(String helpLink) {
        this.helpLink = helpLink;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public String getBottomLabel() {
        return bottomLabel;
    }

    public void setBottomLabel(String bottomLabel) {
        this.bottomLabel = bottomLabel;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    public String getBottomLink() {
        return bottomLink;
    }

    public void setBottomLink(String bottomLink) {
        this.bottomLink = bottomLink;
    }

    public String getBottomNote() {
        return bottomNote;
    }

    public void setBottomNote(String bottomNote) {
        this.bottomNote = bottomNote;
    }

    public String getBottomFootnote() {
        return bottomFootnote;
    }

    public void setBottomFootnote(String bottomFootnote) {
        this.bottomFootnote = bottomFootnote;
    }

    public void setBottomSubtitle(String bottomSubtitle) {
        this.bottomSubtitle = bottomSubtitle;
    }
}
