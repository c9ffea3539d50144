/*
 * Models a page read by Gson with its type, title, style, heading, action links and tab links. The
 * constructor gives links an empty list, while tab stays null unless the JSON supplies it.
 * Equality and hashing cover five of the six fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PageContent6
{

	@SerializedName("pageType")
	@Expose
	private String pageType;
	@SerializedName("title")
	@Expose
	private String title;
	@SerializedName("presentationStyle")
	@Expose
	private String presentationStyle;
	@SerializedName("Links")
	@Expose
	private List<ActionDetails> links;
	@SerializedName("tab")
	@Expose
	private List<NavigationLink2> tab;
	@SerializedName("screenHeading")
	@Expose
	private String screenHeading;

	/**
	 * Gson runs this no-argument constructor, so links is an empty list rather than null when the
	 * "Links" key is missing.
	 */
	public PageContent6()
	{
		links = new ArrayList<>();
	}

	public String getPresentationStyle()
	{
		return presentationStyle;
	}

	public String getPageType()
	{
		return pageType;
	}

	public String getTitle()
	{
		return title;
	}

	public List<ActionDetails> getLinks()
	{
		return links;
	}

	public List<NavigationLink2> getTab()
	{
		return tab;
	}

	public String getScreenHeading()
	{
		return screenHeading;
	}

	public String toString()
	{
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * Leaves out presentationStyle, so pages that differ only in style hash and compare as equal.
	 */
	public int hashCode()
	{
		return (new HashCodeBuilder()).append(pageType).append(title).append(links).append(tab).append(screenHeading).toHashCode();
	}

	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof PageContent6))
		{
			return false;
		} else
		{
			PageContent6 rhs = (PageContent6)obj;
			// The tab lists are compared element by element, and NavigationLink2 has no equals of
			// its own, so two separately read tabs with the same content do not match.
			return (new EqualsBuilder()).append(pageType, rhs.pageType).append(title, rhs.title).append(links, rhs.links).append(tab, rhs.tab).append(screenHeading, rhs.screenHeading).isEquals();
		}
	}

}
