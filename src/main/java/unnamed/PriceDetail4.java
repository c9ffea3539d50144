/*
 * Gson model of one price row, a title and a total due kept as text, plus ButtonResponse's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PriceDetail4 extends ButtonResponse{
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("totalDue")
	private String totalDue;

	public String getTitle() {
		return title;
	}

	public String getTotalDue() {
		return totalDue;
	}
	
}
