package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response whose "Page" holds a contact's labels (see ContactFormLabels), besides the shared
 * ResponseInfo and PageMap.
 */
public class ContactFormLabelsEnvelope extends BaseResponse4 {
  @SerializedName("Page")
  @Expose
  private ContactFormLabels page;

  public ContactFormLabels getPage() {
    return page;
  }
}
