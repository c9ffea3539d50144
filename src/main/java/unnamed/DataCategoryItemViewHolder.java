/*
 * Binds one data-category row. The plan name, usage label and upgrade label go into inherited text
 * views, the progress shows the remaining percentage and the over-limit state, and a primary
 * action on the model swaps the upgrade label for a button. Clicking that button opens a
 * confirmation dialog built from the model's confirm operation. Confirming passes that operation's
 * primary action and the model's footnote to executeConfirmedAction on the base presenter viewed
 * as an ActionHandler3.
 */
package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataModel;

public class DataCategoryItemViewHolder extends DataCategoryHolder {

	/**
	 * Holds the most recently bound model, so the click handler reads the confirm operation of the
	 * row now shown; the next bind replaces it.
	 */
	private DataCategoryDataModel dataModel;

	public DataCategoryItemViewHolder(View v, ActionHandler3 actionHandler, BaseFragment fragment) {
		super(v, actionHandler, fragment);
	}

	@Override
	public void bind(Object itemData) {
		if (itemData instanceof DataCategoryDataDetailViewModel) {
			dataModel = ((DataCategoryDataDetailViewModel) itemData).getDataModel();

			setText(nameText, dataModel.getPlanName());
			setText(messageText, dataModel.getUsageLabel());
			setText(usageText, dataModel.getUpgradeLabel());

			updateProgress(dataModel.isOverLimit(), dataModel.getTotalDataRemainingPercentage(), dataModel.getColor(), false);

			itemView.setBackgroundResource(R.drawable.background_item_single_line);

			if (dataModel.getPrimaryAction() != null) {
				// The button and the upgrade label are mutually exclusive, and both branches set
				// both views because a recycled holder may still show the other state.
				usageText.setVisibility(View.GONE);
				redeemButton.setText(dataModel.getPrimaryAction().getTitle());
				redeemButton.setVisibility(View.VISIBLE);
				redeemButton.setTag(dataModel.getPrimaryAction());
				redeemButton.setOnClickListener(this);
			} else {
				usageText.setVisibility(View.VISIBLE);
				redeemButton.setVisibility(View.GONE);
			}

			lineView.setVisibility(View.GONE);

		}
	}

	@Override
	public void onClick(View view) {
		// The tag only decides whether a confirmation dialog is shown; the action that runs comes
		// from dataModel's confirm operation, not from the tag.
		Action action = (Action) view.getTag();
		if (action != null) {
			getFragment().displayConfirmationDialog(dataModel.getConfirmOperation(), null)
					.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment
					.OnConfirmationDialogEventListener() {
				@Override
				public void onConfirmButtonPressed(BaseDialogFragment bdf) {
					((ActionHandler3) getBasePresenter())
							.executeConfirmedAction(dataModel.getConfirmOperation()
									.getPrimaryAction(), dataModel.getFootnote());
				}

				// Cancelling runs no action.
				@Override
				public void onCancelButtonPressed(BaseDialogFragment bdf) {
				}
			});
		}
	}


}
