/*
 * Pairs a message text with a colour code string, both read from JSON keys of the same names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ColorMessage {
	@SerializedName("message")
  private String message;

	@SerializedName("colorCode")
  private String colorCode;

  public String getColorCode() {
    return colorCode;
  }

  public String getMessage() {
    return message;
  }

  

 }
