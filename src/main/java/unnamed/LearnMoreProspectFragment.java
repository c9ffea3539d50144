/*
 * Prospect "learn more" page that shows a heading, a list of items and a toolbar icon that runs
 * the page's action. initViews finds the views and shows the toolbar and divider only when the
 * host activity is SetUpActivity. bindPageData keeps the page model, wires the icon, sets the
 * heading and fills the list through a LearnMoreAdapter. initViews must run before bindPageData,
 * which uses the views it found. The page sends no request parameters.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.LearnMoreProspectModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.LearnMoreProspectPageModel;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

public class LearnMoreProspectFragment extends SetupBaseFragment {

    private static final String TAG = "qnx";
    private LinearListView listView;
    private ImageView iconView;
    private MFTextView titleView;
    /**
     * Set in bindPageData and read again by the icon listener when it is clicked.
     */
    private LearnMoreProspectPageModel pageModel;
    private View toolbarView;
    private View dividerView;

    public static LearnMoreProspectFragment newInstance(final LearnMoreProspectModel response) {
        final Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        final LearnMoreProspectFragment fragment = new LearnMoreProspectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
       return R.layout.learn_more_prospect_fragment;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData data) {
        if(data!= null)
        {
          pageModel = (LearnMoreProspectPageModel)data;

            // The listener reads the action when clicked, not when attached; a null action makes
            // the click do nothing.
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Action action = pageModel.getAction();
                    if(action != null)
                    {
                        getPresenter().executeAction(action);
                    }
                }
            });

            String title = pageModel.getScreenHeading();
            // An empty or null heading hides the title. Otherwise it is shown again, so binding
            // with a heading after an empty one still displays it.
            if(TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            }
            else
            {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }
            // The items and the presenter go to the adapter, which fills the linear list.
            LearnMoreAdapter learnMoreAdapter = new LearnMoreAdapter(getContext(), pageModel.getItems(),getPresenter());
            listView.setAdapter(learnMoreAdapter);
        }
    }

    @Override
    protected <T> T getRequestParams(String flowAction) {
        // Returns null because this page builds no request.
        return null;
    }

    @Override
    protected void initViews(final View view) {
        super.initViews(view);
        toolbarView= view.findViewById(R.id.toolbar);
        dividerView =view.findViewById(R.id.line_divider);
        // Hosts other than SetUpActivity get neither toolbar nor divider.
        if(getActivity() instanceof SetUpActivity)
        {
            toolbarView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
        else
        {
            toolbarView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
        titleView = (MFTextView)view.findViewById(R.id.ubiquitous_title_text_view);
        titleView.setTextColor(getResources().getColor(R.color.black));
        listView = (LinearListView)view.findViewById(R.id.linearlist);
        iconView = (ImageView)view.findViewById(R.id.toolbar_Icon1);
        // The icon is made visible here whatever the toolbar visibility above.
        iconView.setVisibility(View.VISIBLE);
    }
}
