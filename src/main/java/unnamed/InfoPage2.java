/*
 * Models an information page parsed by Gson: page type, heading, title, two description texts, an
 * image URL and a map of button actions. Some fields accept a second JSON key, so two payload
 * shapes fill the same object. toString is built reflectively, and hashCode and equals both use
 * all seven fields in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class InfoPage2 {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("title")
    private String title;

    /**
     * The key description1 fills description, and description2 fills message2 below; the returns
     * answer that MakeReturnsConverter describes names them description and message2.
     */
    @SerializedName(value = "description1", alternate = {"description"})
    private String description;

    /**
     * On input Gson takes either description2 or message2, and if both appear, whichever comes
     * later in the JSON wins. Serialization writes the value under description2.
     */
    @SerializedName(value = "description2", alternate = {"message2"})
    private String message2 ;

    @SerializedName("imageURL")
    private String imageURL;

    /**
     * Parsed from the capitalised ButtonMap key, and each string key maps to one
     * ButtonActionWithExtraParams.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;


    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage2() {
        return message2;
    }

    public String getImageURL() {
        return imageURL;
    }

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }


    @Override
    public String toString() {
        return ReflectiveToString.of(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeCalculator()
                .append(this.pageType)
                .append(this.screenHeading)
                .append(this.title)
                .append(this.description)
                .append(this.message2)
                .append(this.imageURL)
                .append(this.buttonMap)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof turns away null and every unrelated type, so the cast below cannot throw.
        if (!(other instanceof InfoPage2)) {
            return false;
        }
        InfoPage2 rhs = (InfoPage2) other;

        return new EqualityChecker()
                .append(this.pageType, rhs.pageType)
                .append(this.screenHeading, rhs.screenHeading)
                .append(this.title, rhs.title)
                .append(this.description, rhs.description)
                .append(this.message2, rhs.message2)
                .append(this.imageURL, rhs.imageURL)
                .append(this.buttonMap, rhs.buttonMap)
                .isEqual();
    }

}
