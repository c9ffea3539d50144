/*
 * Binds the footer item of the setup list to two rounded buttons. Each button's action is looked
 * up in the model's button action map under "PrimaryButton" or "SecondaryButton"; a missing action
 * or an empty title hides the button, and otherwise the title becomes its text. Styles come from
 * overridable hooks, giving the primary button state 2 and the secondary state 1. Clicks send the
 * matching stored action to the callbacks.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

public class SetupFooterViewHolder2 extends SetupRecyclerViewHolder {
	SetupFooterModel footerModel;
	RoundRectButton primaryButton, secondaryButton;
	public SetupFooterViewHolder2(final View view, final ActionCallbacks actionCallbacks) {
		super(view, actionCallbacks);
	}

	@Override
	public void initViews(View view) {
		// Left is the secondary button and right the primary; either may be absent from the
		// layout, which the null checks below allow.
		secondaryButton  = (RoundRectButton) view.findViewById(R.id.btn_left);
		primaryButton = 	(RoundRectButton) view.findViewById(R.id.btn_right);
	}

	@Override
	public void bind(SetupItemModel item) {
		// Any other item type is ignored, leaving the buttons as they were.
		if (item instanceof SetupFooterModel) {
			footerModel = (SetupFooterModel) item;
			bindFooter(footerModel);

			if (primaryButton != null) {
				primaryButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The map is read at click time, so it reflects the model that was bound
						// last.
						callbacks.onPrimaryButtonCallback(footerModel.getButtonActionMap().get("PrimaryButton"));
					}
				});
			}
			if (secondaryButton != null) {
				secondaryButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Both buttons go through onPrimaryButtonCallback; only the key picks
						// which action is sent.
						callbacks.onPrimaryButtonCallback(footerModel.getButtonActionMap().get("SecondaryButton"));
					}
				});
			}
		}
	}

	public void bindFooter(SetupFooterModel model) {
		footerModel = model;

		Action primaryButtonAction = getButtonAction(model, "PrimaryButton");
		bindPrimaryButton(primaryButtonAction);

		Action secondaryButtonAction = getButtonAction(model, "SecondaryButton");
		bindSecondaryButton(secondaryButtonAction);
	}

	protected void bindPrimaryButton(Action primaryButtonAction) {
		if (primaryButton != null) {
			if (primaryButtonAction == null || TextUtils.isEmpty(primaryButtonAction.getTitle())) {
				primaryButton.setVisibility(View.GONE);
			} else {
				primaryButton.setVisibility(View.VISIBLE);
				primaryButton.setText(primaryButtonAction.getTitle());
			}

			// The style is applied even when the button is hidden, and the action passed may be
			// null.
			setPrimaryButtonStyle(primaryButton, primaryButtonAction);
		}
	}

	protected void setPrimaryButtonStyle(RoundRectButton button, Action action) {
		applyButtonState(button, 2);
	}

	protected void bindSecondaryButton(Action secondaryButtonAction) {
		if (secondaryButton != null) {
			if (secondaryButtonAction == null || TextUtils.isEmpty(secondaryButtonAction.getTitle())) {
				secondaryButton.setVisibility(View.GONE);
			} else {
				secondaryButton.setVisibility(View.VISIBLE);
				secondaryButton.setText(secondaryButtonAction.getTitle());
			}

			setSecondaryButtonStyle(secondaryButton, secondaryButtonAction);
		}
	}

	/**
	 * Returns null when the model or its map is null, so callers only need to test the returned
	 * action.
	 */
	public Action getButtonAction(SetupFooterModel footerModel, String key) {
		if (footerModel != null && footerModel.getButtonActionMap() != null) {
			return footerModel.getButtonActionMap().get(key);
		}

		return null;
	}

	protected void setSecondaryButtonStyle(RoundRectButton button, Action action) {
		applyButtonState(button, 1);
	}

	/**
	 * Both style hooks end here, so overriding this changes both buttons.
	 */
	protected void applyButtonState(RoundRectButton primaryButton, int state) {
		primaryButton.setButtonState(state);
	}
}
