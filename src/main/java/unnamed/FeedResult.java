/*
 * Result of a feed action read from JSON: feed type, heading and success messages, a paperless
 * link and the response info block. Only three getters exist; feedType and responseInfo are
 * reached only through equals, hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class FeedResult {
	/**
	 * Accepts either "feedType" or "feedTemplate" on input; Gson writes "feedType" when
	 * serializing.
	 */
	@SerializedName(value = "feedType", alternate = {"feedTemplate"})
  private String feedType;

	@SerializedName("hdgMsg")
  private String hdgMsg;

	@SerializedName("successMsg")
  private String successMsg;

	@SerializedName("paperlessLink")
  private String paperlessLink;

	@SerializedName("ResponseInfo")
  private ResponseInfo responseInfo;

  public String getSuccessMsg() {
    return successMsg;
  }

  public String getHdgMsg() {
    return hdgMsg;
  }

  public String getPaperlessLink() {
    return paperlessLink;
  }

  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }

  /**
   * paperlessLink is left out here and in equals, so it has no effect on either result.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(responseInfo)
        .append(successMsg)
        .append(hdgMsg)
        .append(feedType)
        .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj.getClass() != getClass()) {
      return false;
    }
    FeedResult rhs = (FeedResult) obj;
    return new EqualsBuilder()
        .append(responseInfo, rhs.responseInfo)
        .append(successMsg, rhs.successMsg)
        .append(hdgMsg, rhs.hdgMsg)
        .append(feedType, rhs.feedType)
        .isEquals();
  }
  
}
