/*
 * Extends the core page model with the extra content of sales screens: texts, URLs, string lists,
 * two string maps, a map of named action buttons, a business error, a bottom promo and many
 * display flags. No setters exist, so these fields get values only through the Parcel constructor.
 * writeToParcel lets the base class write first and then appends this class's fields in a fixed
 * sequence, which the Parcel constructor replays read for read. Apart from writeToParcel, only
 * getExtraParameters reads these fields back.
 */
package com.cybemex.mobilefirst.sales.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.sales.models.BottomPromoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ParcelMapUtil;

public class PageModel extends com.cybemex.mobilefirst.core.models.PageModel {
    private BusinessError businessError;
    /**
     * Action buttons keyed by string; after unparceling this is a HashMap filled by ParcelMapUtil
     * and is not null.
     */
    private Map<String, ActionMapModel> buttonMap;
    private String subTitle;
    private String message;
    private String appUrl;
    private String browserUrl;
    private String progressPercent;
    private String titleText;
    private String footerText;
    private String userMessage;
    private String pageTitle;
    /**
     * First of two separate string maps. It occupies the parcel slot right after pageTitle and is
     * the map getExtraParameters returns.
     */
    private Map<String, String> extraParameterMap;
    private BottomPromoModel promoModel;
    private List<String> linkList;
    /**
     * Declared as ArrayList, which matches what createStringArrayList returns when reading it
     * back.
     */
    private ArrayList<String> searchCycleTexts;
    private List<String> descriptionList;
    private String headerText;
    private String footerUrl;
    private String cancelText;
    private String confirmText;
    private String tagText;
    private List<String> labelList;
    private String phoneNumber;
    private String contactText;
    private List<String> optionList;
    private List<String> choiceList;
    private List<String> tagList;
    private String legalText;
    /**
     * Second string map, parcelled after legalText; no getter here exposes it.
     */
    private Map<String, String> extraParameters;
    private String noticeText;
    private String detailText;
    private String firstActionText;
    private String secondActionText;
    private String firstLinkUrl;
    private String secondLinkUrl;
    private String thirdLinkUrl;
    private String fourthLinkUrl;
    private boolean openInNewWindow;
    private String windowTarget;
    private boolean shouldEncrypt;
    private String encryptedPayload;
    private boolean strictPIEEncrypt;
    private String pieEncryptionValue;
    private boolean useStrictPie;
    private String firstTrackingId;
    private String secondTrackingId;
    private String thirdTrackingId;
    private boolean showSkipButton;
    private boolean showCloseButton;
    private boolean showBackButton;
    private String backText;
    private String cancelAction;
    private boolean isModal;
    private String imageUrl;
    private String imageAltText;
    private String videoUrl;
    private String iconUrl;
    private String iconAltText;
    private String bannerText;
    private String bannerUrl;
    private String analyticsPageName;
    /**
     * Unlike the other flags, this one is parcelled with writeInt and readInt rather than as a
     * byte.
     */
    private boolean hasPriority;
    private boolean isRefreshable;
    private boolean isDismissible;
    private String helpText;
    private String helpUrl;
    private String description;
    private String errorText;
    private String errorUrl;


    /**
     * Sets only the base type and name; every field of this class stays null or false on such an
     * instance.
     */
    public PageModel(String pageType, String pageName) {
        super(pageType, pageName);
    }

    /**
     * Returns the header held by the base class, not this class's headerText field.
     */
    public String getScreenHeading() {
        return super.getHeader();
    }

