/*
 * Serializable record of one page load, held in public mutable fields: id, payload, success flag,
 * error info, link, node tree, page info, request params, and a label that defaults to empty.
 */
package unnamed;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;

import java.io.Serializable;
import java.util.Map;

public class PageResult implements Serializable {
	public String pageId;
	public Object payload;
	public ErrorInfoBean errorInfo;
	public boolean success;
	public LinkBean link;
	public PageNode rootNode;
	public PageInfoBean pageInfo;
	public Map<String,String> params;
	public String label = "";
}
