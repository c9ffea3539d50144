/*
 * Binds two JSON keys, "Page" to a ScreenResponse2 and "ModuleMap" to an EligibleDevicesResponse;
 * it extends nothing, so no other keys are read.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CedarEnvelope {

  @SerializedName("Page")
  @Expose
  ScreenResponse2 page;

  @SerializedName("ModuleMap")
  @Expose
  EligibleDevicesResponse moduleMap;

  public ScreenResponse2 getPage() {
    return page;
  }

  public EligibleDevicesResponse getModuleMap(){
    return moduleMap;
  }
}
