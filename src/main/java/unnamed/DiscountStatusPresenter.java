package unnamed;

/**
 * Presenter of the discount status details screen: draws the page's headings and its links.
 */
public class DiscountStatusPresenter extends DetailsPresenter {

    public DiscountStatusPresenter(BaseFragment2 fragment) {
        super(fragment);
    }
}
