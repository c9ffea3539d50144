/*
 * Renders one list row per PlanCard and turns each card's button map into a button and text links
 * that run presenter actions. getView reuses rows via a tagged DeviceViewHolder; bindItem sets
 * text, colors and visibility, then bindButtons walks the card's button map by key. A click either
 * opens a confirmation through the MultiDeviceSelectionFragment, using the confirmOperations entry
 * for the action's page type, or wraps the card's MtnSelection for that key in an
 * MtnSelectionRequest for the presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import java.util.List;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class MultiDeviceAdapter extends BaseAdapter implements View.OnClickListener {


    private final LayoutInflater inflater;
    private List<PlanCard> devices;
    private SetupBasePresenter presenter;
    private Context context;
    private MultiDeviceSelectionFragment navigator;
    private Map<String, ConfirmOperation> confirmOperations;

    public MultiDeviceAdapter(Context context, List<PlanCard> planItems, SetupBasePresenter presenter, MultiDeviceSelectionFragment operationLauncher, Map<String, ConfirmOperation> confirmOperations) {
        this.inflater = LayoutInflater.from(context);
        this.devices = planItems;
        this.presenter = presenter;
        this.context = context;
        this.navigator = operationLauncher;
        this.confirmOperations = confirmOperations;

    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int i) {
        return devices.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DeviceViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.setup_intl_device_multi_list_item, viewGroup, false);
            holder = new DeviceViewHolder(view);
            view.setTag(holder);
            // The view id is set only on first inflation, so a recycled row keeps the position it
            // was first made for.
            view.setId(i);
        } else {
            holder = (DeviceViewHolder) view.getTag();
        }

        PlanCard device = (PlanCard) getItem(i);
        if (device != null) {
            bindItem(holder, device, i);
        }

        return view;
    }

    protected void bindItem(DeviceViewHolder holder, PlanCard planItem, int position) {

        // This guard covers direct calls, since getView already skips null cards.
        if (planItem == null)
            return;

        holder.titleView.setText(planItem.getTitle());
        holder.messageView.setText(planItem.getMessage());
        // The plan type must be a color string that Color.parseColor accepts, such as "#FF0000";
        // null keeps the layout's default text colors.
        if(planItem.getPlanType() != null) {
            holder.titleView.setTextColor(Color.parseColor(planItem.getPlanType()));
            holder.messageView.setTextColor(Color.parseColor(planItem.getPlanType()));
        }
        // This is the Apache TextUtils, whose isEmpty is true for both null and a zero-length
        // string.
        if (TextUtils.isEmpty(planItem.getPlanDescription())) {
            holder.additionalMessageView.setVisibility(View.GONE);
        } else {
            holder.additionalMessageView.setVisibility(View.VISIBLE);
            holder.additionalMessageView.setText(planItem.getPlanDescription());
        }

        if (planItem.isSelected()) {
            holder.tickImage.setVisibility(View.VISIBLE);
        } else {
            holder.tickImage.setVisibility(View.GONE);
        }


        // A named plan shows its details and the selected border. Without a name the tick is
        // hidden even when isSelected is true, overriding the step above.
        if (planItem.getPlanName() != null) {

            holder.planDetailsContainer.setVisibility(View.VISIBLE);

            holder.planTitleView.setText(planItem.getPlanName());

            // The add button is hidden in both branches. bindButtons shows it again only when the
            // map has an "addPlanButton" key.
            holder.addPlanButton.setVisibility(View.GONE);
            holder.mainItem.setBackground(context.getDrawable(R.drawable.rectangle_border_selected));


        } else {
            holder.planDetailsContainer.setVisibility(View.GONE);
            holder.tickImage.setVisibility(View.GONE);
            holder.addPlanButton.setVisibility(View.GONE);
        }

        // messageView2 starts hidden on every bind, and only an "errorLink" entry shows it.
        holder.messageView2.setVisibility(View.GONE);
        bindButtons(planItem.getButtonMap(), holder,planItem.getPlanCode(),planItem.getPlanItems());


    }

    /**
     * Keys other than the four cases are ignored. An "errorLink" entry also hides the plan details
     * that bindItem may have just shown.
     */
    private void bindButtons(Map<String, Action> buttonMap, DeviceViewHolder holder, String planCode, Map<String, MtnSelection> planItems) {
        if (buttonMap != null) {
            for (Map.Entry<String, Action> entry : buttonMap.entrySet()) {
                switch (entry.getKey()) {
                    case "addPlanButton":
                        holder.addPlanButton.setVisibility(View.VISIBLE);
                        holder.addPlanButton.setText(entry.getValue().getTitle());
                        // The lambda captures this entry, so each button click resolves its own
                        // action and selection.
                        holder.addPlanButton.setOnClickListener(view -> {
                            handlePageClick(entry, planItems, view);
                        });
                        break;
                    case "changePlanLink":
                        // The MtnSelection is looked up under the same key as the button. A
                        // missing entry passes null, and runAction then runs the action without
                        // request params.
                        bindActionLink(entry.getValue(), holder.changePlanView,Color.BLACK,planItems.get(entry.getKey()));
                        break;
                    case "applyAllLinesLink":
                        bindDefaultLink(entry.getValue(), holder.allToLinesView);
                        break;
                    case "errorLink":
                        int color = 0;
                        // planCode is parsed as a color, for example "#D52B1E". If it is null,
                        // color stays 0; a code that parses to 0, such as "#00000000", also falls
                        // back to Color.BLACK.
                        if (planCode != null) color = Color.parseColor(planCode);
                        if (color != 0)
                            bindActionLink(entry.getValue(), holder.messageView2, color,planItems.get(entry.getKey()));
                        else
                            bindActionLink(entry.getValue(), holder.messageView2, Color.BLACK,planItems.get(entry.getKey()));
                        holder.messageView2.setVisibility(View.VISIBLE);
                        // An error link takes the place of the plan details in that row.
                        holder.planDetailsContainer.setVisibility(View.GONE);
                        break;

                }
            }
        }
    }

    private void handlePageClick(Map.Entry<String, Action> entry, Map<String, MtnSelection> planItems, View view) {
        Action action = entry.getValue();
        // Page types containing "nanpBlockingPage" open a confirmation instead of calling the
        // presenter. The confirmation is looked up by the full page type.
        if (action.getPageType().contains("nanpBlockingPage")) {
            navigator.showConfirmation(confirmOperations.get(action.getPageType()), false, action.getPageType());
        } else {
            executeWithParams(planItems.get(entry.getKey()), entry.getValue());

        }
    }

    private void bindActionLink(Action action, MFTextView label, int actionableTextColor, MtnSelection planItems) {
        if (action != null) {
            label.setText(action.getTitle());
            // LinkTextHelper makes the label clickable in the given color and runs runAction when
            // it is tapped.
            LinkTextHelper.makeClickable(label, actionableTextColor, () -> runAction(planItems,action));
        }
    }

    private void runAction(MtnSelection planItems,Action action) {
        // With a selection, the action goes out with a request; without one, the presenter runs
        // the bare action.
        if (planItems != null) {
            executeWithParams(planItems,action);
        } else {
            presenter.executeAction(action);
        }
    }

    private void executeWithParams(MtnSelection requestParams, Action action) {
        // A new request wraps the selection on each call. From handlePageClick the params can be
        // null when the map has no entry for the key.
        MtnSelectionRequest request = new MtnSelectionRequest();
        request.setRequestParams(requestParams);
        presenter.executeAction(action, request);
    }

    private void bindDefaultLink(Action action, MFTextView label) {

        if (action != null) {
            label.setText(action.getTitle());
            LinkTextHelper.makeClickable(label, Color.BLACK, () -> openPlanPage(action));
        }
    }

    private void openPlanPage(Action action) {
        // confirmOperations.get yields null when no operation is stored for the page type, and
        // that null is passed on to showConfirmation.
        navigator.showConfirmation(confirmOperations.get(action.getPageType()), false, action.getPageType());
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Holds the row's views, found once per inflated row. itemView keeps the row root, which
     * mainItem is looked up from.
     */
    public static class DeviceViewHolder {
        MFTextView titleView;
        MFTextView messageView;
        MFTextView messageView2;
        MFTextView additionalMessageView;
        LinearLayout planDetailsContainer;
        MFTextView planTitleView;
        MFTextView allToLinesView;
        MFTextView changePlanView;
        RoundRectButton addPlanButton;
        View itemView;
        ImageView tickImage;
        LinearLayout mainItem;

        DeviceViewHolder(View holder) {
            itemView = holder;
            mainItem = (LinearLayout) itemView.findViewById(R.id.main_item);
            titleView = (MFTextView) holder.findViewById(R.id.tvTitle);
            messageView = (MFTextView) holder.findViewById(R.id.tvMessage);
            messageView2 = (MFTextView) holder.findViewById(R.id.tvMessage2);
            additionalMessageView = (MFTextView) holder.findViewById(R.id.tv_additional_message);
            addPlanButton = (RoundRectButton) holder.findViewById(R.id.bt_add_travel_plan);
            planDetailsContainer = (LinearLayout) holder.findViewById(R.id.plan_details_container);
            planTitleView = (MFTextView) holder.findViewById(R.id.tv_plan_title);
            allToLinesView = (MFTextView) holder.findViewById(R.id.tv_all_to_lines);
            changePlanView = (MFTextView) holder.findViewById(R.id.tv_change_plan);
            tickImage = (ImageView)holder.findViewById(R.id.iv_tick_ok);
        }
    }

}
