package unnamed;

/**
 * Renderer of the register page.
 */
public class RegisterNowRenderer extends PageRenderer {

    public RegisterNowRenderer(BaseFragment2 fragment) {
        super(fragment);
    }
}
