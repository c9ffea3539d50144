/*
 * Runs a product search screen where the term comes from typing, a trending phrase or voice input,
 * and shows device and accessory results as swipeable cards. onCreate looks up the views and wires
 * the listeners, after init has read the type-ahead, device and accessory URL templates from the
 * on-entry config. callSearchAPI resets the per-search state, fills the templates and starts two
 * SearchTask jobs tagged DEV and ACC. makeSkus turns each record list into Sku objects; on its
 * second call for a search, addToCardContainer sorts and filters devSkus and accSkus into
 * primarySkuList, which backs the ViewPager. Because devSkus, accSkus, callCount and cardIndex are
 * shared between these steps, callSearchAPI must run before any makeSkus call of a search.
 */
package com.cybemex.geofencing.smart.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.AutoCompleteAdapter;
import com.cybemex.geofencing.smart.activity.fragment.ProductCardAdaptor;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartSearchSettingFragment;
import com.cybemex.geofencing.smart.comp.layout.DetectsSoftKeyboard;
import com.cybemex.geofencing.smart.comp.view.Typewriter;
import com.cybemex.geofencing.smart.comp.view.VZWTextView;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Config;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.model.search.Record;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.Utils;
import com.cybemex.hss.mvm.ui.viewpagerindicator.CirclePageIndicator;
import com.cybemex.voice.vtt.view.CurveView;
import com.cybemex.voice.vtt.view.VoiceView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.PermissionHelper;
import unnamed.SortFilterClickListener;
import unnamed.VoiceResultListener;
import unnamed.CartClickListener;
import unnamed.FabIntroAnimatorListener;
import unnamed.FabUpAnimatorUpdateListener;
import unnamed.FabUpAnimatorListener;
import unnamed.FabDownAnimatorUpdateListener;
import unnamed.FabDownAnimatorListener;
import unnamed.SearchEditorActionListener;
import unnamed.AutoCompleteItemClickListener;
import unnamed.SortSpinnerAdapter;
import unnamed.SearchScreenCallbacks;
import unnamed.VoiceButtonClickListener;
import unnamed.SkuClickListener;
import unnamed.BestMatchDevComparator;
import unnamed.BestMatchAccComparator;
import unnamed.ReviewsDevComparator;
import unnamed.ReviewsAccComparator;
import unnamed.LowHighDevComparator;
import unnamed.LowHighAccComparator;
import unnamed.HighLowDevComparator;
import unnamed.HighLowAccComparator;
import unnamed.SearchSettingsChangeListener;
import unnamed.VoiceButtonTouchListener;
import unnamed.PermissionRationaleAction;
import unnamed.SearchFieldTouchListener;
import unnamed.SearchTextWatcher;
import unnamed.SearchFocusChangeListener;
import unnamed.TrendingItemClickListener;
import unnamed.SoftKeyboardListener;
import unnamed.PopupHideAnimatorListener;
import unnamed.SearchTask;
import unnamed.DeviceIdentity;
import unnamed.VoiceManager;
import unnamed.VoiceRecResponse;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsEventType;

/**
 *
 * Search screen with typed and voice input.
 *
 *
 * <h2>Search</h2>
 *
 * <h4>Search UI</h4>
 * Search UI has an edit text for the user to type the search term(s). Auto complete
 * suggestions are offered for the typed term(s).
 *
 *
 * <h2>Voice</h2>
 *
 * <h4>Voice UI</h4>
 * Voice input starts and stops when the user clicks the mic button.
 *
 *
 * <h2>Cards Display</h2>
 * After a search or voice input, the device and accessory results are sorted, filtered
 * and displayed as cards.
 *
 */

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)

public class SmartSearchWithVoiceActivityNew extends BaseActivity implements SearchScreenCallbacks {
    /**
     * Null at construction; onCreate calls init before building autoCompleteAdapter, so the
     * adapter receives the type-ahead link read from the on-entry config rather than null.
     */
    String autoSuggestURL = null;
    /*
        Once sorting is set, then sort is performed
        on what filter is set.
     */
    public final static int FILTER_ALL = 1;
    /**
     * The filter codes choose what addToCardContainer copies into primarySkuList: FILTER_ALL
     * copies both lists with devices first, FILTER_DEVICE copies only devSkus and FILTER_ACCESSORY
     * copies only accSkus.
     */
    public final static int FILTER_DEVICE = 2;
    public final static int FILTER_ACCESSORY = 3;

    /**
     * Toggled only by onMicroPhoneIconClick; true means listening was started and the mic frame
     * was animated up.
     */
    public boolean isVoiceActive = false;

