/*
 * Fills a simple page from a sign-up terms model. newInstance attaches the model as response
 * through withResponse, and bindPage reads it back. The terms text is taken only when the page is
 * a TermsAndConditionsPageModel. The title, message and two buttons come from the header and
 * footer when they are present.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.signup.TermsAndConditionsModel;
import com.cybemex.mobilefirst.setup.models.signup.TermsAndConditionsPageModel;

import java.util.Map;

/**
 * Sign-up terms and conditions screen: the header title and message, the terms text, and the
 * footer's buttons. Built by TermsAndConditionsModel.buildResponseHandlingEven, which replaces the
 * current fragment with it in the back stack.
 */
public class TermsFragment extends SimplePageFragment {

    public static TermsFragment newInstance(TermsAndConditionsModel model) {
        return withResponse(new TermsFragment(), model);
    }

    @Override
    public void injectFragment() {
        // The cast makes Java pick the inject method that takes a SimplePageFragment.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected void bindPage() {
        TermsAndConditionsModel model = (TermsAndConditionsModel) response;
        SetupPageModel page = model.getPage();
        // A null page or a page of another type gives null terms.
        String terms = page instanceof TermsAndConditionsPageModel
                ? ((TermsAndConditionsPageModel) page).getTermsAndConditions() : null;
        if (model.getHeader2() != null) {
            setTitle(model.getHeader2().getScreenHeading());
            showTitle(model.getHeader2().getTitle());
            // With a header, its message is shown together with the terms; without one, only the
            // terms are shown.
            showMessage(model.getHeader2().getMessage(), terms);
        } else {
            showMessage(terms);
        }
        if (model.getFooter() != null && model.getFooter().getButtonActionMap() != null) {
            Map<String, Action> buttons = model.getFooter().getButtonActionMap();
            // A missing key yields a null action, which is passed on as is.
            setPrimaryButton(buttons.get("PrimaryButton"));
            setSecondaryButton(buttons.get("SecondaryButton"));
        }
    }
}
