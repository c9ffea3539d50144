/*
 * Lets two parsed server pages compare by value. equals and hashCode both cover the same eleven
 * fields in the same order, so pages that are equal also hash alike. Each getter hands back the
 * stored reference itself, maps included, so a caller that edits a returned map changes this page.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Copy shared by the typed server pages of the setup and order flows: page identity, the header
 * texts, the button map and the analytics data. HomesetupModelUtils builds the header, footer and
 * page models from it. Gson fills the fields by reflection.
 */
public class BaseModel2 {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("template")
    private String template;

    @SerializedName("parentPageType")
    private String parentPageType;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("message2")
    private String message2;

    /**
     * This key is capitalised in the JSON, as is "PageMap" below.
     */
    @SerializedName("ButtonMap")
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    /**
     * Each entry stays a raw JSON object keyed by name rather than a typed model.
     */
    @SerializedName("PageMap")
    private HashMap<String, JsonObject> pageMap;

    public String getPageType() {
        return pageType;
    }

    public String getTemplate() {
        return template;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage2() {
        return message2;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public HashMap<String, JsonObject> getPageMap() {
        return pageMap;
    }

    @Override
    public int hashCode() {
        // This list must keep the same fields as equals; a field added to only one of them breaks
        // lookups in hash maps and sets.
        return new HashCodeBuilder().append(pageType).append(template).append(parentPageType)
                .append(presentationStyle).append(screenHeading).append(title).append(message)
                .append(message2).append(buttonMap).append(analyticsData).append(pageMap).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain BaseModel2, even with matching fields. This keeps equals symmetric.
        // Fields that a subclass adds are not compared here.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        BaseModel2 other = (BaseModel2) o;
        // The map fields take part as whole maps, so the equality of their value types decides the
        // result.
        return new EqualsBuilder().append(pageType, other.pageType).append(template, other.template)
                .append(parentPageType, other.parentPageType).append(presentationStyle, other.presentationStyle)
                .append(screenHeading, other.screenHeading).append(title, other.title).append(message, other.message)
                .append(message2, other.message2).append(buttonMap, other.buttonMap)
                .append(analyticsData, other.analyticsData).append(pageMap, other.pageMap).isEquals();
    }
}
