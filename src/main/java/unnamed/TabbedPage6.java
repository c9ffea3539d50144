/*
 * Base page that adds a tab list of button actions and a hex flag to Page. ImageButtonPage and
 * LinesPage extend it and fold its equality and hash into their own.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

import lombok.Getter;

public class TabbedPage6 extends Page {
    @Getter
    @SerializedName("isHex")
    private boolean hex;

    @Getter
    @SerializedName("tab")
    private List<ButtonAction> tab;

    // hex is not part of equality
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test admits any subclass instance, which is then compared here only on
        // tab and Page's state.
        if (!(o instanceof TabbedPage6)) {
            return false;
        }
        TabbedPage6 other = (TabbedPage6) o;
        return new EqualsBuilder().appendSuper(super.equals(o)).append(getTab(), other.getTab()).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).appendSuper(super.hashCode()).append(getTab()).toHashCode();
    }
}
