/*
 * Builds the control page from a DeviceDetailsControlModel passed in the fragment arguments.
 * newInstance stores the model as a parcelable, loadFragmentArguments reads it back into the model
 * field, and initFragment turns it into a title and a column of tappable text rows. The model
 * field is the only shared state, so initFragment draws nothing unless loadFragmentArguments has
 * set it first. Each row's tap goes to the base presenter as an OpenPageAction built from that
 * row's link.
 */
package unnamed;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsControlModel;

import java.util.List;

/**
 * Control tab of the device details screen: the page title and one row for each link of the
 * control page; a tap on a row opens the link's page.
 */
public class DeviceControlPageFragment extends DeviceControlFragment {

    /**
     * Bundle key written by newInstance and read by loadFragmentArguments; both must use the same
     * key, or the model reads back as null.
     */
    private static final String KEY_MODEL = "deviceDetailsControlModel";

    private DeviceDetailsControlModel model;

    public static DeviceControlPageFragment newInstance(DeviceDetailsControlModel model) {
        DeviceControlPageFragment fragment = new DeviceControlPageFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.device_control_page_fragment;
    }

    @Override
    public String getPageType() {
        // Null until the arguments are loaded, or when they carry no model.
        return model != null ? model.getPageType() : null;
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        if (model == null) {
            return;
        }
        MFTextView title = (MFTextView) view.findViewById(R.id.deviceControlTitle);
        // The model's title is used when it is not null; otherwise the screen heading is shown in
        // its place.
        title.setTextWithVisibility(model.getTitle() != null ? model.getTitle() : model.getScreenHeading());
        LinearLayout linksContainer = (LinearLayout) view.findViewById(R.id.deviceControlLinks);
        // Clears rows from an earlier build, so running initFragment again on the same view does
        // not add the links twice.
        linksContainer.removeAllViews();
        List<ActionDetails> links = model.getLinks();
        if (links == null) {
            return;
        }
        // Converts 12dp to pixels for the current screen density (for example, 24 px at density
        // 2.0) and uses it as top and bottom padding on each row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (final ActionDetails link : links) {
            // Null entries in the link list are skipped instead of being drawn as empty rows.
            if (link == null) {
                continue;
            }
            MFTextView row = new MFTextView(getContext());
            row.setText(link.getTitle());
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is captured as final, so each row opens its own link's page type,
                    // app context and presentation style, with the link title as the action title.
                    getBasePresenter().executeAction(new OpenPageAction(link.getTitle(), link.getPageType(),
                            link.getAppContext(), link.getPresentationStyle()));
                }
            });
            linksContainer.addView(row);
        }
    }
}
