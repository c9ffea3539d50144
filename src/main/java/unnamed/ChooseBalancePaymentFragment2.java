/*
 * Fragment that shows a list of ILD item options with a primary button and an optional secondary
 * button, then runs the chosen action through the injected presenter. newInstance puts a
 * FeaturesModelPRS parcelable into the arguments. loadFragmentArguments must run before
 * initFragment, because initFragment reads featuresModel, pageModel and moduleModel without null
 * checks. initFragment builds the views, fills moduleList and ildItems and attaches the adapter.
 * onClick then reads the adapter's selected position, adds a link log to the action and hands the
 * action to the presenter, which injectFragment supplies through the application's injector.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.AddNewILDListItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.FeaturesModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.FeaturesModuleListModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.FeaturesModuleModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.FeaturesPageModelPRS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseBalancePaymentFragment2  extends ShopBaseFragment implements View.OnClickListener {
    BasePresenter presenter;
    PageModel pageModel;
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    List<FeaturesModuleListModelPRS> moduleList = new ArrayList<>();
    private ProductOptionsAdapter adapter;
    /**
     * -1 means nothing is selected. This value is refreshed from the adapter only in onClick,
     * before attachLinkLog reads it.
     */
    private int selectedPosition = -1;
    FeaturesPageModelPRS featuresPage;
    FeaturesModelPRS featuresModel;
    FeaturesModuleModelPRS moduleModel;
    ChooseBalancePaymentFragment2 self;
    private int retryCount = 0;
    List<AddNewILDListItemModelPRS> ildItems;
    private RecyclerView recyclerView;

    /**
     * The bundle key must match the one loadFragmentArguments reads back.
     */
    public static ChooseBalancePaymentFragment2 newInstance(Parcelable parcelable) {
        Bundle args = new Bundle();
        args.putParcelable("CHOOSE_BALANCE_PAYMENT", parcelable);
        ChooseBalancePaymentFragment2 fragment = new ChooseBalancePaymentFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // The assignment casts the parcelable to FeaturesModelPRS. Without arguments, all four
            // fields stay null, so arguments must be set the way newInstance sets them.
            featuresModel = getArguments().getParcelable("CHOOSE_BALANCE_PAYMENT");
            pageModel = featuresModel.getPage();
            moduleModel = featuresModel.getModule();
            featuresPage = featuresModel.getFeaturesPage();
        }
    }

    @Override
    public void initFragment(View view) {
        View mRootView = getLayout(R.layout.pr_shop_fragment_shop_choose_price, (ViewGroup) view);
        matchParentHeight = true;
        MFTextView title = mRootView.findViewById(R.id.shop_title);
        title.setText(featuresModel.getPage().getTitle());
        // A null or empty subtitle leaves the subtitle view at its layout
        // visibility.
        if (featuresModel.getPage().getSubTitle() != null && !featuresModel.getPage().getSubTitle().isEmpty()) {
            MFTextView subTitle = mRootView.findViewById(R.id.shop_sub_title);
            subTitle.setText(featuresModel.getPage().getSubTitle(), null);
            subTitle.setVisibility(View.VISIBLE);
        }
        primaryButton = mRootView.findViewById(R.id.btn_right);

        // The page's button map is expected to hold a "PrimaryButton" entry. Only the secondary
        // entry is optional; when it is missing, the left button is hidden.
        primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
        primaryButton.setButtonState(3);
        primaryButton.setOnClickListener(this);
        secondaryButton = mRootView.findViewById(R.id.btn_left);
        if (pageModel.getButtonMap().get("SecondaryButton") != null) {
            secondaryButton.setText(pageModel.getButtonMap().get("SecondaryButton").getTitle());
            secondaryButton.setButtonState(1);
            secondaryButton.setOnClickListener(this);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
        self = this;

        recyclerView = mRootView.findViewById(R.id.pricing_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        ListDividerDecoration dividerDecoration = new ListDividerDecoration(getContext(), 1);
        recyclerView.addItemDecoration(dividerDecoration);

        // Without a features list, moduleList keeps its empty initial list. It is read only for
        // link logging.
        if (moduleModel.getFeaturesList() != null) {
            moduleList = moduleModel.getFeaturesList().getModules();
        }
        // ildItems stays null when the module has no ILD links, and both attachLinkLog and onClick
        // check for that.
        if(moduleModel.getAddNewILDModuleLinks() != null){
            ildItems = moduleModel.getAddNewILDModuleLinks().getItems();
        }
        setupAdapter();

        super.initFragment(view);
    }

    private void setupAdapter() {
        // A module without ILD links leaves ildItems null. The adapter then gets an empty list, as
        // it reads the size of its first list.
        adapter = new ProductOptionsAdapter(getContext(), ildItems != null ? ildItems : new ArrayList<AddNewILDListItemModelPRS>(), primaryButton,ildItems);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String getPageType() {
        return featuresModel.getPageType();
    }

    /**
     * Builds a one-entry log map whose value is "<item title>:<action title>". For example, item
     * "Mexico" and action "Continue" give "Mexico:Continue". When both the module and ILD branches
     * apply, the ILD map wins, because it is set second.
     */
    protected void attachLinkLog(Action action) {
        if (moduleList != null && selectedPosition >= 0 && selectedPosition < moduleList.size()) {
            HashMap linkMap = new HashMap();
            linkMap.put("vzwi.mvmapp.LinkName", moduleList.get(selectedPosition).getTitle() + ":" + action.getTitle());
            action.setLogMap(linkMap);
        }
        if (ildItems != null) {
            HashMap linkMap = new HashMap();
            // Only an in-range selectedPosition is safe here. onClick calls this only after
            // checking that the position lies inside ildItems.
            linkMap.put("vzwi.mvmapp.LinkName", ildItems.get(selectedPosition).getTitle() + ":" + action.getTitle());
            action.setLogMap(linkMap);
        }
    }

    @Override
    public void onClick(View v) {


        // The selection is re-read from the adapter on every click, so the log and the action
        // match what the user currently has selected.
        selectedPosition = adapter.getSelectedItemPosition();
        // A primary click with no selection (-1), a position outside the list, or no ILD items
        // does nothing at all.
        if (v == primaryButton && ildItems!= null && (selectedPosition >= 0) && selectedPosition < ildItems.size()) {

            if(ildItems != null ) {
                // Prefer the selected item's own primary action, falling back to the page's
                if (ildItems.get(selectedPosition) != null && ildItems.get(selectedPosition).getButtonMap() != null && ildItems.get(selectedPosition).getButtonMap().get("PrimaryButton") != null) {
                    // The link log is attached to the item's own action, which is the one
                    // executed.
                    attachLinkLog((Action) ildItems.get(selectedPosition).getButtonMap().get("PrimaryButton"));
                    presenter.executeAction((Action) ildItems.get(selectedPosition).getButtonMap().get("PrimaryButton"));
                } else
                    presenter.executeAction((Action) pageModel.getButtonMap().get("PrimaryButton"));

            }
        } else if (v == secondaryButton) {
            // The secondary button ignores the selection and attaches no link log.
            presenter.executeAction((Action) pageModel.getButtonMap().get("SecondaryButton"));
        }
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

}
