/*
 * A fragment whose model arrives parceled in its arguments and whose DeviceLandingPresenter is
 * injected through the application's dependency graph. After loadFragmentArguments restores the
 * model, initFragment sets the title, fills the header and list from the screen data when present,
 * and wires the two buttons. Actions from the buttons and from the list rows all go to the same
 * presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.account.device.ViewCallBlockingModel;
import com.cybemex.mobilefirst.setup.models.account.device.ViewCallScreenData;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

/**
 * Blocked calls and messages screen: the screen data's title, subtitle, message and detail in the
 * header, one row per blocked number (CallBlockingListAdapter, whose remove button sends the
 * number with the page's tertiary action) and the primary and secondary actions as buttons.
 * Built by ViewCallBlockingModel.buildResponseHandlingEven.
 */
public class ViewCallBlockingFragment extends BaseFragment {
    private static final String KEY = "VIEW_CALL_BLOCKING";
    private ViewCallBlockingModel model;

    /**
     * Package-private and not final so the members injector can assign it; it stays null until
     * injectFragment has run.
     */
    DeviceLandingPresenter presenter;

    public static ViewCallBlockingFragment newInstance(ViewCallBlockingModel model) {
        ViewCallBlockingFragment fragment = new ViewCallBlockingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // The graph is looked up through getContext, so the fragment must already be attached when
        // this runs.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.view_call_blocking_fragment;
    }

    @Override
    public String getPageType() {
        // Reads the model directly, so loadFragmentArguments must have found arguments before this
        // is called.
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setTitle(model.getScreenHeading());
        ViewCallScreenData data = model.getScreenData();
        if (data != null) {
            MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);
            headerView.setTitle(data.getTitle());
            headerView.setSubTitle(data.getSubtitle());
            headerView.setMessage(data.getMessage());
            headerView.setSubSubMessage(data.getDetail());
            // The adapter is set only when there are items; the header is filled either way.
            if (data.getItems() != null) {
                ((ListView) view.findViewById(R.id.list_view)).setAdapter(new CallBlockingListAdapter(getActivity(),
                        R.layout.callblocking_row, data.getItems(), model.getTertiaryAction(), presenter));
            }
        }
        // The right button carries the primary action and the left button the secondary one.
        bindButton((RoundRectButton) view.findViewById(R.id.btn_right), model.getPrimaryAction());
        bindButton((RoundRectButton) view.findViewById(R.id.btn_left), model.getSecondaryAction());
    }

    private void bindButton(RoundRectButton button, final Action action) {
        // A missing action hides its button instead of showing one with no title.
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures its own final action, so a click runs the action that
                // button was bound with.
                presenter.executeAction(action);
            }
        });
    }
}
