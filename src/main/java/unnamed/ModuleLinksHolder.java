/*
 * Gson model that holds the list found under the capitalized ModuleLinks key; it returns the list
 * as parsed, or null if the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModuleLinksHolder {
  @SerializedName("ModuleLinks")
  List<PrepayModuleEntry> moduleLinks;

  public List<PrepayModuleEntry> getModuleLinks() {
    return moduleLinks;
  }
}
