package unnamed;

/**
 * Presenter of the call and message blocking review screen: draws the page's headings and its
 * links.
 */
public class ReviewPresenter extends DetailsPresenter {

    public ReviewPresenter(BaseFragment2 fragment) {
        super(fragment);
    }
}
