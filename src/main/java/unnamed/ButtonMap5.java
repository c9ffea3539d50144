/*
 * Holds the two button actions read from the Gson keys "UpgradeButton" and "ViewButton", and gives
 * the pair value equality over both fields plus a reflective string form.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ButtonMap5
{

	@SerializedName("UpgradeButton")
	@Expose
	private PlainButtonAction2 upgradeButton;
	@SerializedName("ViewButton")
	@Expose
	private ButtonAction viewButton;

	public String toString()
	{
		return ToStringBuilder.reflectionToString(this);
	}

	public int hashCode()
	{
		return (new HashCodeBuilder()).append(upgradeButton).append(viewButton).toHashCode();
	}

	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof ButtonMap5))
		{
			return false;
		} else
		{
			ButtonMap5 rhs = (ButtonMap5)obj;
			// Fields are compared in the same order they are hashed, so two maps that are equal
			// here also get the same hash code.
			return (new EqualsBuilder()).append(upgradeButton, rhs.upgradeButton).append(viewButton, rhs.viewButton).isEquals();
		}
	}

}
