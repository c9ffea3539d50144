/*
 * Renders one saved payment method, picked by index from a BillManagePaymentMethodModuleMap, as a
 * card tile with a masked number, a nickname, an icon, an accessibility label, an optional status
 * message and a dimming overlay. newInstance stores the map and the index as arguments, and
 * onCreate reads them back before any view exists. onCreateView then inflates the layout, binds
 * and fills the views, and sets the overlay. Credit cards show a grouped masked number, while
 * other types show a masked number in the check field. The card-number view is made secure at bind
 * time and again on each resume, or the whole window is secured while a remote-view session is
 * connected.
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

import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccountViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.GiftCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodModuleMap;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PaymentMethodItemFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PaymentMethodItemFragment extends Fragment {

	private BillManagePaymentMethodModuleMap paymentMethodModuleMap;

	private View mRootView;

	/**
	 * Position in the map's saved payment methods; bindViews fills in details only when it is
	 * below the list size.
	 */
	private int savedPaymentMethodIndex;
	private TextView cardNumberText;
	private RelativeLayout cardImageLayout;
	private TextView cardNickNameText;
	private TextView checkNumberText;
	private TextView achNickNameText;
	private ImageView paymentMethodImage;
	/**
	 * Set in loadArguments and set again in bindViews when the index is in range;
	 * updateOverlayVisibility dereferences it.
	 */
	private SavedPaymentMethod savedPaymentMethod;
	private View overlayView;
	private TextView paymentIndicatorText;

	/**
	 * Becomes true once onCreateView has built the view.
	 */
	private boolean isViewCreated = false;

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @return A new instance of fragment PaymentMethodItemFragment.
	 */
	public static PaymentMethodItemFragment newInstance(BillManagePaymentMethodModuleMap paymentMethodModuleMap,int index) {
		PaymentMethodItemFragment fragment = new PaymentMethodItemFragment();
		Bundle args = new Bundle();
		args.putParcelable(
				"BUNDLE_MANAGE_PAYMENT_RESPONSE", paymentMethodModuleMap);
		// The index is stored under "SavedPaymentMethod", the key loadArguments reads.
		args.putInt("SavedPaymentMethod", index);
		fragment.setArguments(args);

		return fragment;
	}

	public PaymentMethodItemFragment() {
		// Required empty public constructor
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		AppUtils2.disableAutofill(getActivity());
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are loaded here so that savedPaymentMethod exists before onCreateView calls
		// updateOverlayVisibility.
		this.loadArguments();
	}

	/**
	 * Inflate layout xml and bindViews
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
	) {
		mRootView = inflater.inflate(R.layout.payment_method_item, container, false);
		bindViews(mRootView);
		// Runs after bindViews because overlayView is only bound there.
		updateOverlayVisibility();
		isViewCreated = true;
		return mRootView;
	}

	@Override
	public void onResume(){
		// The overlay and the screen protection are both reapplied on every resume, before the
		// parent's onResume.
		updateOverlayVisibility();
		// A connected remote-view session secures the whole window; otherwise only the card-number
		// text is marked secure.
		if(RemoteViewManager.isConnected()){
			CommonUtils.setSecureWindow(getActivity());
		}else {
			ViewSecureUtils.setViewAsSecure(cardNumberText, getActivity());
		}
		super.onResume();
	}

	private void bindViews(View rootView) {
		cardImageLayout = (RelativeLayout) rootView.findViewById(R.id.cardImageLinearLayout);
		cardNumberText = (TextView) rootView.findViewById(R.id.cardNumberTextView);
		if(RemoteViewManager.isConnected()){
			CommonUtils.setSecureWindow(getActivity());
		}else {
			ViewSecureUtils.setViewAsSecure(cardNumberText, getActivity());
		}

		cardNickNameText = (TextView) rootView.findViewById(R.id.cardNickNameTextView);
		checkNumberText = (TextView) rootView.findViewById(R.id.checkNumberTextView);
		achNickNameText = (TextView) rootView.findViewById(R.id.achNickNameTextView);
		paymentMethodImage = (ImageView) rootView.findViewById(R.id.paymentMethodImageView);
		overlayView = rootView.findViewById(R.id.overlayView);
		paymentIndicatorText = (TextView) rootView.findViewById(R.id.paymentIndicatorTextView);

		// An index at or past the end of the list leaves the texts and icon as inflated, with no
		// label and no indicator.
		if (savedPaymentMethodIndex < paymentMethodModuleMap.getSavedPaymentMethods().size()) {
			savedPaymentMethod = paymentMethodModuleMap.getSavedPaymentMethod(savedPaymentMethodIndex);
			String accountNumber = savedPaymentMethod.getAccountNumber();
			String disableMessage = paymentMethodModuleMap.getPaymentMethodDescription(savedPaymentMethodIndex);
			// The label, the details, the indicator and the icon all read the same method and
			// account number.
			updateAccessibilityLabel(accountNumber);
			bindPaymentDetails(savedPaymentMethod, accountNumber);
			setPaymentIndicator(savedPaymentMethod, disableMessage);
			bindCardIcon(savedPaymentMethod.getImageName());
		}
	}

	private void updateOverlayVisibility() {
		// The overlay shows when the method reports disablePaymentCard, or when it is a credit
		// card with a raw disable message; in every other case it is GONE.
		if(savedPaymentMethod.disablePaymentCard() ||
				((savedPaymentMethod instanceof  CreditCardViewModel)
						&& ((CreditCardViewModel)savedPaymentMethod).getRawDisableMessage() != null
						)){
			overlayView.setVisibility(View.VISIBLE);
		}else{
			overlayView.setVisibility(View.GONE);
		}
	}

	private void setPaymentIndicator(SavedPaymentMethod savedPaymentMethod, String disableMessage) {
		// A null message leaves the indicator untouched. Only a credit card with a raw disable
		// message gets the HTML styling, and every other case gets plain text.
		if(disableMessage != null) {
			if (savedPaymentMethod instanceof CreditCardViewModel) {
				String rawDisableMessage = ((CreditCardViewModel) savedPaymentMethod).getRawDisableMessage();
				if (rawDisableMessage != null) {
					setHtmlIndicatorText(disableMessage);
				} else {
					setPlainIndicatorText(disableMessage);
				}
			}else {
				setPlainIndicatorText(disableMessage);
			}
		}
	}

	private void bindPaymentDetails(SavedPaymentMethod savedPaymentMethod, String accountNumber) {
		if (savedPaymentMethod instanceof CreditCardViewModel) {
			// Credit cards show the number through maskDigitsGrouped, and the nickname only when
			// it is non-null.
			cardNumberText.setText(BillViewHelper.maskDigitsGrouped(accountNumber));
			CreditCardViewModel creditCardViewModel = (CreditCardViewModel) savedPaymentMethod;
			if (creditCardViewModel.getNickName() != null) {
				String nickName = ((CreditCardViewModel) savedPaymentMethod).getNickName();
				cardNickNameText.setText(nickName);
			}
		} else {
			// 120dp is converted to pixels by scaling with screen density and truncating in the
			// cast; at density 2.0 that gives 240 px. Tablets also get a fixed 280dp width (560 px
			// at 2.0), while phones wrap the width.
			int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());

			if(getResources()!=null && getResources().getBoolean(R.bool.isTablet)){
				int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
				paymentMethodImage.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
			}else {
				paymentMethodImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height));
			}

			// Non-credit methods show the number in the check field through maskNumber with false,
			// and hide the card-number and nickname views.
			checkNumberText.setVisibility(View.VISIBLE);
			checkNumberText.setText(BillViewHelper.maskNumber(accountNumber, false));
			cardNumberText.setVisibility(View.GONE);
			cardNickNameText.setVisibility(View.GONE);
			if(savedPaymentMethod instanceof CheckingAccountViewModel) {
				CheckingAccountViewModel caModel = (CheckingAccountViewModel) savedPaymentMethod;
				// Only a checking account with a non-empty nickname fills achNickNameText.
				if (!TextUtils.isEmpty(caModel.getNickName())) {
					achNickNameText.setText(caModel.getNickName());
				}
			}
		}
	}


	/**
	 * Each label ends with the last four characters of the account number, so "123456789" gives
	 * "6789" and a gift card reads "Gift Card 6789". The number needs at least four characters, or
	 * substring throws StringIndexOutOfBoundsException. Methods of any other type get no
	 * description.
	 */
	private void updateAccessibilityLabel(String text) {
		if(savedPaymentMethod instanceof GiftCardViewModel){
			String giftCardId = text.substring(text.length()-4,text.length());
			cardImageLayout.setContentDescription("Gift Card "+giftCardId);
		}else if(savedPaymentMethod instanceof CheckingAccountViewModel){
			String checkingCardId = text.substring(text.length()-4,text.length());
			// Checking accounts use the resource string, the nickname and the last four; credit
			// cards use the expiration date, the nickname and the last four.
			cardImageLayout.setContentDescription(getString(R.string.string_checking_account)+" "+((CheckingAccountViewModel)savedPaymentMethod).getNickName() + " "+checkingCardId);
		}else if(savedPaymentMethod instanceof CreditCardViewModel){
			String creditCardId = text.substring(text.length()-4,text.length());
			cardImageLayout.setContentDescription(((CreditCardViewModel) savedPaymentMethod).getExpirationDate()+" "+((CreditCardViewModel)savedPaymentMethod).getNickName() + " "+creditCardId);
		}
	}

	private void setPlainIndicatorText(String disableMessage) {
		// Sets black text and removes every '%', so "Due%soon" shows as "Duesoon".
		paymentIndicatorText.setTextColor(getResources().getColor(R.color.black));
		paymentIndicatorText.setText(disableMessage.replace("%",""));
	}

	private void setHtmlIndicatorText(String disableMessage) {
		// The message is split on '%'. String.split drops trailing empty pieces, so "Expired%"
		// yields a single piece.
		String[]  messageList = disableMessage.split("%");
		// With two pieces the first shows orange and the second black, so "Expired%Update card"
		// gives an orange "Expired" and a black "Update card". One piece is shown all orange. Any
		// other count, such as the three pieces from "a%b%c", shows the raw message without HTML
		// and keeps the '%' signs.
		if(messageList.length == 2) {
			String before = messageList[1].replace("%", "");
			String after = messageList[0];
			paymentIndicatorText.setText(Html.fromHtml("<font color=#ed7000>" + after + "</font><font color=#000000>" + before + "</font>"));
		}else if(messageList.length == 1) {
			String after = messageList[0];
			paymentIndicatorText.setText(Html.fromHtml("<font color=#ed7000>" + after + "</font>"));
		}else{
			paymentIndicatorText.setText(disableMessage);
		}
	}

	private void bindCardIcon(String imageName) {
		// IconHelper maps the image name to a drawable id. applyTextColor then picks the text
		// color from the same name, so the text matches the card art.
		int imageResourceID = IconHelper.getCardIconId(imageName);
		paymentMethodImage.setImageResource(imageResourceID);
        applyTextColor(imageName);
	}

    private void applyTextColor(String imageName) {
        // One color resource is applied to the nickname, card-number and check-number texts.
        int cardFontColor  = BillViewHelper.getCardFontColor(imageName);
        cardNickNameText.setTextColor(getResources().getColor(cardFontColor));
        cardNumberText.setTextColor(getResources().getColor(cardFontColor));
        checkNumberText.setTextColor(getResources().getColor(cardFontColor));
    }

    protected void loadArguments() {

		// Both values come from the bundle written by newInstance. getArguments() is dereferenced
		// directly, so the fragment needs those arguments to be set.
		paymentMethodModuleMap = (BillManagePaymentMethodModuleMap) getArguments().getParcelable(
				"BUNDLE_MANAGE_PAYMENT_RESPONSE");
		savedPaymentMethodIndex = getArguments().getInt("SavedPaymentMethod");

		savedPaymentMethod = paymentMethodModuleMap.getSavedPaymentMethod(savedPaymentMethodIndex);

	}

}
