package com.cybemex.mobilefirst.homesetup.model.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.DescMessageWithImage;
import com.cybemex.mobilefirst.homesetup.net.tos.dialogs.SubdescMessageWithImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FileLogger2;
import unnamed.HomeSetupTitleWithTextDialog2;

/**
 *
 * This is the model used for the home setup dialog with text
 */
public class HomeSetupDialogWithTextModel extends BaseResponse implements Parcelable {

    /**
     * Android rebuilds this model through this creator, which calls the protected parcel
     * constructor.
     */
    public static final Creator<HomeSetupDialogWithTextModel> CREATOR = new Creator<HomeSetupDialogWithTextModel>() {
        @Override
        public HomeSetupDialogWithTextModel createFromParcel(Parcel in) {
            return new HomeSetupDialogWithTextModel(in);
        }

        @Override
        public HomeSetupDialogWithTextModel[] newArray(int size) {
            return new HomeSetupDialogWithTextModel[size];
        }
    };

    private boolean autoStart;

    /**
     * This override and the two below set the cache behaviour. Updates in cache are not disabled,
     * the model asks to be saved, and the mode is CacheMode.DEEP.
     */
    @Override
    public boolean disableUpdateInCache() {
        return false;
    }

    /**
     * Returns true here, whereas HomesetupBillingConfirmationModel returns false while using the
     * same cache mode.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The body text is stored as message, which is the last field in the parcel.
     */
    public void setMessage(String bodyText) {
        this.message = bodyText;
    }

    private String message;

    /** pageType	String    	Page type that is displayed	 */
    private String pageType;


    /** template	String    	Template used to display data */
    private String template;

    /**
     * Available actions
     */
    private Map<String, HomesetupActionMapModel> actionMap;


    /** title	String    	Title of the page */
    private String title;

    /**The array of instructions for this card  optional */
    private List<DescMessageWithImage> instructions = null;

    /** attributes	Page for additional attributes */
    private HashMap<String, String> attributes;


    /**  bgcolor	String	optional	Background color to render the image if required, otherwise use a default color */
    private String bgcolor;

    /** primaryAction	Action	optional	Primary action object of this space or null */
    private Action primaryAction;

    /** secondaryAction	Action	optional	Secodary action object of this space or null*/
    private Action secondaryAction;

    /** description	String	optional */
    private String description;

    /**
     * The array of sub instructions for this card
     */
    List<SubdescMessageWithImage> subInstructions = null;

    /** footnote	String	optional */
    private String footnote;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    private String mediaUrl;

    /**
     * looping Video
     */
    private boolean looping;
    private boolean showControls;

    private String subtitle;

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isShowControls() {
        return showControls;
    }

    public void setShowControls(boolean showControls) {
        this.showControls = showControls;
    }
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * subInstructions is package-private and is not parceled, so a rebuilt copy has it null.
     */
    public List<SubdescMessageWithImage> getSubInstructions() {
        return subInstructions;
    }

    public void setSubInstructions(List<SubdescMessageWithImage> subInstructions) {
        this.subInstructions = subInstructions;
    }

    /** optional */
    private Boolean optional;

    private String caption;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Itemize the parcel
     *</p>
     * @param in The parcel to use
     */
    protected HomeSetupDialogWithTextModel(Parcel in) {
        // Superclass state comes first because writeToParcel writes it first, and each read
        // mirrors one write in the same order. This layout reads caption where
        // HomeSetupDialogWithTextImageModel reads footnote, and it ends with message. The two
        // parcel formats are therefore not interchangeable.
        super(in);
        pageType = in.readString();
        template = in.readString();
        byte tmpOptional = in.readByte();
        // 0 restores null, 1 restores true, and any other byte restores false.
        optional = tmpOptional == 0 ? null : tmpOptional == 1;
        title = in.readString();
        // A list written as null comes back null, and an empty list comes back empty.
        instructions = in.createTypedArrayList(DescMessageWithImage.CREATOR);
        bgcolor = in.readString();
        // Action's class loader lets the parcel resolve the Action class. Null actions read back
        // as null.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        description = in.readString();
        caption = in.readString();
        subtitle = in.readString();
        // Read last because message is the last field written.
        message = in.readString();

    }

    /**
     * ******************************************************************************************
     * <p>
     * Itemize the parcel
     *</p>
     * @param dest The destination parcel
     * @param flags the flags of this parcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact order the parcel constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeString(pageType);
        dest.writeString(template);
        // Example: null writes 0, Boolean.TRUE writes 1 and Boolean.FALSE writes 2.
        dest.writeByte((byte) (optional == null ? 0 : optional ? 1 : 2));
        dest.writeString(title);
        dest.writeTypedList(instructions);
        dest.writeString(bgcolor);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeString(description);
        dest.writeString(caption);
        dest.writeString(subtitle);
        // Only the fields written above survive a parcel round trip. footnote, subInstructions,
        // actionMap, extraAction, mediaUrl, looping, showControls, autoStart, attributes and
        // analyticsData come back as null or false.
        dest.writeString(message);
    }

    /**
     * Extra action
     */
    private Action extraAction;

