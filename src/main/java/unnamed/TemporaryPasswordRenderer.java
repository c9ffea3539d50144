package unnamed;

/**
 * Renderer of the temporary password page.
 */
public class TemporaryPasswordRenderer extends PageRenderer {

    public TemporaryPasswordRenderer(BaseFragment2 fragment) {
        super(fragment);
    }
}
