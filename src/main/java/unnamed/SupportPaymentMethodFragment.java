/*
 * Renders one entry of a saved-payment-method list as a card view. newInstance packs the message
 * model, the method and its list index into the arguments, and onCreate reads them back before any
 * view exists. onCreateView inflates the item layout and binds its views. It then fills them
 * according to the runtime type of the entry at that index in the message model's list, and
 * finally sets the overlay and the dimming. The entry's type picks one branch among credit card,
 * gift card, PTP, add-new and checking account. Each branch shows or hides text views and sets the
 * content description read by accessibility services, and the entry's image name then picks the
 * icon and the text colour.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.AddNewPaymentViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccountViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.GiftCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PTPViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;

/**
 * Shows a single saved payment method.
 */
public class SupportPaymentMethodFragment extends Fragment {

    /** Bundle tags */
    private static final String BUNDLE_KEY_PAYMENT = "BundlePayment";

    /**
     * Key for the single payment method handed to newInstance; readArguments restores it into
     * paymentMethodModel.
     */
    private static final String BUNDLE_KEY_SAVED_PAYMENT_METHOD_MODEL = "savedPaymentMethodModel";

    /**
     * Key under which the int position of the entry in the message model's saved-payment list is
     * stored.
     */
    private static final String BUNDLE_KEY_PAYMENT_METHOD = "SavedPaymentMethod";

    /** Layout holding the card image */
    private RelativeLayout cardImageLayout;

    /**
     * Card or bank icon. Its drawable comes from bindCardImage, and bindCheckingAccountLayout
     * resizes it for checking accounts.
     */
    private ImageView paymentMethodImage;

    /** TextView of the credit card number */
    private TextView cardNumberText;

    private TextView cardTopText;

    /** TextView of the nick name */
    private TextView nickNameText;

    /**
     * Nickname line written only by the checking-account branch, and only when that nickname is
     * non-empty.
     */
    private TextView achNickNameText;

    /**
     * Masked account number for checking accounts; bindCheckingAccountLayout shows it in place of
     * cardNumberText.
     */
    private TextView checkNumberText;

    /**
     * Made visible only for gift cards, where it shows the balance instead of the number and
     * nickname.
     */
    private TextView giftCardBalanceText;

    /** TextView of the credit card indicator */
    private TextView paymentIndicatorTextView;

    /** Communication model used to receive data from bundle */
    private ChildMessageListModel messageListModel;

    private View rootView;

    /**
     * Entry at savedPaymentIndex, resolved once in readArguments. It drives the overlay and the
     * dimming, while the binding helpers look up the same position again from messageListModel.
     */
    private SavedPaymentMethod savedPaymentMethod;

    /** Index of the element from the saved payment methods array */
    private int savedPaymentIndex;

    /**
     * Method object passed directly to newInstance and restored from the arguments in
     * readArguments.
     */
    private SavedPaymentMethod paymentMethodModel;

    /**
     * The data travels in a Bundle so the framework can recreate the fragment with the same
     * arguments. paymentIndex must be a valid position in messageListModel's saved-payment list,
     * because readArguments indexes that list directly.
     */
    public static SupportPaymentMethodFragment newInstance(
            final SavedPaymentMethod savedPaymentMethodModel, final ChildMessageListModel messageListModel,
            final int paymentIndex) {
        final Bundle args = new Bundle();
        args.putParcelable(BUNDLE_KEY_PAYMENT, messageListModel);
        args.putParcelable(BUNDLE_KEY_SAVED_PAYMENT_METHOD_MODEL, savedPaymentMethodModel);
        args.putInt(BUNDLE_KEY_PAYMENT_METHOD, paymentIndex);
        final SupportPaymentMethodFragment fragment = new SupportPaymentMethodFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Autofill is disabled from the decor view, so it covers the whole host window and not
        // only this card. getActivity() is attached by this point in the lifecycle.
        com.cybemex.hss.myverizon.atomic.utils.Utils.disableAutofill(getActivity().getWindow().getDecorView());
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here, before onCreateView, because every binding step relies on
        // messageListModel and savedPaymentIndex already being set.
        readArguments();
    }

