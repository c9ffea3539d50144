/*
 * Holds a menu response: a list of MenuItem2 entries plus the status block, which is stored in a
 * field named error although its JSON key is "ResponseInfo". Only the menu has a getter. Both
 * fields take part in equality, hashing and the string form.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

public class MenuResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo error;
    @SerializedName("menu")
    private List<MenuItem2> menu;

    public List<MenuItem2> getMenu() {
        return this.menu;
    }

    /**
     * Compares by exact class over the menu list and the status block, so the result depends on
     * how MenuItem2 and ResponseInfo define equals.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        MenuResponse menuResponse = (MenuResponse) obj;
        return new EqualsBuilder().append(this.menu, menuResponse.menu).append(this.error, menuResponse.error).isEquals();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return new HashCodeBuilder(17, 23).append(this.menu).append(this.error).toHashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
