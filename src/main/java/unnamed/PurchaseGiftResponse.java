/*
 * Maps a reply with ResponseInfo, a PurchaseGiftPage under Page and a PurchaseGiftConfirmMap under
 * PageMap. The page extends Page with description, message, three placeholder strings, a
 * sub-placeholder and a button map. The confirm map holds a ClearSpotConfirmation under
 * purchaseDataGiftConfirm. Every type defines value equality and a hash over its fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class PurchaseGiftResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private PurchaseGiftPage page;
    @SerializedName("PageMap")
    private PurchaseGiftConfirmMap pageMap;


    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PurchaseGiftPage getPage() {
        return page;
    }

    public PurchaseGiftConfirmMap getPageMap() {
        return pageMap;
    }

    /**
     * Equal only when the runtime classes match and all three sections are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        PurchaseGiftResponse rhs = ((PurchaseGiftResponse) obj);
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page).append(pageMap, rhs.pageMap).isEquals();
    }

    /**
     * With all three fields null: 17*37 = 629, 629*37 = 23273, 23273*37 = 861101.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(responseInfo)
                .append(page).append(pageMap).toHashCode();
    }

    /**
     * Every getter returns the Gson-set field directly, and a key missing from the JSON leaves its
     * getter returning null.
     */
    public class PurchaseGiftPage extends Page {

        @SerializedName("description")
        private String description;

        @SerializedName("message")
        private String message;

        @SerializedName("phoneNumberPlaceHolder")
        private String phoneNumberPlaceHolder;

        @SerializedName("messagePlaceholder")
        private String messagePlaceholder;

        @SerializedName("namePlaceholder")
        private String namePlaceholder;

        @SerializedName("messagePlaceholderSub")
        private String messagePlaceholderSub;

        @SerializedName("ButtonMap")
        private Map<String, ButtonAction> buttonMap;

        public String getDescription() {
            return description;
        }

        public String getMessage() {
            return message;
        }

        public String getMessagePlaceholder() {
            return messagePlaceholder;
        }

        public String getNamePlaceholder() {
            return namePlaceholder;
        }

        public String getPhoneNumberPlaceHolder() {
            return phoneNumberPlaceHolder;
        }

        public Map<String, ButtonAction> getButtonMap() {
            return buttonMap;
        }

        public String getMessagePlaceholderSub() {
            return messagePlaceholderSub;
        }

        /**
         * Uses instanceof, not getClass, so a null argument fails this check and an instance of a
         * subclass can pass it. Page's equals result is folded in before the seven local fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PurchaseGiftPage)) {
                return false;
            }
            PurchaseGiftPage rhs = ((PurchaseGiftPage) obj);
            return new EqualsBuilder().appendSuper(super.equals(obj))
                    .append(description, rhs.description).append(message, rhs.message)
                    .append(messagePlaceholderSub, rhs.messagePlaceholderSub).append(messagePlaceholder, rhs.messagePlaceholder)
                    .append(namePlaceholder, rhs.namePlaceholder).append(phoneNumberPlaceHolder, rhs.phoneNumberPlaceHolder)
                    .append(buttonMap, rhs.buttonMap).isEquals();
        }

        /**
         * The no-argument HashCodeBuilder starts at 17 and multiplies by 37; Page's hash goes in
         * first, then the same seven fields equals compares.
         */
        @Override
        public int hashCode() {
            return new HashCodeBuilder().appendSuper(super.hashCode())
                    .append(description).append(message).append(
                            messagePlaceholderSub).append(
                            messagePlaceholder).append(namePlaceholder)
                    .append(phoneNumberPlaceHolder).append(buttonMap).toHashCode();
        }


    }


    /**
     * Wraps the PageMap object and its single purchaseDataGiftConfirm entry.
     */
    public class PurchaseGiftConfirmMap {

        @SerializedName("purchaseDataGiftConfirm")
        private ClearSpotConfirmation purchaseDataGiftConfirm;

        public ClearSpotConfirmation getPurchaseDataGiftConfirm() {
            return purchaseDataGiftConfirm;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if ((obj == null) || (obj.getClass() != this.getClass())) {
                return false;
            }
            PurchaseGiftConfirmMap rhs = ((PurchaseGiftConfirmMap) obj);
            return new EqualsBuilder()
                    .append(purchaseDataGiftConfirm, rhs.purchaseDataGiftConfirm)
                    .isEquals();
        }


        @Override
        public int hashCode() {
            return new HashCodeBuilder(17, 37).append(purchaseDataGiftConfirm)
                    .toHashCode();
        }
    }
}
