package unnamed;

/**
 * Draws the promotions and discounts page: the page's headings, and its links.
 */
public class PromotionsView extends PageContentView {

    public PromotionsView(BaseFragment2 fragment) {
        super(fragment);
    }
}
