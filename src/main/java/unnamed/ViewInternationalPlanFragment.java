/*
 * Shows the user's current international plans in a list. The page data is cast to
 * ViewCurrentIntlPlansPageModel, its item list is kept in itemList, and an
 * InternationalPlanAdapter is built from that list, the injected presenter16 and the activity.
 * injectFragment asks the application component to inject this fragment, which fills presenter16.
 * getRequestParams returns null, so the page sends no request params.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ViewCurrentIntlPlansPageModel;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import java.util.List;

public class ViewInternationalPlanFragment extends SetupBaseFragment {

    private InternationalPlanAdapter adapter;
    protected LinearListView planListView;
    /**
     * Keeps the list from an earlier bind when a later model's list is null, and stays null if no
     * list has ever arrived.
     */
    List<SerializableMarker> itemList;

    /**
     * Package-visible so that ViewInternationalPlanFragmentMembersInjector can assign it during
     * injectFragment.
     */
    NewPlanStartDatePresenter presenter16;

    public static ViewInternationalPlanFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        ViewInternationalPlanFragment fragment = new ViewInternationalPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_view_international_plan;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
    }

    @Override
    public void initFragment(View currentFragmentView) {
        super.initFragment(currentFragmentView);
    }

    @Override
    protected void initViews(View currentView) {
        super.initViews(currentView);
        planListView = (LinearListView) currentView.findViewById(AppResources10.Id.planList);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageModel) {
        ViewCurrentIntlPlansPageModel model = (ViewCurrentIntlPlansPageModel) pageModel;
        if (model.getItemList() != null) {
            itemList = model.getItemList();
        }
        // A new adapter is created on every bind and replaces the previous one on the list view.
        adapter = new InternationalPlanAdapter(itemList, presenter16, getActivity());
        planListView.setAdapter(adapter);
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }
}