    /**
     * Looked up in init, hidden as soon as voice input starts, and faded out by hidePopup.
     */
    public View popMessage;
    /**
     * Sort codes 4 to 7 share one int space with the filter codes 1 to 3, so both can go to
     * addToCardContainer without clashing; any other sort value leaves the lists in their current
     * order.
     */
    public static final int P_LOW_HIGH = 4;
    public static final int P_HIGH_LOW = 5;
    public static final int BEST_REVIEWS = 6;
    public static final int BEST_MATCH = 7;
    /**
     * Both templates come from the on-entry config links in init and contain $NAME$ placeholders
     * that callSearchAPI replaces on every search.
     */
    String accessoriesUrl = null;
    String devicesUrl = null;
    public View mLayout;
    /**
     * callSearchAPI replaces both lists with new ones, makeSkus fills them from DEV and ACC
     * results, and addToCardContainer sorts them in place.
     */
    public List<Sku> devSkus = new ArrayList<Sku>();
    public List<Sku> accSkus = new ArrayList<Sku>();
    /**
     * Set true by callSearchAPI and back to false by makeSkus once both result lists have arrived.
     */
    public boolean isSearching = false;
    public String searchTerm = "";
    public boolean isFetching = false;
    /**
     * Request code sent with the RECORD_AUDIO request; onRequestPermissionsResult acts only on
     * this value.
     */
    public static final int PERMISSION_REQUEST_MICROPHONE = 0;

    /**
     * Chooses the sort string appended as the Ns parameter in callSearchAPI; at -1 the switch
     * falls to its default, so both URLs end with an empty "&Ns=".
     */
    private int mSelectedSortIndex = -1;

    private static String TAG = "SmartSearchActivity";
    private ViewPager mPager;
    private ProductCardAdaptor mAdaptor;
    public AutoCompleteAdapter autoCompleteAdapter;
    public String mSearchTerm;
    private CirclePageIndicator mIndicator;
    /**
     * Static, so its value is shared by every instance of this screen; written as the first
     * pipe-separated field of each searchResults record.
     */
    public  static int searchLogIndex = 0;

    /**
     * Put verbatim, without URL encoding, in place of $TIMESTAMP$ in both search URLs.
     */
    public  String timestamp="";

    public AnimationDrawable loadingAnimation;
    public Typewriter searchField;
    public ImageView loadingImage;
    public View searchView;
    View micCompLayout;
    public View autoCompleteLayout;
    /**
     * The same list object is handed to every ProductCardAdaptor created here, so clearing and
     * refilling it in addToCardContainer changes what the pager shows.
     */
    private List<Sku> primarySkuList = new ArrayList<Sku>();
    public VoiceView voiceView;

    /**
     * Passed to VoiceManager.startListening each time voice input begins.
     */
    VoiceRecResponse voiceListener = new VoiceResultListener(this);
    public CurveView curveView;

    /**
     * Sort & Filter button
     */
    public VZWTextView sortFilterView;


    View compView1;
    View compView2;
    View compView3;
    /**
     * Sizes of the last DEV and ACC record lists; reset to 0 per search and logged in the
     * searchResults record.
     */
    int devRecordCount = 0;
    int accRecordCount = 0;

    Sku.OnClickListener skuClickListener = new SkuClickListener(this);

    /**
     * Counts makeSkus calls for the current search; callSearchAPI swaps in a fresh counter and
     * makeSkus resets it to 0 after the second call, so the card build runs once per pair of
     * results.
     */
    private AtomicInteger callCount = new AtomicInteger(0);

    /**
     * Running card number starting at 1: makeSkus numbers cards in arrival order across both
     * lists, then addToContainer renumbers them in display order.
     */
    int cardIndex = 1;

    List<Sku> skuCards = new ArrayList<Sku>();

    /**
     * Resting translationY of the mic frame in pixels; initFabAnim and animateFABDown move the
     * frame here, animateFABUP moves it to 0.
     */
    private int voiceIconRestPos;

    /**
     * current Sorting criteria
     */
    public int currSort = BEST_MATCH;
    /**
     * Current filter
     */
    public int currFilter = FILTER_ALL;

    public View voiceInputFrame;
    /**
     * Put in place of $RECORDPERPAGE$ as decimal text, so the value 0 becomes "0".
     */
    public int recordsPerPage = 0;


    public View trendingSearch;

