package com.cybemex.vva.persistentsearch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cybemex.voice.vtt.view.SearchVoiceView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewIds;
import unnamed.ViewInflater;

/**
 * The search screen's box: a text field with the mic beside it, the earlier searches under it, a
 * line that shows while the mic listens, and the "no results" and microphone permission messages.
 * The box is revealed in a circle from the point the screen was opened from and hidden the same
 * way. A term typed and sent from the keyboard, or an earlier search tapped, goes to the
 * {@link SearchListener}.
 */
public class SearchBox extends LinearLayout {

    /** Told when the user asks for a search. */
    public interface SearchListener {

        /** A term was typed and sent, or an earlier search was tapped. */
        void onSearch(String term);
    }

    private static final String NO_RESULTS = "No results found";
    private static final String LISTENING = "Listening...";
    private static final String PERMISSION_NEEDED =
            "Allow access to the microphone in the app's settings to search by voice.";

    private EditText searchField;
    private SearchVoiceView mic;
    private TextView voiceView;
    private TextView noResultView;
    private TextView permissionCard;
    private ListView resultList;
    private ArrayAdapter<SearchResult> resultAdapter;
    private final List<SearchResult> searchables = new ArrayList<SearchResult>();
    private SearchListener searchListener;
    private boolean listening;
    private int[] revealPoint;

    public SearchBox(Context context) {
        super(context);
        init(context);
    }

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        int pad = ViewInflater.dpToPx(context, 8);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);

        searchField = new EditText(context);
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search(searchField.getText().toString());
                    return true;
                }
                return false;
            }
        });
        bar.addView(searchField, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        mic = new SearchVoiceView(context, null);
        mic.setId(ViewIds.mic);
        int micSize = ViewInflater.dpToPx(context, 48);
        bar.addView(mic, new LayoutParams(micSize, micSize));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        voiceView = new TextView(context);
        voiceView.setText(LISTENING);
        voiceView.setPadding(pad, pad, pad, pad);
        voiceView.setVisibility(GONE);
        addView(voiceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        resultList = new ListView(context);
        resultAdapter = new ArrayAdapter<SearchResult>(context, android.R.layout.simple_list_item_1, searchables) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                SearchResult result = getItem(position);
                row.setCompoundDrawablesWithIntrinsicBounds(result != null ? result.icon : null, null, null, null);
                row.setCompoundDrawablePadding(ViewInflater.dpToPx(getContext(), 8));
                return row;
            }
        };
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchResult result = resultAdapter.getItem(position);
                if (result != null) {
                    searchField.setText(result.toString());
                    search(result.toString());
                }
            }
        });
        resultList.setVisibility(GONE);
        addView(resultList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        noResultView = new TextView(context);
        noResultView.setPadding(pad, pad, pad, pad);
        noResultView.setVisibility(GONE);
        addView(noResultView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        permissionCard = new TextView(context);
        permissionCard.setText(PERMISSION_NEEDED);
        permissionCard.setPadding(pad, pad, pad, pad);
        permissionCard.setVisibility(GONE);
        addView(permissionCard, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void search(String term) {
        if (term == null || term.trim().length() == 0) {
            return;
        }
        hideKeyboard();
        closeResults();
        closeNoResultView();
        if (searchListener != null) {
            searchListener.onSearch(term.trim());
        }
    }

    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    /** The text field's focus changes go to listener. */
    public void setSearchFocusChangeListner(View.OnFocusChangeListener listener) {
        searchField.setOnFocusChangeListener(listener);
    }

    /** Adds an earlier search to the list under the field. */
    public void addSearchable(SearchResult result) {
        searchables.add(result);
        resultAdapter.notifyDataSetChanged();
        resultList.setVisibility(VISIBLE);
    }

    /** True while the mic is listening. */
    public boolean isListening() {
        return listening;
    }

    /** The line that shows while the mic listens comes up; the other lists and messages go. */
    public void showVoiceView() {
        listening = true;
        closeResults();
        closeNoResultView();
        permissionCard.setVisibility(GONE);
        voiceView.setVisibility(VISIBLE);
    }

    /** Listening is over: the listening line goes and the mic is drawn idle. */
    public void closeVoiceView() {
        listening = false;
        voiceView.setVisibility(GONE);
        mic.stopRecording();
    }

    /** The mic is drawn idle again, without waiting for the recogniser. */
    public void stopRecoreding() {
        listening = false;
        mic.stopRecording();
    }

    /** Shows errMsg, or a plain "no results" line when it is null. */
    public void noResultsFound(String errMsg) {
        closeResults();
        noResultView.setText(errMsg != null ? errMsg : NO_RESULTS);
        noResultView.setVisibility(VISIBLE);
    }

    public boolean isNoResultViewVisible() {
        return noResultView.getVisibility() == VISIBLE;
    }

    public void closeNoResultView() {
        noResultView.setVisibility(GONE);
    }

    /** The message that voice search needs the microphone permission. */
    public void showPermissionCard() {
        closeVoiceView();
        closeResults();
        closeNoResultView();
        permissionCard.setVisibility(VISIBLE);
    }

    /** The list of earlier searches is hidden. */
    public void closeResults() {
        resultList.setVisibility(GONE);
    }

    /** The box shrinks to the one line of the term, above the results shown under it. */
    public void setSingleLine() {
        searchField.setSingleLine(true);
        voiceView.setVisibility(GONE);
        permissionCard.setVisibility(GONE);
    }

    /** Results are showing: the field gives up its focus and the keyboard goes. */
    public void onResultsDisplayed() {
        searchField.clearFocus();
        hideKeyboard();
    }

    /** Back from the results to the box, with searchTerm (when not null) in the field. */
    public void revertBack(String searchTerm) {
        if (searchTerm != null) {
            searchField.setText(searchTerm);
            searchField.setSelection(searchTerm.length());
        }
        closeNoResultView();
        if (!searchables.isEmpty()) {
            resultList.setVisibility(VISIBLE);
        }
        searchField.requestFocus();
    }

    /**
     * Shows the box, growing in a circle from location (the on-screen point the screen was opened
     * from; the mic's corner when null), and puts the cursor in the field.
     */
    public void revealFromMenuItem(int[] location, Activity activity) {
        revealPoint = location;
        setVisibility(VISIBLE);
        if (isAttachedToWindow() && getWidth() > 0) {
            int[] center = revealCenter();
            float radius = (float) Math.hypot(getWidth(), getHeight());
            ViewAnimationUtils.createCircularReveal(this, center[0], center[1], 0, radius).start();
        }
        searchField.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Hides the box, shrinking in a circle to the point it was revealed from. */
    public void hideCircularly(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (!isAttachedToWindow() || getWidth() == 0) {
            setVisibility(INVISIBLE);
            return;
        }
        int[] center = revealCenter();
        float radius = (float) Math.hypot(getWidth(), getHeight());
        Animator animator = ViewAnimationUtils.createCircularReveal(this, center[0], center[1], radius, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(INVISIBLE);
            }
        });
        animator.start();
    }

    /** The reveal point in this view's coordinates. */
    private int[] revealCenter() {
        int[] own = new int[2];
        getLocationOnScreen(own);
        if (revealPoint != null && revealPoint.length >= 2) {
            return new int[]{revealPoint[0] - own[0], revealPoint[1] - own[1]};
        }
        return new int[]{getWidth(), mic.getHeight() / 2};
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        }
    }
}
