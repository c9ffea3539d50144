package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectEnrollmentModel;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectArrayListItem;

/**
 * Enrollment screen of the select program: heading and title, one line per item of the list,
 * the secondary action as a button and the tertiary action as a link.
 * Built by VZSelectEnrollmentModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class VZSelectEnrollmentSource extends SimplePageFragment {

    public static VZSelectEnrollmentSource create(VZSelectEnrollmentModel model) {
        return withResponse(new VZSelectEnrollmentSource(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        VZSelectEnrollmentModel model = (VZSelectEnrollmentModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage();
        if (model.getItems() != null) {
            for (VZSelectArrayListItem item : model.getItems()) {
                if (item != null) {
                    addLink(item.getMessage(), null);
                }
            }
        }
        addLink(model.getTertiaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
