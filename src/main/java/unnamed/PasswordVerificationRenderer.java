package unnamed;

/**
 * Renderer of the password verification page.
 */
public class PasswordVerificationRenderer extends PageRenderer {

    public PasswordVerificationRenderer(BaseFragment2 fragment) {
        super(fragment);
    }
}
