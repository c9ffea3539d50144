package unnamed;

/**
 * Renderer of the login selection page.
 */
public class LoginSelectionRenderer extends PageRenderer {

    public LoginSelectionRenderer(BaseFragment2 fragment) {
        super(fragment);
    }
}
