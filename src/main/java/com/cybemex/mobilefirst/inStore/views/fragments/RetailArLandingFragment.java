/*
 * Drives the in-store AR landing screen: it fills the header, up to four instruction steps and a
 * horizontal promo card list from a statically held landing model, then checks app-private storage
 * for the trigger images and the .sfb model file and downloads whatever is missing on background
 * workers. Download results come back as Handler messages to this fragment, and the start button
 * moves from a loading state to its title once both asset sets are on disk. Tapping the button
 * checks camera permission, asks ARCore to install if needed, and after a short delay publishes a
 * scan-page model through the presenter. While resumed it listens on the sticky bus for cache
 * updates to its page, and tilt readings are turned into TiltDelta events.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.cybemex.android.component.ui.MFEvaporateTextView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.inStore.ARAssetDownloadThread;
import com.cybemex.mobilefirst.inStore.RetailTriggerImageDownloadThread;
import com.cybemex.mobilefirst.inStore.model.Ar.ArLandingPageResponseModel;
import com.cybemex.mobilefirst.inStore.model.Ar.ArScanPageResponseModel;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.Instruction;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.Promo;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.RtlarModePage;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.TriggerImgLst;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.WinOfferImg;
import com.cybemex.mobilefirst.inStore.views.adapters.RetailArLandingRecyclerAdapter;
import com.cybemex.mobilefirst.loyalty.views.custom.MFViewPagerIndicatorSet;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.FileLogger2;
import unnamed.AppResources10;
import unnamed.InMemoryBaseResponseDAO;
import unnamed.AccessibilityHelper;
import unnamed.TiltDelta;
import unnamed.ResourceUtils2;
import unnamed.EventBus2;

/**
 * This is the fragment for ar existing
 */
public class RetailArLandingFragment extends BaseFragment implements SensorEventListener, Handler.Callback, View.OnClickListener {

    @Inject protected EventBus2 eventBus;
    /**
     * Registered in onResume and unregistered in onPause, so cache-update events reach
     * onEventMainThread only while the fragment is in the foreground.
     */
    @Inject protected EventBus2 stickyEventBus;
    @Inject RetailLandingPresenter mRetailLandingPresenter;

    public static final int TWO = 2;
    public static final int THREE = 3;

    public static final int HUNDRED = 100;
    public static final int ONE = 1;
    private static final String EDIT_USER_ID_FRAGMENT_EXTRA = "EDIT_USER_ID_FRAGMENT_EXTRA";
    private static final String TAG = RetailArLandingFragment.class.getSimpleName();


    public static final String BACK_SLASH = "/";

    /**
     * Fraction of one card width used by setPageIndicators to decide when the scroll offset has
     * moved on to the next page.
     */
    private static final Double MULTIPLIER = 0.4;
    private static final int MIN_HEIGHT_FOR_LARGE_CARD = 650;
    private static final int CARD_WIDTH_WITH_MARGIN_DP = 146;
    private static final int CARD_WIDTH_WITH_MARGIN_DP_LARGE = 170;


    /**
     * Set by setupPageIndicator from the screen height; setPageIndicators divides by it, so it
     * must be set before any scroll event arrives.
     */
    private int cardWidthWithMarginPixels = 0;

    private static final int HOME_INDEX = 0;
    /**
     * Request code that ties the camera permission request in checkCamera to its answer in
     * onRequestPermissionsResult.
     */
    private static int cameraCode = 3069;


    public static final int MIN_ANGLE = 4;
    public static final int MAX_ANGLE = 6;
    public static final int MAX_SPEED_SLOTS = MAX_ANGLE;
    public static final int MIN_ANGLE_TO_DISPLAY = TWO;
    public static final int MIN_ANGLE_DIFERENCE = ONE;


    /**
     * Static, so the model passed to newInstance is shared by every instance and is replaced in
     * place by onLatestResponseEvent.
     */
    private static ArLandingPageResponseModel mRetailArModel;
    /**
     * Counts trigger image download messages; handleMessage saves the images once this reaches the
     * size of the trigger list.
     */
    private int mTriggerDownloadCount;
    private List<TriggerImgLst> mTriggerImgList;

