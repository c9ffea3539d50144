/*
 * Multi-select version of the radio selection screen, used for choosing lines. It swaps in a
 * multi-selection adapter with a small item layout. On the primary button it saves the checked
 * items for some page types and sets the link prefix to their joined titles before the base
 * handler runs. Request parameters carry the checked item ids, joined with commas, for a fixed set
 * of page types.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

public class IntlLineSelectionFragment extends RadioSelectionFragment {
    private static String COMMA = ",";

    @Override
    protected RadioSelectionAdapter getRadioAdapter() {
        return getSmallRadioAdapter();
    }

    @Override
    public void initFragmentCreation(Bundle bundle) {
        super.initFragmentCreation(bundle);
    }

    @Override
    protected void createAdapter() {
        // Replaces the single-choice adapter; getSmallRadioAdapter casts back to this type, so
        // that cast relies on this override.
        this.radioAdapter = new RadioMultiSelectionAdapter(getContext());
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
    }

    @Override
    protected void setItemLayout() {
        getSmallRadioAdapter().setLayoutResId(R.layout.setup_small_radio_selection_item);
    }

    protected RadioMultiSelectionAdapter getSmallRadioAdapter() {
        return (RadioMultiSelectionAdapter) this.radioAdapter;
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        // Both steps run before the super call, so the saved selections and link prefix reflect
        // the current checks.
        saveSelectedItems();
        setLinkPrefix(joinSelectedTitles());
        super.onPrimaryButtonClicked(view);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        super.bindPageData(pageData);
        // On the manage-lines page the adapter is told its value changed once the base binding is
        // done.
        if (isPageType("myPlanIntlManageLines")) {
            getSmallRadioAdapter().notifyValueChanged();
        }
    }

    private void saveSelectedItems() {
        if (isPageType("eligibleDeviceListLanding") || isPageType("myPlanIntlManageLines")) {
            // Selections are kept in the shared plan state only for these two page types.
            InternationalPlanState.getInstance().setRadioSelections(getSmallRadioAdapter().getCheckedItems());
        }
    }

    @Override
    protected <T> T getRequestParams(String buttonType) {
        AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
        // Any other page type gets a params object with no device ids.
        if (isPageType("myPlanIntlLines") || isPageType("myPlanIntlLineConflict") || isPageType("myPlanIntlManageLines") || isPageType("lnLevelPlanSelection")) {
            accountUpdateParams.setSelectedDeviceIds(joinSelectedIds());
        }
        return (T) accountUpdateParams;
    }

    /**
     * Joins the checked ids with commas; for ids "a" and "b" it returns "a,b", and with nothing
     * checked it returns "".
     */
    private String joinSelectedIds() {
        String idsList = "";
        for (int i = 0; i < getSmallRadioAdapter().getCheckedItems().size(); i++) {
            if (i == 0) {
                idsList = getSmallRadioAdapter().getCheckedItems().get(i).getId();
            } else {
                idsList = idsList + COMMA + getSmallRadioAdapter().getCheckedItems().get(i).getId();
            }
        }
        return idsList;
    }

    /**
     * Same joining as joinSelectedIds, but over item titles.
     */
    private String joinSelectedTitles() {
        String titlesList = "";
        for (int i = 0; i < getSmallRadioAdapter().getCheckedItems().size(); i++) {
            if (i == 0) {
                titlesList = getSmallRadioAdapter().getCheckedItems().get(i).getTitle();
            } else {
                titlesList = titlesList + COMMA + getSmallRadioAdapter().getCheckedItems().get(i).getTitle();
            }
        }
        return titlesList;
    }
}
