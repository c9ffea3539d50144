/*
 * Shows the shared shopping cart as one card per product, or an empty-cart panel with a scan
 * button when the cart has no items. Cards are removed in onPause and rebuilt from the cart in
 * every onResume, so the list follows changes made on other screens. setCartProduct changes a
 * product's quantity and finishDialogAction removes a product, and both update the displayed
 * total. Checkout serializes the cart into a JSON request; the server reply is stored and opens
 * payment review, or an error dialog if it fails. Scanned barcodes start a product-details
 * request, and static helpers expose private members to outside callers.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import androidx.appcompat.app.AppCompatActivity;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.IBarcodeResult;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.cache.ImageLoader;
import com.cybemex.geofencing.smart.controller.CartException;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.model.SkuList;
import com.cybemex.geofencing.smart.model.cart.CartProduct;
import com.cybemex.geofencing.smart.net.ProductDetailsServerRequestHelper;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CartRowClickListener;
import unnamed.CheckoutClickListener;
import unnamed.DialogActionListener;
import unnamed.QuantityMinusListener;
import unnamed.QuantityPlusListener;
import unnamed.ScanButtonListener;

public class SmartCartItemFragment extends SMARTAbstractFragment implements
		IBarcodeResult, IServerResponse {
	public static final String FRAG_TAG = "SmartCartItemFragment";
	private static final String TAG = SmartCartItemFragment.class
			.getCanonicalName();
	/**
	 * Holds one card per product in the order of getProductList; finishDialogAction removes cards
	 * by their index in getCartList, so both lists must share the same order.
	 */
	private ViewGroup viewGroup;
	private View rootView;
	private View viewFooter;
	private ShoppingCart shoppingCart;
	private View viewCartMain = null;
	private View emptyCart = null;
	ImageView imgIcon = null;
	TextView txtTitle = null;
	TextView txtSubTitle = null;
	Button btnSchedule = null;
	String barcode;
	private ImageLoader imageLoader;
	private TextView txtTotal;
	/**
	 * Snapshot taken by the last addtoUi; setCartProduct searches only this list.
	 */
	private List<Sku> skus;

	public static ShoppingCart getShoppingCart(SmartCartItemFragment fragment) {
		return fragment.shoppingCart;
	}

	/**
	 * Unchecked cast: every element of cart must be a CartProduct, or iteration throws
	 * ClassCastException.
	 */
	public static String buildCheckoutRequest(SmartCartItemFragment fragment,
			List cart) {
		return fragment.createCheckoutProductRequest((List<CartProduct>) cart);
	}

	public static String getLogTag() {
		return TAG;
	}

	public static void launchBarcodeScanner(SmartCartItemFragment fragment) {
		// Launch camera	
		fragment.startBarcodeScanCameraActivity();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageLoader = new ImageLoader(getActivity());
		// Every screen that calls getInstance works on this same cart object.
		shoppingCart = ShoppingCart.getInstance();
	}

	@TargetApi(11)
	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		SmartLogger.d(TAG, "SCI: OnCreateView");
		rootView = inflater.inflate(R.layout.smart_cart_fragment, container,
				false);
		viewGroup = (ViewGroup) rootView.findViewById(R.id.cartItemsView);
		((BaseActivity) getActivity()).setActionBarTitle(R.string.header_cart);
		viewCartMain = rootView.findViewById(R.id.cartItemMainView);
		emptyCart = rootView.findViewById(R.id.empty_cart_view);
		imgIcon = (ImageView) rootView.findViewById(R.id.img_icon);
		txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
		txtSubTitle = (TextView) rootView.findViewById(R.id.txtSubText);
		btnSchedule = (Button) rootView.findViewById(R.id.btnSchedule);
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Clearing here pairs with the rebuild in onResume; without it, each resume would append a
		// second copy of every card.
		if (viewGroup != null)
			viewGroup.removeAllViews();
		SmartLogger.d(TAG, "onPause");
	}

	@Override
	public void onResume() {
		super.onResume();
		init();
		SmartLogger.d(TAG, "SCI: onResume");
	}

	private void init() {
		// A size of zero shows the empty panel.
		if (shoppingCart.getCartSize() <= 0) {
			updateEmptyCart();
		} else {
			viewCartMain.setVisibility(View.VISIBLE);
			emptyCart.setVisibility(View.GONE);
			// The footer and total are only looked up for a non-empty cart, so they stay null
			// until a non-empty cart has been shown.
			viewFooter = rootView.findViewById(R.id.cart_footer);
			txtTotal = (TextView) rootView.findViewById(R.id.txtTotal);
			addtoUi();
			final Button btnCheckout = (Button) rootView
					.findViewById(R.id.btnCheckout);
			// Each resume attaches a new listener, replacing the previous one.
			btnCheckout.setOnClickListener(new CheckoutClickListener(this));
		}
	}
	
	private void updateEmptyCart() {
		viewCartMain.setVisibility(View.GONE);
		emptyCart.setVisibility(View.VISIBLE);
		imgIcon.setBackgroundResource(R.drawable.ic_cart_empty);
		txtTitle.setText("NO ITEMS HERE YET");
		txtSubTitle
				.setText("You can add items by scanning or searching for products.");
		btnSchedule.setText("Scan Product");
		btnSchedule.setOnClickListener(new ScanButtonListener(this));
	}

	private void addtoUi() {
		skus = shoppingCart.getProductList();
		SmartLogger.d(TAG, "products : " + skus.isEmpty());

		// With an empty list no cards are added and the footer visibility is left unchanged.
		if (!skus.isEmpty()) {
			final LayoutInflater layoutInflater = getActivity()
					.getLayoutInflater();
			View v = null;
			CardView layout = null;
			for (Sku product : skus) {
				// Inflated without a parent; the card is appended to viewGroup at the end of the
				// loop.
				v = layoutInflater.inflate(R.layout.cart_item_layout, null);
				layout = (CardView) v.findViewById(R.id.cartItemCard);
				// used to store actual id from service
				final View viewRow = layout.findViewById(R.id.cart_product_row);
				viewRow.setTag(product.getSku());
				final TextView txtQuantity = (TextView) layout
						.findViewById(R.id.txt_itemQuantityVal);
				viewRow.setOnClickListener(new CartRowClickListener(this, viewRow));

				final View card_footer_button_left = layout
						.findViewById(R.id.btnFooterLeft);
				// The plus and minus buttons carry the same SKU tag as the row, so their listeners
				// can tell which product they belong to.
				card_footer_button_left.setTag(product.getSku());
				card_footer_button_left
						.setOnClickListener(new QuantityMinusListener(this,
								card_footer_button_left, txtQuantity));

				final View card_footer_button_right = layout
						.findViewById(R.id.btnFooterRight);
				card_footer_button_right.setTag(product.getSku());
				card_footer_button_right
						.setOnClickListener(new QuantityPlusListener(this,
								card_footer_button_right));

				final TextView textViewTitle = (TextView) layout
						.findViewById(R.id.card_title_l);
				final TextView textViewOldPrice = (TextView) layout
						.findViewById(R.id.textViewOldPrice);
				final TextView textViewNewPrice = (TextView) layout
						.findViewById(R.id.textViewNewPrice);
				textViewTitle.setText(Html.fromHtml(product.getItemname()));
				// For example, original 20 and net 15 show 20 struck through next to 15; when the
				// original is not higher, only the original is shown and the net price view is
				// hidden.
				if (product.getOriginalcost() > product.getNetprice()) {
					textViewOldPrice.setText("$" + product.getOriginalcost());
					textViewOldPrice.setPaintFlags(textViewOldPrice
							.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					textViewNewPrice.setText("$" + product.getNetprice());
				} else {
					textViewOldPrice.setText("$" + product.getOriginalcost());
					// INVISIBLE keeps the net price view's space in the layout, unlike GONE.
					textViewNewPrice.setVisibility(View.INVISIBLE);
				}
				SmartLogger.d("Quantity: "
						+ shoppingCart.getItemQuantity(product.getSku()));
				txtQuantity.setText(shoppingCart.getItemQuantity(product.getSku())
						+ "");
				// get the image url
				final String imageUrl = Utils.EncodeTheURL(product.getItemurl()
						.get(0));
				imageLoader.DisplayImage(imageUrl,
						(ImageView) layout.findViewById(R.id.card_icon));
				viewGroup.addView(layout);
			}
			// The total is read from the cart after all cards are added.
			txtTotal.setText("$" + shoppingCart.getCartTotalPrice());
			viewFooter.setVisibility(View.VISIBLE);
		}
	}


	// launching the barcode scan option
	private void startBarcodeScanCameraActivity() {
		// launching intent to view scanner
		final Intent intent = new Intent("com.cybemex.geofencing.barcodescanner.SCAN");
		// Marking this intent as default
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// The scanner activity is started by its action string, and 65530 is the request code its
		// result returns with.
		startActivityForResult(intent, 65530);
	}

	/**
	 * Builds a "checkOut" request with the store id from the stored response, an ISPU flag of "N",
	 * and one SkuList entry per cart product; for example, two products with quantities 1 and 3
	 * give two entries with quantities "1" and "3". The whole SMARTRequest is serialized by Gson.
	 */
	private String createCheckoutProductRequest(final List<CartProduct> skuList) {

		SMARTRequest smartRequest = SMARTRequest.getNewInstance(
				"checkOut", getActivity());
		final Request request = smartRequest.getRequest();
		request.setStoreId((SMARTResponse.INSTANCE).getStoreInfo().getStoreid());
		request.setCheckinForIspu("N");

		final List<SkuList> list = new ArrayList<SkuList>();
		for (CartProduct product : skuList) {
			final SkuList skulist = new SkuList();
			skulist.setSku(product.getSku().getSku());
			skulist.setQuantity(product.getQuantity() + "");
			list.add(skulist);
		}
		request.setSkuList(list);
		final Gson gson = new Gson();
		return gson.toJson(smartRequest);
	}

	/**
	 * Finds the first snapshot product whose SKU equals cardId and passes the new quantity to the
	 * cart; if no product matches, nothing changes.
	 */
	public void setCartProduct(final String cardId,
			final String quantity, TextView txtQuantity) {
		SmartLogger.d(TAG, "onNumberPickerAction : " + quantity);
		for (Sku product : skus) {
			if (product.getSku().equals(cardId)) {
				SmartLogger.d(TAG, "cardId: " + cardId);
				final CartProduct cartProduct = new CartProduct();
				cartProduct.setSku(product);
				// The quantity string must parse as an integer, or Integer.parseInt throws
				// NumberFormatException.
				cartProduct.setQuantity(Integer.parseInt(quantity));
				try {
					shoppingCart.addProduct(cartProduct);
					txtQuantity.setText(quantity + "");

					txtTotal.setText("$" + shoppingCart.getCartTotalPrice());
				} catch (CartException ex) {
					txtQuantity.setText(shoppingCart.getItemQuantity(product
							.getSku()) + "");
					ex.printStackTrace();
					Toast.makeText(getActivity(), ex.getMessage(),
									Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}	
	
	@Override
	public void onCancel() {
	}

	@Override
	public void onServerResponse(final String jsonResponse,
			final boolean hasResponse, final String sku) {
		// On success the reply is stored under key 2 and payment review opens with showCardinfo
		// set to false.
		if (hasResponse) {
			SMARTResponse.INSTANCE.putResponse(2, jsonResponse);
			PaymentReviewFragment paymentReviewFragment = new PaymentReviewFragment();
			final Bundle bundle = new Bundle();
			bundle.putBoolean("showCardinfo", false);
			paymentReviewFragment.setArguments(bundle);
			replaceFragment(R.id.fragment_container, paymentReviewFragment,
					"CART");
		} else {
			// On failure the body is parsed as an Error, and its status message is shown in a
			// dialog whose listener calls back into this fragment.
			com.cybemex.geofencing.smart.model.Error errorResp = Utils.load(
					jsonResponse, com.cybemex.geofencing.smart.model.Error.class);

			showGeoFencingDialog(0,
					getResources().getString(R.string.error_title), errorResp
							.getResponse().getStatusmessage(),
					new DialogActionListener(this));
		}
	}

	@Override
	public void onServerCancel() {
	}

	@Override
	public void onBarcodeServerError(String message) {
	}

	@Override
	public void onBarcodeResult(final String barcode) {
		// A null barcode is ignored; otherwise the last barcode is kept and a product lookup is
		// sent.
		if (barcode != null) {
			this.barcode = barcode;
			ProductDetailsServerRequestHelper productDetailsServerRequestHelper = new ProductDetailsServerRequestHelper();
			productDetailsServerRequestHelper.sendRequestBarCode(barcode,
					(AppCompatActivity) getActivity());
		}
	}

	public void finishDialogAction(int geoDialogTag, String sku) {

		// Only tag 3 is handled; any other tag does nothing.
		switch (geoDialogTag) {

		// remove the product from the cart
		case 3:
			int parentViewRemoveAt = 0;
			// The index counts cart entries before the match; for example, with cart [A, B, C] and
			// sku B, the card at index 1 is removed. The loop stops right after the removal, so
			// iteration never continues over a changed list.
			for (CartProduct cartProduct : shoppingCart.getCartList()) {
				if (cartProduct.getSku().getSku().equals(sku)) {
					shoppingCart.removeProduct(cartProduct);
					// get the view and remove it
					viewGroup.removeViewAt(parentViewRemoveAt);
					// set txtTotal
					txtTotal.setText("$" + shoppingCart.getCartTotalPrice());
					break;
				}
				parentViewRemoveAt++;
			}
			// Removing the last item switches the screen to the empty-cart panel.
			if (shoppingCart.getCartSize() <= 0) {
				updateEmptyCart();
			}
			break;

		}
	}

	@Override
	protected String getAnalyticsName() {
		return "CartScreen";
	}

}
