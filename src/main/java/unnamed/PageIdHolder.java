/*
 * Holds a page id string and returns it through getPageId.
 */
package unnamed;

public class PageIdHolder {
	
	private String pageId;
	
	public String getPageId() {
		return pageId;
	}

}
