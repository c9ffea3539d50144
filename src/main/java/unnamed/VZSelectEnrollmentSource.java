package unnamed;

import android.view.View;
import android.widget.ListView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectEnrollmentModel;

/**
 * Enrollment screen of the select program: heading and title, one radio row per item of the list
 * (VZSelectAdapter), the secondary action as a button and the tertiary action as a link.
 * Built by VZSelectEnrollmentModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class VZSelectEnrollmentSource extends SimplePageFragment implements PlanActionListener {

    private ListView optionList;
    private VZSelectAdapter optionAdapter;

    public static VZSelectEnrollmentSource create(VZSelectEnrollmentModel model) {
        return withResponse(new VZSelectEnrollmentSource(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.simple_page_options_fragment;
    }

    @Override
    protected void initFragment(View view) {
        optionList = (ListView) view.findViewById(R.id.simple_page_options);
        super.initFragment(view);
    }

    @Override
    protected void bindPage() {
        VZSelectEnrollmentModel model = (VZSelectEnrollmentModel) response;
        setTitle(model.getScreenHeading());
        showTitle(model.getTitle());
        showMessage();
        if (model.getItems() != null) {
            optionAdapter = new VZSelectAdapter(model.getItems(), getContext(), this);
            optionList.setAdapter(optionAdapter);
        }
        addLink(model.getTertiaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onItemSelected(int position, String id) {
        optionAdapter.setSelectedPosition(position);
    }
}
