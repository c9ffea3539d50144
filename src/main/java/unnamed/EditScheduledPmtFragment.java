/*
 * Shows one scheduled payment, loaded from the parcelable response model that newInstance stores,
 * and lets the user cancel it after a confirmation dialog. initFragment reads responseModel, so
 * loadFragmentArguments must have filled it first. It binds the header, amount, date and cancel
 * views, fills them from the view model, then sets up the card image, the masked account number
 * and accessibility text. The cancel button opens a dialog tagged with id 4. While the fragment is
 * resumed it listens on the event bus, and a confirmation event with that id hands a confirmation
 * link to the presenter to remove the payment.
 */
package unnamed;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.EditSchedulePmtAccountInfo;
import com.cybemex.mobilefirst.billnpayment.models.paybill.EditSchedulePmtConfirmationInfo;
import com.cybemex.mobilefirst.billnpayment.models.paybill.EditScheduledPmtResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.EditScheduledPmtViewModel;
import com.cybemex.mobilefirst.billnpayment.presenters.SchedulePaymentPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class EditScheduledPmtFragment extends BaseFragment {

  /**
   * Package-private with no annotation because EditScheduledPmtFragmentInjector assigns it
   * directly; it must be set before a confirmation event arrives.
   */
  SchedulePaymentPresenter schedulePaymentPresenter;
  private MFHeaderView headerView;
  private FloatingEditText amountEditText;
  private FloatingEditText paymentDateEditText;
  private RoundRectButton cancelButton;
  /**
   * Filled by loadFragmentArguments and read by setValues, bindCardViews and onEventMainThread, so
   * it must be non-null before initFragment runs.
   */
  private EditScheduledPmtResponseModel responseModel;
  private MFTextView accountNumberText;
  private ImageView cardImage;
  private RelativeLayout cardImageLayout;

  @Override
  public int getLayout() {
    return R.layout.edit_scheduled_pmt;
  }

  @Override
  public void injectFragment() {
    MobileFirstApplication.dependencyGraphOf(
      getContext().getApplicationContext()).inject(this);
  }

  @Override
  public void initFragment(View view) {
    super.initFragment(view);
    // bindViews must come before setValues, which writes into the header, edit texts and button
    // that bindViews looks up.
    bindViews(view);
    setValues();
    // bindCardViews finds its own views and does not depend on bindViews.
    bindCardViews(view);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The isRegistered checks keep register and unregister paired across repeated resume and pause
    // cycles, so events are received only while the fragment is resumed.
    if (!getEventBus().isRegistered(this)) {
      getEventBus().register(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (getEventBus().isRegistered(this)) {
      getEventBus().unregister(this);
    }
  }

  @Override
  public void loadFragmentArguments() {
    // Uses the same key that newInstance writes; with a mismatched key responseModel stays null.
    responseModel = getArguments().getParcelable("BUNDLE_EDIT_SCHEDULE_PAY_RESPONSE");
  }

  public static EditScheduledPmtFragment newInstance(EditScheduledPmtResponseModel model) {
    EditScheduledPmtFragment fragment = new EditScheduledPmtFragment();
    Bundle args = new Bundle();
    args.putParcelable("BUNDLE_EDIT_SCHEDULE_PAY_RESPONSE", model);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Events for any other confirmation id are ignored. Link index 1 is the same link passed as the
   * first Action of the ConfirmOperation built in setValues, so the links list needs at least two
   * entries.
   */
  public void onEventMainThread(OnConfirmDialogEvent event) {
    // 4 is the confirmation id given to the cancel-payment dialog
    if (event.getActionId() == 4) {
      EditSchedulePmtConfirmationInfo confirmationInfo = responseModel.getViewModel().getConfirmationInfo();
      schedulePaymentPresenter.removeScheduledPayment(confirmationInfo.getLinks().get(1), responseModel.getViewModel());
    }
  }

  private void bindViews(View linearLayout) {
    headerView = (MFHeaderView) linearLayout.findViewById(R.id.headerContainer);
    amountEditText = (FloatingEditText) linearLayout
      .findViewById(R.id.editSchedulePmtAmountEditText);
    paymentDateEditText = (FloatingEditText) linearLayout
      .findViewById(R.id.editSchedulePmtpaymentDateText);
    cancelButton = (RoundRectButton) linearLayout.findViewById(R.id.cancelPmtButton);
  }

  private void setValues() {
    final EditScheduledPmtViewModel model = responseModel.getViewModel();
    // Held in a final local so the anonymous click listener below can use it.
    final EditSchedulePmtConfirmationInfo confirmationInfo = responseModel.getViewModel().getConfirmationInfo();
    setTitle(responseModel.getHeader());
    headerView.setTitle(model.getTitle());
    headerView.setMessage(model.getMessage());
    amountEditText.setText(model.getAmountDateInfo().getAmount());
    paymentDateEditText.setText(model.getAmountDateInfo().getPaymentDate());
    cancelButton.setText(model.getPrimaryAction().getTitle());
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Both links are cast to Action: index 1 fills the first Action slot and index 0 the
        // second.
        ConfirmOperation confirmOperation = new ConfirmOperation
          (confirmationInfo.getPageType(), confirmationInfo.getTitle(), (Action) confirmationInfo.getLinks().get(1),(Action) confirmationInfo.getLinks().get(0));
        confirmOperation.setMessage(confirmationInfo.getMessage());
        // Must match the id checked in onEventMainThread, or confirming the dialog removes
        // nothing.
        confirmOperation.setConfirmationId(4);
        displayConfirmationDialog(confirmOperation);
      }
    });
  }

  private void bindCardViews(View view) {
    EditSchedulePmtAccountInfo accountInfo = responseModel.getViewModel().getAccountInfo();
    accountNumberText = (MFTextView) view.findViewById(R.id.accountNumberText);
    cardImage = (ImageView) view.findViewById(R.id.scheduledPmtImage);
    cardImageLayout = (RelativeLayout) view.findViewById(R.id.cardImageLinearLayout);

    // Only on tablets, and only for accounts with a secondary label, the image is set to 280 by
    // 120 dp converted to pixels. At a density of 2.0 that is 560 by 240 px. The new
    // RelativeLayout.LayoutParams carries no positioning rules.
    if (getResources() != null && getResources().getBoolean(R.bool.isTablet)) {
      if (isCheckingAccount(accountInfo)) {
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        cardImage.setLayoutParams(new RelativeLayout.LayoutParams(pixels, height));
      }
    }
    cardImage.setImageResource(IconHelper.getCardIconId(accountInfo.getImageName()));
    // With a secondary label, that label is shown. Otherwise the status text is shown and
    // maskNumber gets true as its second argument.
    String accountNumber = accountInfo.hasSecondaryLabel() ? accountInfo.getSecondaryLabel() : accountInfo.getStatusText();
    accountNumberText.setText(BillViewHelper.maskNumber(accountNumber, !accountInfo.hasSecondaryLabel()));

    // Receives the unmasked value, not the text set on accountNumberText.
    updateAccessibility(accountNumber, accountInfo);
  }

  /**
   * True only when accountInfo is non-null and has a secondary label; bindCardViews uses it as the
   * tablet resize condition.
   */
  private boolean isCheckingAccount(EditSchedulePmtAccountInfo accountInfo) {
    return accountInfo != null && accountInfo.hasSecondaryLabel();
  }

  /**
   * Only accounts with a secondary label change. The image and number text are hidden from
   * accessibility and the surrounding layout carries the description instead. When the value is
   * longer than 5 characters only its last 4 are read, so "123456789" gives "6789"; values of 5
   * characters or fewer, such as "12345", are read in full.
   */
  public void updateAccessibility(String accountNumber, EditSchedulePmtAccountInfo accountInfo) {
    if (accountInfo.hasSecondaryLabel()) {
      cardImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      accountNumberText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      if (accountNumber.length() > 5) {
        String checkingAccount = accountNumber.substring(accountNumber.length() - 4, accountNumber.length());
        cardImageLayout.setContentDescription(getString(R.string.string_checking_account) + checkingAccount);
      } else
        cardImageLayout.setContentDescription(getString(R.string.string_checking_account) + accountNumber);
    }
  }

  @Override
  public String getPageType() {
    // Page type reported to the base fragment for this screen.
    return "editScheduledPmt";
  }
}
