/*
 * Shows a ProfileGuidelinesModel as a simple page. bindPage casts the stored response, fills the
 * header, lists each guideline group as lines, then wires the footer buttons. Lines appear in the
 * order addLines is called, so reordering those calls reorders the screen. injectFragment draws
 * the fragment's dependencies from the application's dependency graph.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.signup.ProfileGuidelinesModel;
import com.cybemex.mobilefirst.setup.models.signup.ProfileGuidelinesPageModel;

import java.util.List;

/**
 * Profile guidelines screen: the header title and message, then each guideline group as plain
 * lines (title and guidelines, subtitle and bullet points, footnotes), and the footer's primary
 * and secondary buttons.
 * Built by ProfileGuidelinesModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class ProfileGuidelinesInjector extends SimplePageFragment {

    public static ProfileGuidelinesInjector inject(ProfileGuidelinesModel model) {
        // withResponse attaches the model to a new fragment, and bindPage later reads it back from
        // the response field.
        return withResponse(new ProfileGuidelinesInjector(), model);
    }

    @Override
    public void injectFragment() {
        // getContext must be non-null here, so this has to run while the fragment is attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        // The cast assumes a ProfileGuidelinesModel; any other response type throws
        // ClassCastException.
        ProfileGuidelinesModel model = (ProfileGuidelinesModel) response;
        // When a second header exists, its title and message are shown. Otherwise the plain header
        // becomes the title and no message is set.
        if (model.getHeader2() != null) {
            showTitle(model.getHeader2().getTitle());
            showMessage(model.getHeader2().getMessage());
        } else {
            showTitle(model.getHeader());
        }
        SetupPageModel page = model.getPage();
        // Page models of any other type add no lines, which leaves only the header and buttons.
        if (page instanceof ProfileGuidelinesPageModel) {
            ProfileGuidelinesPageModel guidelines = (ProfileGuidelinesPageModel) page;
            addLines(guidelines.getTitle(), guidelines.getGuidelines());
            addLines(guidelines.getSubtitle(), guidelines.getBulletPoints());
            // Footnotes have no heading, and null skips the heading line.
            addLines(null, guidelines.getFootnotes());
        }
        // A missing key in the map passes null to the button setter.
        if (model.getFooter() != null && model.getFooter().getButtonActionMap() != null) {
            setPrimaryButton(model.getFooter().getButtonActionMap().get("PrimaryButton"));
            setSecondaryButton(model.getFooter().getButtonActionMap().get("SecondaryButton"));
        }
    }

    /**
     * Adds the heading if there is one, then each line in list order, all as links with no action.
     * A null list adds nothing.
     */
    private void addLines(String heading, List<String> lines) {
        if (heading != null) {
            addLink(heading, null);
        }
        if (lines != null) {
            for (String line : lines) {
                addLink(line, null);
            }
        }
    }
}
