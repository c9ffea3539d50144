/*
 * A ButtonAction that also carries ExtraParameters2 from the extraParameters JSON key. Equality
 * and the hash look only at that field and not at anything inherited. Since ExtraParameters2
 * compares by mdn, two actions with the same mdn are equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ScreenAction extends ButtonAction {
	@SerializedName("extraParameters")
	private ExtraParameters2 extraParameters;

	public ExtraParameters2 getExtraParameters() {
		return extraParameters;
	}



	@Override
	public boolean equals(Object obj) {

		if (obj == null) { return false; }
        if (obj == this) { return true; }
        if (obj.getClass() != getClass()) {
            return false;
        }

		ScreenAction test = (ScreenAction) obj;

		return new EqualsBuilder()
			.append(extraParameters,test.extraParameters)
			.isEquals();
	}

	@Override
	public int hashCode(){
		return new HashCodeBuilder(19, 23).append(extraParameters).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

}
