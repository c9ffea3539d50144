/*
 * Holds a general screen read from JSON: headings, messages, presentation style, an option list,
 * an icon name, a ButtonPair5, FAQ details and a string-to-string analytics map. Value equality
 * covers only seven of the twelve fields. Two screens that differ just in options, icon, bottom
 * message, FAQ details or analytics therefore compare equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ScreenModel {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("btmMessage")
    private String bottomMessage;

    @Expose
    @SerializedName("OptionList")
    private List<OptionItem> optionList;

    @Expose
    @SerializedName("message1")
    private String firstMessage;

    @SerializedName("img_icon")
    private String imageIcon;

    @Expose
    @SerializedName("ButtonMap")
    private ButtonPair5 buttonMap;

    @Expose
    @SerializedName("faqDetails")
    private FaqDetails faqDetails;

    /**
     * Keys and values stay strings as in the JSON; the getter returns the parsed map itself, or
     * null when the key is absent.
     */
    @Expose
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    /**
     * No-argument constructor that Gson can use to create an instance before filling its fields.
     */
    public ScreenModel() {
        super();
    }

    public FaqDetails getFaqDetails() {
        return faqDetails;
    }

    public String getPageType(){ return  pageType;}

    public String getMessage(){ return  message;}

    public String getTitle() { return title; }

    public String getPresentationStyle(){ return presentationStyle; }

    public String getFirstMessage(){return  firstMessage;}

    public String getScreenHeading(){return  screenHeading;}

    public ButtonPair5 getButtonMap(){return  buttonMap;}

    public List<OptionItem> getOptionList(){return  this.optionList;}

    public String getImageIcon() {return imageIcon;}

    public String getBottomMessage() {return bottomMessage;}

    public Map<String, String> getAnalyticsData() { return analyticsData; }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares, keeping the two consistent.
        HashCodeHelper hashCodeBuilder = new HashCodeHelper();
        hashCodeBuilder.append(pageType);
        hashCodeBuilder.append(message);
        hashCodeBuilder.append(title);
        hashCodeBuilder.append(presentationStyle);
        hashCodeBuilder.append(firstMessage);
        hashCodeBuilder.append(screenHeading);
        hashCodeBuilder.append(buttonMap);
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof check and returns false; a subclass instance can
        // still compare equal.
        if (!(obj instanceof ScreenModel)) {
            return false;
        }
        ScreenModel rhs = ((ScreenModel) obj);
        EqualsHelper equalsBuilder = new EqualsHelper();
        equalsBuilder.append(pageType, rhs.pageType);
        equalsBuilder.append(message, rhs.message);
        equalsBuilder.append(title, rhs.title);
        equalsBuilder.append(presentationStyle, rhs.presentationStyle);
        equalsBuilder.append(firstMessage, rhs.firstMessage);
        equalsBuilder.append(screenHeading, rhs.screenHeading);
        equalsBuilder.append(buttonMap, rhs.buttonMap);
        return equalsBuilder.isEquals();
    }



}
