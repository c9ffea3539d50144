/*
 * Maps a reply with ResponseInfo, Page, ModuleMap and PageMap sections onto typed fields.
 * ModuleMap nests a GiftedDetailsPage under GiftedDataDetails, which holds its own ResponseInfo
 * and a list of DataUsageSummary2 entries. PageMap nests a ClearSpotConfirmation under
 * redeemGiftDataConfirm. Most types here print themselves by reflection and define equality with
 * EqualsBuilder.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

public class GiftedDataResponse {

  @SerializedName("ResponseInfo")
  private ResponseInfo responseInfo;

  @SerializedName("Page")
  private ImageMessagePage2 page;

  @SerializedName("ModuleMap")
  private GiftedDataModuleMap moduleMap;

  @SerializedName("PageMap")
  private RedeemGiftConfirmMap pageMap;

  public ImageMessagePage2 getPage() {
    return page;
  }

  public GiftedDataModuleMap getModuleMap() {
    return moduleMap;
  }

  public RedeemGiftConfirmMap getPageMap() {
    return pageMap;
  }

  public ResponseInfo getResponseInfo() {
    return responseInfo;
  }

  /**
   * Null is rejected first, before the identity and class checks; equality then compares page,
   * responseInfo and moduleMap, while pageMap is not consulted.
   */
  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }

    if (other == this) {
      return true;
    }

    // 判断类型是否一样
    if (other.getClass() != getClass()) {
      return false;
    }

    // 强制转换另外一个类型,这样就能获取另外一个的属性和方法
    final GiftedDataResponse myClassInstance = (GiftedDataResponse) other;

    // 用建造者模式创建对象，然后判断每个对象
    return new EqualsBuilder()
        .append(page,myClassInstance.page)
        .append(responseInfo,myClassInstance.responseInfo)
        .append(moduleMap,myClassInstance.moduleMap)
        .isEquals();
  }

  /**
   * Hashes only page and responseInfo. Objects equal under equals agree on those two fields, so
   * they always share a hash, and moduleMap only narrows equality. With both fields null: 19*19 =
   * 361, then 361*19 = 6859.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder(19, 19).append(page)
        .append(responseInfo)
        .toHashCode();
  }

  /**
   * Builds the text by reflection over this object's fields, so fields added later appear without
   * changing this method.
   */
  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }


  /**
   * Wraps the ModuleMap object; only its GiftedDataDetails key is mapped.
   */
  public class GiftedDataModuleMap {

    @SerializedName("GiftedDataDetails")
    private GiftedDetailsPage giftedDataDetails;

    public GiftedDetailsPage getGiftedDataDetails() {
      return giftedDataDetails;
    }

    @Override
    public boolean equals(Object other) {
      if (other == null) {
        return false;
      }

      if (other == this) {
        return true;
      }

      // 判断类型是否一样
      if (other.getClass() != getClass()) {
        return false;
      }

      // 强制转换另外一个类型,这样就能获取另外一个的属性和方法
      final GiftedDataModuleMap myClassInstance = (GiftedDataModuleMap) other;

      return new EqualsBuilder()
          .append(giftedDataDetails,myClassInstance.giftedDataDetails)
          .isEquals();
    }

    @Override
    public int hashCode() {
      return new HashCodeBuilder(19, 19)
          .append(giftedDataDetails)
          .toHashCode();
    }

    @Override
    public String toString() {
      return ToStringBuilder.reflectionToString(this);
    }
  }

  /**
   * Not a Page subtype; it holds its own ResponseInfo next to the list, and a missing
   * giftedDetails key leaves the getter returning null.
   */
  public class GiftedDetailsPage {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("giftedDetails")
    private List<DataUsageSummary2> giftedDetails;

    public List<DataUsageSummary2> getGiftedDetails() {
      return giftedDetails;
    }

    @Override
    public boolean equals(Object other) {
      if (other == null) {
        return false;
      }

      if (other == this) {
        return true;
      }

      // 判断类型是否一样
      if (other.getClass() != getClass()) {
        return false;
      }

      // 强制转换另外一个类型,这样就能获取另外一个的属性和方法
      final GiftedDetailsPage myClassInstance = (GiftedDetailsPage) other;

      // appendSuper(true) leaves the outcome to the two field comparisons; the list is compared
      // with List.equals, so order and element equality both matter.
      return new EqualsBuilder()
          .appendSuper(true)
          .append(responseInfo,myClassInstance.responseInfo)
          .append(giftedDetails,myClassInstance.giftedDetails)
          .isEquals();
    }

    @Override
    public int hashCode() {
      return new HashCodeBuilder(19, 19)
          .append(responseInfo)
          .append(giftedDetails)
          .toHashCode();
    }

    @Override
    public String toString() {
      return ToStringBuilder.reflectionToString(this);
    }
  }

  /**
   * Wraps the PageMap object and its redeemGiftDataConfirm entry; its hash uses 17 and 37, unlike
   * the other types in this file.
   */
  public class RedeemGiftConfirmMap {

    @SerializedName("redeemGiftDataConfirm")
    private ClearSpotConfirmation redeemGiftDataConfirm;

    public ClearSpotConfirmation getRedeemGiftDataConfirm() {
      return redeemGiftDataConfirm;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if ((obj == null) || (obj.getClass() != this.getClass())) {
        return false;
      }
      RedeemGiftConfirmMap rhs = ((RedeemGiftConfirmMap) obj);
      return new EqualsBuilder()
          .append(redeemGiftDataConfirm, rhs.redeemGiftDataConfirm)
          .isEquals();
    }

    @Override
    public int hashCode() {
      return new HashCodeBuilder(17, 37).append(redeemGiftDataConfirm).toHashCode();
    }
  }
}