    /**
     * Uses the layout inflater
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.support_payment_method_item, container, false);
        bindViews(rootView);
        // Overlay and alpha are applied after binding. They depend only on savedPaymentMethod, not
        // on which branch bindCardDetails took.
        updateOverlayVisibility(rootView);
        applyDisabledAlpha(rootView);

        return rootView;
    }

    private void applyDisabledAlpha(View rootView) {
        // The flag checked here, isDisablePaymentMethod, differs from the two the overlay checks.
        // A null savedPaymentMethod is treated as enabled and gets full opacity.
        if (savedPaymentMethod != null && savedPaymentMethod.isDisablePaymentMethod()) {
            rootView.setAlpha(0.5f);
        }
        else {
            rootView.setAlpha(1.0f);
        }
    }

    private void updateOverlayVisibility(View rootView) {
        // The overlay is optional in the layout, and nothing happens when the id is absent. It is
        // shown when the method is not enabled or disablePaymentCard() is true. It is hidden
        // otherwise, including when savedPaymentMethod is null.
        if (rootView.findViewById(R.id.overlayView) != null) {
            if (savedPaymentMethod != null && (!savedPaymentMethod.isEnabled() || savedPaymentMethod.disablePaymentCard())) {
                rootView.findViewById(R.id.overlayView).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.overlayView).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the required views.
     */
    private void bindViews(final View v) {
        cardImageLayout = v.findViewById(R.id.cardImageLinearLayout);
        paymentMethodImage = v.findViewById(R.id.paymentMethodImageView);
        cardNumberText = v.findViewById(R.id.cardNumberTextView);
        cardTopText = v.findViewById(R.id.cardTopTextView);
        nickNameText = v.findViewById(R.id.cardNickNameTextView);
        achNickNameText = v.findViewById(R.id.achNickNameTextView);
        checkNumberText = v.findViewById(R.id.checkNumberTextView);
        giftCardBalanceText = v.findViewById(R.id.giftCardBalance);
        paymentIndicatorTextView = v.findViewById(R.id.paymentIndicatorTextView);

        // Must run after every findViewById above, since bindCardDetails writes to these fields.
        bindCardDetails();
    }

    /**
     * Binds the card type and the card details to the view.
     */

    private void bindCardDetails() {

        // Stays null when messageListModel is missing, which sends control to the final else
        // branch.
        SavedPaymentMethod newSavedPaymentMethod = null;
        if(messageListModel != null){
            newSavedPaymentMethod = messageListModel.getSavedPaymentMethod().get(savedPaymentIndex);
        }
        final String accNumber = getAccountNumber();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (newSavedPaymentMethod instanceof CreditCardViewModel) {
            if (StringUtils2.isNotEmpty(accNumber)) {
                // Last four characters, so "4111111111111111" gives "1111". This assumes at least
                // four characters. The description spoken by screen readers is expiry date,
                // nickname and those digits, separated by spaces.
                String cardNumber = accNumber.substring(accNumber.length() - 4, accNumber.length());
                cardImageLayout.setContentDescription(((CreditCardViewModel) newSavedPaymentMethod).getExpirationDate() + " " + ((CreditCardViewModel) newSavedPaymentMethod).getNickName() + " " + cardNumber);
            }
            // true is passed only for credit cards; gift cards and checking accounts pass false.
            // What the flag changes is decided inside BillViewHelper.maskNumber.
            cardNumberText.setText(BillViewHelper.maskNumber(accNumber, true));
            CreditCardViewModel currentPaymentMethod = (CreditCardViewModel) newSavedPaymentMethod;
            String secondaryText = currentPaymentMethod.getSecondaryText();
            String rawMessage = currentPaymentMethod.getRawDisableMessage();
            StringBuilder stringBuilderText = new StringBuilder();
            // Both parts are optional. With rawMessage "Expired" and secondary text "Default" the
            // markup is <font color=#ed7000>Expired</font> <font color=#000000>Default</font>.
            // With only secondary text it starts with a space, and with neither the indicator gets
            // empty text.
            if (rawMessage != null) {
                stringBuilderText.append("<font color=" + "#ed7000" + ">")
                        .append(rawMessage)
                        .append("</font>");
            }


            if (secondaryText != null) {
                stringBuilderText.append(" ").append("<font color=" + "#000000" + ">");
                stringBuilderText.append(secondaryText);
                stringBuilderText.append("</font>");
            }

            // Html.fromHtml turns the font tags into coloured spans on the indicator.
            paymentIndicatorTextView.setText(
                    Html.fromHtml(stringBuilderText.toString()));

            bindCreditCardNickName(layoutParams);
        } else if (newSavedPaymentMethod instanceof GiftCardViewModel) {
            if (StringUtils2.isNotEmpty(accNumber)) {
                String cardNumber = accNumber.substring(accNumber.length() - 4, accNumber.length());
                cardImageLayout.setContentDescription("Gift Card " + cardNumber);
            }
            cardNumberText.setText(BillViewHelper.maskNumber(accNumber, false));
            // Gift cards show no indicator text.
            paymentIndicatorTextView.setText("");
            bindGiftCardBalance(layoutParams);
        } else if (newSavedPaymentMethod instanceof PTPViewModel) {
            cardImageLayout.setContentDescription(((PTPViewModel) newSavedPaymentMethod).getNickName());
            if (!newSavedPaymentMethod.isEnabled()) {
                // A disabled PTP entry gets the pumpkin colour resource on the indicator before
                // its text is cleared.
                paymentIndicatorTextView.setTextColor(getResources().getColor(R.color.mf_pumpkin_color));
            }
            paymentIndicatorTextView.setText("");
            bindPtpDetails();
        } else if (newSavedPaymentMethod instanceof AddNewPaymentViewModel) {
            // For the add-new entry, the nickname doubles as the accessibility description of the
            // whole card.
            cardImageLayout.setContentDescription(((AddNewPaymentViewModel) newSavedPaymentMethod).getNickName());
            bindAddNewCard();
        } else {
            // For checking numbers longer than five characters only the last four are read out, so
            // "123456789" gives "6789", while "12345" is read in full.
            if (StringUtils2.isNotEmpty(accNumber) && newSavedPaymentMethod instanceof CheckingAccountViewModel) {
                if(accNumber.length() > 5){
                    String cardNumber = accNumber.substring(accNumber.length() - 4, accNumber.length());
                    cardImageLayout.setContentDescription("Checking Account " +((CheckingAccountViewModel) newSavedPaymentMethod).getNickName() + " " + cardNumber );

                }else{
                    cardImageLayout.setContentDescription("Checking Account " + ((CheckingAccountViewModel) newSavedPaymentMethod).getNickName() + " " + accNumber);
                }
            }
            // This else branch receives every type not matched above. For any non-checking subtype
            // the cast throws ClassCastException, and the catch skips the checking-account text
            // and layout for it.
            try {
                String secondaryText = null;
                if (newSavedPaymentMethod != null) {
                    secondaryText = ((CheckingAccountViewModel) newSavedPaymentMethod).getSecondaryText();
                }
                if (secondaryText != null) {
                    paymentIndicatorTextView.setText("" + secondaryText);
                } else
                    paymentIndicatorTextView.setText("");

                bindCheckingAccountLayout(layoutParams, accNumber);
                bindCheckingNickName(newSavedPaymentMethod);

            } catch (ClassCastException e) {

            }
        }
        // Runs after whichever branch was taken, so the icon and text colour always follow the
        // entry's image name.
        bindCardImage(getImageName());
    }

