/*
 * Shows a full-screen dialog that lists the page's module order in a vertical RecyclerView, with
 * an optional close icon. The page model is the static commonModel set by newInstance.
 * onCreateView reads its module order and button map, wires up the list and close icon, and
 * reports analytics. Close-icon clicks and actions passed to onModuleItemClicked both reach
 * handleModelClick. That method posts a DialogActionEvent on the event bus, then either dismisses
 * or hands the action to the presenter before dismissing. The back key posts a back action the
 * same way, and destroying the view clears the support payload set during analytics.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupCommonModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.FivegHomeSetupCommonModule;
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupModuleOrder;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeSetupTitleWithTextDialog extends BaseDialogFragment implements View.OnClickListener {

    @Inject
    AnalyticsReporter analyticsUtil;
    @Inject
    WelcomeHomesetupPresenter presenter;
    @Inject
    EventBus2 eventBus;

    /**
     * Static, so every instance shares it and it holds the response from the latest newInstance
     * call.
     */
    private static FivegHomeSetupCommonModel commonModel;
    private ModuleOrderAdapter adapter;

    private RecyclerView recyclerView;

    private ImageView closeIcon;

    /**
     * Null or empty when the page lists no modules, in which case setupRecyclerView leaves the
     * list without an adapter.
     */
    private List<HomesetupModuleOrder> moduleOrder;
    private String pageType;

    public static HomeSetupTitleWithTextDialog newInstance(BaseResponse baseResponse) {
        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog  HomeSetupTitleWithTextDialog");
        HomeSetupTitleWithTextDialog frag = new HomeSetupTitleWithTextDialog();
        // The cast throws ClassCastException for any other BaseResponse subtype, while null is
        // stored as null.
        commonModel = (FivegHomeSetupCommonModel) baseResponse;

        return frag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getDialog().getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View rootView = getActivity().getLayoutInflater().inflate(R.layout.homesetup_templet_module_order_dialog_layout, container, false);
        // Injection runs right after inflation, so analyticsUtil, eventBus and presenter are set
        // before trackAnalytics and any click.
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);

        closeIcon = (ImageView) rootView.findViewById(R.id.imageViewcloseicon);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // With no commonModel the view is returned with no analytics, and the close icon and list
        // keep their layout defaults.
        if (commonModel != null) {
            pageType= commonModel.getPageType();
            if (commonModel.getParserWithPage() != null && commonModel.getParserWithPage().getPage() != null) {
                moduleOrder = commonModel.getParserWithPage().getPage().getModuleOrder();
                // Both setups need a parsed page. trackAnalytics runs whenever commonModel is set,
                // because it checks for the page itself.
                setupCloseButton();
                setupRecyclerView();
            }
            trackAnalytics();
        }
        return rootView;
    }

    private void setupRecyclerView() {

        if (moduleOrder != null && moduleOrder.size() > 0) {
            // Declares that item changes do not resize the RecyclerView. The adapter receives this
            // dialog along with the modules.
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new ModuleOrderAdapter(moduleOrder, getContext(), this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
    private void setupCloseButton() {

        Map<String,HomesetupActionMapModel> buttonMap = commonModel.getParserWithPage().getPage().getButtonMap();
        // The icon is shown and clickable only when the button map has the close key. INVISIBLE
        // keeps its layout space without taking taps.
        if (buttonMap != null && buttonMap.containsKey(ActionKey.CLOSE_BUTTON.getAction())) {
            closeIcon.setVisibility(View.VISIBLE);
            closeIcon.setOnClickListener(this);
        }
        else {
            closeIcon.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == closeIcon.getId()) {
            if (commonModel != null && commonModel.getParserWithPage() != null && commonModel.getParserWithPage().getPage() != null) {
                // Looks up the close action again at click time. A missing entry gives null, which
                // handleModelClick ignores.
                HomesetupActionMapModel homesetupActionMapModel = commonModel.getParserWithPage().getPage().getButtonMap().get(ActionKey.CLOSE_BUTTON.getAction());
                handleModelClick(homesetupActionMapModel);
            }
        }
    }


    /**
     * Public entry for an action chosen from outside the dialog. Null actions are dropped before
     * reaching handleModelClick.
     */
    public void onModuleItemClicked(HomesetupActionMapModel homesetupActionMapModel) {
        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog  onRecycleViewItemClicked " + homesetupActionMapModel);

        if (homesetupActionMapModel != null) {
            handleModelClick(homesetupActionMapModel);
        }
    }

    private void handleModelClick(HomesetupActionMapModel homesetupActionMapModel) {

        if (homesetupActionMapModel != null) {
            if (getContext() != null && getContext().getApplicationContext() != null) {
                // The event is posted before the page type is checked, so back and close actions
                // are published too. Nothing happens when there is no context.
                publishAction(homesetupActionMapModel);


                if (homesetupActionMapModel.getPageType() != null && homesetupActionMapModel.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                    dismiss();
                } else if (homesetupActionMapModel.getPageType() != null && homesetupActionMapModel.getPageType().equalsIgnoreCase(ActionKey.CLOSE_BUTTON.getAction())) {
                    dismiss();
                } else {
                    // Other page types re-run injection, ask the presenter for the next page, then
                    // dismiss.
                    ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);

                    presenter.displayAndRequestNextPage(homesetupActionMapModel);

                    dismiss();
                }
            }
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog   key pressed ");

                // After the default Dialog back handling, the back key is posted as an OPEN_PAGE
                // action carrying the back page type.
                publishAction(new Action("OPEN_PAGE", ActionKey.ACTION_BACK.getAction()));

            }
        };
    }

    private void publishAction(Action action) {

        // Skipped when injection has not yet set eventBus. The event carries the page type, the
        // action type and an empty third value.
        if (action != null && eventBus != null) {
            eventBus.post(new DialogActionEvent(action.getPageType(), action.getActionType(), ""));
        }

    }


    protected void trackAnalytics() {
        Map<String, Object> cmAttributes = new HashMap<>();
        if (commonModel != null) {
            if (commonModel.getParserWithPage() != null && commonModel.getParserWithPage().getPage() != null) {
                FivegHomeSetupCommonModule fivegHomeSetupCommonModule = commonModel.getParserWithPage().getPage();
                if (fivegHomeSetupCommonModule != null && fivegHomeSetupCommonModule.getAnalyticsData() != null) {
                    cmAttributes.putAll(fivegHomeSetupCommonModule.getAnalyticsData());
                    analyticsUtil.trackPageView(fivegHomeSetupCommonModule.getPageType(), cmAttributes);
                }
                if (fivegHomeSetupCommonModule != null && fivegHomeSetupCommonModule.getSupportPayload() != null) {
                    SupportPayloadUtils.getInstance().setSupportPayload(fivegHomeSetupCommonModule.getSupportPayload());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the support payload stored by trackAnalytics so it does not outlast this view.
        SupportPayloadUtils.getInstance().clearSupportPayload();

    }


}
