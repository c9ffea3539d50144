/*
 * Plain Gson model of a popup: a page type, title and message plus a list of link actions read
 * from the JSON key "Links". There are no setters; Gson fills the private fields by reflection,
 * and any key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class AgreePopup {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String msg;

    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

    public String getPageType() {
        return pageType;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public List<ButtonActionWithExtraParams> getLinks(){return  links;}
}
