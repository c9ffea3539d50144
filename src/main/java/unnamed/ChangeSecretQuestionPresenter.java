package unnamed;

/**
 * Presenter of the change secret question screen: draws the page's headings, its message and its links.
 */
public class ChangeSecretQuestionPresenter extends BasePresenter {

    public ChangeSecretQuestionPresenter(BaseFragment2 fragment) {
        super(fragment);
    }
}
