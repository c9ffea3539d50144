package unnamed;

/**
 * Presenter of the manage user ID screen.
 */
public class ManageUserIDPresenter extends BasePresenter {

    public ManageUserIDPresenter(BaseFragment2 fragment) {
        super(fragment);
    }
}
