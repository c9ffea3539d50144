package unnamed;

/**
 * Presenter of the manage account info screen: draws the page's headings, its message and its links.
 */
public class ManageAccountInfoPresenter extends BasePresenter {

    public ManageAccountInfoPresenter(BaseFragment2 fragment) {
        super(fragment);
    }
}
