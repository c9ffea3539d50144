/*
 * Reads two JSON keys, "Page" as an EmptyPage2 and "ModuleMap" as a UserListResponse, in addition
 * to whatever BaseResponse4 binds.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SorrelEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private EmptyPage2 page;

  @SerializedName("ModuleMap")
  @Expose
  private UserListResponse moduleMap;

  public EmptyPage2 getPage() {
    return page;
  }

  public UserListResponse getModuleMap() {
    return moduleMap;
  }
}
