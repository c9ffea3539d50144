/*
 * Multi-select variant of the radio selection page that works with a MultiSelectRadioAdapter and a
 * smaller row layout. getAdapter and getLineAdapter both return that adapter, so the base class's
 * listeners, clicks and button updates all go through it. On the primary button click the checked
 * items are saved to InternationalPlanState for two page types and joined into a comma-separated
 * link prefix before the base handling runs. getRequestParams sends the checked ids as one
 * comma-separated string, but only for five page types.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class RadioSelectionLinesFragment extends RadioSelectionFragment3 {
    private static String COMMA = ",";

    @Override
    protected RadioSelectionAdapter2 getAdapter() {
        // The override routes the base class's registration, setData and onItemClicked calls to
        // the multi-select adapter.
        return getLineAdapter();
    }

    public static RadioSelectionLinesFragment newInstance6(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        RadioSelectionLinesFragment fragment = new RadioSelectionLinesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
    }

    @Override
    protected void createAdapter() {
        // Replaces the base adapter; getLineAdapter casts the field to this type, so it must
        // always be a MultiSelectRadioAdapter.
        adapter = new MultiSelectRadioAdapter(getContext());
    }

    @Override
    public void initFragment(View currentFragmentView) {
        super.initFragment(currentFragmentView);
    }

    @Override
    protected void setupLayout() {
        // Called from bindPageData through initLayout, before the item data is set.
        getLineAdapter().setLayoutResId(AppResources10.Layout2.setup_small_radio_selection_item);
    }

    protected MultiSelectRadioAdapter getLineAdapter() {
        return ((MultiSelectRadioAdapter) adapter);
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        // Selections and the link prefix are stored before the base click handling runs.
        updateSelectedDevices();
        setLinkPrefix(joinSelectedTitles());
        super.onPrimaryButtonClicked(view);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageModel) {
        super.bindPageData(pageModel);
        // For this page type the adapter is told to report a value change right after binding,
        // which refreshes the button state through the listener.
        if (isPageType("myPlanIntlManageLines")) getLineAdapter().notifyValueChanged();
    }

    private void updateSelectedDevices() {
        if (isPageType("eligibleDeviceListLanding") || isPageType("myPlanIntlManageLines")) {
            // Stored only for these two page types; on other pages the shared state is left
            // unchanged.
            InternationalPlanState.getInstance().setRadioSelections(getLineAdapter().getCheckedItems());
        }
    }

    @Override
    protected <T> T getRequestParams(String action) {
        AccountUpdateParams requestParams = new AccountUpdateParams();
        if (isPageType("myPlanIntlLines") ||
                isPageType("myPlanIntlLineConflict") ||
                isPageType("myPlanIntlManageLines") ||
                isPageType("lnLevelPlanSelection") ||
                isPageType("intlPickDevice")) {
            // Any other page type receives empty params.
            requestParams.setSelectedDeviceIds(joinSelectedIds());
        }
        return (T) requestParams;
    }

    /**
     * Joins the checked ids with COMMA and no spaces: ids "a", "b", "c" give "a,b,c", and no
     * checked items give "". getCheckedItems is called again on each pass.
     */
    private String joinSelectedIds() {
        String selectedIds = "";
        for (int i = 0; i < getLineAdapter().getCheckedItems().size(); i++) {
            if (i == 0)
                selectedIds = getLineAdapter().getCheckedItems().get(i).getId();
            else
                selectedIds = selectedIds + COMMA + getLineAdapter().getCheckedItems().get(i).getId();
        }
        return selectedIds;
    }

    /**
     * Built the same way as joinSelectedIds but from titles; a null title is concatenated as
     * "null" after the first position.
     */
    private String joinSelectedTitles() {
        String selectedLines = "";
        for (int i = 0; i < getLineAdapter().getCheckedItems().size(); i++) {
            if (i == 0)
                selectedLines = getLineAdapter().getCheckedItems().get(i).getTitle();
            else
                selectedLines = selectedLines + COMMA + getLineAdapter().getCheckedItems().get(i).getTitle();
        }
        return selectedLines;
    }
}
