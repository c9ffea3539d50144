/*
 * Reads "Page" as a ProgressPage and "ModuleMap" as a map of raw JSON objects, alongside whatever
 * BaseResponse4 binds.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class WillowEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private ProgressPage page;

  /**
   * Each module value stays an untyped JsonObject tree, keyed by its JSON key, rather than being
   * bound to a model class.
   */
  @SerializedName("ModuleMap")
  @Expose
  private HashMap<String, JsonObject> moduleMap;

  public HashMap<String, JsonObject> getModuleMap() {
    return moduleMap;
  }

  public ProgressPage getPage() {
    return page;
  }

}
