/*
 * Shows a list of radio items from a device-selection response, lets the user pick one, and sends
 * the picked item's id when a button action asks for request parameters. Arguments are read into
 * the list and page models. initFragment then finds the views, and setupViews builds the adapter,
 * registers this fragment as the adapter's item and value-change listener, and sets the title,
 * link and button texts. Selection callbacks store the chosen item and re-evaluate the primary
 * button state. A newer device-selection response replaces the page model and reruns setupViews,
 * which reuses the existing adapter.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlDeviceSelectionListModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlDeviceSelectionListPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlDeviceSelectionModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import java.util.List;

public class DeviceRadioSelectionFragment extends SetupBaseFragment
        implements RadioSelectionAdapter2.ItemActionListener, RadioSelectionAdapter2.ValueChangeListener {

    protected MFHeaderView headerView13;
    protected MFTextView title, customerLinkView;
    private LinearListView radioListView;
    private ProgressBar progressBar;
    /**
     * Copied from the page model's isEnabled flag in setupViews. When true, onValuesUnchanged
     * forces the primary button to state 3 instead of deriving it from the selection.
     */
    boolean isSelectionLocked;

    protected RoundRectButton primaryButton, secondaryButton;


    protected IntlRadioSelectionAdapter adapter;
    /**
     * Set only by onItemAction, so it stays null until the user picks an item; until then
     * getRequestParams sends no id.
     */
    protected RadioSelectionArrayItemModel selectedItem;

    private List<IntlPlanPickDeviceAdvisoryModel> advisoryModels;

    private IntlDeviceSelectionListModel deviceListModel;

    List<RadioSelectionArrayItemModel> itemList;
    protected IntlDeviceSelectionListPageModel deviceListPageModel;

    IntlExplorePlanPresenter explorePlanPresenter;

    /**
     * The response is stored under a single key and later read back both as the device-list model
     * and as the base response model.
     */
    public static DeviceRadioSelectionFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("DEVICE_SELECTION", baseResponse);
        DeviceRadioSelectionFragment fragment = new DeviceRadioSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // Both reads use the same key, so deviceListModel and responseModel refer to the
            // parcel stored by newInstance. The page model and advisory list are then taken from
            // it.
            deviceListModel = getArguments().getParcelable("DEVICE_SELECTION");
            responseModel = (SetupBaseResponseModel) getArguments().getParcelable("DEVICE_SELECTION");
            deviceListPageModel = deviceListModel.getDeviceSelectionPage();
            advisoryModels = deviceListModel.getAdvisoryList();

        }
    }

    /**
     * Does nothing when the page has no radio items. The adapter is built only on the first call;
     * later calls, such as after onLatestResponse, keep it and push the new items through setData
     * before reattaching it and its listeners.
     */
    protected void populateList() {
        if (deviceListPageModel.getRadioItems() != null) {
            itemList = deviceListPageModel.getRadioItems();
            if (getAdapter() == null) {
                if (getButtonAction2("PENDING_ORDER") != null) {
                    getButtonAction2("PENDING_ORDER").getTitle();
                }
                // With advisories, the first advisory's page type goes to the adapter and the
                // secondary advisory list is attached. Without any, the page model's own page type
                // is used and no secondary list is set.
                if (advisoryModels != null && advisoryModels.size() > 0) {
                    adapter = new IntlRadioSelectionAdapter(getContext(), itemList, advisoryModels.get(0).getPageType(), deviceListPageModel.getScreenHeading(), explorePlanPresenter, advisoryModels, deviceListPageModel.getAdvisoryButtons());
                    adapter.setPickDeviceAdvisories(deviceListModel.getSecondaryAdvisoryList());
                } else {
                    adapter = new IntlRadioSelectionAdapter(getContext(), itemList, deviceListPageModel.getPageType(), deviceListPageModel.getScreenHeading(), explorePlanPresenter, advisoryModels, deviceListPageModel.getAdvisoryButtons());
                }
            }
            getAdapter().setData(deviceListPageModel.getRadioItems());

            // Everything goes through getAdapter, so a subclass that overrides it supplies the
            // adapter used for both the list and the listeners.
            radioListView.setAdapter(getAdapter());
            registerSelectionListener(getAdapter());
            registerChangeListener(getAdapter());
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        headerView13 = rootView.findViewById(AppResources10.Id.headerViewContainer);
        customerLinkView = rootView.findViewById(AppResources10.Id.customerLink);
        radioListView = rootView.findViewById(AppResources10.Id.radioList);
        title = rootView.findViewById(AppResources10.Id.title);
        secondaryButton = rootView.findViewById(AppResources10.Id.btn_left);
        primaryButton = rootView.findViewById(AppResources10.Id.btn_right);
        progressBar = rootView.findViewById(AppResources10.Id.bottomProgressBar);
        // Runs after every view lookup because setupViews writes into title, progressBar,
        // customerLinkView and both buttons.
        setupViews();
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_intl_device_radio_selection;
    }

    @Override
    protected <T> T getRequestParams(String buttonTitle) {
        AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
        if (selectedItem != null) {
            if (buttonTitle.equals("intlPickPlan")) {
                accountUpdateParams.setSelectedMtns(selectedItem.getId());
            } else {
                accountUpdateParams.setSelectedBackUpMethod(selectedItem.getId());
            }
        }
        return (T) accountUpdateParams;
    }

    @Override
    public void onBackPressed() {
        // A back-button action supplied by the response takes precedence over the default back
        // handling.
        if (getButtonAction2("BackButton") != null) {
            performAction(getButtonAction2("BackButton"));
        } else {
            super.onBackPressed();
        }
    }

    protected void registerSelectionListener(IntlRadioSelectionAdapter adapter) {
        if (adapter != null) {
            adapter.setItemActionListener((RadioSelectionAdapter2.ItemActionListener) this);
        }
    }

    protected void registerChangeListener(IntlRadioSelectionAdapter adapter) {
        if (adapter != null) {
            adapter.setValueChangeListener(this);
        }
    }

    public void setupViews() {
        // populateList runs first so the adapter exists before updatePrimaryButtonState checks its
        // selected position.
        populateList();
        prepare();
        if (deviceListPageModel.getTitle() != null)
            title.setText(deviceListPageModel.getTitle());
        progressBar.setProgress(65);
        progressBar.setVisibility(View.VISIBLE);

        // Clicks reach the adapter only through onRadioItemClick, which filters out items that are
        // not editable.
        radioListView.setOnItemClickListener((parent, view, position, id) -> onRadioItemClick(parent, view, position, id));


        isSelectionLocked = deviceListPageModel.isEnabled();
        updatePrimaryButtonState();

        // The underlined link appears only when the page has a primary action, and clicking it
        // hands that action to the explore-plan presenter.
        if (deviceListPageModel.getPrimaryAction() != null) {
            customerLinkView.setVisibility(View.VISIBLE);
            customerLinkView.setText(deviceListPageModel.getPrimaryAction().getTitle());
            customerLinkView.setPaintFlags(customerLinkView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            customerLinkView.setContentDescription(deviceListPageModel.getPrimaryAction().getTitle());
            customerLinkView.setOnClickListener(view -> onCustomerLinkClick(view));
        }

        secondaryButton.setVisibility(View.GONE);
        primaryButton.setText(deviceListPageModel.getTertiaryAction().getTitle());
        // Runs after updatePrimaryButtonState so that a dismiss-type title can replace the state 3
        // set when nothing is selected.
        updateDoneButtonState();

    }

    private void onRadioItemClick(final LinearListView parent, View view, int position, long id) {
        // position indexes itemList, the same list given to the adapter, so the editable check and
        // the adapter click refer to the same item.
        final CircleRadioBox radio = view.findViewById(AppResources10.Id.selection_check_mark);
        if (itemList != null)
            if (itemList.get(position).isEditable())
                getAdapter().onItemClicked(view, radio, position);
    }


    private void onCustomerLinkClick(View view) {
        explorePlanPresenter.executeAction(deviceListPageModel.getPrimaryAction());

    }

    /**
     * Empty extension point. prepare calls it during setupViews, after the list is populated and
     * before the title and buttons are set.
     */
    protected void prepareHook() {

    }

    protected void prepare() {
        prepareHook();
    }

    protected void updatePrimaryButtonState() {
        // Sets state 2 once the adapter reports a selected position other than -1. Sets state 3
        // when there is no adapter or no selection.
        if (primaryButton != null) {
            if (adapter != null && adapter.getSelectedPosition() != -1)
                primaryButton.setButtonState(2);
            else {

                primaryButton.setButtonState(3);
            }
        }
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        super.onPrimaryButtonClicked(view);
    }

    @Override
    public void injectFragment() {
        // Fills the injected fields, including explorePlanPresenter, which populateList passes to
        // the adapter and which the customer link uses.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return deviceListPageModel.getPageType();
    }

    protected IntlRadioSelectionAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
        // The radio list is queued before the base sequence is built.
        sceneBuilder.addViewToAnimationSeq(radioListView);
        super.createEnterAnimationSequence(sceneBuilder);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Other response types are ignored. Only the list and page models are replaced;
        // advisoryModels and responseModel keep their values from the arguments.
        if (baseResponse instanceof IntlDeviceSelectionListModel) {
            deviceListModel = (IntlDeviceSelectionListModel) baseResponse;
            deviceListPageModel = deviceListModel.getDeviceSelectionPage();
            setupViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePrimaryButtonState();
        // Runs after updatePrimaryButtonState for the same reason as in setupViews.
        updateDoneButtonState();
    }

    @Override
    public void onItemAction(View v, CircleRadioBox chkR, int pos) {
        selectedItem = deviceListPageModel.getRadioItems().get(pos);
        adapter.setSelectedPosition(pos);
        updatePrimaryButtonState();
    }

    @Override
    public void onValuesChanged() {
        updatePrimaryButtonState();
    }

    @Override
    public void onValuesUnchanged() {
        // On a locked page the button drops to state 3 when values return to their initial state,
        // even if an item is selected.
        if (isSelectionLocked) {
            primaryButton.setButtonState(3);
        } else {
            updatePrimaryButtonState();
        }
    }

    // A button that only dismisses the page stays enabled without a selection
    private void updateDoneButtonState() {
        // The title is compared in lowercase, so "Got It", "DONE" and "ok" all match and set state
        // 2. Any other title leaves the state unchanged.
        if (deviceListPageModel.getTertiaryAction().getTitle()!=null &&
            (deviceListPageModel.getTertiaryAction().getTitle().toLowerCase().equals("done") ||
                deviceListPageModel.getTertiaryAction().getTitle().toLowerCase().equals("got it") ||
                    deviceListPageModel.getTertiaryAction().getTitle().toLowerCase().equals("ok"))){
            primaryButton.setButtonState(2);
        }
    }

    /**
     * Empty: this page builds its views from the device-list model in setupViews, not from bound
     * page data.
     */
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData basePageModel) {
    }
}
