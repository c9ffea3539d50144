/*
 * Takes a page type string at construction; the class declares no fields.
 */
package unnamed;

public class PageTypeParam {
	public PageTypeParam(String pageType) {
	}

}
