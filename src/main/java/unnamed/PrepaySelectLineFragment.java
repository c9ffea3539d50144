/*
 * Shows a prepay line-selection screen: a recycler list built from the module list, plus up to two
 * action buttons. newInstance stores the model in the arguments bundle, loadFragmentArguments
 * splits it into the page model, module map, page map and page type, and initFragment binds the
 * list and calls loadData. onLatestResponse replaces those same fields from a newer
 * PrepaySelectLineModel and runs loadData again. A button click either opens a confirmation
 * dialog, when the page map holds an operation for the action's page type, or logs and executes
 * the action. loadFragmentArguments must run before initFragment, because loadData dereferences
 * pageModel and selectLineModel without checks.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.R;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySelectLineModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySelectLineModuleMapModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySelectLinePageMapModel;
import com.cybemex.mobilefirst.prepay.common.model.SelectLineModuleListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrepaySelectLineFragment extends PrepayBaseFragment implements View.OnClickListener {

    /**
     * Used as the log tag and as the tag of the confirmation dialog.
     */
    private static final String TAG = "llt";
    private PrepaySelectLineModel selectLineModel;
    private MFRecyclerView recyclerView;
    private ImageLoader imageLoader;
    private PrepaySelectLineModuleMapModel moduleMapModel;
    private String pageType;
    private PrepaySelectLinePageMapModel pageMapModel;
    private PrepayPageModel pageModel;
    /**
     * Rows built by buildItemList, one per module; its size also sets the length of the divider
     * type array.
     */
    private List<ListItem> mList;
    private SelectLineListAdapter adapter;

    /**
     * Injected by PrepaySelectLineFragmentMembersInjector and handed to the list adapter; button
     * actions go through getBasePresenter() instead.
     */
    BasePresenter basePresenter;

    UserPreferences prepayPresenter;

    LogHandler log;

    /**
     * The model is stored under the same bundle key that loadFragmentArguments reads back.
     */
    public static PrepaySelectLineFragment newInstance(PrepaySelectLineModel selectLineModel) {
        MobileFirstApplication.getLogHandler().d(TAG, "Create Select Line Instance.");
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_SELECT_LINE", selectLineModel);
        PrepaySelectLineFragment fragment = new PrepaySelectLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PrepaySelectLineFragment() {
        super();
    }

    @Override
    public void loadFragmentArguments() {
        MobileFirstApplication.getLogHandler().d(TAG, "Inside loadFragmentArguments function.");
        // With no arguments the model fields are left as they are.
        if (getArguments() != null) {
            MobileFirstApplication.getLogHandler().d(TAG, "LoadfragmentArguments is called>>>");

            selectLineModel = getArguments().getParcelable("BUNDLE_SCREEN_SELECT_LINE");
            // The bundled model and its page model must be non-null here, since both are
            // dereferenced without checks.
            pageModel = selectLineModel.getPrepayPageModel();
            moduleMapModel = selectLineModel.getModuleMapModel();
            pageMapModel = selectLineModel.getPageMapModel();
            pageType = pageModel.getPageType();
        }
    }

    @Override
    public void initFragment(View view) {
        MobileFirstApplication.getLogHandler().d(TAG, "Inside initFragment function.");
        super.initFragment(view);
        imageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader();
        recyclerView = view.findViewById(AppResources10.Id.prepay_account_recycler_view);
        // Runs after the recycler view is found, because setupAdapter attaches the adapter and
        // decoration to it.
        loadData();

    }


    /**
     * Fills the header, title, message, list and buttons from the current fields; it is called on
     * first display and again on each new response.
     */
    private void loadData() {

        setHeaderTitle(pageModel.getHeader());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);

        setupAdapter();

        if (selectLineModel.getPrepayPageModel().getButtonMap() != null) {
            Action primaryButtonAction = selectLineModel.getPrepayPageModel().getButtonMap().get("PrimaryButton");
            if (primaryButtonAction != null) {
                //CheckActionStatus
                primaryButton.setButtonState(primaryButtonAction.isDisableAction() ? 3 : 1);
                if(getPageType().equals("removeLineOverviewPR")){
                    primaryButton.setButtonState(2);
                }
                primaryButton.setText(primaryButtonAction.getTitle());
                primaryButton.setOnClickListener(this);
                primaryButton.setVisibility(View.VISIBLE);
            } else {
                // The listener is cleared as well as the button hidden, so a button left over from
                // an earlier loadData run no longer reacts to clicks.
                primaryButton.setOnClickListener(null);
                primaryButton.setVisibility(View.GONE);
            }
            Action secondaryButtonAction = selectLineModel.getPrepayPageModel().getButtonMap().get("SecondaryButton");
            if (secondaryButtonAction != null) {
                secondaryButton.setButtonState(secondaryButtonAction.isDisableAction() ? 3 : 1);
                secondaryButton.setText(secondaryButtonAction.getTitle());
                secondaryButton.setOnClickListener(this);
                secondaryButton.setVisibility(View.VISIBLE);
            } else {
                secondaryButton.setOnClickListener(null);
                secondaryButton.setVisibility(View.GONE);
            }
        } else {
            // With no button map both buttons are hidden, but listeners set by an earlier run are
            // not cleared.
            primaryButton.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.GONE);
        }


    }

    private void setupAdapter() {

        MobileFirstApplication.getLogHandler().d(TAG, "Inside setAdapter function.");
        // The adapter is rebuilt only when a module list exists; otherwise the recycler view keeps
        // whatever adapter it already had.
        if (moduleMapModel != null && moduleMapModel.getModuleList() != null) {
            buildItemList();
            adapter = new SelectLineListAdapter(mList, MobileFirstApplication.getAppContext(), moduleMapModel.getModuleList(), basePresenter);

            int[] dividerColors = new int[2];
            dividerColors[0] = R.drawable.mf_recycler_view_divider;
            dividerColors[1] = AppResources10.DrawableIds.mf_prepay_dark_divider;
            // One divider type per row, all 0 by default; only the first row is set to 1, so three
            // rows give {1, 0, 0}.
            int[] dividerTypes = new int[mList.size()];
            int margin = getResources().getDimensionPixelSize(AppResources10.Dimen.dimen_brand_refresh_margin_left);
            // Guards an empty module list, where writing index 0 of a zero-length array would
            // throw.
            if (dividerTypes.length > 0) {
                dividerTypes[0] = 1;
            }
            DrawableDividerDecoration decoration = new DrawableDividerDecoration(getContext(), dividerColors, dividerTypes);
            decoration.setMargin(margin);
            recyclerView.setItemDecorator(decoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void onClick(View view) {
        // The primary button is checked against the page map's second operation and the secondary
        // button against the first. A match on page type opens the confirmation dialog instead of
        // running the action directly.
        if (view == primaryButton) {
            Action action = selectLineModel.getPrepayPageModel().getButtonMap().get("PrimaryButton");
            if (pageMapModel != null && pageMapModel.getSecondOperation() != null && pageMapModel.getSecondOperation().getPageType().equals(action.getPageType())) {
                showConfirmDialog(pageMapModel.getSecondOperation());
            } else {

                // The action is logged before it is executed.
                getBasePresenter().logAction(action);
                getBasePresenter().executeAction(action);
            }
        }
        if (view == secondaryButton) {
            Action action = selectLineModel.getPrepayPageModel().getButtonMap().get("SecondaryButton");
            if (pageMapModel != null && pageMapModel.getFirstOperation() != null && pageMapModel.getFirstOperation().getPageType().equals(action.getPageType())) {
                showConfirmDialog(pageMapModel.getFirstOperation());
            } else {
                getBasePresenter().logAction(action);
                getBasePresenter().executeAction(action);
            }
        }


    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_account_select_line_fragment;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.getComponent(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return pageType;

    }

    /**
     * Maps each module to a row: a type of "header", compared ignoring case, gets the text-view
     * layout, and any other module gets the eyebrow layout, with or without an amount.
     */
    private void buildItemList() {
        mList = new ArrayList<>();
        for (SelectLineModuleListModel module : moduleMapModel.getModuleList()) {
            if (!TextUtils.isEmpty(module.getType()) && module.getType().equalsIgnoreCase("header")) {
                mList.add(new ListItem(AppResources10.Layout2.prepay_item_text_view, module));
            } else if (module.getAmount() != null) {
                mList.add(new ListItem(AppResources10.Layout2.mf_item_list_item_eye_brow, module));
            } else {
                mList.add(new ListItem(AppResources10.Layout2.mf_item_list_item_eye_brow, module));
            }
        }

    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Returns null when there is no model or page model; otherwise it returns the page model's
        // analytics map.
        if (selectLineModel == null || selectLineModel.getPrepayPageModel() == null) {
            return null;
        }
        Map<String, String> extras = selectLineModel.getPrepayPageModel().getAnalyticsData();

        if (extras != null) {
            // Adds the page title under the dataStatus key, but only when the page model supplies
            // a map.
            extras.put("vzwi.mvmapp.dataStatus", selectLineModel.getPrepayPageModel().getTitle());
        }
        return extras;
    }

    /**
     * Confirming executes the operation's primary action through the base presenter; cancelling
     * only dismisses the dialog.
     */
    private void showConfirmDialog(final ConfirmOperation confirmOperation) {

        PrepayDialogFactory.showConfirmationDialog(
                this,
                confirmOperation,
                TAG,
                new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                    @Override
                    public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                        getBasePresenter().executeAction(confirmOperation.getPrimaryAction());
                    }

                    @Override
                    public void onCancelButtonPressed(BaseDialogFragment dialog) {
                        dialog.dismiss();
                    }
                }
        );
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        super.onLatestResponse(response);
        // Only PrepaySelectLineModel responses refresh the screen; other responses reach the
        // superclass only.
        if (response instanceof PrepaySelectLineModel) {
            selectLineModel = (PrepaySelectLineModel) response;
            pageModel = selectLineModel.getPrepayPageModel();
            moduleMapModel = selectLineModel.getModuleMapModel();
            pageMapModel = selectLineModel.getPageMapModel();
            pageType = pageModel.getPageType();
            // Re-running loadData rebuilds the adapter and resets both buttons from the new model.
            loadData();

        }
    }

    /**
     * Row entry for SelectLineListAdapter, pairing the layout chosen in buildItemList with the
     * module it displays.
     */
    public class ListItem {
        private int layoutId;
        private Parcelable data;

        ListItem(int layoutId, Parcelable data) {
            this.layoutId = layoutId;
            this.data = data;
        }

        public int getLayoutId() {
            return layoutId;
        }

        public Parcelable getData() {
            return data;
        }
    }
}
