package unnamed;

/**
 * Presenter of the in-store experience screen: draws the page's headings, its message and its links.
 */
public class ManageInStoreExpPresenter extends BasePresenter {

    public ManageInStoreExpPresenter(BaseFragment2 fragment) {
        super(fragment);
    }
}
