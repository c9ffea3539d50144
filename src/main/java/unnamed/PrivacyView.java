package unnamed;

/**
 * Draws the privacy settings page: the page's headings, and its links.
 */
public class PrivacyView extends PageContentView {

    public PrivacyView(BaseFragment2 fragment) {
        super(fragment);
    }
}
