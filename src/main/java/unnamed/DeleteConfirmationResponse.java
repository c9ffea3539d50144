/*
 * Gson model for a response with a "Page" object and a "PageMap" whose "deleteConfirmation" entry
 * is read into a nested holder; only the holder overrides equals and hashCode.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class holds response for delete confirmation screen.
 *
 */
public class DeleteConfirmationResponse
{
	@Expose
	@SerializedName("Page")
	private DeviceCard2 page;

	@Expose
	@SerializedName("PageMap")
	private DeleteConfirmationHolder pageMap;

	public DeviceCard2 getPage()
	{
		return page;
	}

	public DeleteConfirmationHolder getPageMap()
	{
		return pageMap;
	}

	/**
	 * Non-static inner class, so each instance belongs to an enclosing response; it compares and
	 * hashes only its one field.
	 */
	public class DeleteConfirmationHolder
	{
		@SerializedName("deleteConfirmation")
		private ClearSpotConfirmation deleteConfirmation;

		public ClearSpotConfirmation getDeleteConfirmation()
		{
			return deleteConfirmation;
		}

		@Override
		public boolean equals(final Object o)
		{
			if (this == o)
			{
				return true;
			}
			// Matching getClass, unlike instanceof, makes a subclass instance unequal to this one.
			if ((o == null) || (getClass() != o.getClass()))
			{
				return false;
			}

			DeleteConfirmationHolder that = (DeleteConfirmationHolder) o;

			return new EqualsBuilder().append(deleteConfirmation, that.deleteConfirmation)
					.isEquals();
		}

		@Override
		public int hashCode()
		{
			return new HashCodeBuilder(17, 37)
					.append(deleteConfirmation)
					.toHashCode();
		}
	}
}
