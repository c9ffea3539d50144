/*
 * Shows the suspend-device entry page: a header, one tappable row for each link in the
 * SuspendDeviceModel, and an optional FAQ section. The model comes from the arguments under KEY.
 * initFragment finds the views, bindData fills the header and adds the link rows, and CommonUtils
 * builds the FAQ block afterwards. Tapping a row turns its link into an OpenPageAction, records it
 * for analytics and asks the injected DeviceLandingPresenter to fetch that page. The screen title
 * is set during binding and again on every resume.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendDeviceModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.HashMap;
import java.util.List;

public class SuspendDeviceFragment extends BaseFragment {
    private static String KEY = "SUSPEND_DEVICE";
    private SuspendDeviceModel model;
    private MFHeaderView headerView;
    private LinearLayout linksContainer;
    /**
     * Filled from the model in bindData and read by addLinkRows.
     */
    private List<LinkItem> links;

    private View divider;
    private LinearLayout caretLinksContainer;
    private LinearLayout additionalLinksContainer;
    private MFTextView faqTitleView;

    /**
     * Injected by SuspendDeviceFragment_MembersInjector; used by the link rows and by the FAQ
     * setup.
     */
    DeviceLandingPresenter presenter;

    public static SuspendDeviceFragment newInstance(SuspendDeviceModel model) {
        SuspendDeviceFragment fragment = new SuspendDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_suspend_device;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if(getArguments() != null){
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the heading again on every resume, not only when the views are first bound.
        if(model!=null) setTitle(model.getScreenHeading());
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> map) {
        super.addextraAnalytics(map);
        // Adds the value "1" under the flow-initiated key after the base class has added its own
        // entries.
        map.put("vzdl.events.flowinitiated", Integer.toString(1));
    }

    @Override
    public void initFragment(View view) {
        headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);
        linksContainer  = (LinearLayout) view.findViewById(R.id.linearlayout_container);

        faqTitleView = (MFTextView) view.findViewById(R.id.faqTitle);

        divider = view.findViewById(R.id.divider);
        caretLinksContainer = (LinearLayout) view.findViewById(R.id.caretLinksContainer);
        additionalLinksContainer = (LinearLayout) view.findViewById(R.id.additionaLinks);

        bindData();
        /*
         * Built at runtime the FAQ section.
         */
        if (model!=null&&model.getFaqDetails() != null) {
            // Runs only when a model with FAQ details exists; the helper gets the whole view and
            // the presenter so it can build and wire the section itself.
            CommonUtils.setupFaqDetails(model.getFaqDetails(), view, presenter, getContext());
        }
    }

    private void bindData() {
        if(model != null) {
            setTitle(model.getScreenHeading());
            headerView.setTitle(model.getTitle() != null ? model.getTitle() : "");
            headerView.setMessage(model.getMessage() != null ? model.getMessage() : "");
            links = model.getLinks();
            // A missing or empty link list adds no rows.
            if (links != null && links.size() > 0) {
                addLinkRows();
            }
        }
    }

    private void addLinkRows() {
        if (links != null && links.size() > 0) {
            for (final LinkItem link : links) {
                // Inflated against the container so it gets the container's layout params, but not
                // attached yet; the row is added explicitly below.
                View view = getActivity().getLayoutInflater().inflate(R.layout.device_detail_manage_row, linksContainer, false);
                MFTextView optionView = (MFTextView) view.findViewById(R.id.tvdevice_option);
                // Screen readers hear the link title followed by the button string.
                optionView.setContentDescription(link.getTitle() + " " + getString(R.string.button));
                optionView.setText(link.getTitle());
                optionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a new action from the captured link's title, page type,
                        // app context and presentation style.
                        OpenPageAction actionObj = new OpenPageAction(link.getTitle(), link.getPageType(), link.getAppContext(), link.getPresentationStyle());
                        // Analytics are recorded before the page request is sent.
                        analyticsActionCall(actionObj);
                        presenter.fetchPageNamed(actionObj, link.getPageType());
                    }
                });

                linksContainer.addView(view);
            }
        }
    }

}
