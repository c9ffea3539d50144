/*
 * Lets the user describe a device they are not holding by drilling down carrier, then maker, model
 * and colour/capacity, and then fetches the trade-in questions for that choice. The carrier grid
 * is built from the carriers in the on-entry config. Each choice clears the lists below it and
 * sends a "getListOfPhoneModels" request for the next level. Each request's result goes to a
 * listener object built with this fragment and that request's carrier, make or model. Makers are
 * cached per carrier, and the remembered indexes let a rebuilt view restore its selections. The
 * final request uses this fragment as its handler, and onServerResponse stores the answer and
 * swaps in the conditions screen.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.view.SpinnerCustom;
import com.cybemex.geofencing.smart.model.Config;
import com.cybemex.geofencing.smart.model.Error;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.PhoneModel;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.TradeInQuestions;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GridItemLayoutParams;
import unnamed.CarrierClickListener;
import unnamed.MakerSelectListener;
import unnamed.ModelSelectListener;
import unnamed.ContinueClickListener;
import unnamed.MakersResponseListener;
import unnamed.ModelsResponseListener;
import unnamed.ColorCapacityResponseListener;

public class DeviceTradeInNotMyDevice extends SMARTAbstractFragment implements ServerRequest.IServerResponse {

	protected static final String TAG = "DeviceTradeInNotMyDevice";
	/**
	 * Carrier currently chosen in the grid; showMakers compares against it to drop maker lists
	 * that arrive for a carrier the user has already left.
	 */
	private String mSelectedCarrier;

	/**
	 * Cache of maker lists keyed by carrier name; only the first level is cached, while model and
	 * colour/capacity lists are fetched on every selection.
	 */
	public Map<String, List<PhoneModel>> phoneModelsByCarrier = new HashMap<String, List<PhoneModel>>();

	private DeviceRecycleSpinnerAdapter mAdapterMaker;
	private DeviceRecycleSpinnerAdapter mAdapterModel;
	private DeviceRecycleSpinnerAdapter mAdapterColorCapacity;
	private SpinnerCustom spinnerMaker;
	private SpinnerCustom spinnerPhoneModels;
	private SpinnerCustom spinnerColorCapacity;
	private ProgressBar loaderMaker;
	private ProgressBar loaderModel;
	private ProgressBar loaderColorCapacity;
	private Button btnContinue;

	/**
	 * Indexes of the last maker, model and colour/capacity choices; later steps read the maker and
	 * model back through these rather than from the spinners.
	 */
	private int selectedMakerIndex;
	private int selectedModelIndex;
	private int selectedColorCapacityIndex;

	// Accessors used by the carrier, spinner and response listeners.
	public static void selectCarrier(DeviceTradeInNotMyDevice fragment, String carrier) {
		// The carrier is set before any list is loaded, so a late response for the previous
		// carrier fails the check in showMakers; clearing all three adapters also disables their
		// spinners and the continue button.
		fragment.mSelectedCarrier = carrier;
		fragment.mAdapterMaker.clearItems();
		fragment.mAdapterMaker.notifyDataSetChanged();
		fragment.mAdapterModel.clearItems();
		fragment.mAdapterModel.notifyDataSetChanged();
		fragment.mAdapterColorCapacity.clearItems();
		fragment.mAdapterColorCapacity.notifyDataSetChanged();
		List<PhoneModel> cached = fragment.phoneModelsByCarrier.get(carrier);
		// An empty cached list counts as a miss, so a carrier whose makers came back empty is
		// asked for again.
		if (cached != null && cached.size() > 0) {
			showList(fragment.mAdapterMaker, fragment.loaderMaker, cached);
		} else {
			fragment.loadPhoneMakers(carrier);
		}
	}

	public static void selectMaker(DeviceTradeInNotMyDevice fragment, int position) {
		// Ignores positions outside the current list, e.g. a selection event that arrives after
		// clearItems has left the adapter with zero items.
		if (position < 0 || position >= fragment.mAdapterMaker.getCount()) {
			return;
		}
		fragment.selectedMakerIndex = position;
		fragment.mAdapterModel.clearItems();
		fragment.mAdapterModel.notifyDataSetChanged();
		fragment.mAdapterColorCapacity.clearItems();
		fragment.mAdapterColorCapacity.notifyDataSetChanged();
		// The maker's display value, not its key, is sent as the make.
		fragment.loadSelectedPhoneModels(fragment.mSelectedCarrier, fragment.mAdapterMaker.getItem(position).getValue());
	}

	public static void selectModel(DeviceTradeInNotMyDevice fragment, int position) {
		if (position < 0 || position >= fragment.mAdapterModel.getCount()) {
			return;
		}
		fragment.selectedModelIndex = position;
		fragment.mAdapterColorCapacity.clearItems();
		fragment.mAdapterColorCapacity.notifyDataSetChanged();
		// The maker is read back through the stored index, so it must still point into the maker
		// adapter; clearing the colour list first keeps continue disabled until the new list
		// arrives.
		fragment.loadColorandCapacity(fragment.mSelectedCarrier,
				fragment.mAdapterMaker.getItem(fragment.selectedMakerIndex).getValue(),
				fragment.mAdapterModel.getItem(position).getValue());
	}

	/**
	 * Asks for the trade-in questions of the chosen carrier, maker, model and colour / capacity;
	 * the answer comes to this fragment, which opens the questions.
	 */
	public static void requestQuestions(DeviceTradeInNotMyDevice fragment) {
		// With no colour/capacity entries there is nothing to identify the device, so no request
		// is sent.
		if (fragment.mAdapterColorCapacity.getCount() == 0) {
			return;
		}
		// getSelectedItemPosition returns -1 when nothing is selected; Math.max turns that into 0,
		// so the first entry is used.
		fragment.selectedColorCapacityIndex = Math.max(0, fragment.spinnerColorCapacity.getSelectedItemPosition());
		SMARTRequest request = SMARTRequest.getNewInstance(SMARTRequest.REQUEST_GET_ERC_Q_A, fragment.getActivity());
		Request questionsRequest = request.getRequest();
		questionsRequest.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		questionsRequest.setCarrier(fragment.mSelectedCarrier);
		questionsRequest.setMake(fragment.mAdapterMaker.getItem(fragment.selectedMakerIndex).getValue());
		questionsRequest.setModel_name(fragment.mAdapterModel.getItem(fragment.selectedModelIndex).getValue());
		// Make and model name are the entries' display values, but the model id is the key of the
		// chosen colour/capacity entry.
		questionsRequest.setModelid(fragment.mAdapterColorCapacity.getItem(fragment.selectedColorCapacityIndex).getKey());

		// Unlike the list loads, this request passes the fragment itself as handler, so its result
		// reaches onServerResponse.
		ServerRequest serverRequest = new ServerRequest(fragment.getFragmentManager(), fragment);
		serverRequest.setCancellable(false);
		serverRequest.execute(new String[] { "https://mobile.store-service.example/geofencing/instore/doAction/", new Gson().toJson(request) });
	}

	/** The makers of a carrier arrived: they fill the maker spinner and are kept per carrier. */
	public static void showMakers(DeviceTradeInNotMyDevice fragment, String carrier, List<PhoneModel> makers) {
		// The list is cached before the carrier check, so a response that arrives after the user
		// has switched carriers still serves a later return to that carrier.
		fragment.phoneModelsByCarrier.put(carrier, makers);
		if (!carrier.equals(fragment.mSelectedCarrier)) {
			return;
		}
		// An empty or null list here leaves the maker spinner disabled.
		showList(fragment.mAdapterMaker, fragment.loaderMaker, makers);
	}

	public static void showModels(DeviceTradeInNotMyDevice fragment, List<PhoneModel> models) {
		showList(fragment.mAdapterModel, fragment.loaderModel, models);
	}

	public static void showColorCapacity(DeviceTradeInNotMyDevice fragment, List<PhoneModel> colorCapacity) {
		showList(fragment.mAdapterColorCapacity, fragment.loaderColorCapacity, colorCapacity);
	}

	/** A list request failed: the loaders stop and the server's message is shown. */
	public static void showLoadError(DeviceTradeInNotMyDevice fragment, String json) {
		// This method is not told which of the three requests failed, so it hides every loader.
		fragment.loaderMaker.setVisibility(View.GONE);
		fragment.loaderModel.setVisibility(View.GONE);
		fragment.loaderColorCapacity.setVisibility(View.GONE);
		fragment.showError(json);
	}

	private static void showList(DeviceRecycleSpinnerAdapter adapter, ProgressBar loader, List<PhoneModel> list) {
		loader.setVisibility(View.GONE);
		// A null list becomes an empty one, which setList treats as "disable the spinner" (and the
		// continue button for the colour/capacity adapter).
		adapter.setList(list != null ? list : new ArrayList<PhoneModel>());
		adapter.notifyDataSetChanged();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_tradein_notmydevice, container, false);

		// Without a config, initCarriers is never called, so neither the grid nor the spinners,
		// adapters and loaders are set up.
		Config config = SMARTResponse.INSTANCE.getOnEntryConfig();
		if (config != null) {
			List<PhoneModel> carriers = config.getCarrierList();
			initCarriers(view, carriers);
		}
		return view;
	}

	@SuppressLint("NewApi")
	private void initCarriers(final View rootView, List<PhoneModel> carriers) {

		// Spinners, adapters and loaders are wired only inside this branch, so an empty carrier
		// list leaves them unset too.
		if (carriers != null && carriers.size() != 0) {

			// All carriers containing "Other" share a single grid entry
			List<String> carrierList = new ArrayList<String>();
			for (PhoneModel model : carriers) {
				// For example, two config entries whose values both contain "Other" produce one
				// "Other" tile, and their own values are not kept.
				if (model.getValue().contains("Other")) {
					if (!carrierList.contains("Other")) {
						carrierList.add("Other");
					}
				} else {
					carrierList.add(model.getValue());
				}
			}

			// Every tile takes its height from this one drawable's bitmap; the cast requires the
			// drawable to be a BitmapDrawable.
			Bitmap bitmap = ((BitmapDrawable) getActivity().getResources().getDrawable(R.drawable.smart_tradein_verizon)).getBitmap();

			int height = bitmap.getHeight();
			Display display = getActivity().getWindowManager().getDefaultDisplay();
			Point point = new Point();
			display.getSize(point);
			int padding = getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
			// Usable width is the screen width minus the margin on both sides; for example, 1080
			// px with a 32 px margin gives 1016, so each tile is 1016/3 - 2 = 336 px wide, plus 2
			// px margins.
			int width = point.x - 2 * padding;

			final GridLayout gridLayout = (GridLayout) rootView.findViewById(R.id.grid_carrier);
			// Existing tiles are removed first so a rebuilt view does not add a second set.
			gridLayout.removeAllViews();
			gridLayout.setColumnCount(3);
			List<PhoneModel> list = null;
			for (int i = 0; i < carrierList.size(); i++) {
				View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_tradein_carrierinfo, null);
				GridItemLayoutParams param = new GridItemLayoutParams();
				param.height = height;
				param.width = (width / 3) - 2;
				param.setMargins(2, 2, 2, 2);
				param.setGravity(Gravity.CENTER);
				view.setLayoutParams(param);

				// The tile's tag holds its carrier name, which is the merged "Other" for grouped
				// carriers.
				view.setTag(carrierList.get(i));

				ImageView imgCarrier = (ImageView) view.findViewById(R.id.carrier_image);
				imgCarrier.setBackgroundResource(getImage(carrierList.get(i)));

				// The check mark is shown only when the selected carrier already has cached
				// makers; that same list refills the maker spinner further down.
				if (carrierList.get(i).equals(mSelectedCarrier)) {
					list = phoneModelsByCarrier.get(mSelectedCarrier);
					if (list != null && list.size()>0)
					{
						ImageView imgSelected = (ImageView) view.findViewById(R.id.carrier_selected);
						imgSelected.setVisibility(View.VISIBLE);
					}
				}

				view.setOnClickListener(new CarrierClickListener(this,gridLayout));
				gridLayout.addView(view);
			}

			spinnerMaker = (SpinnerCustom) rootView.findViewById(R.id.spinner_maker);
			spinnerMaker.setListener(new MakerSelectListener(this));
			// New adapters are created on each build and start empty; only the maker list is
			// refilled from the cache below.
			mAdapterMaker = new DeviceRecycleSpinnerAdapter(getActivity(), R.layout.saved_cc_spinner_layout, spinnerMaker);
			spinnerMaker.setAdapter(mAdapterMaker);

			spinnerPhoneModels = (SpinnerCustom) rootView.findViewById(R.id.spinner_model);
			spinnerPhoneModels.setListener(new ModelSelectListener(this));
			mAdapterModel = new DeviceRecycleSpinnerAdapter(getActivity(), R.layout.saved_cc_spinner_layout, spinnerPhoneModels);
			spinnerPhoneModels.setAdapter(mAdapterModel);

			btnContinue = (Button) rootView.findViewById(R.id.btnContinue);
			// Continue starts disabled and is then driven by the colour/capacity adapter, which
			// enables it only when it holds a non-empty list.
			btnContinue.setEnabled(false);
			btnContinue.setOnClickListener(new ContinueClickListener(this));

			// This spinner gets no selection listener; its position is read only when the continue
			// listener leads to requestQuestions.
			spinnerColorCapacity = (SpinnerCustom) rootView.findViewById(R.id.spinner_colorcapacity);
			
			mAdapterColorCapacity = new DeviceRecycleSpinnerAdapter(getActivity(), R.layout.saved_cc_spinner_layout, spinnerColorCapacity);
			mAdapterColorCapacity.setButtonContinue(btnContinue);
			spinnerColorCapacity.setAdapter(mAdapterColorCapacity);
			

			loaderMaker = (ProgressBar) rootView.findViewById(R.id.loader_marker);
			loaderModel = (ProgressBar) rootView.findViewById(R.id.loader_model);
			loaderColorCapacity = (ProgressBar) rootView.findViewById(R.id.loader_colorcapacity);

			// The model and colour/capacity spinners are reselected only when they already hold
			// more entries than the stored index.
			if (list != null && list.size()>0)
			{
				mAdapterMaker.setList(list);
				mAdapterMaker.notifyDataSetChanged();
				spinnerMaker.setSelection(selectedMakerIndex);
				if (spinnerPhoneModels.getCount() > selectedModelIndex)
				{
					spinnerPhoneModels.setSelection(selectedModelIndex);
					if (spinnerColorCapacity.getCount() > selectedColorCapacityIndex)
					{
						spinnerColorCapacity.setSelection(selectedColorCapacityIndex);
					}
				
				}
				
				
			}
		}
	}

	/**
	 * The same action serves all three levels: empty make and model name ask for the makers of a
	 * carrier. The inline loader replaces the progress animation, and the listener is given the
	 * carrier so the result can be cached against it.
	 */
	private void loadPhoneMakers(String carrier) {
		loaderMaker.setVisibility(View.VISIBLE);
		SMARTRequest request = SMARTRequest.getNewInstance("getListOfPhoneModels", getActivity());
		Request phoneMakersRequest = request.getRequest();
		phoneMakersRequest.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		phoneMakersRequest.setCarrier(carrier);
		phoneMakersRequest.setMake("");
		phoneMakersRequest.setModel_name("");

		ServerRequest serverRequest = new ServerRequest(getFragmentManager(), new MakersResponseListener(this,carrier));
		serverRequest.setCancellable(false);
		serverRequest.setShowProgressAnimation(false);
		serverRequest.execute(new String[] { "https://mobile.store-service.example/geofencing/instore/doAction/", new Gson().toJson(request) });
	}

	/**
	 * A make with an empty model name asks for that maker's models.
	 */
	private void loadSelectedPhoneModels(String carrier, String make) {

		loaderModel.setVisibility(View.VISIBLE);
		SMARTRequest request = SMARTRequest.getNewInstance("getListOfPhoneModels", getActivity());
		Request phoneMakersRequest = request.getRequest();
		phoneMakersRequest.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		phoneMakersRequest.setCarrier(carrier);
		phoneMakersRequest.setMake(make);
		phoneMakersRequest.setModel_name("");

		ServerRequest serverRequest = new ServerRequest(getFragmentManager(), new ModelsResponseListener(this,carrier,make));
		serverRequest.setCancellable(false);
		serverRequest.setShowProgressAnimation(false);
		serverRequest.execute(new String[] { "https://mobile.store-service.example/geofencing/instore/doAction/", new Gson().toJson(request) });
	}

	/**
	 * Filling carrier, make and model name asks for the colour/capacity entries, whose keys later
	 * become the model id.
	 */
	private void loadColorandCapacity(String carrier, String make, String model) {

		loaderColorCapacity.setVisibility(View.VISIBLE);
		SMARTRequest request = SMARTRequest.getNewInstance("getListOfPhoneModels", getActivity());
		Request phoneMakersRequest = request.getRequest();
		phoneMakersRequest.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		phoneMakersRequest.setCarrier(carrier);
		phoneMakersRequest.setMake(make);
		phoneMakersRequest.setModel_name(model);

		ServerRequest serverRequest = new ServerRequest(getFragmentManager(), new ColorCapacityResponseListener(this,carrier,make,model));
		serverRequest.setCancellable(false);
		serverRequest.setShowProgressAnimation(false);
		serverRequest.execute(new String[] { "https://mobile.store-service.example/geofencing/instore/doAction/", new Gson().toJson(request) });
	}

	/**
	 * Matching is exact and case-sensitive; any name not listed, including the merged "Other",
	 * gets the generic image.
	 */
	private int getImage(String carrierName) {
		if (carrierName.equals("AT&T"))
			return R.drawable.smart_tradein_att;
		else if (carrierName.equals("Alltel"))
			return R.drawable.smart_tradein_alltel;
		else if (carrierName.equals("Sprint"))
			return R.drawable.smart_tradein_sprint;
		else if (carrierName.equals("T-Mobile"))
			return R.drawable.smart_tradein_tmobile;
		else if (carrierName.equals("Verizon"))
			return R.drawable.smart_tradein_verizon;
		else if (carrierName.equals("Other"))
			return R.drawable.smart_tradein_others;
		else
			return R.drawable.smart_tradein_others;
	}

	@Override
	protected String getAnalyticsName() {
		return "DeviceRecyclingNOtMyDeviceScreen";
	}

	@Override
	public void onServerResponse(String json, boolean isSuccess, String requestType) {

		// A response that arrives after the fragment has left its activity is dropped.
		if (getActivity() != null) {
			if (isSuccess) {
				// The questions JSON is stored in response slot 6 for the conditions screen; the
				// card id comes from the activity's intent and is 0 if absent.
				SMARTResponse.INSTANCE.putResponse(6, json);

				Intent intent = getActivity().getIntent();
				int cardId = intent.getIntExtra("cardId", 0);

				DeviceTradeInConditions fragment = new DeviceTradeInConditions(cardId);
				replaceFragmentStatic(R.id.fragment_container, fragment, "DeviceTradeInConditions",
						getActivity());
			} else {
				showError(json);
			}

		}

	}

	@Override
	public void onServerCancel() {

	}

	/**
	 * Copies the content of the stored trade-in questions response into the on-entry card with the
	 * given id; both responses must already be stored.
	 */
	private void copytoMcard(int cardId) {

		TradeInQuestions tradeinQues = SMARTResponse.INSTANCE.getResponse(TradeInQuestions.class);

		OnEntry onEntry = SMARTResponse.INSTANCE.getResponse(OnEntry.class);

		onEntry.getResponse().getCardByID(cardId).setContent(tradeinQues.getResponse().getContent());

	}

	/**
	 * Shows the server's status message when the JSON parses as an Error with a response, and the
	 * generic server error text otherwise.
	 */
	private void showError(String json) {

		Error error = Utils.load(json, Error.class);
		if (error != null) {
			if (error.getResponse() != null) {
				showGeoFencingDialog(0, getResources().getString(R.string.error_title), error.getResponse().getStatusmessage(), null);
			} else {
				showGeoFencingDialog(0, getResources().getString(R.string.error_title), getResources().getString(R.string.server_error), null);
			}
		} else {
			showGeoFencingDialog(0, getResources().getString(R.string.error_title), getResources().getString(R.string.server_error), null);
		}
	}

	

	/**
	 * Items live in mSpinnerItems, and getCount and getItem read from it instead of ArrayAdapter's
	 * own store. The spinner's enabled state, and the optional continue button, track whether that
	 * list is empty.
	 */
	public class DeviceRecycleSpinnerAdapter extends ArrayAdapter<PhoneModel> {

		private List<PhoneModel> mSpinnerItems = new ArrayList<PhoneModel>();
		private Spinner spinner;
		private Button mBtnContinue;

		public DeviceRecycleSpinnerAdapter(Context context, int resource, Spinner spinner) {
			super(context, resource);
			this.spinner = spinner;
		}

		public void setList(List<PhoneModel> list) {
			// A copy is taken so clearItems cannot empty the list cached in phoneModelsByCarrier.
			mSpinnerItems = new ArrayList<PhoneModel>(list);
			if (mSpinnerItems.size() > 0) {
				spinner.setEnabled(true);
				if (mBtnContinue != null) {
					mBtnContinue.setEnabled(true);
				}
			} else {
				spinner.setEnabled(false);
				if (mBtnContinue != null) {
					mBtnContinue.setEnabled(false);
				}
			}
		}

		public void clearItems() {
			mSpinnerItems.clear();
			spinner.setEnabled(false);
			if (mBtnContinue != null) {
				mBtnContinue.setEnabled(false);
			}
		}

		@Override
		public int getCount() {
			return mSpinnerItems.size();
		}

		public void setButtonContinue(Button btn)
		{
			this.mBtnContinue = btn;
		}
		@Override
		public PhoneModel getItem(int position) {
			return mSpinnerItems.get(position);
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		public View getCustomView(int position, View convertView, ViewGroup parent) {

			PhoneModel phoneModel = mSpinnerItems.get(position);

			// A new row is inflated on every call, with convertView ignored, and both the closed
			// spinner and its drop-down use the same layout.
			View vSpinner = getLayoutInflater().inflate(R.layout.simple_spinner_layout, parent, false);
			TextView textView = (TextView) vSpinner.findViewById(R.id.txtSpinnerText);
			textView.setText(phoneModel.getValue());
			return vSpinner;

		}
	}

	

}
