package unnamed;

/**
 * Draws the recommended for you page: the page's headings, and its links.
 */
public class RecommendedView extends PageContentView {

    public RecommendedView(BaseFragment2 fragment) {
        super(fragment);
    }
}
