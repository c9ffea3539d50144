/*
 * Search screen for text and voice queries. onCreate wires the search box, progress bar, result
 * container and voice views, then after a short delay hands the launch location to a startup
 * runnable. revealSearch fills the box with up to three saved history entries. sendSearchRequest
 * posts a JSON request with this activity as both success and error listener. onResponse then
 * launches an external intent and finishes, hands the response off after the hide animation, shows
 * a SearchFragment, or falls back to a no-results message. Voice input goes through VoiceManager
 * behind a microphone permission request that can resume voice on return.
 */
package com.cybemex.vva.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.voice.vtt.view.SearchVoiceView;
import com.cybemex.vva.fragment.SearchFragment;
import com.cybemex.vva.persistentsearch.SearchBox;
import com.cybemex.vva.persistentsearch.SearchResult;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.pojo.response.autocomplete.TypeAheadWord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.AnalyticsEventType;
import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.CharacterAdder;
import unnamed.ColorIds;
import unnamed.DrawableIds;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.HideRunnable;
import unnamed.LayoutIds;
import unnamed.Log2;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;
import unnamed.MenuIds;
import unnamed.PermissionHelper;
import unnamed.SearchResponseRunnable;
import unnamed.SearchFocusChangeListener;
import unnamed.SearchListener;
import unnamed.AppStateRegistry;
import unnamed.SpeechManager;
import unnamed.StartupRunnable;
import unnamed.VoiceEventListener;
import unnamed.VoiceManager;
import unnamed.VoiceRecResponse;
import unnamed.VoiceRecResponseListener;
import unnamed.ViewIds;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SearchActivity extends FragmentHost implements OnClickListener,
        ErrorListener, Listener, VoiceEventListener {
    private SearchBox searchBox;
    ProgressBar progressBarIndeterminate;
    private FrameLayout searchResultLayout;
    private View plainLayout;
    private ProgressBar progressBar;
    private static final String TAG = SearchActivity.class.getSimpleName();
    /**
     * Static key passed to AppUtils.saveResponse for every accepted response.
     */
    public static String SearchRepoKey = null;
    private Context mContext;
    public static int searchCount = 0;
    private View mRootView;
    public List<String> searchTerms;
    private Handler mHandler = new Handler();
    private SearchVoiceView searchVoiceView;
    /**
     * Set when voice is requested without microphone permission, so onResume can start voice once
     * the permission is held. It is cleared on use and on every result of request 101.
     */
    private boolean resumeVoiceAfterPermission = false;

    VoiceRecResponse voiceListener = new VoiceRecResponseListener(this);
    /**
     * The fixed seed makes every instance draw the same sequence.
     */
    public Random random = new Random(30);

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    protected void onCreate(final Bundle savedInstance) {
        super.onCreate(savedInstance);
        // activity is inherited and is later passed to RequestBody.
        activity = this;
        mContext = this;
        mContext = this;
        searchBox = (SearchBox) findViewById(ViewIds.searchbox);
        // null when the launching intent carries no such extra.
        int[] location = getIntent().getIntArrayExtra("location");
        init();
        // The 150 ms delay lets init finish wiring the views before the startup runnable receives
        // the location.
        mHandler.postDelayed(new StartupRunnable(this, location), 150);
    }


    private void init() {

        // Order: SpeechManager is initialized first, and VoiceManager receives the mic view before
        // its own initialize.
        SpeechManager.getInstance().initialize(this);

        plainLayout = findViewById(ViewIds.plainLayout);
        // The mic view is looked up inside the search box, not from the activity root.
        searchVoiceView = (SearchVoiceView) searchBox.findViewById(ViewIds.mic);
        AppStateRegistry.getInstance().register(this);
        searchBox.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(ViewIds.progress_bar);
        plainLayout.setOnClickListener(this);
        mRootView = this.findViewById(ViewIds.root);
        mRootView.setOnClickListener(this);
        searchResultLayout = (FrameLayout) findViewById(ViewIds.search_result_layout);
        Logger2.debug(TAG, "Setting voice ");
        VoiceManager.getInstance().setSearchVoiceView(searchVoiceView);
        VoiceManager.getInstance().initialize(this);
        searchVoiceView.setOnToggleListener(this);
        // Same id as progressBar, so the tint applies to the bar shown during requests.
        progressBarIndeterminate = (ProgressBar) findViewById(ViewIds.progress_bar);
        progressBarIndeterminate.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(ColorIds.verizon_red), PorterDuff.Mode.SRC_IN);
        searchBox.setSearchFocusChangeListner(new SearchFocusChangeListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Voice starts only if the permission is now held; otherwise the flag stays set for a
        // later resume.
        if (resumeVoiceAfterPermission && AppUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            resumeVoiceAfterPermission = false;
            startVoiceSearch();
        }
    }

    /**
     * Shared by the back key and outside taps. Listening is stopped first if active. Otherwise,
     * with no results shown, it closes the no-result view or the whole search. With results shown,
     * it returns the box to the previous term.
     */
    public void onBackOrTapped() {

        if (searchBox.isListening()) {
            VoiceManager.getInstance().stopListening();
        } else if (searchResultLayout.getVisibility() == View.GONE) {
            if (searchBox.isNoResultViewVisible()) {
                searchBox.closeNoResultView();
            } else {
                closeSearch();
            }

        } else {
            // Stays null when no response is held or the held response has no term.
            String searchTerm = null;
            if (getLastResponse() != null) {
                if (getLastResponse().getSearchTerm() != null) {
                    searchTerm = getLastResponse().getSearchTerm();
                }
            }
            searchBox.revertBack(searchTerm);
            plainLayout.setVisibility(View.GONE);
            mRootView.setBackgroundColor(getResources().getColor(ColorIds.page_bg_color));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // super.finish() runs first, and all cleanup sits in one try, so an exception from any
        // step skips the remaining steps and is only logged.
        try {

            VoiceManager.getInstance().setSearchVoiceView(null);
            SpeechManager.getInstance().release();

            LocalBroadcastHelper.getInstance(this).
                    unregisterReceiver(newFragmentReceiver);
            VoiceManager.getInstance().stopListening();
            VoiceManager.getInstance().tearDown();
        } catch (Exception e) {
            Logger2.error(TAG, e.getMessage());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on start and removed on stop, so NEW_FRAGMENT broadcasts reach only a started
        // activity.
        LocalBroadcastHelper.getInstance(this).
                registerReceiver(newFragmentReceiver,
                        new IntentFilter("NEW_FRAGMENT"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            LocalBroadcastHelper.getInstance(this).
                    unregisterReceiver(newFragmentReceiver);
        } catch (Exception e) {
            Logger2.error(TAG, e.getMessage());
        }
    }

    @Override
    public void onVoiceStart() {
        // Without microphone permission, the box and listener are stopped and request 101 is sent;
        // onRequestPermissionsResult or onResume then starts voice.
        if (!AppUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            resumeVoiceAfterPermission = true;
            searchBox.stopRecoreding();
            stopListening();
            String[] permissions = {Manifest.permission.RECORD_AUDIO};
            PermissionHelper.requestPermissions(this, permissions, 101);
            return;
        }
        startVoiceSearch();
    }

    public void startVoiceSearch() {
        searchBox.showVoiceView();
        try {
            // A failure to stop SpeechManager is only logged and does not block listening.
            SpeechManager.getInstance().stop();
        } catch (Exception e) {
            Logger2.error(TAG, e.getMessage());
        }
        // The listener built from this activity receives the recognition results.
        VoiceManager.getInstance().startListening(voiceListener);
        Logger2.debug(TAG, "Voice utterance stopped");
        AnalyticsTracker.getInstance().trackEvent(searchVoiceView, null, "VoiceStart",
                AnalyticsEventType.CLICK, "MVM", false);
    }

    @Override
    public void onVoiceStop() {
        stopListening();
        AnalyticsTracker.getInstance().trackEvent(searchVoiceView, null, "VoiceStop",
                AnalyticsEventType.CLICK, "MVM", false);
    }

    public void stopListening() {
        searchBox.closeVoiceView();
        VoiceManager.getInstance().stopListening();
    }

    public void revealSearch(int[] location) {
        searchTerms = null;
        searchBox.revealFromMenuItem(location, this);
        // History is a single string of JSON records joined by ":&".
        String json = AppUtils.getPreference(this, "VZW_SEARCH_REPO");
        try {
            if (!TextUtils.isEmpty(json)) {
                String[] jsons = json.split(":&");
                int i = 0;
                for (String s : jsons) {
                    // Only @Expose fields are read, and records without a typeAheadWord are
                    // skipped.
                    SearchResult sr = new GsonBuilder()
                            .excludeFieldsWithoutExposeAnnotation().create()
                            .fromJson(s, SearchResult.class);
                    if (sr != null && sr.typeAheadWord != null) {
                        sr.icon = getResources().getDrawable(DrawableIds.ic_history);
                        searchBox.addSearchable(sr);
                    }
                    // Checked after each record is handled and before the increment, so i values
                    // 0, 1 and 2 are processed and the loop then stops: at most three records are
                    // parsed.
                    if (i > 1)
                        break;

                    i++;
                }
            }
        } catch (Exception e) {
            // Any parse failure resets the stored history by calling setPreference with null for
            // the same key.
            AppUtils.setPreference(this, null, "VZW_SEARCH_REPO");
        }
        searchBox.setSearchListener(new SearchListener(this));
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored while the progress bar is visible, that is, while a request is running.
        if ((view.getId() == ViewIds.root || view.getId() == ViewIds.plainLayout)
                && progressBar.getVisibility() != View.VISIBLE) {
            onBackOrTapped();
        }
    }

    public void closeSearch() {
        // hide the keyboard, then close the search box
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        hideSearchCircularly();
        // The 400 ms gives the circular hide time to play before HideRunnable runs.
        mHandler.postDelayed(new HideRunnable(this), 400);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.search_menu, menu);
        return true;
    }


    protected void hideSearchCircularly() {
        searchBox.hideCircularly(this);
    }


    @Override
    protected int getLayoutResource() {

        return LayoutIds.searchactivity;
    }


    public boolean searching = false;
    private Runnable characterAdder = new CharacterAdder(this);

    /**
     * type 1 sends a voice search and any other value a text search; filters become the request's
     * speech options.
     */
    public void sendSearchRequest(ArrayList<String> filters, int type) {
        searching = true;
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(30);
        progressBar.setIndeterminate(true);
        // characterAdder starts on the UI handler together with the indeterminate bar.
        mHandler.post(characterAdder);

        RequestBody req = new RequestBody(activity);
        req.setSpeechOptions(filters);
        // type 1 is a voice search
        if (type == 1) {

            req.setSearchType("voice");
        } else {
            req.setSearchType("txt");
        }
        String json = req.getJSON();
        Logger2.info(TAG, "request Json" + json);
        // This activity serves as both Listener and ErrorListener, so the reply arrives in
        // onResponse or in onErrorResponse.
        NetworkRequestor.getInstance(mContext).sendRequest("vva/vzwsearch", json, this, this, false);
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors show the generic no-results state with no message.
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(true);
        searchBox.noResultsFound(null);
    }


    @Override
    public void onResponse(Object result) {
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(true);
        Log2.debug("OnSerach", "Response For Search : " + result.toString());
        try {


            Gson gson = new Gson();
            AnalyticsTracker.trackSearchStarted(mContext);
            searchTerms = null;
            TemplateResponse response = gson.fromJson(result.toString(), TemplateResponse.class);
            // A 400 status or an ERROR template skips every branch and ends in the no-results path
            // below; a null template name throws and lands in the catch.
            if (response.getStatusCode() != 400 && !response.getTemplateName().equalsIgnoreCase("ERROR")) {

                // Stored before any branch runs, so getLastResponse and later screens can read
                // this response.
                ResponseHolder.INSTANCE.putResponse(1, response);

                AppUtils.saveResponse(response, SearchRepoKey);
                if (response.getTypeAheadWord() != null && response.getTypeAheadWord().size() > 0 &&
                        !TextUtils.isEmpty(response.getTypeAheadWord().get(0).getAction())) {
                    // Only the first type-ahead word counts, and only a VIEW action is acted on;
                    // any other action goes to default.
                    switch (response.getTypeAheadWord().get(0).getAction()) {
                        case Intent.ACTION_VIEW:
                            // Three cases: an sms: id opens the messaging app, the mailbox URI
                            // finishes only if canOpenMailbox succeeds, and any other id is opened
                            // as a URI. Each path that finishes returns, so nothing below runs.
                            if (response.getTypeAheadWord().get(0).getActionId().equalsIgnoreCase("sms:")) {
                                AppUtils.openSmsApp(this);
                                finish();
                                return;
                            } else if (response.getTypeAheadWord().get(0).getActionId().equalsIgnoreCase(
                                    "content://ui.email.android.com/view/mailbox"
                            )) {
                                // If the mailbox cannot be opened, control falls through to
                                // default and continues with the search-activity checks.
                                if (AppUtils.canOpenMailbox(this)) {
                                    finish();
                                    return;
                                }
                            } else {

                                AppUtils.openUri(response.getTypeAheadWord().get(0).getActionId(), this);
                                finish();
                                return;
                            }
                        default:
                            break;
                    }
                }


                // A null searchActivity throws here and is caught. The first value hides the box
                // and delivers the response 400 ms later, the same delay closeSearch uses for its
                // hide.
                if (response.getSearchActivity().equalsIgnoreCase("mvm")) {
                    hideSearchCircularly();
                    new Handler().postDelayed(new SearchResponseRunnable(this,
                            response), 400);
                    return;
                } else if (response.getSearchActivity().equalsIgnoreCase("voice") && response.getCardData() != null &&
                        response.getCardData().size() > 0) {
                    searchBox.closeResults();
                    searchBox.setSingleLine();
                    MVMViewManager.INSTANCE.setAppContext(getApplicationContext());
                    plainLayout.setVisibility(View.GONE);
                    mRootView.setBackgroundColor(
                            getResources().getColor(ColorIds.page_bg_color));

                    // Reads the held response back instead of the local one; a missing response,
                    // no cards, or an empty first card produces the no-results view.
                    final TemplateResponse tresponse = getLastResponse();
                    if (tresponse == null || tresponse.getCardData().isEmpty() ||
                            tresponse.getCardData().get(0).getSearchResults().isEmpty()) {
                        searchResultLayout.setVisibility(View.GONE);
                        mRootView.setBackgroundColor(getResources().getColor(ColorIds.transparent));
                        searchBox.noResultsFound(null);

                    } else {
                        final FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        // Any fragment already in the result container is removed in the same
                        // transaction, so only one SearchFragment is shown.
                        Fragment fetchFrag = fm.findFragmentById(ViewIds.search_result_layout);
                        if (fetchFrag != null) {
                            ft.remove(fetchFrag);
                        }
                        Fragment f = SearchFragment.newInstance(null, true);
                        ft.add(ViewIds.search_result_layout, f);
                        ft.commit();
                        searchResultLayout.setVisibility(View.VISIBLE);
                        searchBox.onResultsDisplayed();
                        mRootView.setBackgroundColor(getResources().getColor(ColorIds.page_bg_color));
                    }
                    return;
                }
            }

            // Reached for rejected responses and for search activities that match neither branch;
            // the first card's error message is shown when there is one.
            String errMsg = null;
            if (response.getCardData() != null && response.getCardData().size() > 0)
                errMsg = response.getCardData().get(0).getErrMsg();
            // The background turns transparent only when no results are on screen.
            if (searchResultLayout.getVisibility() == View.GONE)
                mRootView.setBackgroundColor(getResources().getColor(ColorIds.transparent));
            searchBox.closeVoiceView();
            searchBox.noResultsFound(errMsg);

        } catch (Exception e) {
            // Parsing and branch failures end in the same generic no-results state.
            Logger2.error(TAG, e.getMessage());
            searchBox.noResultsFound(null);
        }
    }

    private TemplateResponse getLastResponse() {
        new ArrayList<>();
        return ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on key release only, and still passes the event on, so the default back handling
        // also runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackOrTapped();
        }

        return super.dispatchKeyEvent(event);

    }

    /**
     * Only request 101 is handled. Clearing the flag first stops onResume from starting voice a
     * second time. An empty result array does nothing.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger2.debug(TAG, "OnRequestPermissionResult is called::::" + requestCode);

        switch (requestCode) {

            // microphone permission request
            case 101:
                resumeVoiceAfterPermission = false;
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startVoiceSearch();
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        // When a rationale may still be shown the screen closes; otherwise the box
                        // shows its permission card.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                            finish();
                        } else {
                            searchBox.showPermissionCard();
                        }

                    }
                }
                break;
        }
    }
}
