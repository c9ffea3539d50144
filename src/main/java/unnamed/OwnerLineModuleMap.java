/*
 * Gson fills the field from the "ownerLineModule" key; if the key is missing, the getter returns
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the select-owner-line response.
 */
public class OwnerLineModuleMap {
    @SerializedName("ownerLineModule")
    private OwnerLineModule ownerLineModule;

    public OwnerLineModule getOwnerLineModule() {
        return ownerLineModule;
    }
}