    private void bindCheckingNickName(SavedPaymentMethod newSavedPaymentMethod) {
        if (newSavedPaymentMethod instanceof CheckingAccountViewModel) {
            CheckingAccountViewModel checkingAccountViewModel = (CheckingAccountViewModel) newSavedPaymentMethod;
            if (!TextUtils.isEmpty(checkingAccountViewModel.getNickName())) {
                achNickNameText.setText(checkingAccountViewModel.getNickName());
            }
        }
    }

    /**
     * Both lookups index messageListModel's list with savedPaymentIndex. They need the model to be
     * set and the index to be in range.
     */
    protected String getAccountNumber() {
        return messageListModel.getSavedPaymentMethod()
                .get(savedPaymentIndex).getAccountNumber();
    }

    protected String getImageName() {
        return messageListModel.getSavedPaymentMethod()
                .get(savedPaymentIndex).getImageName();
    }

    protected void bindCreditCardNickName(RelativeLayout.LayoutParams layoutParams) {

        final SavedPaymentMethod newSavedPaymentMethod = messageListModel.getSavedPaymentMethod()
                .get(savedPaymentIndex);
        if (newSavedPaymentMethod instanceof CreditCardViewModel) {
            CreditCardViewModel creditCardViewModel = (CreditCardViewModel) newSavedPaymentMethod;

            // A null nickname leaves the nickname text as the layout inflated it.
            if(creditCardViewModel.getNickName() != null){
                String nickNameStr = creditCardViewModel.getNickName();
                nickNameText.setText(nickNameStr);
            }
        }
    }

    protected void bindGiftCardBalance(RelativeLayout.LayoutParams layoutParams) {

        final SavedPaymentMethod newSavedPaymentMethod = messageListModel.getSavedPaymentMethod()
                .get(savedPaymentIndex);
        // For any other type this does nothing. For a gift card it swaps the number and nickname
        // lines for the balance line.
        if (newSavedPaymentMethod instanceof GiftCardViewModel) {
            GiftCardViewModel giftCardViewModel = (GiftCardViewModel) newSavedPaymentMethod;
            cardNumberText.setVisibility(View.GONE);
            nickNameText.setVisibility(View.GONE);
            giftCardBalanceText.setVisibility(View.VISIBLE);
            // Two decimals, so 25.5 shows "$25.50" and 10^7 shows "$10000000.00".
            giftCardBalanceText.setText(BillViewHelper.formatAmount(giftCardViewModel.getBalance()));
        }
    }

