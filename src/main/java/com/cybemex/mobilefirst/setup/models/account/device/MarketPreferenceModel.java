/*
 * Holds the content of a market preference screen as a BaseResponse: texts, a list of preference
 * items, link-button options, four InformationItem slots, button actions and a pop flag.
 * buildResponseHandlingEven uses the configured MobileFirst version and the shouldPopAndUpdate
 * flag to choose between two events. One replaces the current fragment with a
 * MarketPreferenceFragment built from this model, and the other pops and updates. The flag is read
 * only when the event is built, so setShouldPopAndUpdate must run before that call. The Parcel
 * constructor hands the parcel to BaseResponse and reads nothing of its own.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

import unnamed.AppConfig;
import unnamed.InformationItem;
import unnamed.LinkButtons;
import unnamed.MarketPreferenceFragment;
import unnamed.PreferenceItem;

/**
 * Extends BaseResponse so the response pipeline can ask it for a ResponseHandlingEvent; the state
 * declared here is filled through plain setters.
 */
public class MarketPreferenceModel extends BaseResponse {

    private String title;
    private String sectionTitle;
    private String message;
    private String screenHeading;
    private List<PreferenceItem> marketItems;
    private LinkButtons marketOptions;
    private InformationItem primaryButton;
    private InformationItem secondaryButton;
    private InformationItem tertiaryButton;
    private InformationItem fourthButton;
    private String description;
    private String footnote;
    private List<ButtonAction> buttonActions;
    /**
     * Starts as false, so unless setShouldPopAndUpdate(true) is called, the non-3.0 path replaces
     * the fragment just as the 3.0 path does.
     */
    private boolean shouldPopAndUpdate;

    public void setShouldPopAndUpdate(boolean popAndUpdate) {
        shouldPopAndUpdate = popAndUpdate;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The version test runs first, with the constant on the left, so a null version simply
        // fails the match instead of throwing. Trace: version "3.0" with the flag true still
        // replaces the fragment, while version "2.0" with the flag true pops and updates.
        if ("3.0".equals(AppConfig.getInstance().getMobileFirstVersion())) {
            return ResponseHandlingEvent.createEventToReplaceFragment(MarketPreferenceFragment.newInstance(this), this);
        } else if (shouldPopAndUpdate) {
            // No fragment is created on this branch; the event carries only this model.
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
        } else {
            return ResponseHandlingEvent.createEventToReplaceFragment(MarketPreferenceFragment.newInstance(this), this);
        }
    }

    /**
     * Android Parcelable factory: createFromParcel routes to the protected Parcel constructor, and
     * newArray allocates a typed array of nulls of the requested size.
     */
    public static final Parcelable.Creator<com.cybemex.mobilefirst.setup.models.account.device.MarketPreferenceModel> CREATOR = new Parcelable.Creator<com.cybemex.mobilefirst.setup.models.account.device.MarketPreferenceModel>() {
        @Override
        public com.cybemex.mobilefirst.setup.models.account.device.MarketPreferenceModel createFromParcel(Parcel in) {
            return new com.cybemex.mobilefirst.setup.models.account.device.MarketPreferenceModel(in);
        }

        @Override
        public com.cybemex.mobilefirst.setup.models.account.device.MarketPreferenceModel[] newArray(int size) {
            return new com.cybemex.mobilefirst.setup.models.account.device.MarketPreferenceModel[size];
        }
    };

    /**
     * Forwards all three values to the three-argument BaseResponse constructor.
     */
    public MarketPreferenceModel(String pageType, String screenHeading, String title) {
        super(pageType, screenHeading, title);
    }

    /**
     * Reads only what BaseResponse reads, so the fields declared in this class start at their Java
     * defaults (null, false) after unparceling.
     */
    protected MarketPreferenceModel(Parcel in) {
        super(in);
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the sectionTitle
     */
    public String getSectionTitle() {
        return sectionTitle;
    }

    /**
     * @param sectionTitle the sectionTitle to set
     */
    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the screenHeading
     */
    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * @param screenHeading the screenHeading to set
     */
    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    /**
     * @return the marketItems
     */
    public List<PreferenceItem> getMarketItems() {
        return marketItems;
    }

    /**
     * @param marketItems the marketItems to set
     */
    public void setMarketItems(List<PreferenceItem> marketItems) {
        // Keeps the caller's list reference without copying, so later edits to that list show
        // through getMarketItems.
        this.marketItems = marketItems;
    }

    /**
     * @return the marketOptions
     */
    public LinkButtons getMarketOptions() {
        return marketOptions;
    }

    /**
     * @param marketOptions the marketOptions to set
     */
    public void setMarketOptions(LinkButtons marketOptions) {
        // Keeps the given LinkButtons reference as is; null is accepted and returned by
        // getMarketOptions.
        this.marketOptions = marketOptions;
    }

    /**
     * @return the primaryButton
     */
    public InformationItem getPrimaryButton() {
        return primaryButton;
    }

    /**
     * @param primaryButton the primaryButton to set
     */
    public void setPrimaryButton(InformationItem primaryButton) {
        this.primaryButton = primaryButton;
    }

    /**
     * @return the secondaryButton
     */
    public InformationItem getSecondaryButton() {
        return secondaryButton;
    }

    /**
     * @param secondaryButton the secondaryButton to set
     */
    public void setSecondaryButton(InformationItem secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    /**
     * @return the tertiaryButton
     */
    public InformationItem getTertiaryButton() {
        return tertiaryButton;
    }

    /**
     * @param tertiaryButton the tertiaryButton to set
     */
    public void setTertiaryButton(InformationItem tertiaryButton) {
        this.tertiaryButton = tertiaryButton;
    }

    public void setFourthButton(InformationItem btn) {
        this.fourthButton = btn;
    }

    public List<ButtonAction> getButtonActions() {
        return buttonActions;
    }

    /**
     * Keeps the caller's list reference, so changes made through either side are shared.
     */
    public void setButtonActions(List<ButtonAction> buttonActions) {
        this.buttonActions = buttonActions;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }
}