    private RetailArLandingRecyclerAdapter mRetailArLandingRecyclerAdapter;

    private MFViewPagerIndicatorSet recyclerPageIndicator;

    public static final String EXCEPTION = "Exception";
    public static final String RETAIL_PROMO_PRESENTER = "RetailPromoPresenter";
    public static final String EVENT_BUS = "EventBus";
    public static final String STICKY_EVENT_BUS = "StickyEventBus";
    private String mPageType;
    private RoundRectButton mStartArButton;
    private double rewardsRatio;
    private int parsedRewardsCount;
    private RecyclerView recycler;
    private String screenHeading;
    List<Promo> parsedPromos;
    private int currPage = HOME_INDEX;
    private int totalScrollableDistance = 0;
    /**
     * Running sum of horizontal scroll deltas, in pixels, from the start of the promo list.
     */
    private int totalScrollDistance = 0;

    public static final String IN_UPDATING_CACHE = " in updating cache";
    public static final long KEEP_ALIVE_TIME = 120L;
    /**
     * Chosen model URL, kept so launchAR can pass it on to the scan page.
     */
    private String downloadSFBUrl;
    private ScrollView mScrollView;
    /**
     * Button title taken from the primary button option in onResume; finishSetButton changes the
     * button only when this is set.
     */
    private String buttonName = null;


    public static ModelRenderable model = null;

    static int AR_CORE_AVAILABLE = 1;
    static int AR_CORE_UNAVAILABLE = 0;
    /**
     * Handler message code that handleMessage treats as the model download result; any other code
     * is counted as a finished trigger image.
     */
    public static int messageCode = 1020309;

    /**
     * Last tilt value posted in a TiltDelta, used as the "from" value of the next event and to
     * skip small changes.
     */
    private float deltaTilt = 0.f;
    //ar stuff
    private boolean installRequested = true;
    /**
     * Set when ARCore asked to install; onResume clears it and calls launchAR again once the user
     * returns from the installer.
     */
    private boolean wasARCoreInstalledOnClick = false;
    /**
     * Returns the shared static model, which may be null.
     */
    public static ModelRenderable getModel(){
        if(model != null)
            return model;
        return null;
    }

    /**
     * Stores the given model in the static field rather than in arguments, so initFragment reads
     * whichever model was passed most recently.
     */
    public static RetailArLandingFragment newInstance(final ArLandingPageResponseModel retailARpage) {
        RetailArLandingFragment retailARStoreFragment = new RetailArLandingFragment();
        mRetailArModel = retailARpage;
        return retailARStoreFragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.layout.retail_fragment_ar_landing;
    }

    /**
     * Order matters: loadInstructions finds the start button before the asset checks start
     * downloads whose handler callbacks update that button. An exception in any step skips the
     * remaining steps and is only logged.
     */
    @Override
    public void initFragment(View convertView) {
        try {
            parsedPromos = mRetailArModel.getmArLandingModuleMap().getRtlARPromoDetails().getPromos();
            mPageType = mRetailArModel.getPageType();
            screenHeading = mRetailArModel.getHeader();
            mScrollView = (ScrollView) convertView.findViewById(AppResources10.id.container);

            disableGlobalAnimation();
            setTitle(screenHeading);
            setHeaderView(convertView);
            loadInstructions(convertView);
            loadPromoDetails(convertView);
            instantiateTriggerImages();
            instantiateRenderableModel();
        } catch (Exception e) {
            FileLogger2.error(TAG, EXCEPTION + e.getMessage());

        }
    }

    private void setHeaderView(View convertView) {
        MFEvaporateTextView tv = (MFEvaporateTextView) convertView.findViewById(AppResources10.id.tvUsrGreeting);
        MFTextView mFTextView = (MFTextView) convertView.findViewById(AppResources10.id.tvWelcomeMsg);
        tv.setText(mRetailArModel.getmRetailPage().getTitle());
        mFTextView.setText(mRetailArModel.getmRetailPage().getMessage());
    }

