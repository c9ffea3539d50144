package unnamed;

import java.util.List;

/**
 * A POJO to wrap entiries in the expandable adapter, this way we keep an state of the adapter on POJO
 */
public class ExpandableWrapper
{

	private Expandable expandable;
	private boolean    expanded;


	/**
	 * expandable must be non-null, because hasChildren and getChildren call it directly.
	 */
	public ExpandableWrapper( Expandable expandable )
	{
		this.expandable = expandable;
		// Starts collapsed. The flattener sets it to true for wrappers with children.
		expanded = false;
	}


	public Expandable getExpandable()
	{
		return expandable;
	}


	public boolean isExpanded()
	{
		return expanded;
	}


	public void setExpanded( boolean expanded )
	{
		this.expanded = expanded;
	}

	/**
	 * Poll if this expandable has children
	 * @return true if this expandable has children
	 */
	public boolean hasChildren()
	{
		return expandable.hasChildren();
	}


	/**
	 * Returns the list of children of the Expandable
	 * @return A list of the children
	 */
	public List<?> getChildren()
	{
		return expandable.getChildren();
	}
	
}