    /**
     * Order matters here: init must run before the auto-complete adapter is built so the URLs are
     * set, and loadFragmentView must run after searchField and autoCompleteAdapter are assigned
     * because it attaches one to the other.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        SmartLogger.d(TAG, "onCreate()");

        setActionBarIcon(R.drawable.arrow_red_pleft);

        setActionBarTitle(R.string.header_search);

        // getDimension returns pixels as a float; the cast drops any fraction.
        voiceIconRestPos = (int) getResources().getDimension(R.dimen.voice_icon_rest_pos);

        mLayout = findViewById(R.id.container);

        init();
        curveView = (CurveView) findViewById(R.id.curve1);
        voiceView = (VoiceView) findViewById(R.id.fab1);
        voiceInputFrame = findViewById(R.id.voiceInputFrame);
        sortFilterView = (VZWTextView) findViewById(R.id.sortfilter);
        compView1 = findViewById(R.id.mcomp1);
        compView2 = findViewById(R.id.mcomp2);
        compView3 = findViewById(R.id.mcomp3);
        searchView = findViewById(R.id.search);
        micCompLayout = findViewById(R.id.mcomplayout);

        sortFilterView.setOnClickListener(new SortFilterClickListener(this));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        }

        // The voice views are handed over before initialize so the manager already holds them when
        // it sets up.
        VoiceManager.getInstance().setVoiceView(voiceView);
        VoiceManager.getInstance().setCurveView(curveView);

        VoiceManager.getInstance().initialize(this);


        voiceView.requestFocus();
        voiceView.setOnClickListener(new VoiceButtonClickListener(this));

        // 100 dp in pixels for the current screen density, e.g. 200 px at density 2.0; the frame
        // starts this far down and initFabAnim then slides it to voiceIconRestPos.
        float y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());

        voiceInputFrame.setY(y);

        // The button starts at half size; initFabAnim grows it back to full scale over 900 ms.
        voiceView.setScaleX(0.5f);
        voiceView.setScaleY(0.5f);


        voiceView.setOnTouchListener(new VoiceButtonTouchListener(this));


        // Built after init has read the config links, so it receives the type-ahead and
        // accessories templates instead of null.
        autoCompleteAdapter = new AutoCompleteAdapter(this, android.R.layout.select_dialog_item, autoSuggestURL, accessoriesUrl);

        searchField = (Typewriter) findViewById(R.id.autoCompleteTextView1);
        autoCompleteLayout = findViewById(R.id.autoCompleteLL);
        // Bounds are set to the intrinsic size so the drawable has an area to draw in; the touch
        // listener and the text watcher share this one instance.
        final Drawable imgDel = getResources().getDrawable(R.drawable.icon_product_compatibility);
        imgDel.setBounds(0, 0, imgDel.getIntrinsicWidth(), imgDel.getIntrinsicHeight());

        searchField.setOnTouchListener(new SearchFieldTouchListener(this, imgDel));

        searchField.addTextChangedListener(new SearchTextWatcher(this, imgDel));

        searchField.setOnFocusChangeListener(new SearchFocusChangeListener(this));

        // Needs searchField and autoCompleteAdapter assigned above, since it registers listeners
        // on the field and attaches the adapter.
        loadFragmentView();
        loadingImage = (ImageView) findViewById(R.id.loadingAnim);
        // The loading image's background must be an AnimationDrawable for this cast;
        // setVisible(true, true) restarts it from its first frame, and makeSkus stops it and hides
        // the image once results are in.
        loadingAnimation = (AnimationDrawable) loadingImage
                .getBackground();
        loadingAnimation.setVisible(true, true);
        loadingImage.setVisibility(View.GONE);
        initFabAnim();

        trendingSearch = findViewById(R.id.trending_search);

        // Starts as an empty list and is replaced only when the config and its search trends
        // exist; getPhrases may still yield null, which the next checks cover.
        List<String> trendPhrases = new ArrayList<String>();
        Config config = SMARTResponse.INSTANCE.getOnEntryConfig();
        if (config != null) {
            if (config.getSearchtrends() != null) {
                trendPhrases = config.getSearchtrends().getPhrases();
            }
        }

        ListView trendingList = (ListView) findViewById(R.id.listTrendingSearch);
        // With no phrases the whole trending section is hidden, but the list still gets an adapter
        // over a non-null, possibly empty list.
        if (trendPhrases == null || trendPhrases.isEmpty()) {
            trendingSearch.setVisibility(View.GONE);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.trending_search_row, R.id.text1, trendPhrases != null ? trendPhrases : new ArrayList<String>());
        trendingList.setAdapter(adapter);
        trendingList.setOnItemClickListener(new TrendingItemClickListener(this));

        // Starts over an empty primarySkuList; addToCardContainer replaces this adapter whenever
        // results are shown.
        mAdaptor = new ProductCardAdaptor(getSupportFragmentManager(), primarySkuList);
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdaptor);

        mPager.setPageMargin((int) getResources().getDimension(R.dimen.activity_horizontal_margin));

        mIndicator = (CirclePageIndicator) findViewById(R.id.pagerindicator);
        mIndicator.setFillColor(getResources().getColor(R.color.grey_text));
        mIndicator.setRadius(15);

        mIndicator.setPageColor(getResources().getColor(R.color.card_action_bg));
        mIndicator.setViewPager(mPager);

    }

    /**
     * Assumes the on-entry config and its links are present: a null at either step throws
     * NullPointerException here, unlike the guarded trending lookup in onCreate.
     */
    private void init() {
        popMessage = findViewById(R.id.popMessage);
        autoSuggestURL = SMARTResponse.INSTANCE.getOnEntryConfig().getLinks().getSearchtypeahead();
        accessoriesUrl = SMARTResponse.INSTANCE.getOnEntryConfig().getLinks().getSearchaccessories();
        devicesUrl = SMARTResponse.INSTANCE.getOnEntryConfig().getLinks().getSearchdevices();

        // The root layout must be a DetectsSoftKeyboard for this cast; the listener is told about
        // soft keyboard changes.
        DetectsSoftKeyboard mainWindow = (DetectsSoftKeyboard) findViewById(R.id.searchRootLayout);
        mainWindow.setListener(new SoftKeyboardListener(this));

    }


