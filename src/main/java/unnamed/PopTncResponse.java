/*
 * Maps a reply with ResponseInfo, a PopTncPage under Page and a PopTncPageMap under PageMap. The
 * page map holds a PageMessage under popDataTnc, while the page extends Page with message,
 * description, image URL and a button map. Each type defines value equality and a hash over its
 * fields through the builder helpers.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class PopTncResponse {
  public ResponseInfo getResponseInfo() {
    return responseInfo;
  }

  @SerializedName("ResponseInfo")
  private ResponseInfo responseInfo;

  @SerializedName("Page")
  private PopTncPage page;

  @SerializedName("PageMap")
  private PopTncPageMap pageMap;

  public PopTncPage getPage() {
    return page;
  }

  public PopTncPageMap getPageMap() {
    return pageMap;
  }

  /**
   * Compares only responseInfo and page after the class check; pageMap is not consulted, and
   * hashCode uses the same two fields, so the pair stays consistent.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if ((obj == null) || (obj.getClass() != this.getClass())) {
      return false;
    }
    PopTncResponse rhs = ((PopTncResponse) obj);
    return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(page, rhs.page).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder(17, 37).append(responseInfo).append(page).toHashCode();
  }

  /**
   * Wraps the PageMap object; only its popDataTnc key is mapped.
   */
  public class PopTncPageMap {
    @SerializedName("popDataTnc")
    private PageMessage popDataTnc;

    public PageMessage getPopDataTnc() {
      return popDataTnc;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if ((obj == null) || (obj.getClass() != this.getClass())) {
        return false;
      }
      PopTncPageMap rhs = ((PopTncPageMap) obj);
      return new EqualsBuilder().append(popDataTnc, rhs.popDataTnc).isEquals();
    }

    @Override
    public int hashCode() {
      return new HashCodeBuilder(17, 37).append(popDataTnc).toHashCode();
    }
  }

  /**
   * Page subtype whose fields are read from the keys message, description, imageURL and ButtonMap.
   */
  public class PopTncPage extends Page {

    public String getMessage() {
      return message;
    }

    @SerializedName("message")
    private String message;

    public String getDescription() {
      return description;
    }

    @SerializedName("description")
    private String description;

    public String getImageURL() {
      return imageURL;
    }

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("ButtonMap")
    private Map<String, ButtonAction> buttonMap;

    public Map<String, ButtonAction> getButtonMap() {
      return buttonMap;
    }

    /**
     * Page's equals result is folded in first, so inherited state and the four local fields must
     * all match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if ((obj == null) || (obj.getClass() != this.getClass())) {
        return false;
      }
      PopTncPage rhs = ((PopTncPage) obj);
      return new EqualsBuilder().appendSuper(super.equals(obj)).append(message, rhs.message).append(description, rhs.description).append(imageURL, rhs.imageURL).append(buttonMap, rhs.buttonMap).isEquals();
    }

    /**
     * Starts from Page's hash and then adds the local fields in the order equals compares them.
     */
    @Override
    public int hashCode() {
      return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(message).append(description).append(imageURL).append(buttonMap).toHashCode();
    }
  }
}
