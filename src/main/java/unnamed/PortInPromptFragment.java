/*
 * Shows a list of port-in choices from a PortInPromptResponseModelPRS and, on confirm, runs the
 * primary-button action with the chosen value attached. newInstance stores the model both in a
 * field and in the fragment's arguments under getPageType(). setValues can then reload it from the
 * arguments when the field is empty, as after the fragment is recreated. initFragment binds the
 * views, fills in the titles and confirm button, and hands the entries and the button to a
 * ProductOptionsAdapter, which holds the selection that submitSelection reads. The model is also
 * pushed to the analytics singleton whenever it has entries.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay_purchasing.component.ui.MFShopBottomLockingFooter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.prompt.PortInPromptResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ChooseColorFragmentPresenter;

import java.util.HashMap;
import java.util.Map;

public class PortInPromptFragment extends ShopBaseFragment {

    TextView titleView;
    TextView subTitleView;
    RoundRectButton confirmButton;

    ChooseColorFragmentPresenter presenter;
    RecyclerView recyclerView;
    PortInPromptResponseModelPRS responseModel;
    ProductOptionsAdapter choiceAdapter;

    public void setResponseModel(PortInPromptResponseModelPRS responseModel) {
        this.responseModel = responseModel;
        // Analytics only receives the model when it has entries; a null model or null entries
        // leave the analytics state as it was.
        if (this.responseModel != null && this.responseModel.getEntries() != null)
            AnalyticsManager2.getInstance().setPortInPromptResponse(this.responseModel);
    }

    public static PortInPromptFragment newInstance(PortInPromptResponseModelPRS responseModel) {
        PortInPromptFragment portInPromtFragment = new PortInPromptFragment();
        portInPromtFragment.setResponseModel(responseModel);

        Bundle bundle = new Bundle();
        // getPageType returns a constant, so this key is the same one setValues reads back.
        bundle.putParcelable(portInPromtFragment.getPageType(), responseModel);
        portInPromtFragment.setArguments(bundle);

        return portInPromtFragment;
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        initViews(getLayout(ResourceIds5.Layout2.pr_shop_fragment_shop_choose_price, (ViewGroup) view));
        matchParentHeight = true;
        // Runs after initViews because it writes into the bound views.
        setValues();
        super.initFragment(view);
    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(ResourceIds5.Id.pricing_recycler_view);
        titleView = (TextView) view.findViewById(ResourceIds5.Id.shop_title);
        subTitleView = (TextView) view.findViewById(ResourceIds5.Id.shop_sub_title);
        MFShopBottomLockingFooter shopBottomLockingFooter =
                (MFShopBottomLockingFooter) view.findViewById(ResourceIds5.Id.shop_bottomlocking_footer);
        shopBottomLockingFooter.setAnchorView(view.findViewById(ResourceIds5.Id.shop_bottomlocking_footer_spacer));

        confirmButton = (RoundRectButton) view.findViewById(ResourceIds5.Id.btn_right);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        });

        //disable cancel btn
        view.findViewById(ResourceIds5.Id.btn_left).setVisibility(View.GONE);
    }

    private void setValues() {
        // Falls back to the arguments only when the field is null; if both are missing, the next
        // line throws.
        if (responseModel == null && getArguments() != null) {
            responseModel = getArguments().getParcelable(getPageType());
        }
        setTitle(MfViewHelper.notNull(responseModel.getPageModel().getScreenHeading()));
        titleView.setText(MfViewHelper.notNull(responseModel.getPageModel().getTitle()));

        // The subtitle view is made visible only when there is a subtitle; otherwise its
        // visibility stays as the layout set it.
        if (responseModel.getPageModel().getSubTitle() != null) {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(responseModel.getPageModel().getSubTitle());
        }

        // Without a PrimaryButton action the confirm button is hidden, so submitSelection cannot
        // be triggered from it.
        if (responseModel.getPageModel().getActionMapByName("PrimaryButton") != null) {
            // Starts in state 3; the button is then handed to the adapter below along with the
            // entries.
            confirmButton.setButtonState(3);
            confirmButton.setText(
                    MfViewHelper.notNull(responseModel.getPageModel().getActionMapByName("PrimaryButton").getTitle()));
        } else {
            confirmButton.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        ListDividerDecoration listDividerDecoration = new ListDividerDecoration(getContext(), 1);
        recyclerView.addItemDecoration(listDividerDecoration);

        choiceAdapter =
                new ProductOptionsAdapter(getContext(), responseModel.getEntries(), confirmButton);
        recyclerView.setAdapter(choiceAdapter);
    }

    public void submitSelection() {
        // The selected index is reset to 0 on every confirm, before checking whether a choice
        // exists.
        AnalyticsManager2.getInstance().setSelectedIndex(0);

        // Nothing is sent until the adapter has a port-in value, so a confirm with no selection is
        // ignored.
        if (choiceAdapter.getPortInValue() != null) {
            ActionMapModel actionMapModel = responseModel.getPageModel()
                            .getActionMapByName("PrimaryButton");
            Map<String, String> extraParam = new HashMap<>();
            extraParam.put("portInSelection", choiceAdapter.getPortInValue());
            // Attaches the selection under "portInSelection" as the action's extra params before
            // executeAction runs it.
            actionMapModel.setExtraParams(extraParam);
            executeAction(actionMapModel);
        }
    }

    @Override
    protected int getProgressPercentage() {
        // Uses the page model's progress value when present, otherwise the base class default.
        if (responseModel != null && responseModel.getPageModel() != null) {
            return responseModel.getPageModel().getProgressPercent();
        }

        return super.getProgressPercentage();
    }

    @Override
    public String getPageType() {
        // This constant also serves as the arguments key in newInstance and setValues.
        return "portInPromptPRS";
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();

        // Unlike the contact-info page, no fixed pageName is added; only the page model's string
        // map is copied, and the map is empty when the model or its map is missing.
        if (responseModel != null && responseModel.getPageModel() != null) {
            Map<String, String> extraParam = responseModel.getPageModel().getStringMap();
            if (extraParam != null) {
                stringObjectHashMap.putAll(extraParam);
            }
        }

        return stringObjectHashMap;
    }
}
