/*
 * Extends the shared page type with a map from button names to actions, read from the ButtonMap
 * key. Equality combines the superclass comparison with the map, so two pages are equal only when
 * both agree.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.HashMap;

public class ButtonMapPage extends Page {
    @SerializedName("ButtonMap")
    @Expose
    private HashMap<String,ButtonAction> buttonMap;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ButtonMapPage rhs = (ButtonMapPage) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(buttonMap, rhs.buttonMap)
                .isEquals();
    }

    /**
     * Hashes only the map and leaves out superclass state; pages that equals accepts still share a
     * hash, while pages differing only in inherited fields collide.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(buttonMap)
                .toHashCode();
    }

}
