package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.account.GuidelinesResponse;

/**
 * Guidelines screen: the title, then each guideline as a line of its own.
 * Built by GuidelinesResponse.buildResponseHandlingEven, which adds it to the back stack.
 */
public class GuidelinesHandler extends SimplePageFragment {

    public static GuidelinesHandler create(GuidelinesResponse model) {
        return withResponse(new GuidelinesHandler(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        GuidelinesResponse model = (GuidelinesResponse) response;
        showTitle(model.getTitle());
        if (model.getItems() != null) {
            for (String item : model.getItems()) {
                addLink(item, null);
            }
        }
    }
}
