/*
 * Renders a settings menu as a list of rows built from the settings model's module list; each row
 * has a title, and a row with a primary action can be clicked to log and run it. The model comes
 * first from the arguments bundle and later from server responses. Both paths set settingsModel,
 * pageModel and balanceModules, and populateList rebuilds the adapter from balanceModules.
 * initFragment must follow loadFragmentArguments because it reads pageModel for the header, title,
 * message and description.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentBalanceModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySettingsModel;
import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingsPresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PrepaySettingsFragment extends PrepayBaseFragment implements View.OnClickListener {
    private PrepayPageModel pageModel;
    MFRecyclerView recyclerView;
    MFTextView messageView;
    MFTextView descriptionView;

    private List<PrepayPaymentBalanceModuleListModel> balanceModules;
    private PrepaySettingsModel settingsModel;
    private String pageType;

    /**
     * settingsHelper and settingsPresenter are set by the members injector; log is static, so all
     * instances share one injected value.
     */
    @Inject
    UserPreferences settingsHelper;

    @Inject
    PrepaySettingsPresenter settingsPresenter;

    static LogHandler log;

    private static final String TAG = "mig";

    public static PrepaySettingsFragment newInstance(Parcelable data) {

        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO_SETTINGS", data);
        PrepaySettingsFragment fragment = new PrepaySettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null)
        {
            settingsModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO_SETTINGS");
            pageModel = settingsModel.getPrepayPage();
            // The getter chain expects moduleMap and its settingsPR part to be present.
            balanceModules = settingsModel.getModuleMap().getSettingsPR().getModelList();
        }
    }

    @Override
    public void initFragment(View convertView) {
        super.initFragment(convertView);
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setupViews(convertView);
    }

    @Override
    protected Map<String,String> getAnalyticsExtras(){
        if(pageModel != null)
            return pageModel.getAnalyticsData();

        return null;
    }

    /**
     * Configure the fragment's widgets based on the model.
     */
    private void setupViews(View convertView) {
        // The recycler view is stored in a field because populateList runs again on each server
        // response.
        recyclerView = (MFRecyclerView) convertView.findViewById(R.id.prepay_settings_recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // When there are modules, populateList replaces this divider with its own decoration.
        recyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider), 0));
        messageView =  convertView.findViewById(R.id.below_message);
        descriptionView = convertView.findViewById(R.id.below_description);
        messageView.setText(pageModel.getMessage());
        descriptionView.setText(pageModel.getDescription());

        populateList();
    }

    /**
     * With no modules the list's adapter is cleared, so no earlier rows stay visible.
     */
    private void populateList() {
        if ((balanceModules == null || balanceModules.size() == 0) && recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        if(balanceModules != null && balanceModules.size() > 0) {


            PrepayRecyclerAdapter adapter = new PrepayRecyclerAdapter(PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_COMMON);
            // styles lists two divider drawables, and styleIds picks one per row by index. Every
            // row gets 1, so with three modules styleIds is {1,1,1} and all rows use the second
            // drawable.
            int[] styles = new int[2];
            styles[0] = R.drawable.mf_prepay_dark_divider;
            styles[1] = com.cybemex.android.component.ui.R.drawable.mf_recycler_view_divider;
            int[] styleIds = new int[balanceModules.size()];

            for(int i = 0 ; i < balanceModules.size() ; i++) {
                PrepayPaymentBalanceModuleListModel moduleList = balanceModules.get(i);
                // Looked up for every row but used only by rows without a subtitle.
                final Action action = moduleList.getButtonMap().get("PrimaryButton");

                // A module with a subtitle becomes a grey, title-only row with no click listener;
                // the subtitle text itself is not shown.
                if(moduleList.getSubtitle() != null) {
                    adapter.createRow()
                            .setRowStyle(PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_COMMON_GREY)
                            .putText(PrepayRecyclerAdapter.RowField.TITLE, moduleList.getTitle())
                            .finish();
                } else {
                    adapter.createRow()
                            .setRowStyle(PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_COMMON)
                            .putText(PrepayRecyclerAdapter.RowField.TITLE, moduleList.getTitle())
                            .setClickListener((action == null) ? null : new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Goes through the base class's getBasePresenter, not the
                                    // injected settingsPresenter; the action is logged first, then
                                    // executed.
                                    getBasePresenter().logAction(action);
                                    getBasePresenter().executeAction(action);
                                }
                            })
                            .finish();
                }

                styleIds[i] = 1;
            }

            // The left-margin dimension is applied to the divider so lines are inset from the left
            // edge.
            int margin = getResources().getDimensionPixelSize(R.dimen.dimen_brand_refresh_margin_left);
            DrawableDividerDecoration divider = new DrawableDividerDecoration(getContext(), styles, styleIds);
            divider.setMargin(margin);
            recyclerView.setItemDecorator(divider);
            // The adapter is set last, after the decoration that matches its row count.
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayout() {
        return R.layout.prepay_settings_main;
    }

    @Override
    public void injectFragment() {
        AppComponent4 appComponent = ComponentLocator.componentOf(getContext().getApplicationContext());
        appComponent.inject(this);
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // Both response callbacks feed handleResponse, so the first delivery and later updates
        // refresh the list the same way.
        handleResponse(baseResponse);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        handleResponse(baseResponse);
    }

    private void handleResponse(BaseResponse baseResponse) {
        // Other response types are ignored; only the list is rebuilt here, while the header,
        // title, message and description keep their earlier text.
        if (baseResponse instanceof PrepaySettingsModel) {
            this.settingsModel = (PrepaySettingsModel) baseResponse;
            pageModel = settingsModel.getPrepayPage();
            balanceModules = settingsModel.getModuleMap().getSettingsPR().getModelList();
            populateList();
        }
    }
}
