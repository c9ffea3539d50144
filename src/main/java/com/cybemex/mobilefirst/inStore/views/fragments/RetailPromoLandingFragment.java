/*
 * Shows the in-store deals screen: a grid of deals with a search field and a filter button, all
 * driven by RetailPromoLandingPresenter. newInstance puts a RetailPromoLandingResponseModel in the
 * arguments, and loadFragmentArguments hands it to the presenter. initFragment looks up the views
 * and wires the grid, search and filter through setupView. Search is debounced: each text change
 * cancels the pending search and schedules a new one a second later on the fragment's Handler.
 * onDestroy drops the presenter, so a search still pending afterwards is skipped.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFEditText;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoLandingResponseModel;
import com.cybemex.mobilefirst.inStore.presenters.RetailPromoLandingPresenter;

import unnamed.EventBus2;
import unnamed.FileLogger;
import unnamed.R;
import unnamed.RetailUtils;

public class RetailPromoLandingFragment extends BaseFragment implements TextWatcher {

    public static String RETAIL_PROMO_ARGS = "rtlpromoargs";
    public static String TAG = "rtlPromo";
    private RecyclerView mReyclerGridView;
    private ImageView mFilterImageview;
    public String pageType = "instoreDealsRtl";
    AnalyticsReporter analyticsUtil;
    RetailPromoLandingPresenter mRetailPromoLandingPresenter;
    CacheRepository cacheRepository;
    /**
     * new Handler() binds to the looper of the thread that constructs the fragment. runnable holds
     * the last scheduled search so the next change can remove it.
     */
    public Handler handler = new Handler();
    public Runnable runnable;
    private MFEditText mSearchEditText;
    protected EventBus2 stickyEventBus;

    /**
     * Debounce delay for search: 1000 ms after the last text change.
     */
    public static final int SECOND_IN_MILLSECONDS = 1000;

    /**
     * @param retailPromoLandingResponseModel parcelable data model
     * @return new instance of this class holding the model in its arguments
     */
    public static RetailPromoLandingFragment newInstance(RetailPromoLandingResponseModel retailPromoLandingResponseModel) {
        Bundle args = new Bundle();
        args.putParcelable(RETAIL_PROMO_ARGS, retailPromoLandingResponseModel);
        RetailPromoLandingFragment pinFragment = new RetailPromoLandingFragment();
        pinFragment.setArguments(args);
        return pinFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter makes a search still queued on handler see null and do nothing
        // when it runs.
        mRetailPromoLandingPresenter = null;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public int getLayout() {
        return R.layout.retail_promotions_fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            // The model is applied only when arguments exist and the presenter has been injected;
            // otherwise the presenter gets no model here.
            if (mRetailPromoLandingPresenter != null){
                mRetailPromoLandingPresenter.setupModelLogic((RetailPromoLandingResponseModel) getArguments().getParcelable(RETAIL_PROMO_ARGS));
            }
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        mReyclerGridView = view.findViewById(R.id.retail_promo_recyclerview);
        mSearchEditText = view.findViewById(R.id.retail_promo_search_text);
        mFilterImageview = view.findViewById(R.id.retail_promo_filter_imageview);
        setupView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets the field to the presenter's default text and replaces what the user
        // typed. Because the TextWatcher is attached by then, this setText also schedules a
        // search.
        mSearchEditText.setText(mRetailPromoLandingPresenter.retrieveDefaultSearchText());
    }

    /**
     * Sets up the deals grid, the search field and the filter button.
     *
     * @param view root view of the fragment
     */
    private void setupView(View view) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), RetailUtils.getScreenSizeClass(getContext()));
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 always spans the full row. Other positions take one column when the
                // active deals list has at least one entry, and a full row otherwise. For example,
                // with 3 spans and an empty list, each item fills its own row.
                if (position == 0) {
                    return gridLayoutManager.getSpanCount();
                }
                if ( (mRetailPromoLandingPresenter.getActiveDealsList() != null) && (mRetailPromoLandingPresenter.getActiveDealsList().size() >= 1)) {
                    return 1;
                }
                return gridLayoutManager.getSpanCount();
            }
        });

        mReyclerGridView.setLayoutManager(gridLayoutManager);
        mRetailPromoLandingPresenter.setActiveListRecyclerView(mReyclerGridView, getContext());
        // Initialize search text
        mSearchEditText.setText(mRetailPromoLandingPresenter.retrieveDefaultSearchText());
        mSearchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field clears it when the presenter says its current text should be
                // cleared. Returning false lets the field still handle the touch normally.
                if(mRetailPromoLandingPresenter.shouldClearSearchEditableText(mSearchEditText)){
                    mSearchEditText.getText().clear();
                }
                return false;
            };
        });
        mReyclerGridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Any vertical scroll of more than 1 pixel hides the keyboard and moves focus to
                // the grid, so the search field loses focus while the user browses. A 1-pixel
                // movement is ignored.
                if (Math.abs(dy) > 1) {
                    InputMethodManager imm = (InputMethodManager) mReyclerGridView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mReyclerGridView.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    mReyclerGridView.requestFocus();
                }
            }
        });

        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Done action is consumed. Other IME actions return false and get the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mSearchEditText.requestFocus();
                    handled = true;
                }
                return handled;
            }
        });
        // The watcher is added after the default text was set above, so that first setText does
        // not schedule a search.
        mSearchEditText.addTextChangedListener(RetailPromoLandingFragment.this);
        mFilterImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRetailPromoLandingPresenter.openFilterPage();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d(TAG, "BEFORE text changed");
    }

    /**
     * Runs the search one second after the last text change; a pending search is cancelled.
     */
    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        Log.d(TAG, "ON text changed");
        try {
            // Removing the previously posted runnable means only the last change within a second
            // triggers a search. Typing "abc" quickly posts three runnables, but the first two are
            // removed and one search for "abc" runs 1000 ms after the "c".
            handler.removeCallbacks(runnable);
        } catch (NullPointerException e) {
            FileLogger.error(TAG, e.getMessage());
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                // the presenter is released in onDestroy while a search may still be pending
                if (mRetailPromoLandingPresenter != null
                        && !mRetailPromoLandingPresenter.shouldClearSearchEditableText(mSearchEditText)){
                    // The search runs only when shouldClearSearchEditableText returns false for
                    // the field, the same test the touch listener uses to clear it.
                    mRetailPromoLandingPresenter.applySearch(mReyclerGridView, s.toString());
                }
            }
        };
        handler.postDelayed(runnable, SECOND_IN_MILLSECONDS);

    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d(TAG, "after text changed");
    }
}
