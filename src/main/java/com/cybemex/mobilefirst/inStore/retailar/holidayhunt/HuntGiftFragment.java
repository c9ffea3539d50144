/*
 * Runs a camera-based AR gift hunt screen. initFragment reads the page model from the fragment
 * arguments and fills the title, hint and gift-count views. It then decodes two box images into
 * frame lists held in static fields, and asks for camera permission before attaching the AR
 * module's GL view to the preview container. The AR module calls back through triggerServerCall,
 * which matches a trigger image and sends its action code and type to the presenter, and through
 * updateUI, which swaps the title and hint. A handler-driven runnable rotates hints from onResume
 * until onStop, and permission results are routed to their callbacks by serial request codes.
 */
package com.cybemex.mobilefirst.inStore.retailar.holidayhunt;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cybemex.android.component.ui.MFEvaporateTextView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.model.Ar.ArScanPageResponseModel;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.Promo;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.TriggerImgLst;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.arrender.AR;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.arrender.HuntGiftAR;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.arrender.ImageProcessing;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FileLogger2;
import unnamed.R;

public class HuntGiftFragment extends BaseFragment implements HuntGiftAR.ServerCallInterface {
	public Bitmap closedBitMap;
	public Bitmap openBitMap;
	public static final String BOX_REVEAL_PNG = "box_reveal.png";
	public static final String BOX_OPEN_PNG = "box_open.png";
	private ProgressBar progressBar;

	interface PermissionCallback {
		void onSuccess();
		void onFailure();
	}

	private static final String EDIT_USER_ID_FRAGMENT_EXTRA = "EDIT_USER_ID_FRAGMENT_EXTRA";

	/**
	 * Pending permission callbacks keyed by the request code given to requestPermissions; each
	 * entry is removed when its result arrives.
	 */
	private HashMap<Integer,PermissionCallback> permissionCallbacks = new HashMap<>();
	/**
	 * Next request code to hand out; it starts at 0 and grows by one per camera permission
	 * request.
	 */
	private int permissionRequestCodeSerial=0;
	ToolbarProvider toolbarProvider;


	private static String TAG = "com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment";
	private View rootView = null;
	AR mArModule = null;
	private GLSurfaceView glView;
	/**
	 * Static, so the value is shared across instances; it is set to true when camera permission
	 * succeeds and is never reset in this class.
	 */
	public static boolean isPermissionGranted = false;

	private ArScanPageResponseModel mRetailArModel;
	private MFEvaporateTextView mGiftText;
	private MFTextView mGiftsCount;
	private ImageView back_button;
	private MFTextView mHintText;

	private Handler timerHandler;
	private Runnable mUpdater;

	RetailLandingPresenter mRetailLandingPresenter;

	public ImageProcessing mImageProcessing;
	public Bitmap bitmap;

	public static final int THOUSAND = 1000;

	public static final int NO_OF_FRAME_THIRTY = 30;
	public static final int NO_OF_FRAME_NINTY = 90;

	/**
	 * Static, so these lists are shared by all instances and replaced each time initBitMap runs.
	 */
	public static ArrayList<Bitmap> firstBitmapFramesList;
	public static ArrayList<Bitmap> secondBitmapFramesList;

	/**
	 * Index of the hint last shown; the updater flips it between 0 and 1.
	 */
	int hintIndex = 0;

	@Override
	public void triggerServerCall(String actionCode) {
		List<TriggerImgLst> triggerImgLst = mRetailArModel.getRtlArLandingModuleMap().getRtlARAssets().getTriggerImgLst();

		if (triggerImgLst.size() > 0) {

			String code = null;
			String table = null;
			// Each trigger whose image URL contains actionCode overwrites code and table, so the
			// last match in list order wins; with no match both stay null and are still passed to
			// the presenter.
			for (TriggerImgLst trigger : triggerImgLst) {
				if (trigger.getImgURL().contains(actionCode)) {
					table = trigger.getActionType();
					code = trigger.getActionCode();
				}
			}

			// The request is built from the page's PrimaryButton action after converting it to a
			// page action.
			final OpenRetailPageAction openRetailPageAction = InStoreBarSessionManager.convertAction(mRetailArModel.getRtlarModePage().getButtonMap().get("PrimaryButton"));

			mRetailLandingPresenter.requestWithActionCodeAndType(openRetailPageAction,code,table);
		}
	}