    private boolean checkCamera(){
        FileLogger2.debug(TAG, "checking camera");
        boolean result = ResourceUtils2.checkPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if(!result){
            String[] permissions = {Manifest.permission.CAMERA};
            requestPermissions(permissions, cameraCode);
        }

        FileLogger2.debug(TAG, "camera permission was granted?: " + result);
        return result;
    }

    /**
     * Fills at most four fixed step slots by position; instructions beyond the fourth are ignored,
     * and an empty list hides the whole steps block. The start button is looked up here in every
     * case.
     */
    private void loadInstructions(View convertView) {
        List<Instruction> instructions = mRetailArModel.getmArLandingModuleMap().getRtlARInstructions().getInstructions();
        MFTextView mHeaderMessage = (MFTextView) convertView.findViewById(AppResources10.id.sectionheader);
        mHeaderMessage.setText(mRetailArModel.getmArLandingModuleMap().getRtlARInstructions().getHeader());
        if (instructions.size() == 0) {
            convertView.findViewById(AppResources10.id.instructor_steps).setVisibility(View.GONE);
        }else {
            for (int i = 0; i < instructions.size(); i++) {
                Instruction instruction = instructions.get(i);
                switch (i) {
                    case 0:
                        MFTextView itemName1 = (MFTextView) convertView.findViewById(AppResources10.id.itemName1);
                        itemName1.setText(Integer.toString(instruction.getIndex()));
                        MFTextView itemDescription1 = (MFTextView) convertView.findViewById(AppResources10.id.itemDescription1);
                        itemDescription1.setText(instruction.getMessage());
                        break;
                    case 1:
                        MFTextView itemName2 = (MFTextView) convertView.findViewById(AppResources10.id.itemName2);
                        itemName2.setText(Integer.toString(instruction.getIndex()));

                        MFTextView itemDescription2 = (MFTextView) convertView.findViewById(AppResources10.id.itemDescription2);
                        itemDescription2.setText(instruction.getMessage());
                        break;
                    case 2:
                        MFTextView itemName3 = (MFTextView) convertView.findViewById(AppResources10.id.itemName3);
                        itemName3.setText(Integer.toString(instruction.getIndex()));
                        MFTextView itemDescription3 = (MFTextView) convertView.findViewById(AppResources10.id.itemDescription3);
                        itemDescription3.setText(instruction.getMessage());
                        break;
                    case 3:
                        MFTextView itemName4 = (MFTextView) convertView.findViewById(AppResources10.id.itemName4);
                        itemName4.setText(Integer.toString(instruction.getIndex()));
                        MFTextView itemDescription4 = (MFTextView) convertView.findViewById(AppResources10.id.itemDescription4);
                        itemDescription4.setText(instruction.getMessage());
                        break;
                }
            }
        }
        mStartArButton = (RoundRectButton) convertView.findViewById(AppResources10.id.btn_start_ar);
    }

