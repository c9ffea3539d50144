/*
 * Holds behaviour shared by the payment step fragments: a three-step progress strip in the parent
 * fragment's footer, an amount check against payment caps, a payment-done view, and the container
 * id for fragment transactions. onCreate looks up the step buttons in the parent fragment's view,
 * and setProgressState only restyles them if that lookup found them. validateAmount reports a
 * failure by showing one text from the cap's message map and returning false.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.payment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.hss.mvm.beans.PaymentMapBean;
import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.BaseFragment2;
import unnamed.PaymentCapInfo;
import unnamed.PaymentDoneLayout;

public abstract class PaymentBaseFragment extends BaseFragment2 {

	// constants for the user action state when filling out info
		protected static int PROGRESS_START = 0;
		protected static int PROGRESS_MIDDLE = 1;
		protected static int PROGRESS_END = 3;

		protected static String CARD_PAY_CONFIRMED = "cardPayConfirmed";
		protected static String ACH_PAY_CONFIRMED = "achPayConfirmed";

	// payment user progress indicator
		private VZWButton stepOneButton;
		private VZWButton stepTwoButton;
		private VZWButton stepThreeButton;

		@Override
		public void onCreate(Bundle icicle) {
			// Scrolls the parent view back to the top and binds the step buttons, so each new step
			// starts at the top of the page.
			super.onCreate(icicle);
			if (getParentFragment() != null) {
                View parentView = getParentFragment().getView();
                if (parentView != null) {
                    parentView.scrollTo(0, 0);
                    bindStepButtons(parentView);
                }
			}
		}

		protected void bindStepButtons(View v) {
			LinearLayout linLayout = (LinearLayout) v.findViewById(R.id.flow_view_fragment_footer);

			if (linLayout != null) {
				stepOneButton = (VZWButton) linLayout.findViewById(R.id.btn_step_one);
				stepTwoButton = (VZWButton) linLayout.findViewById(R.id.btn_step_two);
				stepThreeButton = (VZWButton) linLayout.findViewById(R.id.btn_step_three);
			}
		}

		/**
		 * The active step gets weight 1 with the title at 15sp, and the other two get weight 0.5
		 * with their digit at 25sp. Since each width is 0, the strip splits 2:1:1 in favour of the
		 * active step. Any other segment value leaves the buttons as they are. It assumes that
		 * when step one is bound, steps two and three are bound too.
		 */
		protected void setProgressState(int segment, String title) {

			if (stepOneButton != null) {
				if (segment == PROGRESS_START) {
					// set starting buttons
					this.stepOneButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
					this.stepOneButton.setBackgroundResource(2130838230);
					this.stepOneButton.setText(title);
					this.stepOneButton.setTextColor(getResources().getColor(2131689793));
					this.stepOneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

					this.stepTwoButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
					this.stepTwoButton.setBackgroundResource(2130838225);
					this.stepTwoButton.setText("2");
					this.stepTwoButton.setTextColor(getResources().getColor(2131689771));
					this.stepTwoButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

					this.stepThreeButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
					this.stepThreeButton.setBackgroundResource(2130838226);
					this.stepThreeButton.setText("3");
					this.stepThreeButton.setTextColor(getResources().getColor(2131689771));
					this.stepThreeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
				}
				else if (segment == PROGRESS_MIDDLE) {
					this.stepOneButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
					this.stepOneButton.setBackgroundResource(2130838227);
					this.stepOneButton.setText("1");
					this.stepOneButton.setTextColor(getResources().getColor(2131689771));
					this.stepOneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

					this.stepTwoButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
					this.stepTwoButton.setBackgroundResource(2130838231);
					this.stepTwoButton.setText(title);
					this.stepTwoButton.setTextColor(getResources().getColor(2131689793));
					this.stepTwoButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

					this.stepThreeButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
					this.stepThreeButton.setBackgroundResource(2130838226);
					this.stepThreeButton.setText("3");
					this.stepThreeButton.setTextColor(getResources().getColor(2131689771));
					this.stepThreeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

				}
				else if (segment == PROGRESS_END) {
					this.stepOneButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
					this.stepOneButton.setBackgroundResource(2130838227);
					this.stepOneButton.setText("1");
					this.stepOneButton.setTextColor(getResources().getColor(2131689771));
					this.stepOneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

					this.stepTwoButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
					this.stepTwoButton.setBackgroundResource(2130838228);
					this.stepTwoButton.setText("2");
					this.stepTwoButton.setTextColor(getResources().getColor(2131689771));
					this.stepTwoButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

					this.stepThreeButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
					this.stepThreeButton.setBackgroundResource(2130838232);
					this.stepThreeButton.setText(title);
					this.stepThreeButton.setTextColor(getResources().getColor(2131689793));
					this.stepThreeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

				}
			}
		}

		/**
		 * Invokes the payment done view to show the payment method used
		 */
		protected void showPaymentDialog(PaymentMapBean map, View currentPage) {
			// The done view is attached to the given page and shows its history button.
			PaymentDoneLayout dialog = new PaymentDoneLayout(this);
			dialog.setPaymentMap(map);
			dialog.attachTo(currentPage);
			dialog.getView().setBackgroundColor(getActivity().getResources().getColor(2131689793));
			dialog.getView().findViewById(R.id.payment_done_history_button).setVisibility(View.VISIBLE);
		}

		/**
		 * Checks the amount against the balance and the caps. ACH is first held to the ACH rules,
		 * then every type except "giftcard" also has to fit the card cap. Type names are compared
		 * case-insensitively.
		 */
		protected boolean validateAmount(final PmtAcctInfo account,
				PaymentCapInfo cap, double currentBalance,
				String amount) {

			boolean result;
			// Without cap info every amount passes, with no message.
			if (cap == null) {
				result = true;
			}
			else {
				// false - there is a cap
				boolean capFlag = cap.isOverpaymentAllowed();

				Map<String, String> messageMap = cap.getMessageMap();

				// ACH with overpayment not allowed and a zero balance is refused whatever the
				// amount.
				if (account.getType().equalsIgnoreCase("ACH") && !capFlag && currentBalance == 0) {
					showErrorMessage(messageMap.get("overCapAchMsg"));
					result = false;
				}
				else {

					double paymentAmt = 0.0;
					// An empty amount counts as 0; the caller in this document only gets here
					// after isValidAmount accepted it.
					if (!amount.equals("")) {
						paymentAmt = Double.parseDouble(amount);
					}

					// settings corresponding to the capflag
					double achcap = cap.getAchCap();
					double cardcap = cap.getCardCap();
					double giftcardcap = cap.getGiftCardCap();

					// Without overpayment, ACH may not exceed the balance; for example, a balance
					// of 80 with an amount of 90 fails with "overCapAchMsg".
					if (!capFlag) {
						// not possible to pay over the bill
						if (account.getType().equalsIgnoreCase("ACH")
								&& paymentAmt > currentBalance) {
							showErrorMessage(messageMap.get("overCapAchMsg"));
							return false;
						}
					}
					else if (account.getType().equalsIgnoreCase("ACH")
							&& paymentAmt > (achcap + currentBalance)) {
						showErrorMessage(messageMap.get("overAchMsg"));
						return false;
					}

					// check the gift card
					if (account.getType().equalsIgnoreCase("giftcard")) {
						if (paymentAmt > (currentBalance + giftcardcap)) {
							showErrorMessage(messageMap.get("overCapGiftcardMsg"));
							return false;
						}
					}
					// check the bank or credit card
					else if (paymentAmt > (currentBalance + cardcap)) {
						showErrorMessage(messageMap.get("overCapCardMsg"));
						return false;
					}
					result = true;
				}
			}
			return result;
		}

		@Override
		public int getContainerId() {
			BaseFragment2 parent = (BaseFragment2) getParentFragment();
			if (parent == null) {
				return 0;
			}
			if (parent instanceof PaymentFragment) {
				return R.id.payment_frag_container;
			} else {
				return parent.getContainerId();
			}
		}

}
