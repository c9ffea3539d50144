package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * Generic node holding a tree of information, with child nodes grouped by key
 *
 */
public class PageNode implements Serializable {
	public String nodeId;
	@SerializedName("pageInfo")
	private PageInfoBean pageInfo = null;
	@SerializedName("errorInfoBean")
	private ErrorInfoBean errorInfo = null;
	
	// child nodes grouped by key
	protected HashMap<String,ArrayList<PageNode>> children = new HashMap<String,ArrayList<PageNode>>();
	@SerializedName("title")
	protected String title = "";
	
	public PageInfoBean getPageInfo()
	{
		return pageInfo;
	}
	
	public String getTitle()
	{
		return title;
	}
	
	public void setTitle(String aTitle)
	{
		title = aTitle;
	}
	
	/** The page info, whose "userMsg" is the message a message page shows. */
	public PageInfoBean getMessageInfo() {
		return pageInfo;
	}

	/**
	 * The request for the screen this page leads to: the parsers keep the whole answer in the
	 * node id.
	 */
	public String getRequestUrl() {
		return nodeId;
	}

	public ErrorInfoBean getErrorInfo() {
		return errorInfo;
	}

	public void setPageInfo(PageInfoBean aPageInfo)
	{
		pageInfo = aPageInfo;
	}

	public void setErrorInfo(ErrorInfoBean anErrorInfo)
	{
		errorInfo = anErrorInfo;
	}
	
	public void setNodeId(String anId)
	{
		nodeId = anId;
	}
	
	/**
	 * Creates the list for a key on first use. Duplicates are kept, and the return is
	 * ArrayList.add's result, which is true.
	 */
	public boolean addChild(String key, PageNode newNode)
	{
		if(!children.containsKey(key))
			children.put(key, new ArrayList<PageNode>());
		
		return children.get(key).add(newNode);
	}
	
	/**
	 * Always returns false, even after adding. A null list throws NullPointerException after an
	 * empty entry for the key has been created.
	 */
	public boolean addChildren(String key, ArrayList<? extends PageNode> _children)
	{
		if(!children.containsKey(key))
			children.put(key, new ArrayList<PageNode>());
		children.get(key).addAll(_children);
		
		return false;
	}
	
	/**
	 * Returns the live list, so changes to it alter this node. Returns null for a key never added.
	 */
	public ArrayList<PageNode> getChildren(String key)
	{
		return children.get(key);
	}
	
	
	
	/**
	 * Replaces the list kept under key by a copy of list (null removes it).
	 */
	public void setList(String key, ArrayList<? extends PageNode> list)
	{
		if (list == null)
			children.remove(key);
		else
			children.put(key, new ArrayList<PageNode>(list));
	}

	public boolean addToList(String key, PageNode node)
	{
		return addChild(key, node);
	}

	public ArrayList<PageNode> getList(String key)
	{
		return getChildren(key);
	}
}