    /**
     * Toggles voice input: starting hides the popup, moves the mic up, starts listening and logs a
     * counter row and an analytics click; stopping moves the mic down without bringing back the
     * sort and filter button and stops listening. showRecordAudio and onRequestPermissionsResult
     * call it once RECORD_AUDIO is granted.
     */
    public void onMicroPhoneIconClick() {
        if (!isVoiceActive) {
            isVoiceActive = true;
            popMessage.setVisibility(View.GONE);
            animateFABUP();

            VoiceManager.getInstance().startListening(voiceListener);
            GeofenceDB.getInstance(getApplicationContext()).insertCounterRecord("voicesearchClick");
            AnalyticsTracker.getInstance().trackEvent(voiceView, null, "voicesearchClick", AnalyticsEventType.CLICK, "SmartApp", false);
        } else {
            isVoiceActive = false;
            animateFABDown(false);
            VoiceManager.getInstance().stopListening();
        }
    }


    /**
     * Fades the popup to transparent over one second; the listener receives the animator's start
     * and end events.
     */
    public void hidePopup() {
        popMessage.animate().alpha(0.0f).setDuration(1000)
                .setListener(new PopupHideAnimatorListener(this));
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onResume() {
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, so the cart badge shows the
        // current cart size when the user returns.
        super.onResume();

        invalidateOptionsMenu();
    }

    /**
     * Inflates the action menu and wires the cart action view to a click listener; the search
     * action is hidden on this screen.
     */
    @SuppressLint("NewApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_activity_actions, menu);


        MenuItem item = menu.findItem(R.id.action_cart);

        View v = item.getActionView();

        v.setOnClickListener(new CartClickListener(this));

        // The badge is made visible and given the count only when the cart holds at least one
        // item, e.g. "3" for three items; with an empty cart it stays as the layout defines it.
        if (ShoppingCart.getInstance().getCartSize() > 0) {


            SmartLogger.d("ShoppingCart.getInstance().getCartSize(): " + ShoppingCart.getInstance().getCartSize());

            v.findViewById(R.id.circleRelative).setVisibility(View.VISIBLE);
            ((TextView) v.findViewById(R.id.txtCartItemcnt)).setText(ShoppingCart.getInstance().getCartSize() + "");

        }

        menu.findItem(R.id.action_search).setVisible(false);

        return true;
    }

    /**
     * The cart item opens SmartCartActivity with NEW_TASK and CLEAR_TOP and slides left; every
     * other item, including Home, is passed to the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        boolean handled = false;
        int i = item.getItemId();
        if (i == R.id.action_cart) {
            AnalyticsTracker.getInstance().trackEvent(null, null, "Cart", AnalyticsEventType.CLICK, "SmartApp", false);
            Intent mSearchActivityIntent = new Intent(this, SmartCartActivity.class);
            mSearchActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mSearchActivityIntent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            handled = true;

        } else {
            // Home finishes the screen first, which also stops voice input, and the item is still
            // handed to the superclass below.
            if (i == android.R.id.home) {
                finish();
            }

            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Each finish stops listening and tears down the voice manager; the transition set after
     * super.finish gives the slide-right exit.
     */
    @Override
    public void finish() {
        super.finish();
        VoiceManager.getInstance().stopListening();
        VoiceManager.getInstance().tearDown();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }


    /**
     * Layout resource for this screen, provided through the BaseActivity override.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.smart_search_activity_new;
    }

    ///////////////////////////////// FAB Animation start here//////////////////////////////////
    /*
        This moves the fab into its resting
        position when the screen opens.
     */
    private void initFabAnim() {
        // Plays three animators together for 900 ms: the frame slides to the resting translationY
        // while the button grows from 0.5 back to full scale in both directions.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objAnimator = ObjectAnimator.ofFloat(voiceInputFrame,
                "translationY", voiceIconRestPos);


        ObjectAnimator scaleY = ObjectAnimator.ofFloat(voiceView,
                "scaleX", 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(voiceView,
                "scaleY", 1f);
        animatorSet.playTogether(objAnimator, scaleY, scaleX);
        animatorSet.setDuration(900);
        animatorSet.addListener(new FabIntroAnimatorListener(this));
        animatorSet.start();
    }

    /**
     * fab will move up when user activates the voice input
     *
     */
    private void animateFABUP() {

        // Swaps the search bar for the voice layout and brings the frame to the front so it draws
        // above the sibling views while it rises.
        searchView.setVisibility(View.GONE);
        micCompLayout.setVisibility(View.VISIBLE);

        voiceInputFrame.bringToFront();

        AnimatorSet animatorSet = new AnimatorSet();
        // In 600 ms the frame moves to translationY 0, the button's horizontal scale goes to 0.8
        // and the sort and filter button slides 1200 px to the right.
        ObjectAnimator objAnimator = ObjectAnimator.ofFloat(voiceInputFrame,
                "translationY", 0f).setDuration(600);

        objAnimator.addUpdateListener(new FabUpAnimatorUpdateListener(this));

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(voiceView,
                "scaleX", 0.8f).setDuration(600);

        //Related to sort and filter start here
        ObjectAnimator autoCompleteRL = ObjectAnimator.ofFloat(sortFilterView,
                "translationX", 1200).setDuration(600);

        //ends here
        animatorSet.playTogether(objAnimator, scaleY, autoCompleteRL);
        animatorSet.addListener(new FabUpAnimatorListener(this));
        animatorSet.start();
    }

    /**
     * Reverses animateFABUP: restores the search bar, the off mic image and brand colors, fades
     * the curve in 100 ms, then in 800 ms returns the frame to rest and the button to full scale.
     * With showSortFilter the button is made visible and placed at x = 1200 so it slides in to
     * translationX 0; otherwise that animation runs on the button in whatever visibility it
     * already has.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void animateFABDown(boolean showSortFilter) {
        searchView.setVisibility(View.VISIBLE);
        micCompLayout.setVisibility(View.GONE);
        voiceView.setImageResource(R.drawable.vs_micbtn_off);
        voiceView.setColors(-1,
                getResources().getColor(R.color.vzwBrandColor), false);
        voiceView.setColorNormal(getResources().getColor(R.color.vzwBrandColor));

        curveView.animate().alpha(0f).setDuration(100);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objAnimator = ObjectAnimator.ofFloat(voiceInputFrame,
                "translationY", voiceIconRestPos).setDuration(800);

        objAnimator.addUpdateListener(new FabDownAnimatorUpdateListener(this));

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(voiceView,
                "scaleX", 1f).setDuration(800);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(voiceView,
                "scaleY", 1f).setDuration(800);

        //Related to sort and filter start
        if (showSortFilter) {
            sortFilterView.setVisibility(View.VISIBLE);
            sortFilterView.setX(1200);
        }
        // Setting translationY to 0 first means the following translation animator has no distance
        // to cover; only the alpha fade to 1 is visible.
        autoCompleteLayout.setTranslationY(0);

        ObjectAnimator sortfilter = ObjectAnimator.ofFloat(sortFilterView,
                "translationX", 0f).setDuration(800);
        ObjectAnimator autoCompleteRL = ObjectAnimator.ofFloat(autoCompleteLayout,
                "translationY", 0f).setDuration(800);

        ObjectAnimator autoCompleteAlpha = ObjectAnimator.ofFloat(autoCompleteLayout,
                View.ALPHA, 1f).setDuration(800);


        //ends here
        animatorSet.playTogether(objAnimator, scaleY, scaleX, sortfilter, autoCompleteRL, autoCompleteAlpha);
        animatorSet.addListener(new FabDownAnimatorListener(this));
        animatorSet.start();

    }

    //////////////////////////////// FAB Animation ends here//////////////////////////////////

    private void loadFragmentView() {
        // setThreshold(3) means suggestions are requested only from the third typed character,
        // e.g. after "cas" but not after "ca".
        searchField.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchField.setThreshold(3);
        searchField.setAdapter(autoCompleteAdapter);
        searchField.setTextColor(Color.BLACK);

        searchField.setOnItemClickListener(new AutoCompleteItemClickListener(this));

        // The spinner adapter gets one entry per string in R.array.sort_item, in array order.
        ArrayAdapter<String> spinnerArrayAdapter = new SortSpinnerAdapter(this, this, android.R.layout.simple_spinner_dropdown_item);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        String[] items = getResources().getStringArray(R.array.sort_item);

        for (String string : items) {
            spinnerArrayAdapter.add(string);

        }

        //Colors the search plate black, if the search field has one
        int searchPlateId = searchField.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        // The platform id is looked up by name; the plate is colored only when the search field
        // has such a child view.
        View searchPlate = searchField.findViewById(searchPlateId);
        if (searchPlate != null) {
            searchPlate.setBackgroundColor(Color.BLACK);
        }
    }

    /**
     * Starts a new search: clears suggestions, hides trending, resets counters, lists, card
     * numbering and the sort and filter choice, then fills both URL templates. The term is
     * URL-encoded, so "red case" becomes "red+case"; values built with + "" turn null into "null",
     * and isTrend becomes "true" or "false".
     */
    public void callSearchAPI(String searchTerm, boolean forAll, boolean isTrend) {
        if (autoCompleteAdapter != null) {
            autoCompleteAdapter.removeAutoSuggestContent();
        }
        trendingSearch.setVisibility(View.GONE);
        devRecordCount = 0;
        accRecordCount = 0;
        this.searchTerm = searchTerm;
        isSearching = true;
        devSkus = new ArrayList<Sku>();
        accSkus = new ArrayList<Sku>();
        // A new counter, not a reset of the old one, so counting for this search starts again at
        // 0.
        callCount = new AtomicInteger(0);
        cardIndex = 1;
        // Restores the default best-match sort and all-items filter so the settings screen starts
        // from them for the new results.
        currSort = BEST_MATCH;
        currFilter = FILTER_ALL;
        SmartLogger.d("callSearchAPI: searchTerm: " + searchTerm);

        String acctempURL = "";
        String devtempURL = "";
        // UTF-8 is a charset every Java platform must support, so the exception branch is not
        // reached; if it were, both URLs would stay empty.
        try {
            acctempURL = accessoriesUrl.replace("$SEARCHTERM$", URLEncoder.encode(searchTerm, "UTF-8"));
            devtempURL = devicesUrl.replace("$SEARCHTERM$", URLEncoder.encode(searchTerm, "UTF-8"));

        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }


        acctempURL = acctempURL.replace("$TIMESTAMP$", (timestamp));
        devtempURL = devtempURL.replace("$TIMESTAMP$", (timestamp));


        acctempURL = acctempURL.replace("$RECORDPERPAGE$", ( recordsPerPage + ""));
        devtempURL = devtempURL.replace("$RECORDPERPAGE$", ( recordsPerPage + ""));


        acctempURL = acctempURL.replace("$MDN$", ( DeviceUtil.getMDN(this) + ""));
        devtempURL = devtempURL.replace("$MDN$", ( DeviceUtil.getMDN(this) + ""));

        acctempURL = acctempURL.replace("$STOREID$", ( SmartSharedPref.getStoreID(this) + ""));
        devtempURL = devtempURL.replace("$STOREID$", ( SmartSharedPref.getStoreID(this) + ""));

        acctempURL = acctempURL.replace("$TREND$", ( isTrend + ""));
        devtempURL = devtempURL.replace("$TREND$", ( isTrend + ""));

        // For Append Model no
        if(acctempURL.contains("$MODEL$")){
            acctempURL = acctempURL.replace("$MODEL$", ( DeviceUtil.getModelNo() + ""));
        }

        if(devtempURL.contains("$MODEL$")){
            devtempURL = devtempURL.replace("$MODEL$", ( DeviceUtil.getModelNo() + ""));
        }
        if(Utils.useRuntimePermissions() &&acctempURL.contains("$UUID$")){
            acctempURL = acctempURL.replace("$UUID$", ( DeviceIdentity.getUuid(this)   + ""));
        }

        if(Utils.useRuntimePermissions() && devtempURL.contains("$UUID$")){
            devtempURL = devtempURL.replace("$UUID$", ( DeviceIdentity.getUuid(this)+ ""));
        }
        StringBuffer acctempStr = new StringBuffer(acctempURL);
        StringBuffer devtempStr = new StringBuffer(devtempURL);

        //Append sorting url
        String wcsSearchUrl = "";
        // Index 0 to 3 picks one of four sort strings; e.g. index 3 gives "rating|1", which the
        // encoding below turns into "rating%7C1".
        switch (mSelectedSortIndex) {
            case 0:
                wcsSearchUrl = wcsSearchUrl + "sku.PrdFullRtlStartsAtPrice|1";
                break;
            case 1:
                wcsSearchUrl = wcsSearchUrl + "sku.PrdFullRtlStartsAtPrice|0";
                break;
            case 2:
                wcsSearchUrl = wcsSearchUrl + "p_SortDisplayName|1";
                break;
            case 3:
                wcsSearchUrl = wcsSearchUrl + "rating|1";
                break;
            default:
                break;
        }

        // The Ns parameter is always appended, even when the sort string is empty.
        acctempStr.append("&").append("Ns=");
        devtempStr.append("&").append("Ns=");
        try {
            acctempStr.append(URLEncoder.encode(wcsSearchUrl, "UTF-8"));
            devtempStr.append(URLEncoder.encode(wcsSearchUrl, "UTF-8"));
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }
        isFetching = false;
        // Both tasks run on the shared thread pool, so DEV and ACC requests can run at the same
        // time and finish in either order; makeSkus copes by counting calls rather than relying on
        // order.
        new SearchTask(this, forAll).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, devtempStr.toString(), "DEV");
        new SearchTask(this, forAll).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, acctempStr.toString(), "ACC");
    }


    /**
     * Builds one Sku per record from the first element of each attribute list, so name, price,
     * thumbnail and id lists must each hold at least one entry or get(0) throws; only the rating
     * lookup is guarded. Any type other than "DEV" goes to the accessory list.
     */
    @SuppressLint("NewApi")
    public void makeSkus(List<Record> recordList, String type) {
        callCount.incrementAndGet();
        Sku sku;

        for (Record record : recordList) {
            sku = new Sku();
            sku.setOnClickListener(skuClickListener);

            sku.setItemname(record.getAttributes().getProductDisplayName().get(0));
            sku.setOriginalcost(record.getAttributes().getSkuPrdFullRtlStartsAtPrice().get(0));

            if (ViewConfiguration.get(this).hasPermanentMenuKey()) {
                sku.setResID(R.layout.product_card_layout);
            } else {
                sku.setResID(R.layout.product_card_layout);
            }

            try {
                // The rating is formatted with one decimal in the default locale, e.g. "4.25"
                // gives "4.3" with an English locale; an empty, missing or unparseable value gives
                // "0.0".
                String io = record.getAttributes().getRating().get(0);

                SmartLogger.d("Device : rating :" + io);
                if (io != null && io.length() > 0) {
                    float fio = Float.parseFloat(io);
                    sku.setRating(String.format("%.1f", fio));
                } else {
                    sku.setRating("0.0");
                }
            } catch (Exception e) {
                sku.setRating("0.0");
            }

            // Modifies the record's own thumbnail list in place by appending "$acc-lg$" to its
            // first URL, and that same list object is handed to the Sku.
            record.getAttributes().getThumbnailImageUrl().set(0, record.getAttributes().getThumbnailImageUrl().get(0) + "$acc-lg$");
            sku.setItemurl(record.getAttributes().getThumbnailImageUrl());
            // Post-increment means the first record gets card index 1 and best-match order 2; the
            // counter runs on across the DEV and ACC calls of one search, so the order reflects
            // arrival across both responses.
            sku.setCardIndex(cardIndex++);
            sku.setBestMathOrder(cardIndex);
            sku.setSku(record.getAttributes().getProductRepositoryId().get(0));
            sku.setSearchWithAccId(true);
            if (type.equals("DEV")) {
                sku.setSkuType("D");
                devSkus.add(sku);

            } else {

                sku.setSkuType("A");
                accSkus.add(sku);
            }

        }

        if (type.equals("DEV")) {
            devRecordCount = recordList.size();
        } else {
            accRecordCount = recordList.size();
        }


        SmartLogger.d("callCount.intValue() : " + callCount.intValue());
        // The second call means both lists are in: cards are built with the default best-match
        // sort and all filter and the loader stops. If both lists are empty a toast appears and
        // trending comes back; otherwise the mic returns with the sort and filter button. The log
        // entry is pipe-separated, e.g. "0|red case|12|5".
        if (callCount.intValue() == 2) {
            isSearching = false;
            findViewById(R.id.pager_main).setVisibility(View.VISIBLE);

            // by default best match should come
            addToCardContainer(FILTER_ALL, BEST_MATCH);
            loadingAnimation.stop();
            loadingImage.setVisibility(View.GONE);
            if (devSkus.isEmpty() && accSkus.isEmpty()) {
                Toast.makeText(getApplicationContext(), "No products found on this search.", Toast.LENGTH_SHORT).show();
                animateFABDown(false);
                trendingSearch.setVisibility(View.VISIBLE);
            } else {
                animateFABDown(true);
            }

            GeofenceDB.getInstance(this).insertSearchRecord("searchResults", searchLogIndex + "|" + searchTerm+"|"+devRecordCount+"|"+accRecordCount);
            callCount.set(0);


        }
    }

    /**
     * Resets card numbering, empties primarySkuList, sorts both lists in place and copies them in
     * by filter, then sets a new adapter on the pager. Because sorting is in place, an unknown
     * sort code keeps the last order, and an unknown filter leaves the pager empty.
     */
    public void addToCardContainer(int filter, int sort) {

        cardIndex = 1;
        primarySkuList.clear();

        switch (sort) {

            case P_LOW_HIGH:
                java.util.Collections.sort(devSkus, new LowHighDevComparator(this));
                java.util.Collections.sort(accSkus, new LowHighAccComparator(this));
                break;
            case P_HIGH_LOW:
                java.util.Collections.sort(devSkus, new HighLowDevComparator(this));
                java.util.Collections.sort(accSkus, new HighLowAccComparator(this));
                break;
            case BEST_REVIEWS:
                java.util.Collections.sort(devSkus, new ReviewsDevComparator(this));
                java.util.Collections.sort(accSkus, new ReviewsAccComparator(this));
                break;
            case BEST_MATCH:
                java.util.Collections.sort(devSkus, new BestMatchDevComparator(this));
                java.util.Collections.sort(accSkus, new BestMatchAccComparator(this));
                break;
            default:
                break;
        }


        SmartLogger.d("Sort : ======= " + devSkus.size());
        SmartLogger.d("Sort : ======= " + accSkus.size());
        switch (filter) {

            case FILTER_ALL:
                SmartLogger.d("calling dev skus");
                addToContainer(devSkus);
                SmartLogger.d("calling acc skus");
                addToContainer(accSkus);
                break;
            case FILTER_DEVICE:
                addToContainer(devSkus);
                break;
            case FILTER_ACCESSORY:
                addToContainer(accSkus);
                break;
            default:
                break;
        }
        mAdaptor = new ProductCardAdaptor(getSupportFragmentManager(), primarySkuList);
        mPager.setAdapter(mAdaptor);
        mAdaptor.notifyDataSetChanged();
    }

    /**
     * Appends each Sku and renumbers it in display order; with FILTER_ALL, three devices and two
     * accessories get card numbers 1 to 3 and 4 to 5.
     */
    private void addToContainer(List<Sku> skuList) {

        for (Sku sku : skuList) {

            SmartLogger.d("Sort : ======= " + sku.getItemname());
            primarySkuList.add(sku);
            mAdaptor.notifyDataSetChanged();
            sku.setCardIndex(cardIndex++);
        }
    }

    /**
     * The first argument is true when either list is empty; the non-short-circuit | evaluates both
     * checks. The settings fragment replaces the container content under the tag SEARCH_SETTINGS
     * and reports changes to a listener built around this screen.
     */
    public void showDailog() {
        SmartSearchSettingFragment newInstance = SmartSearchSettingFragment.getNewInstance(devSkus.isEmpty() | accSkus.isEmpty(), currSort, currFilter, new SearchSettingsChangeListener(this));
        SMARTAbstractFragment.replaceFragmentStatic(R.id.container, newInstance, "SEARCH_SETTINGS", this);
    }

    @Override
    protected String getAnalyticsName() {
        return "SearchWithVoiceScreen";
    }

    /**
     * With RECORD_AUDIO already granted, voice input toggles at once; otherwise the request flow
     * runs and onRequestPermissionsResult toggles it after a grant.
     */
    public void showRecordAudio() {
        // Check if the microphone permission is already available.
        if (PermissionHelper.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {

            onMicroPhoneIconClick();

        } else {

            // Microphone permission has not been granted.

            requestCameraPermission();
        }
    }

    /**
     * Requests the microphone permission.
     * If a rationale should be shown, a SnackBar will prompt the user to grant the
     * permission, otherwise it is requested directly.
     */
    private void requestCameraPermission() {

        // The rationale snackbar stays until dismissed or acted on; either path ends in a request
        // whose answer arrives in onRequestPermissionsResult with PERMISSION_REQUEST_MICROPHONE.
        if (PermissionHelper.shouldShowRequestPermissionRationale(this,
                android.Manifest.permission.RECORD_AUDIO)) {

            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // Display a SnackBar with a button to request the missing permission.
            Snackbar.make(mLayout, "Audio access is required to record voice."
                    , Snackbar.LENGTH_INDEFINITE).setAction("OK", new PermissionRationaleAction(this)).show();

        } else {

            // Request the microphone permission directly.
            PermissionHelper.requestPermissions(this, new String[]{android.Manifest.permission.RECORD_AUDIO},
                    PERMISSION_REQUEST_MICROPHONE);
        }
    }

    /**
     * Acts only on the microphone request code and does not call the superclass. A grant needs
     * exactly one result equal to PERMISSION_GRANTED, so an empty result array, as when the
     * request is cancelled, shows the denial snackbar.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_MICROPHONE) {

            // Request for microphone permission.
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Permission has been granted. Start voice input.
                onMicroPhoneIconClick();
            } else {

                // Permission request was denied.
                Snackbar.make(mLayout, "Audio permission request was denied.",
                        Snackbar.LENGTH_SHORT)
                        .show();
            }

        }
    }
}
