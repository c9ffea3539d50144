/*
 * Pairs a page id with an int position, both fixed at construction.
 */
package unnamed;

public class PositionedPageId {
	
    private int position;
    
	private String pageId;

	public PositionedPageId(String pageId, int position) {
		this.pageId = pageId;
		this.position = position;
	}
	
	public String getPageId() {
		return pageId;
	}
}
