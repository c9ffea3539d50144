/*
 * Gson target for a reply with a ResponseInfo block and a Page block. Only the page has a getter,
 * but equality, hashing and the text form use both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ActivityCommonResponse {

  @SerializedName("ResponseInfo")
  private ResponseInfo responseInfo;

  @SerializedName("Page")
  private CommonDetailPage page;

  public ActivityCommonResponse() {

  }

  public CommonDetailPage getPage() {
    return page;
  }

  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }

    // The classes must match exactly, so an instance never equals a subclass instance, even when
    // the fields are equal.
    if (object.getClass() != getClass()) {
      return false;
    }

    final ActivityCommonResponse rhs =
        (ActivityCommonResponse) object;
    return new EqualsBuilder()
        .append(responseInfo, rhs.responseInfo)
        .append(page, rhs.page).isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hashes.
    return new HashCodeBuilder().append(responseInfo)
        .append(page).toHashCode();
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

}
