/*
 * Describes a tutorial page: texts, optional HTML and video settings, a background color, lists of
 * image-backed messages, a button map of HomesetupActionMapModel values, and support payload and
 * analytics maps. It exposes each field through a getter with no setters, and holds no equality,
 * hashing or other logic. Two keys accept alternates and three flags are primitive booleans that
 * default to false.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.DescMessageWithImage;
import com.cybemex.mobilefirst.homesetup.net.tos.dialogs.SubdescMessageWithImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TutorialPage{
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayload;
    /**
     * Key "ButtonMap" is capitalised; values deserialize as HomesetupActionMapModel.
     */
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, HomesetupActionMapModel> buttonMap;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Reads "descMessageWithImages" or "instructions"; either key fills the same list, which stays
     * null when both are missing.
     */
    @Expose
    @SerializedName(value = "descMessageWithImages",alternate = "instructions")
    private List<DescMessageWithImage> descMessageWithImages = null;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Accepts "bgcolor" or "backgroundColor"; the value is kept as a raw string with no color
     * parsing.
     */
    @Expose
    @SerializedName(value = "bgcolor", alternate = "backgroundColor")
    private String bgcolor;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    @Expose
    @SerializedName("subdescMessageWithImages")
    private List<SubdescMessageWithImage> subdescMessageWithImages = null;
    @Expose
    @SerializedName("descHtmlWithImagesAndroid")
    private String descHtmlWithImagesAndroid;
    @Expose
    @SerializedName("descriptionHtml")
    private String descriptionHtml;
    /**
     * Primitive flags: absent or null keys leave looping and showControls false.
     */
    @Expose
    @SerializedName("looping")
    private boolean looping;
    @Expose
    @SerializedName("showControls")
    private boolean showControls;
    @SerializedName("isRouterFlow")
    private boolean isRouterFlow;
    public boolean isRouterFlow() {
        return isRouterFlow;
    }
    @Expose
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("videoURL")
    private String videoUrl;

    public TutorialPage(){
        super();
    }

    public String getMessage(){
        return message;
    }

    public String getPageType(){
        return pageType;
    }

    public String getTitle(){
        return title;
    }

    public String getDescription(){
        return description;
    }

    public String getDescriptionHtml(){return descriptionHtml;}

    public HashMap<String, String> getSupportPayload(){
        return supportPayload;
    }

    public List<DescMessageWithImage> getDescMessageWithImages(){
        return descMessageWithImages;
    }

    public String getBgcolor(){
        return bgcolor;
    }

    public Map<String, HomesetupActionMapModel> getButtonMap(){return buttonMap;}

    public String getSubtitle(){
        return subtitle;
    }

    public List<SubdescMessageWithImage> getSubdescMessageWithImages(){return subdescMessageWithImages;}

    public String getDescHtmlWithImagesAndroid(){
        return descHtmlWithImagesAndroid;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isLooping() {return looping;}

    public boolean isShowControls() {return showControls;}
}
