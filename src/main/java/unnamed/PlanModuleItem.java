/*
 * Gson model of a plan entry that adds type, mtn, plan data and nested sub-text items to
 * PrepayModuleEntry.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanModuleItem extends PrepayModuleEntry {
  @SerializedName("strikedValue")
  private String strikedValue;

  @SerializedName("type")
  private String type;

  @SerializedName("mtn")
  private String mtn;

  @SerializedName("planData")
  private String planData;
  @SerializedName("planDataUnit")
  private String planDataUnit;
  @SerializedName("unlimitedImg")
  private String unlimitedImg;

  /**
   * Nested entries are parsed as plain PrepayModuleEntry objects, not as PlanModuleItem.
   */
  @SerializedName("subTextItems")
  private List<PrepayModuleEntry> subTextItems;

  public String getType() {
    return type;
  }

  public String getMtn() {
    return mtn;
  }

  public String getPlanData() {
    return planData;
  }

  public String getPlanDataUnit() {
    return planDataUnit;
  }

  public String getUnlimitedImg() {
    return unlimitedImg;
  }

  /**
   * Overrides the inherited getter to return the value parsed from the strikedValue key, so
   * callers of getStrikedAmount see this field instead.
   */
  @Override
  public String getStrikedAmount() {
    return strikedValue;
  }

  public List<PrepayModuleEntry> getSubTextItems() {return subTextItems;}
}
