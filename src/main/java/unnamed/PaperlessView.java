package unnamed;

/**
 * Draws the paperless billing page: the page's headings, and its links.
 */
public class PaperlessView extends PageContentView {

    public PaperlessView(BaseFragment2 fragment) {
        super(fragment);
    }
}
