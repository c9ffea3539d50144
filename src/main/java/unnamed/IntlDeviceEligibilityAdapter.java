/*
 * Shows device-eligibility advisory rows in a RecyclerView and, for some advisory types, opens a
 * confirmation dialog when a row is tapped. The row count comes from the destination map.
 * bindAdvisory chooses one of two modes from the current advisory's page type. In link mode each
 * row gets one map key and value and looks up its link in the advisory; in text mode every row is
 * filled from the advisory's own fields. Tapping a popup link builds a ConfirmOperation from
 * another advisory in the list, shows it through the fragment and records a page view. On confirm,
 * the primary action goes to the presenter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class IntlDeviceEligibilityAdapter extends RecyclerView.Adapter {

	/**
	 * The right-side message and icon stay hidden on every row. The arrow starts hidden, and only
	 * link mode shows it.
	 */
	public static class EligibilityViewHolder extends RecyclerView.ViewHolder {
		public MFTextView titleView;
		public MFTextView messageView;
		public MFTextView messageRightView;
		public ConstraintLayout rootView;
		ImageView iconView;
		ImageView arrowView;

		public EligibilityViewHolder(View v) {
			super(v);
			iconView = v.findViewById(R.id.icon);
			arrowView = v.findViewById(R.id.image_arrow_right);
			messageRightView = (MFTextView) v.findViewById(R.id.message_right);
			titleView = (MFTextView) v.findViewById(R.id.title);
			messageView = (MFTextView) v.findViewById(R.id.message);
			rootView = (ConstraintLayout) v.findViewById(R.id.rootView);
			arrowView.setVisibility(View.GONE);
			iconView.setVisibility(View.GONE);
			messageRightView.setVisibility(View.GONE);

		}
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		bindAdvisory((EligibilityViewHolder) holder, i);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return inflateEligibilityHolder(viewGroup, i);
	}

	private HashMap<String, String> destinationMap;
	private List<IntlPlanPickDeviceAdvisoryModel> advisoryModels;
	private IntlPlanPickDeviceAdvisoryModel advisoryModel;
	private DeviceEligibilityFragment confirmationHost;
	private IntlExplorePlanPresenter presenter;

	public IntlDeviceEligibilityAdapter(HashMap<String, String> map, IntlPlanPickDeviceAdvisoryModel advisoryModel, List<IntlPlanPickDeviceAdvisoryModel> advisoryModels, DeviceEligibilityFragment confirmationHost, IntlExplorePlanPresenter presenter) {
		this.destinationMap = map;
		this.advisoryModel = advisoryModel;
		this.advisoryModels=advisoryModels;
		this.confirmationHost=confirmationHost;
		this.presenter=presenter;
	}

	public void bindAdvisory(EligibilityViewHolder holder, int position) {
		// Keys and values come from the same HashMap, so matching indexes pair each key with its
		// value.
		Set<String> keys = destinationMap.keySet();
		ArrayList<String> titles = new ArrayList<>(keys);
		ArrayList<String> values = new ArrayList<>(destinationMap.values());
		// A substring match on either marker selects link mode; any other page type uses text
		// mode.
		if (advisoryModel.getPageType().contains("SOME_DESTINATIONS_INCOMPATIBLE") || advisoryModel.getPageType().contains("UPGRADE_ELIGIBLE")) {
			bindPopupLinks(holder, position, titles, values);
		} else {
            // Caption takes priority over description. If both are null, the message keeps
            // whatever text the view already held.
            if (advisoryModel.getCaption() != null) {
                holder.messageView.setText(advisoryModel.getCaption());
            } else if (advisoryModel.getDescription() != null) {
                holder.messageView.setText(advisoryModel.getDescription());
            }

            // The title comes from the footnote, else the primary button's composed text, else the
            // plain title.
            if (advisoryModel.getFootnote() != null) {
                holder.titleView.setText(advisoryModel.getFootnote());
                holder.titleView.setVisibility(View.VISIBLE);
            } else if (advisoryModel.getPrimaryButton() != null) {
                holder.titleView.setText(getTitleText());
                holder.titleView.setVisibility(View.VISIBLE);
            } else if (advisoryModel.getTitle() != null) {
                holder.titleView.setText(advisoryModel.getTitle());
                holder.titleView.setVisibility(View.VISIBLE);
            }
        }
	}

	private void bindPopupLinks(EligibilityViewHolder holder, int position, ArrayList<String> titles, ArrayList<String> values) {
        holder.messageView.setText(values.get(position));
        holder.titleView.setText(titles.get(position));

        holder.titleView.setVisibility(View.VISIBLE);
        holder.messageView.setVisibility(View.VISIBLE);
		holder.arrowView.setVisibility(View.VISIBLE);

		String pageType = null, actionType = null;
		// The first link whose title equals this row's key is used. If none matches, both values
		// stay null and the row gets no click listener.
		for (ButtonActionWithExtraParams link : advisoryModel.getLinks()) {
			if (link.getTitle().equals(titles.get(position))) {
				pageType = link.getPageType();
				actionType = link.getActionType();
				break;
			}
		}

		// Only "popup" links make the row clickable; any other action type clears the click
		// listener here.
		if (pageType != null && actionType != null && actionType.equals("popup")) {
			// Copied into an effectively final local so the lambda can capture it.
			String finalPageType = pageType;
			holder.rootView.setOnClickListener(view -> onPopupClicked(finalPageType, view));
		} else {
			holder.rootView.setOnClickListener(null);
		}
	}

	private void onPopupClicked(String pageType, View view) {
		ConfirmOperation confirmOperation = buildConfirmOperation(pageType);
		if (confirmOperation != null) {
			showConfirmation(confirmOperation);
		}
	}

	protected void showConfirmation(final ConfirmOperation confirmOperation)
	{
		// The dialog is shown before its listener is attached, and the page view is recorded under
		// the operation's page type.
		final ConfirmationDialogFragment dialogFragment = this.confirmationHost.displayConfirmationDialog(confirmOperation, null);
		trackPage(confirmOperation.getPageType());
		dialogFragment.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener()
		{
			// Confirm dismisses the dialog first, then routes the operation's primary action
			// through the presenter.
			public void onConfirmButtonPressed(BaseDialogFragment dialog)
			{
				dialog.dismiss();
				final Action action = confirmOperation.getPrimaryAction();
				presenter.routeAction(action);
			}

			public void onCancelButtonPressed(BaseDialogFragment dialog)
			{
				dialog.dismiss();
			}
		});
	}

	private ConfirmOperation buildConfirmOperation(String pageType) {
		if (pageType == null || advisoryModels == null) {
			return null;
		}
		IntlPlanPickDeviceAdvisoryModel advisory = findAdvisoryByPageType(pageType);

		if (advisory != null) {
			// Link order is fixed: index 0 becomes the primary action and index 1 the secondary
			// one, so the matched advisory needs at least two links.
			final Action secondaryAction = SetupActionConverter.toModel((ButtonAction) advisory.getLinks().get(1));
			final Action primaryAction = SetupActionConverter.toModel((ButtonAction) advisory.getLinks().get(0));
			final ConfirmOperation confirmOperation = new ConfirmOperation(advisory.getPageType(), advisory.getTitle(), secondaryAction, primaryAction);
			confirmOperation.setMessage(advisory.getMessage());
			return confirmOperation;
		}
		return null;
	}

	private void trackPage(String pageName)
	{
		HashMap<String, Object> extraVariables = new HashMap<>();
		// The page name is sent both as the tracked page and inside the extras map.
		extraVariables.put("vzdl.page.name", pageName);
		this.confirmationHost.getAnalyticsUtil().trackPageView(pageName, extraVariables);
	}

	private IntlPlanPickDeviceAdvisoryModel findAdvisoryByPageType(String pageType) {
		if (pageType == null || advisoryModels == null) {
			return null;
		}
		for (IntlPlanPickDeviceAdvisoryModel advisory : advisoryModels) {
			// This is a substring match, so the first advisory in list order whose page type
			// contains the link's page type is returned. For example, link page type "A" matches
			// an advisory typed "A_B".
			if (advisory.getPageType().contains(pageType)) {
				return advisory;
			}
		}
		return null;
	}

	private String getTitleText() {
		// A null prefix or postfix becomes an empty string. For example, prefix null, title
		// "Upgrade" and postfix " now" give "Upgrade now".
		return (advisoryModel.getPrimaryButton().getTitlePrefix() != null ? advisoryModel.getPrimaryButton().getTitlePrefix() : "") + advisoryModel.getPrimaryButton().getTitle() + (advisoryModel.getPrimaryButton().getTitlePostfix() != null ? advisoryModel.getPrimaryButton().getTitlePostfix() : "");
	}

	@Override
	public int getItemCount() {
		return destinationMap.size();
	}

	public EligibilityViewHolder inflateEligibilityHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// With attachToRoot false, adding the row is left to RecyclerView.
		View view = inflater.inflate(R.layout.intl_plan_device_eligibility_item, parent, false);

		return new EligibilityViewHolder(view);
	}

}