    protected void bindPtpDetails() {
        final SavedPaymentMethod newSavedPaymentMethod = messageListModel.getSavedPaymentMethod()
                .get(savedPaymentIndex);
        // A PTP card shows only its icon and indicator; its number and nickname lines are hidden.
        nickNameText.setVisibility(View.GONE);
        cardNumberText.setVisibility(View.GONE);
    }

    protected void bindAddNewCard() {
        // The image container is cleared before the type check, so a non-add-new entry would leave
        // it empty. The add-card layout is inflated with the application context and no parent, so
        // it takes default layout params when added.
        cardImageLayout.removeAllViews();

        ViewGroup rootView = (ViewGroup) LayoutInflater
                 .from(MobileFirstApplication.getAppContext()).inflate(R.layout.support_add_card, null, false);
        final SavedPaymentMethod newSavedPaymentMethod = messageListModel.getSavedPaymentMethod()
                .get(savedPaymentIndex);
        if (newSavedPaymentMethod instanceof AddNewPaymentViewModel) {
            AddNewPaymentViewModel newPaymentViewModel = (AddNewPaymentViewModel) newSavedPaymentMethod;
            MFTextView addNewcard = rootView.findViewById(R.id.addnewcard);
            MFTextView addNewcardLabel = rootView.findViewById(R.id.add_new_card_label);
            addNewcard.setText(newPaymentViewModel.getNickName());
            addNewcardLabel.setText(newPaymentViewModel.getUserMessage());
            cardImageLayout.addView(rootView);
        }

    }

    protected void bindCheckingAccountLayout(RelativeLayout.LayoutParams layoutParams,
                                             String accNumber) {

        // 120 dp converted to pixels for the screen density, e.g. 360 px at a density of 3.0.
        int heightInDp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, heightInDp);

        // Tablets get a fixed 280 dp width instead of wrap_content; the height stays 120 dp either
        // way.
        if (getResources() != null
                && getResources().getBoolean(R.bool.isTablet)) {
            int widthInDp = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
            iconLayoutParams = new RelativeLayout.LayoutParams(widthInDp, heightInDp);
        }

        paymentMethodImage.setLayoutParams(iconLayoutParams);

        // Checking accounts show the masked number in checkNumberText instead of the card number
        // and nickname lines.
        nickNameText.setVisibility(View.GONE);
        cardNumberText.setVisibility(View.GONE);
        checkNumberText.setVisibility(View.VISIBLE);
        checkNumberText.setText(BillViewHelper.maskNumber(accNumber, false));
    }

    /**
     * this method is to bind the card images
     */
    private void bindCardImage(String value) {
        int cardID;
        // getCardIconId maps the image name to a drawable resource id.
        cardID = IconHelper.getCardIconId(value);

        paymentMethodImage.setImageResource(cardID);

        applyCardTextColor(value);
    }

    /**
     * this method will apply text color for the card name and card number
     */
    private void applyCardTextColor(String value) {
        // One colour resource, chosen from the same image name as the icon, is applied to the
        // nickname, card number and check number lines alike.
        int color = BillViewHelper.getCardFontColor(value);
        nickNameText.setTextColor(getResources().getColor(color));
        cardNumberText.setTextColor(getResources().getColor(color));
        checkNumberText.setTextColor(getResources().getColor(color));
    }

    /**
     * Reads the arguments in the bundle in order to get the paymentMethod object
     */
    protected void readArguments() {
        // getArguments() is the Bundle built in newInstance. The casts assume the parcelables
        // stored under these keys have the expected types.
        messageListModel = (ChildMessageListModel) getArguments().getParcelable(BUNDLE_KEY_PAYMENT);
        savedPaymentIndex = getArguments().getInt(BUNDLE_KEY_PAYMENT_METHOD);
        paymentMethodModel = (SavedPaymentMethod) getArguments().getParcelable(
                BUNDLE_KEY_SAVED_PAYMENT_METHOD_MODEL);
        // Resolved once here. The bind helpers repeat the lookup with the same index, so both
        // refer to the same list position.
        savedPaymentMethod = messageListModel.getSavedPaymentMethod().get(savedPaymentIndex);
    }

}
