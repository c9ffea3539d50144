/*
 * Holds a page with a tab list of ButtonAction entries, reservation link actions, a ButtonMap of
 * ButtonActionItem values and display text, all read by Gson. The JSON title maps to title here,
 * not to usrGreeting as in the other pages.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.RetailReservationLinkAction;

import java.util.List;
import java.util.Map;

/**
 * The class has no equals or hashCode, so instances compare by identity.
 */
public class TabbedPage7 {

    /**
     * Most fields are package-private, so classes in this package can read or set them without the
     * getters; only itemList is private.
     */
    @Expose
    @SerializedName("tab")
    List<ButtonAction> tab;

    @Expose
    @SerializedName("Links")
    private List<RetailReservationLinkAction> itemList;

    @Expose
    @SerializedName("ButtonMap")
    Map<String, ButtonActionItem> buttonActionMap;

    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("pageType")
    String pageType;

    @Expose
    @SerializedName("presentationStyle")
    String presentationStyle;

    @Expose
    @SerializedName("screenHeading")
    String screenHeading;

    @Expose
    @SerializedName("title")
    String title;

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getPageType() {
        return pageType;
    }

    public Map<String, ButtonActionItem> getButtonActionMap() {
        return buttonActionMap;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public List<RetailReservationLinkAction> getItemList() {
        return itemList;
    }

    public List<ButtonAction> getTab() {
        return tab;
    }

    public String getScreenHeading() {
        return screenHeading;
    }
}