    /**
     * Returns extraParameterMap, not the extraParameters field. After unparceling it is a
     * non-null, possibly empty HashMap; on an instance from the String constructor it is null.
     */
    public Map<String, String> getExtraParameters() {
        return extraParameterMap;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the Parcel constructor reads exactly them
        // before this class's fields.
        super.writeToParcel(dest, flags);
        // writeParcelable also records the object's class name, which readParcelable resolves with
        // the class loader passed on the read side; a null error reads back as null.
        dest.writeParcelable(this.businessError, flags);
        ParcelMapUtil.writeMapToParcel(dest, flags, buttonMap);
        dest.writeString(this.subTitle);
        dest.writeString(this.message);
        dest.writeString(this.appUrl);
        dest.writeString(this.browserUrl);
        dest.writeString(this.progressPercent);
        dest.writeString(this.titleText);
        dest.writeString(this.footerText);
        dest.writeString(this.userMessage);
        dest.writeString(this.pageTitle);
        ParcelMapUtil.writeStringMapToParcel(dest, flags, extraParameterMap);
        dest.writeParcelable(this.promoModel, flags);
        dest.writeStringList(this.linkList);
        dest.writeStringList(this.searchCycleTexts);
        dest.writeStringList(this.descriptionList);
        dest.writeString(this.headerText);
        dest.writeString(this.footerUrl);
        dest.writeString(this.cancelText);
        dest.writeString(this.confirmText);
        dest.writeString(this.tagText);
        dest.writeStringList(this.labelList);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.contactText);
        dest.writeStringList(this.optionList);
        dest.writeStringList(this.choiceList);
        dest.writeStringList(this.tagList);
        dest.writeString(this.legalText);
        ParcelMapUtil.writeStringMapToParcel(dest, flags, extraParameters);
        dest.writeString(this.noticeText);
        dest.writeString(this.detailText);
        dest.writeString(this.firstActionText);
        dest.writeString(this.secondActionText);
        dest.writeString(this.firstLinkUrl);
        dest.writeString(this.secondLinkUrl);
        dest.writeString(this.thirdLinkUrl);
        dest.writeString(this.fourthLinkUrl);
        // Flags are written as 1 or 0 and decoded in the constructor with != 0.
        dest.writeByte(this.openInNewWindow ? (byte) 1 : (byte) 0);
        dest.writeString(this.windowTarget);
        dest.writeByte(this.shouldEncrypt ? (byte) 1 : (byte) 0);
        dest.writeString(this.encryptedPayload);
        dest.writeByte(this.strictPIEEncrypt ? (byte) 1 : (byte) 0);
        dest.writeString(this.pieEncryptionValue);
        dest.writeByte(this.useStrictPie ? (byte) 1 : (byte) 0);
        dest.writeString(this.firstTrackingId);
        dest.writeString(this.secondTrackingId);
        dest.writeString(this.thirdTrackingId);
        dest.writeByte(this.showSkipButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showCloseButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showBackButton ? (byte) 1 : (byte) 0);
        dest.writeString(this.backText);
        dest.writeByte(this.isModal ? (byte) 1 : (byte) 0);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageAltText);
        dest.writeString(this.videoUrl);
        dest.writeString(this.iconUrl);
        dest.writeString(this.iconAltText);
        dest.writeString(this.bannerText);
        dest.writeString(this.bannerUrl);
        dest.writeString(this.analyticsPageName);
        // Written as an int; the constructor reads it with readInt and treats any positive value
        // as true.
        dest.writeInt(this.hasPriority ? 1 : 0);
        dest.writeByte(this.isRefreshable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDismissible ? (byte) 1 : (byte) 0);
        dest.writeString(this.helpText);
        dest.writeString(this.helpUrl);
        dest.writeString(this.description);
        dest.writeString(this.errorText);
        dest.writeString(this.errorUrl);
    }

    /** required field that makes Parcelables from a Parcel */
    public static final Creator<PageModel> CREATOR = new Creator<PageModel>() {
        public PageModel createFromParcel(Parcel source) {
            return new PageModel(source);
        }

        public PageModel[] newArray(int size) {
            return new PageModel[size];
        }
    };

    /**
     * Retrieve data from a parcel to construct a new PageModel object
     * @param in The parcel from which to read the object's data
     */
    protected PageModel(Parcel in) {
        // Reads the base class's part first, matching the super.writeToParcel call at the start of
        // writeToParcel.
        super(in);
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // The map is created before the read so ParcelMapUtil fills it in place; the field
        // therefore stays non-null even if nothing is added.
        this.buttonMap = new HashMap<>();
        ParcelMapUtil.readMapFromParcel(in, buttonMap);
        // From here each read mirrors the write at the same position in writeToParcel. Inserting
        // or dropping a field on one side only shifts every later value; for example, if the
        // subTitle write were dropped, subTitle would receive the message text.
        this.subTitle = in.readString();
        this.message =  in.readString();
        this.appUrl = in.readString();
        this.browserUrl = in.readString();
        this.progressPercent = in.readString();
        this.titleText = in.readString();
        this.footerText = in.readString();
        this.userMessage = in.readString();
        this.pageTitle = in.readString();
        // Same in-place fill as buttonMap, so extraParameterMap is never null after this
        // constructor.
        this.extraParameterMap = new HashMap<>();
        ParcelMapUtil.readStringMapFromParcel(in, extraParameterMap);
        this.promoModel = in.readParcelable(BottomPromoModel.class.getClassLoader());
        // createStringArrayList returns null when a null list was written, so unlike the maps
        // these list fields can still be null after unparceling.
        this.linkList = in.createStringArrayList();
        this.searchCycleTexts = in.createStringArrayList();
        this.descriptionList = in.createStringArrayList();
        this.headerText = in.readString();
        this.footerUrl = in.readString();
        this.cancelText = in.readString();
        this.confirmText = in.readString();
        this.tagText = in.readString();
        this.labelList = in.createStringArrayList();
        this.phoneNumber = in.readString();
        this.contactText = in.readString();
        this.optionList = in.createStringArrayList();
        this.choiceList = in.createStringArrayList();
        this.tagList = in.createStringArrayList();
        this.legalText = in.readString();
        // The second string map is also pre-created and filled in place, in its own slot after
        // legalText.
        this.extraParameters = new HashMap<>();
        ParcelMapUtil.readStringMapFromParcel(in, extraParameters);
        this.noticeText = in.readString();
        this.detailText = in.readString();
        this.firstActionText = in.readString();
        this.secondActionText = in.readString();
        this.firstLinkUrl = in.readString();
        this.secondLinkUrl = in.readString();
        this.thirdLinkUrl = in.readString();
        this.fourthLinkUrl = in.readString();
        this.openInNewWindow = in.readByte() != 0;
        this.windowTarget = in.readString();
        this.shouldEncrypt = in.readByte() != 0;
        this.encryptedPayload = in.readString();
        this.strictPIEEncrypt = in.readByte() != 0;
        this.pieEncryptionValue = in.readString();
        this.useStrictPie = in.readByte() != 0;
        this.firstTrackingId = in.readString();
        this.secondTrackingId = in.readString();
        this.thirdTrackingId = in.readString();
        this.showSkipButton = in.readByte() != 0;
        this.showCloseButton = in.readByte() != 0;
        this.showBackButton = in.readByte() != 0;
        this.backText = in.readString();
        this.isModal = in.readByte() != 0;
        this.imageUrl = in.readString();
        this.imageAltText = in.readString();
        this.videoUrl = in.readString();
        this.iconUrl = in.readString();
        this.iconAltText = in.readString();
        this.bannerText = in.readString();
        this.bannerUrl = in.readString();
        this.analyticsPageName = in.readString();
        // Read as an int to match writeInt; since any value above 0 counts as true, the 1 or 0
        // from writeToParcel maps back exactly.
        this.hasPriority = in.readInt() > 0;
        this.isRefreshable = in.readByte() != 0;
        this.isDismissible = in.readByte() != 0;
        this.helpText = in.readString();
        this.helpUrl = in.readString();
        this.description = in.readString();
        this.errorText = in.readString();
        this.errorUrl = in.readString();
    }
}
