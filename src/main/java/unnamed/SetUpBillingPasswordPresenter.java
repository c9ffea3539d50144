package unnamed;

/**
 * Presenter of the billing password screen: draws the page's headings, its message and its links.
 */
public class SetUpBillingPasswordPresenter extends BasePresenter {

    public SetUpBillingPasswordPresenter(BaseFragment2 fragment) {
        super(fragment);
    }
}
