package unnamed;

/**
 * Presenter of the manage password screen: draws the page's headings, its message and its links.
 */
public class ManagePasswordPresenter extends BasePresenter {

    public ManagePasswordPresenter(BaseFragment2 fragment) {
        super(fragment);
    }
}
