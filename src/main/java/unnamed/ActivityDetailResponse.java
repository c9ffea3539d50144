/*
 * Gson target for a detail reply with ResponseInfo, Page and PageMap blocks.
 * ActivityDetailConverter reads the page and the page map through the two getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ActivityDetailResponse {

  @SerializedName("ResponseInfo")
  private ResponseInfo responseInfo;

  @SerializedName("Page")
  private PageContent10 page;

  @SerializedName("PageMap")
  private ContactAlertPageMap pageMap;

  public ActivityDetailResponse() {

  }

  public PageContent10 getPage() {
    return page;
  }

  public ContactAlertPageMap getPageMap() {
    return pageMap;
  }

  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }

    // The classes must match exactly, so a subclass instance never compares equal.
    if (object.getClass() != getClass()) {
      return false;
    }

    final ActivityDetailResponse rhs =
        (ActivityDetailResponse) object;
    // Equality and the hash use only ResponseInfo and Page. PageMap takes no part in either.
    return new EqualsBuilder()
        .append(responseInfo, rhs.responseInfo)
        .append(page, rhs.page).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(responseInfo)
        .append(page).toHashCode();
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

}
