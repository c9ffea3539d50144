/*
 * A button action that also carries a selected flag read from JSON, with equality and hashing
 * extended to include that flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class SelectableButtonAction2 extends ButtonActionWithExtraParams {

    /**
     * Gson fills this from the JSON key isSelected, and it stays false when the key is absent.
     */
    @SerializedName("isSelected")
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means only objects of exactly this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        SelectableButtonAction2 that = (SelectableButtonAction2) o;

        return new EqualsBuilder()
                .appendSuper( super.equals(o))
                .append(isSelected, that.isSelected)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(isSelected)
                .toHashCode();
    }
}
