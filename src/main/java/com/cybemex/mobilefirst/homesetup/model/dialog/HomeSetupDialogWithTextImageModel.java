package com.cybemex.mobilefirst.homesetup.model.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.DescMessageWithImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FileLogger2;

/**
 *
 * This is the model used for the home setup dialog with text and images
 */
public class HomeSetupDialogWithTextImageModel extends BaseResponse implements Parcelable {

    /**
     * Android rebuilds this model through this creator, which calls the protected parcel
     * constructor.
     */
    public static final Creator<HomeSetupDialogWithTextImageModel> CREATOR = new Creator<HomeSetupDialogWithTextImageModel>() {
        @Override
        public HomeSetupDialogWithTextImageModel createFromParcel(Parcel in) {
            return new HomeSetupDialogWithTextImageModel(in);
        }

        @Override
        public HomeSetupDialogWithTextImageModel[] newArray(int size) {
            return new HomeSetupDialogWithTextImageModel[size];
        }
    };



    /** pageType	String    	Page type that is displayed	 */
    private String pageType;


    /** template	String    	Template used to display data */
    private String template;

    /** Optional */
    private Boolean optional;

    /** title	String    	Title of the page */
    private String title;

    /**The array of instructions for this card  optional */
    private List<DescMessageWithImage> instructions = null;

    /**  bgcolor	String	optional	Background color to render the image if required, otherwise use a default color */
    private String bgcolor;

    /** primaryAction	Action	optional	Primary action object of this space or null */
    private Action primaryAction;

    /** secondaryAction	Action	optional	Secodary action object of this space or null*/
    private Action secondaryAction;

    /** description	String	optional */
    private String description;

    /** footnote	String	optional */
    private String footnote;

    /**  subtitle	String	optional */
    private String subtitle;

    /**
     * ******************************************************************************************
     * <p>
     * Itemize the parcel
     *</p>
     * @param in The parcel to use
     */
    protected HomeSetupDialogWithTextImageModel(Parcel in) {
        // Superclass state comes first because writeToParcel writes it first. Each read below
        // mirrors one write there, in the same order. A new field has to be added at the same
        // position in both methods.
        super(in);
        pageType = in.readString();
        template = in.readString();
        byte tmpOptional = in.readByte();
        // 0 restores null, 1 restores true, and any other byte restores false.
        optional = tmpOptional == 0 ? null : tmpOptional == 1;
        title = in.readString();
        // writeTypedList stores a null list as a length of -1, and this call returns null for it.
        // A null list therefore stays null, and an empty list stays empty.
        instructions = in.createTypedArrayList(DescMessageWithImage.CREATOR);
        bgcolor = in.readString();
        // Action's class loader lets the parcel resolve the Action class. A null action written by
        // writeParcelable reads back as null.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        description = in.readString();
        footnote = in.readString();
        subtitle = in.readString();

    }

    /**
     * Builds the model directly instead of from a parcel. Both arguments go to BaseResponse.
     */
    public HomeSetupDialogWithTextImageModel(String pageType, String pageFamily) {
        super(pageType, pageFamily);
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
        dest.writeParcelable(secondaryAction,flags);
        dest.writeString(description);
        dest.writeString(footnote);
        // analyticsData and attributes are not written, so a copy rebuilt from a parcel has both
        // null.
        dest.writeString(subtitle);
    }

    /**
     * Analytics data
     */
    private Map<String,String> analyticsData=null;

    /** attributes	Page for additional attributes */
    private HashMap<String, String> attributes;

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
        // Logged under the "5GHome" tag before the event is built.
        FileLogger2.debug("5GHome", "HomeSetupDialogWithTextImageModel buildResponseHandlingEven");
        // Every instance gets the pop-and-update event. Unlike HomeSetupDialogWithTextModel, there
        // is no page-type check here.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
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
        // Returns this class's own pageType field, which is filled by the parcel constructor and
        // by setPageType.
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
     * Has the same effect as setInstructions. The caller's list is stored rather than copied, so
     * later changes to it show through getInstructions.
     */
    public void replaceInstructions(List<DescMessageWithImage> newInstructions){
        instructions=newInstructions;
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
     * Set the subtitle
     *</p>
     * @param subtitle The subtitle description for this card
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    /**
     * ******************************************************************************************
     * <p>
     * Get the array of instructions
     *</p>
     * @return the array of instructions for this card
     */
    public List<DescMessageWithImage> getInstructions() {
        // Returns the stored list itself. This is null when no list has been set or when the
        // parcel held none.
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

    /**
     * ******************************************************************************************
     * <p>
     * The attributes for this card
     *</p>
     * @param attributes The map of the attributes
     */
    public void setAttributes(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