    /**
     * The adapter gets a map holding the presenter and both event buses under string keys. The
     * section title is hidden when the header is null, and each scroll event feeds
     * setPageIndicators.
     */
    private void loadPromoDetails(View convertView) {
        Map<String, Object> viewContext = new HashMap<>();
        viewContext.put(RETAIL_PROMO_PRESENTER, mRetailLandingPresenter);
        viewContext.put(EVENT_BUS, eventBus);
        viewContext.put(STICKY_EVENT_BUS, stickyEventBus);
        MFTextView labelTxt = (MFTextView) convertView.findViewById(AppResources10.id.rewardsTitle);
        if (mRetailArModel.getmArLandingModuleMap().getRtlARPromoDetails().getHeader() != null)
            labelTxt.setText(mRetailArModel.getmArLandingModuleMap().getRtlARPromoDetails().getHeader());
        else
            labelTxt.setVisibility(View.GONE);
        recycler = (RecyclerView) convertView.findViewById(AppResources10.id.retail_ar_recyclerview);
        // Horizontal, non-reversed list so positive dx in onScrolled means moving toward later
        // cards.
        LinearLayoutManager llm = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(llm);
        recyclerPageIndicator = (MFViewPagerIndicatorSet) convertView.findViewById(AppResources10.id.recycler_ar_page_indicator);
        mRetailArLandingRecyclerAdapter = new RetailArLandingRecyclerAdapter(mRetailArModel, viewContext);
        // Must run before scrolling starts because it computes the card width that
        // setPageIndicators divides by.
        setupPageIndicator(this.parsedPromos);
        recycler.setAdapter(mRetailArLandingRecyclerAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setPageIndicators(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Maps the accumulated scroll offset to a page index. Example: card width 400 px gives a
     * threshold of 0.4 * 400 = 160; an offset of 100 stays on page 0, while an offset of 500 gives
     * round((500 + 160) / 400) = round(1.65) = 2.
     */
    private void setPageIndicators(RecyclerView recyclerView, int dx, int dy) {
        totalScrollDistance = totalScrollDistance + dx;
        int selectedIndex;

        if (totalScrollDistance < MULTIPLIER * cardWidthWithMarginPixels)
            selectedIndex = HOME_INDEX;
        else
            selectedIndex = (int) Math.round((totalScrollDistance + MULTIPLIER * cardWidthWithMarginPixels) / cardWidthWithMarginPixels);
        // Only a change of page while the indicator is visible updates the dots and announces the
        // new 1-based page for accessibility.
        if (currPage != selectedIndex &&recyclerPageIndicator.getVisibility() == View.VISIBLE) {
            recyclerPageIndicator.updatePageIndicator(selectedIndex);
            processAccessibilityText(selectedIndex + 1 , parsedRewardsCount, getContext());
            currPage = selectedIndex;
        }
    }


    /**
     * Starts downloads only when at least one trigger image is missing from the promo folder.
     */
    private void instantiateTriggerImages(){
        if(!isImageAvailable())
            loadTriggerImages();
    }



    /**
     * Each trigger image needs a non-empty file whose name appears inside its URL, matching the
     * names written by saveImageToInternalStorage. A missing folder gives false; a null context,
     * or an empty trigger list with an existing folder, gives true.
     */
    private boolean isImageAvailable()
    {
        Context context = getContext();
        boolean imgTrue = true;
        if(context != null) {
            File file = new File(context.getFilesDir(), Objects.requireNonNull(context.getString(AppResources10.string.ar_promo_folder)));
            File[] files = file.listFiles();
            List<TriggerImgLst> triggerImgLst =mRetailArModel.getmArLandingModuleMap().getRtlARAssets().getTriggerImgLst();

            if (null != files) {
                for (TriggerImgLst retailTriggerImg : triggerImgLst) {
                    // Reset for each trigger image so one found file cannot count for the next
                    // image.
                    imgTrue = false;
                    for (File f : files) {
                        if (null != f) {

                            if (retailTriggerImg.getImgURL().contains(f.getName()) && f.length() > 0) {
                                imgTrue =  true;
                                break;
                            }
                        }
                    }
                    if (!imgTrue)
                        return imgTrue;

                }
            } else {
                imgTrue = false;
            }
        }
        return imgTrue;
    }

    /**
     * One task per trigger image runs on a pool sized to the CPU count, each with its own Handler
     * on this fragment so results come back through handleMessage. shutdown lets the queued tasks
     * finish but accepts no new ones.
     */
    private void loadTriggerImages()
    {
        int CPU_COUNT = Runtime.getRuntime().availableProcessors();
        ThreadPoolExecutor
                downloadManager = new ThreadPoolExecutor(CPU_COUNT, CPU_COUNT,KEEP_ALIVE_TIME, TimeUnit.SECONDS,new LinkedBlockingQueue<Runnable>() );
        // Fresh list that handleMessage fills with each downloaded image before saving them
        // together.
        mTriggerImgList = new ArrayList<>();
        List<TriggerImgLst> triggerImgList = mRetailArModel.getmArLandingModuleMap().getRtlARAssets().getTriggerImgLst();

        for (int i = 0; i < triggerImgList.size();i++){
            downloadManager.execute(new RetailTriggerImageDownloadThread(i,triggerImgList.get(i),new Handler(this)));
        }
        downloadManager.shutdown();
    }

    private void instantiateRenderableModel() {
        if(!isRenderableModelAvailable())
            startRenderableModelDownload();
    }

    /**
     * True when the shared model is already loaded or the context is null; otherwise true only if
     * model.sfb in the promo folder exists and is non-empty. The promo folder is created as a side
     * effect.
     */
    private boolean isRenderableModelAvailable(){
        Context context = getContext();
        if(model == null && context != null) {
            File file = new File(context.getFilesDir(), Objects.requireNonNull(getContext().getString(AppResources10.string.ar_promo_folder)));
            if (!file.exists()) {
                file.mkdir();
            }
            File sfbFile = new File(file, "model.sfb");
            if(!file.exists() || !sfbFile.exists() || sfbFile.length() < 1){
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the first URL containing ".sfb" among the first win offer's 3D asset URLs, keeping a
     * fixed fallback URL when none matches. The download runs on a plain thread and reports
     * through a Handler on this fragment.
     */
    private void startRenderableModelDownload() {
        FileLogger2.debug(TAG, "starting 3D download");

        String defaultUrl = "https://dev-assets.example/static/geofencing/instore/artest/Android3D/andy_dance.sfb";

        for(String url : mRetailArModel.getmArLandingModuleMap().getRtlARAssets().getWinOfferImg().get(0).getAssets3D().getAssetUrls()) {
            if (url.contains(".sfb")) {
                defaultUrl = url;
                break;
            }
        }
        downloadSFBUrl = defaultUrl;

        ARAssetDownloadThread downloadThread = new ARAssetDownloadThread(1000, defaultUrl, new Handler(this), getContext());
        Thread thread = new Thread(downloadThread);
        thread.start();
    }

    /**
     * Sizes the indicator to the promo count and keeps currPage inside it. Cards are 170 dp wide
     * on screens at least 650 dp tall and 146 dp otherwise; for example, 4 promos at 146 dp give a
     * scrollable distance of 3 * 146 dp in pixels.
     */
    private void setupPageIndicator(List<Promo> promoList) {
        this.parsedRewardsCount = promoList.size();
        recyclerPageIndicator.setIndicatorCount(this.parsedRewardsCount);
        if (currPage >= parsedRewardsCount)
            currPage = parsedRewardsCount - 1;
        processAccessibilityText(currPage, this.parsedRewardsCount ,getContext());
        int screenHeight = SupportUtils.getDeviceHeight(getContext());
        if (screenHeight >= CommonUtils.dpToPx(getContext(), MIN_HEIGHT_FOR_LARGE_CARD))
            cardWidthWithMarginPixels = CommonUtils.dpToPx(getContext(), CARD_WIDTH_WITH_MARGIN_DP_LARGE);
        else
            cardWidthWithMarginPixels = CommonUtils.dpToPx(getContext(), CARD_WIDTH_WITH_MARGIN_DP);
        totalScrollableDistance = (this.parsedRewardsCount - 1) * cardWidthWithMarginPixels;
        rewardsRatio = this.parsedRewardsCount / (this.parsedRewardsCount > ONE ? this.parsedRewardsCount - ONE  : ONE);
    }

    @Override
    public String getPageType() {
        return mPageType;
    }

    @Override
    public void injectFragment() {
        // Uses the application context so the dependency graph fills the @Inject fields above.
        Context mContext = getContext().getApplicationContext();
        MobileFirstApplication.dependencyGraphOf(mContext).inject(this);
    }


    /**
     * Replaces the shared landing model and makes the promo adapter redraw from it; responses of
     * other types are ignored.
     */
    public void onLatestResponseEvent(final BaseResponse baseResponseModel) {
        if(baseResponseModel instanceof ArLandingPageResponseModel){
            mRetailArModel = (ArLandingPageResponseModel) baseResponseModel;
            mRetailArLandingRecyclerAdapter.updateData(mRetailArModel);
            mRetailArLandingRecyclerAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Acts only when the event marks both the landing response and this page's key as updated.
     * After reloading from the in-memory cache it removes the key and re-posts the event as
     * sticky, so the same update is not applied again on resume.
     */
    public void onEventMainThread(final OnDataChangeEvent event) {
	     try {
             if (event.isResponseUpdated("rtlarLanding")) {
                 Key key = new Key(getPageType());
                 if (event.isResponseUpdated(key)) {
                     BaseResponse baseResponseModel;
                     baseResponseModel = new InMemoryBaseResponseDAO().findByKey(key);
                     onLatestResponseEvent(baseResponseModel);
                     event.removeKey(key);
                     stickyEventBus.postSticky(event);
                 }
             }
         } catch (Exception e) {
             FileLogger2.error(TAG, EXCEPTION + IN_UPDATING_CACHE);
         }
    }


    @Override
    public void onResume() {

        // With a primary button, its title is stored for finishSetButton and the button shows it
        // right away only if the images and model are already on disk; otherwise it stays in the
        // loading state until handleMessage finishes it. Without one, the button panel and divider
        // are hidden.
        Map<String,RetailOption> buttonMap = mRetailArModel.getmArLandingModuleMap().getRtlARInstructions().getButtonMap();
        if(buttonMap != null && buttonMap.get("PrimaryButton") != null) {
            RetailOption mButtonMap = buttonMap.get("PrimaryButton");
            buttonName = mButtonMap.getTitle();
            mStartArButton.setOnClickListener(this);
            if (isImageAvailable() && isRenderableModelAvailable()) {
                mStartArButton.setText(mButtonMap.getTitle());
                finishSetButton();
            } else {
                mStartArButton.setButtonState(3);
                mStartArButton.setText("Loading...");
            }
            // The button carries its option as a tag.
            mStartArButton.setTag(buttonMap.get("PrimaryButton"));
        }else {
            rootView.findViewById(AppResources10.id.line_divider_2).setVisibility(View.GONE);
            rootView.findViewById(AppResources10.id.btn_panel).setVisibility(View.GONE);
            mStartArButton.setVisibility(View.GONE);
        }
        super.onResume();
	 
	     try {
            // Registration is paired with the unregister in onPause.
            if (!stickyEventBus.isRegistered(this)) {
                stickyEventBus.register(this);
			}
            if (stickyEventBus != null) {
                // Picks up any sticky update posted while the fragment was paused, for this page's
                // key only.
                OnDataChangeEvent event = stickyEventBus.getStickyEvent(OnDataChangeEvent.class);
                if (event != null) {
                    Key key = new Key(getPageType());
                    if (event.isResponseUpdated(key)) {
                      	BaseResponse baseResponseModel;
                        baseResponseModel = new InMemoryBaseResponseDAO().findByKey(key);
                        onLatestResponse(baseResponseModel);
                    }
                }
            }
            mScrollView.setVisibility(View.VISIBLE);
	
	     } catch (Exception e) {
            FileLogger2.error(TAG, EXCEPTION + IN_UPDATING_CACHE);
        }

        // Resumes the AR launch after ARCore installation took the user away from the app.
        if(wasARCoreInstalledOnClick){
            wasARCoreInstalledOnClick = false;
            launchAR();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {

        // Only the start button is handled; the click first needs camera permission, and when it
        // is not yet granted the launch waits for onRequestPermissionsResult.
        int buttonID = v.getId();
        switch (buttonID) {
            case AppResources10.id.btn_start_ar:
                if(checkCamera()) {
                    installRequested = true;
                    launchAR();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading state, then asks ARCore for its install status. INSTALL_REQUESTED ends
     * this call and the launch is retried from onResume; an incompatible device or a declined
     * install is logged and ends it.
     */
    private void launchAR() {
        mStartArButton.setButtonState(3);
        mStartArButton.setText("Loading...");

        try {
            switch (ArCoreApk.getInstance().requestInstall(getActivity(), installRequested)) {
                case INSTALL_REQUESTED:
                    wasARCoreInstalledOnClick = true;
                    installRequested = false;
                    return;
                case INSTALLED:
                    break;
            }
        } catch (UnavailableDeviceNotCompatibleException e) {
            FileLogger2.error(TAG, e.getMessage());
            return;
        } catch (UnavailableUserDeclinedInstallationException e) {
            FileLogger2.error(TAG, e.getMessage());
            return;
        }

        final RetailArLandingFragment fragment = this;

        // After a 500 ms delay the scan page model is built from the retail mode page, the landing
        // module map and the chosen model URL, and handed to the presenter to publish.
        new Handler().postDelayed(() ->
                {
                    RtlarModePage mArModePage = mRetailArModel.getmRetailPageMap().getRtlarMode();
                    ArScanPageResponseModel arScanPageResponseModel = new ArScanPageResponseModel(mArModePage.getPageType(),"");
                    arScanPageResponseModel.setmPageType(mArModePage.getPageType());
                    arScanPageResponseModel.setRtlarModePage(mArModePage);
                    arScanPageResponseModel.setRtlArLandingModuleMap(mRetailArModel.getmArLandingModuleMap());
                    arScanPageResponseModel.setDownloadUrl(fragment.downloadSFBUrl);
                    fragment.mRetailLandingPresenter.publishResponseEvent(arScanPageResponseModel);
                }
                ,500);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean handleMessage(Message message) {
        //if this is the renderable message
        if(message.what == messageCode){
            Context context = getContext();
            if(context != null) {
                File file = new File(context.getFilesDir(), Objects.requireNonNull(getContext().getString(AppResources10.string.ar_promo_folder)));
                if (!file.exists()) {
                    file.mkdir();
                }
                File sfbFile = new File(file,"model.sfb");
                if(message.obj != null && (long)message.obj > 1){
                    long expectedSize = (long)message.obj;

                    FileLogger2.debug(TAG, "expected size: " + expectedSize + " actual size: " + sfbFile.length());
                    if(sfbFile.length() > expectedSize - 1000 && sfbFile.length() < expectedSize + 1000) {
                        FileLogger2.debug(TAG, "handling download renderable message, setting button");
                        finishSetButton();
                    }else{
                        mStartArButton.setText("Download Failed");
                    }
                }else{
                    //fall back when no expected size is given
                    if(sfbFile.length() > 0) {
                        FileLogger2.debug(TAG, "handling download renderable message, setting button");
                        finishSetButton();
                    }
                }
            }
        }else {
            //if the message is from the trigger images
            try {
                // Each trigger message adds one image; when the count reaches the trigger list
                // size all images are written to disk, and the button is finished only if the
                // model file is also present.
                int listSize = mRetailArModel.getmArLandingModuleMap().getRtlARAssets().getTriggerImgLst().size();
                mTriggerDownloadCount++;
                mTriggerImgList.add((TriggerImgLst) message.obj);
                if (mTriggerDownloadCount == listSize) {
                    saveImageToInternalStorage(mTriggerImgList);
                    readFileFromInternalStorage();
                    if (isRenderableModelAvailable())
                        finishSetButton();
                }
            } catch (Exception e) {
                FileLogger2.error(TAG, EXCEPTION + e.getMessage());
            }
        }

        return true;
    }

    /**
     * Names each file after the part of the URL after its last slash, e.g. ".../promo/a.jpg"
     * becomes "a.jpg", and writes the bitmap as JPEG at quality 100. A failed write is logged and
     * the loop moves on to the next image.
     */
    private void saveImageToInternalStorage(List<TriggerImgLst> images)
    {
        Context context = getContext();
        if(context != null) {
            File file = new File(context.getFilesDir(), Objects.requireNonNull(getContext().getString(AppResources10.string.ar_promo_folder)));
            if (!file.exists()) {
                file.mkdir();
            }
            for (int i = 0; i < images.size();i++) {

                int cut = images.get(i).getImgURL().lastIndexOf(BACK_SLASH);
                String imageName = images.get(i).getImgURL().substring(cut+1);
                Bitmap imageData = images.get(i).getBitmap();
                File imageFile = new File(file, imageName);
                try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                    imageData.compress(Bitmap.CompressFormat.JPEG, HUNDRED, fileOutputStream);
                    fileOutputStream.flush();
                } catch (IOException e) {
                    FileLogger2.error(TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * Logs the name and absolute path of each file in the promo folder.
     */
    private void readFileFromInternalStorage(){
        Context context = getContext();
        if(context != null) {
            File file = new File(context.getFilesDir(), Objects.requireNonNull(context.getString(AppResources10.string.ar_promo_folder)));
            for (File s : file.listFiles()) {
                FileLogger2.debug(TAG, s.getName());
                FileLogger2.debug(TAG, s.getAbsolutePath());
            }
        }
    }

    /**
     * Builds a page position message and sends it to the accessibility helper so screen readers
     * announce the page change.
     */
    private void processAccessibilityText(int current, int maximum, Context context) {
        StringBuilder mString = new StringBuilder();
        mString.append("Multi page view.");
        mString.append(" Page");
        mString.append(current);
        mString.append("of");
        mString.append(maximum);
        mString.append("Please swipe with two fingers to switch between pages");
        AccessibilityHelper.fireEventToNotifyUser(context, mString.toString(), this.getClass().getName());
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Tilt events are produced on phones only. A reading within 2 of zero posts a return to 0
        // from the last value and resets it.
        if(!getResources().getBoolean(AppResources10.bool.isTablet)) {
            float xDelta = sensorEvent.values[0];

            if (Math.abs(xDelta) <= MIN_ANGLE_TO_DISPLAY) {
                eventBus.post(new TiltDelta(deltaTilt, 0));
                deltaTilt = 0;
                return;
            }

            // Multiplying and dividing by the same slot count leaves the x reading as it is, and
            // it is then clamped to the range -6 to 4.
            float newTilt = (MAX_SPEED_SLOTS * xDelta) / MAX_SPEED_SLOTS;

            if (newTilt > MIN_ANGLE) {
                newTilt = MIN_ANGLE;
            }
            if (newTilt < -MAX_ANGLE) {
                newTilt = -MAX_ANGLE;
            }

            if (Math.abs(newTilt) > MIN_ANGLE_TO_DISPLAY) {

                float diff = Math.abs(newTilt - deltaTilt);

                // Posts only changes larger than 1 from the last posted value. Example: last 3.5
                // and a reading of 4.2 clamped to 4 gives a difference of 0.5, so nothing is
                // posted.
                if (diff > MIN_ANGLE_DIFERENCE) {
                    eventBus.post(new TiltDelta(deltaTilt, newTilt));
                    deltaTilt = newTilt;
                }
            }
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponseModel) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Moves the button to state 2 with its stored title; download callbacks that arrive before
     * onResume has read the title leave the button unchanged.
     */
    private void finishSetButton() {

        FileLogger2.debug(TAG, "in finishsetButton");
        if(buttonName != null) {
            mStartArButton.setButtonState(2);
            mStartArButton.setText(buttonName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        FileLogger2.debug(TAG, "permission request result: " + requestCode);
        // Only the camera request from checkCamera is handled; a grant launches AR at once, and a
        // denial leaves the button as it was.
        if(requestCode == cameraCode){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                FileLogger2.debug(TAG, "permission actively granted");
                launchAR();
            }
        }
    }

    private void setUpSensors(){

    }
}