    /**
     * Builds the model directly instead of from a parcel. Both arguments go to BaseResponse.
     */
    public HomeSetupDialogWithTextModel(String pageType, String pageFamily) {
        super(pageType, pageFamily);
    }

    /**
     * Analytics data
     */
    private Map<String,String> analyticsData=null;

    /**
     * ******************************************************************************************
     * <p>
     * The map of attributes
     *</p>
     * @return the attributes map
     */
    public HashMap<String, String> getAttributes() {
        return attributes;
    }


    /**
     * ******************************************************************************************
     * <p>
     * This method builds a response handling event so this data model can be acted on
     *</p>
     * @return ResponseHandlingEvent
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Logged under the "5GHome" tag before the branch is chosen.
        FileLogger2.debug("5GHome", "HomeSetupDialogWithTextModel buildResponseHandlingEven");
        // pageType must be non-null here, because the first two checks call equalsIgnoreCase on
        // it. The third check puts the constant first instead. All matches ignore case, so
        // "FivegSixGhzAlert" also matches.
        if (getPageType().equalsIgnoreCase("geminiFivegDemandLocationPermissionPage") || getPageType().equalsIgnoreCase("geminiFivegNoDeviceFound") || "fivegSixGhzAlert".equalsIgnoreCase(getPageType())) {
            // These three page types replace the current fragment with a
            // HomeSetupTitleWithTextDialog2 built from this model.
            return ResponseHandlingEvent.createEventToReplaceFragment(HomeSetupTitleWithTextDialog2.newInstance(this), this);
        } else {
            // Every other page type gets the pop-and-update event.
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
        }
    }

    /**
     * ******************************************************************************************
     * <p>
     * This method returns the page type
     *</p>
     * @return the page type
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    /**
     * ******************************************************************************************
     * <p>
     * This method sets the page type
     *</p>
     * @param pageType The page type
     */
    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Get the template
     *</p>
     * @return The template
     */
    @Override
    public String getTemplate() {
        return template;
    }

    /**
     * ******************************************************************************************
     * <p>
     *set the templtae
     *</p>
     * @param template The template string
     */
    @Override
    public void setTemplate(String template) {
        this.template = template;
    }

    public Map<String, HomesetupActionMapModel> getActionMap() {
        return actionMap;
    }

    public void setActionMap(Map<String, HomesetupActionMapModel>actionMap) {
        this.actionMap = actionMap;
    }

    /**
     * ******************************************************************************************
     * <p>
     *The title for the page
     *</p>
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Set the title
     *</p>
     * @param title The title of the page
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Get the array of instructions
     *</p>
     * @return the array of instructions for this card
     */
    public List<DescMessageWithImage> getInstructions() {
        return instructions;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Set the instructions
     *</p>
     * @param instructions The instructions for this card
     */
    public void setInstructions(List<DescMessageWithImage> instructions) {
        this.instructions = instructions;
    }

    /**
     * ******************************************************************************************
     * <p>
     * The background color of the card
     *</p>
     * @return The background color
     */
    public String getBgcolor() {
        return bgcolor;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Set the background color
     *</p>
     * @param bgcolor The background color of the page
     */
    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Get the primary action
     *</p>
     * @return The primary action for this card
     */
    public Action getPrimaryAction() {
        return primaryAction;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Set the primary action
     *</p>
     * @param primaryAction The primary action for the card
     */
    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Get the secondary action
     *</p>
     * @return The secondary action for the action bar on this card
     */
    public Action getSecondaryAction() {
        return secondaryAction;
    }


    /**
     * ******************************************************************************************
     * <p>
     * Set the secondary action
     *</p>
     * @param secondaryAction The secondary action for this card
     */
    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }


    public String getDescription() {
        return description;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Set the description
     *</p>
     * @param description The description to be used starting on this card
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Set the footnote
     *</p>
     * @param footnote The footnote description for this card
     */
    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Get the analytics data for this card
     *</p>
     * @return The analytics values
     */
    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }


    /**
     * ******************************************************************************************
     * <p>
     * Set the analytics data
     *</p>
     * @param analyticsData The analytics data
     */
    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public Action getExtraAction() {
        return extraAction;
    }

    public void setExtraAction(Action extraAction) {
        this.extraAction = extraAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