	@Override
	public void updateUI(boolean isAfterDragonTap) {
		// The view changes are wrapped in runOnUiThread so they run on the UI thread whatever
		// thread calls this; true shows the second title and hides the hint, false restores the
		// first title and shows the hint.
		if (isAfterDragonTap) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mGiftText.setText(mRetailArModel.getRtlarModePage().getTitle2());
					mHintText.setVisibility(View.GONE);
				}
			});
		} else {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mGiftText.setText(mRetailArModel.getRtlarModePage().getTitle());
					mHintText.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * The model is stored as a parcelable argument so that initFragment can read it back,
	 * including after the fragment is recreated.
	 */
	public static HuntGiftFragment newInstance(ArScanPageResponseModel retailArModel) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(EDIT_USER_ID_FRAGMENT_EXTRA,retailArModel );
		HuntGiftFragment fragment = new HuntGiftFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void loadFragmentArguments() {
		super.loadFragmentArguments();
	}

	@Override
	public void initFragment(View view) {

		// Any exception is logged by its message only and ends setup at that point; for example, a
		// failure while filling the views leaves the camera uninitialized.
		try {

			rootView = view;
			progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
			progressBar.setVisibility(View.VISIBLE);

			mRetailArModel = (ArScanPageResponseModel) getArguments().getParcelable(EDIT_USER_ID_FRAGMENT_EXTRA);

			mGiftText = (MFEvaporateTextView) view.findViewById(R.id.giftTV);
			mHintText = (MFTextView) view.findViewById(R.id.tv_hint);
			mGiftsCount = (MFTextView) view.findViewById(R.id.noOfgiftsTV);
			back_button = (ImageView) view.findViewById(R.id.back_arrow);

			// Bitmaps and frame lists are prepared before intializeCamera creates the AR module.
			initBitMap();
			initValues();

			// The handler must exist before onResume posts mUpdater; onResume skips posting while
			// it is null.
			timerHandler = new Handler();

			// This only builds the runnable; it first runs when onResume posts it.
			updateTime(mRetailArModel.getRtlarModePage().getHints());
			intializeCamera();

		} catch (Exception e) {
			FileLogger2.error(TAG,e.getMessage());
		}

	}

	private void initBitMap() {
		mImageProcessing = new ImageProcessing(getActivity());
		// A failed open is printed and leaves the bitmap null, and that null is still handed to
		// the frame builder.
		try (InputStream in = getActivity().getResources().getAssets().open(BOX_REVEAL_PNG))
		{
			closedBitMap = BitmapFactory.decodeStream(in);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		firstBitmapFramesList = mImageProcessing.showFirstAnimatedImage(closedBitMap, NO_OF_FRAME_THIRTY);

		try (InputStream in = getActivity().getResources().getAssets().open(BOX_OPEN_PNG))
		{
			openBitMap = BitmapFactory.decodeStream(in);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		secondBitmapFramesList = mImageProcessing.showSecondAnimatedImage(openBitMap, NO_OF_FRAME_NINTY);
	}

	// Alternates between the first two hints, re-posting itself at the configured rotation rate.
	private void updateTime(final List<String> hints) {
		mUpdater = new Runnable() {
			@Override
			public void run() {
				// The index is flipped before it is read, so starting from 0 the first run shows
				// hints.get(1), then hints.get(0); the list needs at least two entries.
				if (hintIndex == 0) {
					hintIndex = 1;
				} else {
					hintIndex = 0;
				}
				mHintText.setText(hints.get(hintIndex));
				// The rate is in seconds and is scaled by THOUSAND to milliseconds, so a rate of
				// 2.5 gives a 2500 ms delay.
				timerHandler.postDelayed(mUpdater, (long) (mRetailArModel.getRtlarModePage().getHintRotationRate() * THOUSAND));
			}
		};
	}

	private void intializeCamera() {
		// The AR module receives this fragment as its ServerCallInterface, which is how
		// triggerServerCall and updateUI are reached; the toolbar hidden here is shown again in
		// onStop.
		mArModule = HuntGiftAR.getInstanceFrag(getActivity(), HuntGiftFragment.this);
		toolbarProvider.getToolbar(this).setVisibility(View.GONE);

		// On failure nothing happens, and the progress bar stays visible.
		requestCameraPermission(new PermissionCallback() {
			@Override
			public void onSuccess() {
				isPermissionGranted = true;

				ViewGroup preview = (ViewGroup) rootView.findViewById(R.id.preview);

				mArModule.initAR();

				glView = mArModule.getGLView();
				if (preview != null) {
					// A view can have only one parent, so glView is detached from any earlier
					// container before addView.
					if ((preview.getParent() != null) && (glView.getParent() != null)) {
						((ViewGroup)glView.getParent()).removeView(glView);
					}
				}

				preview.addView(glView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

				progressBar.setVisibility(View.GONE);
			}

			@Override
			public void onFailure() {

			}

		});
	}

	private void initValues() {
		mGiftText.setText(mRetailArModel.getRtlarModePage().getTitle());

		// When present, the subtitle shows in the hint view until the hint runnable overwrites it.
		if (mRetailArModel.getRtlarModePage().getSubtitle() != null) {
			mHintText.setVisibility(View.VISIBLE);
			mHintText.setText(mRetailArModel.getRtlarModePage().getSubtitle());
		}

		back_button.setOnClickListener(view -> onBackPressed());

		// The counter shows promos with a non-null id over all promos; for example, three promos
		// with two ids gives 2/3.
		int promoCount = mRetailArModel.getRtlArLandingModuleMap().getRtlARPromoDetails().getPromos().size();
		int collectGiftCount = 0;
		for (Promo promo : mRetailArModel.getRtlArLandingModuleMap().getRtlARPromoDetails().getPromos()) {
			if (promo.getPromoId() != null) {
				collectGiftCount = collectGiftCount + 1;
			}
		}
		mGiftsCount.setText(String.valueOf(collectGiftCount) + "/" + String.valueOf(promoCount));
	}

	@Override
	public int getLayout() {
		return R.layout.retail_ar_activity_main;
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
	}

	@Override
	public void onResume() {
		// glView is only set after permission succeeds, so it may still be null here.
		if (glView != null) {
			glView.onResume();
		}
		if (timerHandler != null) {
			// Starts the hint rotation; onStop removes the pending runnable.
			timerHandler.post(mUpdater);
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		if (glView != null) {
			glView.onPause();
		}

		super.onPause();
	}

	@Override
	public void onStop() {
		toolbarProvider.getToolbar(this).setVisibility(View.VISIBLE);
		if (timerHandler != null) {
			timerHandler.removeCallbacks(mUpdater);
		}
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Empties the whole container holding the GL view, not just the GL view itself.
		if(glView != null)
		{
			ViewGroup vg = (ViewGroup) (glView).getParent();
			if(vg != null) {
				vg.removeAllViews();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		// Codes not issued by requestCameraPermission go only to the superclass.
		if (permissionCallbacks.containsKey(requestCode)) {
			PermissionCallback callback = permissionCallbacks.get(requestCode);

			// The entry is removed before dispatch, so each request code fires its callback at
			// most once.
			permissionCallbacks.remove(requestCode);

			// An empty result array starts as not granted, and because the loop has nothing to
			// check, neither callback fires.
			boolean allPermissionsGranted=grantResults.length > 0;
			int index = 0;
			for (index = 0; index < grantResults.length; index++) {
				// onFailure runs once for each denied entry, so a result with two denials calls it
				// twice.
				if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
					allPermissionsGranted = false;
					callback.onFailure();
				}
			}

			if(allPermissionsGranted) {
				callback.onSuccess();
			}
		}

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}


	@TargetApi(23)
	private void requestCameraPermission(PermissionCallback callback) {

		// Before API 23 the permission needs no runtime request, so success is reported at once;
		// the same happens when it is already granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				int currentSerial = permissionRequestCodeSerial;
				permissionRequestCodeSerial++;
				permissionCallbacks.put(currentSerial,callback);
				requestPermissions(new String[]{Manifest.permission.CAMERA},currentSerial);
			}
			else
			{
				callback.onSuccess();
			}
		}
		else
		{
			callback.onSuccess();
		}

	}


	@Override
	public String getPageType() {
		return null;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}
}
