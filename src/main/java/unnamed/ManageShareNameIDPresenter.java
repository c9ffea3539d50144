package unnamed;

/**
 * Presenter of the share name ID screen: draws the page's headings, its message and its links.
 */
public class ManageShareNameIDPresenter extends BasePresenter {

    public ManageShareNameIDPresenter(BaseFragment2 fragment) {
        super(fragment);
    }
}
