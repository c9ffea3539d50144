package com.cybemex.mobilefirst.homesetup.model.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * This is the model used for the home setup confirmation dialog
 */
public class HomeSetupConfirmationDialogModel extends BaseResponse implements Parcelable {

    /**
     * Android rebuilds this model through this creator, which hands the parcel to the protected
     * constructor.
     */
    public static final Creator<HomeSetupConfirmationDialogModel> CREATOR = new Creator<HomeSetupConfirmationDialogModel>() {
        @Override
        public HomeSetupConfirmationDialogModel createFromParcel(Parcel in) {
            return new HomeSetupConfirmationDialogModel(in);
        }

        @Override
        public HomeSetupConfirmationDialogModel[] newArray(int size) {
            return new HomeSetupConfirmationDialogModel[size];
        }
    };


    /**
     * description        String conataining the description of the page
     */
    private String description;

    /**
     * pageType	String    	Page type that is displayed
     */
    private String pageType;


    /**
     * template	String    	Template used to display data
     */
    private String template;
    /**
     * Boxed so it can hold null as well as true or false; the parcel encoding below keeps all
     * three states.
     */
    private Boolean optional;

    /************************************************************************
     * <p>
     * The constructor for the parcel
     *</p>
     * @param in - The parcel used to form the members
     */
    protected HomeSetupConfirmationDialogModel(Parcel in) {
        // Superclass state is read first because writeToParcel writes it first. Every read below
        // must stay in the same order as the writes, or later fields pick up the wrong values.
        super(in);
        description = in.readString();
        pageType = in.readString();
        template = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte optionalVal = in.readByte();
        // Only 0 restores null. 1 restores true, and any other byte restores false.
        optional = optionalVal == 0 ? null : optionalVal == 1;
        // Read after optional because it is written after optional.
        byte requiredVal = in.readByte();
        required = requiredVal == 0 ? null : requiredVal == 1;
        title = in.readString();
        message = in.readString();
        imageURL = in.readString();
    }

    /**
     * title	String    	Title of the page
     */
    private String title;


    private String message;

    /**
     * imageURL	String    	imageURL if present, otherwise null
     */
    private String imageURL;

    /**
     * attributes	Page for additional attributes
     */

    private HashMap<String, String> attributes;

    /**
     * ******************************************************************************************
     * <p>
     * The overriden method for the parcel plumbing
     *</p>
     * @param dest - The parcel to write to
     * @param flags - the flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, matching the super(in) call that opens the parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(description);
        dest.writeString(pageType);
        dest.writeString(template);
        // Example: null writes 0, Boolean.TRUE writes 1 and Boolean.FALSE writes 2.
        dest.writeByte((byte) (optional == null ? 0 : optional ? 1 : 2));
        dest.writeByte((byte) (required == null ? 0 : required ? 1 : 2));
        dest.writeString(title);
        dest.writeString(message);
        // Only the fields above are written. buttonMap, analyticsData and attributes come back
        // null on a copy rebuilt from a parcel.
        dest.writeString(imageURL);
    }

    private Boolean required;

    /**
     * Available actions
     */
    private Map<String,HomesetupActionMapModel> buttonMap;


    /**
     * Analytics to be used on load
     */
    private Map<String, String> analyticsData;

    /**
     * ******************************************************************************************
     * <p>
     * Get the page type
     *</p>
     * @return (String) The page type
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Set the page type
     *</p>
     * @param pageType (String) pageType which from the model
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
     * @return (String) The template
     */
    @Override
    public String getTemplate() {
        return template;
    }


    /**
     * ******************************************************************************************
     * <p>
     * Set the template
     *</p>
     * @param template (String) The template to set
     */
    @Override
    public void setTemplate(String template) {
        this.template = template;
    }



    /**
     * ******************************************************************************************
     * <p>
     * The title
     *</p>
     * @return (String) the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * ******************************************************************************************
     * <p>
     * The button map for actions
     *</p>
     * @return (Map) Any action for this fragment
     */
    public Map<String, HomesetupActionMapModel> getButtonMap() {
        // This class never assigns buttonMap and the parcel does not carry it, so callers must
        // allow for null.
        return buttonMap;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Get the message
     *</p>
     * @return (String) The message of this card
     */

    public String getMessage() {

        return message;
    }


    /**
     * ******************************************************************************************
     * <p>
     * Get the image
     *</p>
     * @return (String) The image of this card
     */

    public String getImageURL() {
        return imageURL;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Get Analytics Data
     *</p>
     * @return (Map) The map of values to be passed to analytics
     */
    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    /**
     * ******************************************************************************************
     * <p>
     * Map this event to a builder so this object can be acted on
     *</p>
     *@return the object that implements the interface for the event
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Every instance gets the pop-and-update event. No page type or template is checked here.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }


    /**
     * ******************************************************************************************
     * <p>
     * Get the attributes
     *</p>
     * @return the attributes
     */
    public HashMap<String, String> getAttributes() {
        return attributes;
    }


    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
