/*
 * Request body for sending a gift. GiftingParams carries the recipient MDN, the sender name and
 * the message, and the outer object nests them under "RequestParams".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GiftingRequest {
    @SerializedName("RequestParams")
    private GiftingParams requestParams;

    public void setRequestParams(GiftingParams requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * Non-static inner class, so instances come from an enclosing GiftingRequest, as in
     * request.new GiftingParams().
     */
    public class GiftingParams{
        @SerializedName("recipientMDN")
        private String recipientMdn;
        @SerializedName("senderName")
        private String senderName;
        /**
         * Serialized as "giftingMsg", so renaming the field does not change the key.
         */
        @SerializedName("giftingMsg")
        private String giftingMessage;

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setRecipientMdn(String recipientMdn) {
            this.recipientMdn = recipientMdn;
        }

        public void setGiftingMessage(String giftingMessage) {
            this.giftingMessage = giftingMessage;
        }
    }
}
