package unnamed;

/**
 * Renderer of the restricted-account page.
 */
public class RestrictedAccountRenderer extends PageRenderer {

    public RestrictedAccountRenderer(BaseFragment2 fragment) {
        super(fragment);
    }
}
