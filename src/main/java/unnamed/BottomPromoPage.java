package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BottomPromoPage extends PageData {
    /**
     * Filled from "bottomPromo" or from its alternate key. The last one present in the JSON wins.
     */
    @Expose
    @SerializedName(value = "bottomPromo", alternate = { "applePromoLink"})
    private PromoLink bottomPromo;
    /**
     * Kept as a string and not parsed into a number here.
     */
    @Expose
    @SerializedName("progressPercent")
    private String progressPercent;

    /**
     * <p>Getter for the field <code>bottomPromo</code>.</p>
     *
     * @return a {@link PromoLink} object.
     */
    public PromoLink getBottomPromo() {
        return bottomPromo;
    }

    /**
     * <p>Getter for the field <code>progressPercent</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getProgressPercent() {
        return progressPercent;
    }
}
