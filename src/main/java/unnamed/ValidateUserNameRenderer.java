package unnamed;

/**
 * Renderer of the validate user name page.
 */
public class ValidateUserNameRenderer extends PageRenderer {

    public ValidateUserNameRenderer(BaseFragment2 fragment) {
        super(fragment);
    }
}
