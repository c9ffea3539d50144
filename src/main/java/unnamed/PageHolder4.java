/*
 * Gson model for a response with "ResponseInfo" and a "Page" read as ConfirmationPage4, with
 * equality, hashing and reflective printing by value over both.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 *
 * Gson model for a response having a Page tag only
 *
 */
public class PageHolder4
{
	@Expose
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@Expose
	@SerializedName("Page")
	private ConfirmationPage4 page;

	public ResponseInfo getResponseInfo()
	{
		return responseInfo;
	}

	public ConfirmationPage4 getPage()
	{
		return page;
	}

	@Override
	public String toString()
	{
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode()
	{
		// Appends the same two fields as equals, in the same order.
		return new HashCodeBuilder().append(responseInfo).append(page).toHashCode();
	}

	@Override
	public boolean equals(final Object object)
	{
		if (object == this)
		{
			return true;
		}
		// The instanceof check lets subclass instances compare equal and sends null to false.
		if (!(object instanceof PageHolder4))
		{
			return false;
		}
		final PageHolder4 rhs = (PageHolder4) object;
		return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
				.append(page, rhs.page).isEquals();
	}
}
