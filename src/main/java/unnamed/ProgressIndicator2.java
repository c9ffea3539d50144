/*
 * Holds a progress indicator's label fields and percent, all as strings, with value equality over
 * all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProgressIndicator2
{

	@SerializedName("indicator")
	private String indicator;
	@SerializedName("indicatorText")
	private String indicatorText;
	@SerializedName("progressPercent")
	private String progressPercent;

	public int hashCode()
	{
		return (new HashCodeBuilder()).append(progressPercent).append(indicator).append(indicatorText).toHashCode();
	}

	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof ProgressIndicator2))
		{
			return false;
		} else
		{
			ProgressIndicator2 rhs = (ProgressIndicator2)obj;
			// Compares the same three fields, in the same order, that hashCode uses, keeping equal
			// objects' hash codes equal.
			return (new EqualsBuilder()).append(progressPercent, rhs.progressPercent).append(indicator, rhs.indicator).append(indicatorText, rhs.indicatorText).isEquals();
		}
	}

}
