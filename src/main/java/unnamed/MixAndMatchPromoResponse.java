package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the promo and setup error pages: ResponseInfo and PageMap from BaseResponse4, and a
 * Page carrying the promo texts, image, footnote, modules and error message.
 */
public class MixAndMatchPromoResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private PromoPage page;

    public PromoPage getPage() {
        return page;
    }

    /**
     * The page of a promo or error screen. Progress and bottom promo come from BottomPromoBase, the
     * texts and button map from BasePage4.
     */
    public static class PromoPage extends BottomPromoBase {

        @Expose
        @SerializedName("titleColor")
        private String titleColor;

        @Expose
        @SerializedName("imageURL")
        private String imageURL;

        @Expose
        @SerializedName("footnote")
        private String footnote;

        /**
         * False when the key is absent.
         */
        @Expose
        @SerializedName("closable")
        private boolean closable;

        @Expose
        @SerializedName("modules")
        private List<String> modules;

        @Expose
        @SerializedName("errorMessage")
        private String errorMessage;

        public String getTitleColor() {
            return titleColor;
        }

        public String getImageURL() {
            return imageURL;
        }

        public String getFootnote() {
            return footnote;
        }

        public boolean isClosable() {
            return closable;
        }

        public List<String> getModules() {
            return modules;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
