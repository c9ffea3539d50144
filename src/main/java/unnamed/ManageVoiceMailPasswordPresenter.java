package unnamed;

/**
 * Presenter of the voice mail password screen: draws the page's headings, its message and its links.
 */
public class ManageVoiceMailPasswordPresenter extends BasePresenter {

    public ManageVoiceMailPasswordPresenter(BaseFragment2 fragment) {
        super(fragment);
    }
}
