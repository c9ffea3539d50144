/*
 * Page model for an empty-cart alert that adds a message and a list of ActionMapModel links to
 * PageModel. Its getMessage and setMessage override PageModel's versions and use this class's own
 * field. The message is written to Parcel before the links, and the Parcel constructor reads them
 * back in the same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import java.util.List;

public class EmptyCartAlertPageModelPRS extends PageModel {


    /** message. */
    private String message;

    /** links. */
    private List<ActionMapModel> links;

    /** CREATOR. */
    public static final Parcelable.Creator<EmptyCartAlertPageModelPRS> CREATOR = new Parcelable.Creator() {
        // Delegates to the protected Parcel constructor through fromParcel.
        public EmptyCartAlertPageModelPRS createFromParcel(Parcel source) { return fromParcel(source); }

        public EmptyCartAlertPageModelPRS[] newArray(int size) { return newArrayOf(size); }
        public EmptyCartAlertPageModelPRS fromParcel(Parcel source) { return new EmptyCartAlertPageModelPRS(source); }
        public EmptyCartAlertPageModelPRS[] newArrayOf(int size) { return new EmptyCartAlertPageModelPRS[size]; }
    };

    /**
     * constructor.
     * @param pageType String
     * @param screenHeading String
     * @param pageLoadDataToken String
     */
    public EmptyCartAlertPageModelPRS(String pageType, String screenHeading, String pageLoadDataToken) {
        // Passes its three arguments to PageModel unchanged.
        super(pageType, screenHeading, pageLoadDataToken);

    }

    /**
     * Because this overrides PageModel's accessor, any caller holding a PageModel reference gets
     * this class's message field, not whatever PageModel itself stores.
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Writes only this class's field, which the overriding getMessage returns.
     */
    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * get links.
     * @return List<ActionMapModel>
     */
    public List<ActionMapModel> getLinks() {
        return links;
    }

    /**
     * set links.
     * @param links List<ActionMapModel>
     */
    public void setLinks(List<ActionMapModel> links) {
        this.links = links;
    }

    /**
     * describeContents.
     * @return int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The message is written before the links, the same order the Parcel constructor reads
        // them.
        dest.writeString(message);
        // writeTypedList writes the size followed by each element, and writes -1 for a null list.
        // createTypedArrayList turns -1 back into null, so a null list stays null after parceling.
        dest.writeTypedList(links);
    }

    /**
     * EmptyCartAlertPageModel.
     * @param in Parcel
     */
    protected EmptyCartAlertPageModelPRS(Parcel in) {
        super(in);
        this.message = in.readString();
        // Each element is rebuilt with ActionMapModel.CREATOR. An empty list comes back as an
        // empty ArrayList.
        this.links = in.createTypedArrayList(ActionMapModel.CREATOR);
    }
}
