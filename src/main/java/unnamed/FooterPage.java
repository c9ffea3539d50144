package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the review page's Page that adds a footer link text and an order number, both as
 * strings, to BasePage7.
 */
public class FooterPage extends BasePage7 {

	@SerializedName("screenFooterLink")
	private String screenFooterLink;

	@SerializedName("orderNumber")
	private String orderNumber;

    public String getScreenFooterLink() {
        return screenFooterLink;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
