/*
 * Button action that also carries a list of module name strings read from the "modules" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferDetailsLinks extends PlainButtonAction2 {

    @SerializedName("modules")
    private List<String> modules;

    public List<String> getModules() { return modules;  }

}
