/*
 * Describes a payment method with five strings, gift card balance, account number, type, image
 * name and description, each bound by Gson to the same-named JSON key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentObject {
   /**
    * The balance stays a string as sent; no number parsing happens here.
    */
   @SerializedName("giftCardBalance")
	@Expose
	String giftCardBalance;
	
    @SerializedName("acctNumber")
	@Expose
	String acctNumber;
	
      @SerializedName("type")
	@Expose
	String type;
	
	  @SerializedName("imageName")
		@Expose
		String imageName;
	  @SerializedName("description")
		@Expose
		String description;
	  
	  public String getGiftCardBalance() {
			return giftCardBalance;
		}
	  public String getAcctNumber() {
			return acctNumber;
		}
	  public String getType() {
			return type;
		}
	  public String getImageName() {
			return imageName;
		}
	  public String getDescription() {
		return description;
	}
}
