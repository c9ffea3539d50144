/*
 * Holds the text, lists, maps and action models for one shop page on top of the core page model,
 * and carries them through a Parcel. writeToParcel first lets the core model write its part, then
 * appends this class's fields in a fixed order. The Parcel constructor, reached through CREATOR,
 * calls super(in) and reads the same fields back in that same order, so a field added on one side
 * must be added on the other at the same position. Buttons live in buttonMap, keyed by name, and
 * are read through getActionMapByName and getButtonTitleByName. The progress value is stored as
 * the raw string and becomes an int only when read.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.KountControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ProductDetailUtils;

/**
 * Shop version of the PageModel. It keeps a buttonMap of action models instead of links and buttons.
 */
public class PageModel extends com.cybemex.mobilefirst.core.models.PageModel {

    /**
     * Action models keyed by button name. It is null until setButtonMap is called; after the model
     * is rebuilt from a Parcel it is a HashMap, possibly empty.
     */
    private Map<String, ActionMapModel> buttonMap;
    private String subTitle;
    private String message;
    private String appUrl;
    private String browserUrl;
    /**
     * Kept as the raw string; getProgressPercent converts it through ProductDetailUtils on each
     * call.
     */
    private String progressPercent;
    private String bannerText;
    private String primaryText;
    private String secondaryText;
    private String legalText;
    private String disclaimer;
    private List<String> footnotes;
    private String footer;
    private List<String> tips;
    private String helpText;
    private String errorText;
    private List<String> links;
    private Map<String, String> stringMap;
    private String pageHeading;
    private boolean showBanner;
    private BusinessError businessError;
    private String preOrderFlow;
    private ArrayList<String> searchCycleTexts;
    private KountControl kountControl;

    public PageModel(String response, String message, String errorstatus) {
        super(response, message, errorstatus);
    }

    public PageModel(String response, String pageToken) {
        super(response, pageToken);
    }

    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;


    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;

    }

    /**
     * Helper method to find an action model by name
     */
    public ActionMapModel getActionMapByName(String name) {
        // A null map is treated like a map without the name, so callers get null in both cases and
        // must check for it.
        if (buttonMap != null) {
            return buttonMap.get(name);
        } else {
            return null;
        }
    }

    /**
     * Returns the title of the named button, or an empty string if there is none
     */
    public String getButtonTitleByName(String name) {
        // A missing map and a missing or null entry both give the empty string, so a caller can
        // set a label directly without a null check; for example, a name absent from the map
        // returns "".
        if (buttonMap != null && buttonMap.get(name) != null) {
            return buttonMap.get(name).getTitle();
        } else {
            return "";
        }
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }


    public void setBrowserUrl(String browserUrl) {
        this.browserUrl = browserUrl;
    }


    public String getSubTitle() {
        return subTitle;
    }


    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }


    public String getPageHeading() {
        return pageHeading;
    }


    public String getLegalText() {
        return legalText;
    }


    public String getDisclaimer() {
        return disclaimer;
    }


    public List<String> getFootnotes() {
        return footnotes;
    }


    public String getFooter() {
        return footer;
    }


    public List<String> getTips() {
        return tips;
    }


    public String getHelpText() {
        return helpText;
    }


    public String getErrorText() {
        return errorText;
    }


    public List<String> getLinks2() {
        return links;
    }


    public boolean getShowBanner() {
        return showBanner;
    }


    public String getBannerText() {
        return bannerText;
    }


    /**
     * Returns the header held by the core model, not the pageHeading field of this class.
     */
    public String getScreenHeading() {
        return super.getHeader();
    }

    public Map<String, String> getStringMap() {
        return stringMap;
    }

    public void setStringMap(Map<String, String> stringMap) {
        this.stringMap = stringMap;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    /**
     * Parsing runs on every call and the raw string is never exposed; the result for null or
     * non-numeric text is whatever ProductDetailUtils.parseProgressPercentage returns.
     */
    public int getProgressPercent() {
        return ProductDetailUtils.parseProgressPercentage(progressPercent);
    }

    public void setProgressPercent(String progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setPreOrderFlow(String preOrderFlow) {
        this.preOrderFlow = preOrderFlow;
    }

    public String getPreOrderFlow() {
        return preOrderFlow;
    }

    public ArrayList<String> getSearchCycleTexts() {
        return searchCycleTexts;
    }

    public void setSearchCycleTexts(ArrayList<String> searchCycleTexts) {
        this.searchCycleTexts = searchCycleTexts;
    }

    public void setKountControl(KountControl kountControl) {
        this.kountControl = kountControl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        // The core model's data goes first, matching super(in) being the first read in the Parcel
        // constructor.
        super.writeToParcel(out, flags);
        out.writeParcelable(businessError, flags);
        // The helper's map format is read back at this same position by
        // ProductDetailUtils.readMapFromParcel in the constructor.
        ProductDetailUtils.writeMapToParcel(out, flags, buttonMap);
        out.writeString(subTitle);
        out.writeString(message);
        out.writeString(appUrl);
        out.writeString(browserUrl);
        out.writeString(progressPercent);
        out.writeString(primaryText);
        out.writeString(secondaryText);
        out.writeString(legalText);
        out.writeString(disclaimer);
        out.writeStringList(footnotes);
        out.writeString(footer);
        out.writeStringList(tips);
        out.writeString(helpText);
        out.writeString(errorText);
        out.writeStringList(links);
        // The flag goes out as one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        out.writeByte((byte) (showBanner ? 1 : 0));
        out.writeString(bannerText);
        ProductDetailUtils.writeStringMapToParcel(out, flags, stringMap);
    }

    /**
     * Used by the Android framework to rebuild instances: createFromParcel delegates to the
     * protected Parcel constructor, and newArray allocates a plain array of the requested size.
     */
    public static final Parcelable.Creator<PageModel> CREATOR = new Parcelable.Creator<PageModel>() {
        @Override
        public PageModel createFromParcel(Parcel in) {
            return readPageModel(in);
        }

        public PageModel readPageModel(Parcel in) {
            return new PageModel(in);

        }

        @Override
        public PageModel[] newArray(int size) {
            return newPageModelArray(size);
        }

        public PageModel[] newPageModelArray(int size) {
            return new PageModel[size];

        }
    };

    protected PageModel(Parcel in) {
        super(in);
        // BusinessError is read with its own class loader so readParcelable can resolve the nested
        // class written above.
        businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // A fresh map is created before the helper fills it, so buttonMap is never null after
        // unparceling, even when no buttons were written.
        buttonMap = new HashMap<>();
        ProductDetailUtils.readMapFromParcel(in, buttonMap);
        subTitle = in.readString();
        message = in.readString();
        appUrl = in.readString();
        browserUrl = in.readString();
        progressPercent = in.readString();
        primaryText = in.readString();
        secondaryText = in.readString();
        legalText = in.readString();
        disclaimer = in.readString();
        footnotes = in.createStringArrayList();
        footer = in.readString();
        tips = in.createStringArrayList();
        helpText = in.readString();
        errorText = in.readString();
        links = in.createStringArrayList();
        showBanner = in.readByte() != 0;
        bannerText = in.readString();
        // As with buttonMap, the string map is always non-null after unparceling because the
        // helper fills a newly created map.
        stringMap = new HashMap<>();
        ProductDetailUtils.readStringMapFromParcel(in, stringMap);
    }
}
