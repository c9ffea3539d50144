package unnamed;

/**
 * Renderer of the forgot-password page.
 */
public class ForgotPasswordRenderer extends PageRenderer {

    public ForgotPasswordRenderer(BaseFragment2 fragment) {
        super(fragment);
    }
}
