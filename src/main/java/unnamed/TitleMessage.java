package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title and a message as the server sends them, e.g. the footer of a Together Rewards level page.
 */
public class TitleMessage {
  @Expose
  @SerializedName("title")
  private String title;

  @Expose
  @SerializedName("message")
  private String message;

  public String getTitle() {
    return title;
  }

  public String getMessage() {
    return message;
  }
}
