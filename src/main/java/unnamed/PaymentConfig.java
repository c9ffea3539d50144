/*
 * Keeps payment settings in one instance that is created on the first getInstance() call: a
 * tokenization flag, a server URL and a merchant id. The URL and id stay null, and the flag false,
 * until they are set.
 */
package unnamed;

public final class PaymentConfig {
   private static final String TAG = "mrc";
   private static PaymentConfig instance;
   private boolean enableTokenization;
   private String merchantId;
   private String pieServerUrl;

   public static PaymentConfig getInstance() {
      if(instance == null) {
         instance = new PaymentConfig();
      }

      return instance;
   }

   public void setEnableTokenization(boolean enableTokenization) {
      this.enableTokenization = enableTokenization;
   }

   public String getPieServerUrl() {
      return this.pieServerUrl;
   }

   public void setPieServerUrl(String pieServerUrl) {
      this.pieServerUrl = pieServerUrl;
   }

   public String getMerchantId() {
      return this.merchantId;
   }

   public void setMerchantId(String merchantId) {
      this.merchantId = merchantId;
   }
}
