/*
 * Response info that exposes its inherited button action and includes that action in equality,
 * hashing and its string form.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ButtonResponseInfo extends ResponseInfo {

    public ButtonActionWithExtraParams getButtonActionValue() {
        return  getButtonAction();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check lets subclasses of this type compare equal as well, unlike an exact
        // class check.
        if (!(o instanceof ButtonResponseInfo)) return false;

        ButtonResponseInfo that = (ButtonResponseInfo) o;

        // Two objects are equal only when the superclass fields match and both button actions are
        // equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(getButtonActionValue(), that.getButtonActionValue())
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .appendSuper(super.hashCode())
                .append(getButtonActionValue())
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
