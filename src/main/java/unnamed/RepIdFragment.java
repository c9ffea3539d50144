/*
 * Shows the rep id page in one of two modes: search mode, built from a RepIdModel, or list mode,
 * built from a RepIdSearchSuggestionsResponseModel. In search mode each text change goes to the
 * injected presenter together with the button map's search action. The answer comes back on the
 * bus as a RepIdSearchSuggestionsEvent and refills the suggestions adapter. A tap on a suggestion
 * reaches onRepIdSelected, which updates selectedRepId. Both buttons delegate to the presenter,
 * which must be injected before the user types or taps.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdModel;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdSearchSuggestionsResponseModel;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdSuggestionsModel;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rep id page of the in-store shop: the title and message, a field for the rep id with the
 * matching reps listed under it as the user types, and the page's buttons. The primary button
 * submits the chosen rep (or, when none was chosen, the placeholder rep of the page); the
 * secondary button runs its action. Opened with a list of all reps instead, the page lists them
 * under the page's title and message, and the primary button submits the rep picked there.
 */
public class RepIdFragment extends BaseFragment implements RepIdSuggestionsAdapter.RepIdSelectListener {

    /**
     * This string is both the argument key for a RepIdModel and the page type reported when
     * neither model is set.
     */
    private static final String BUNDLE_REP_ID = "repIdRtl";
    /** Page type of the rep id search; the button map action with this page type runs the search. */
    private static final String SEARCH_PAGE_TYPE = "repIdSearchSuggestionsRtl";

    /**
     * Assigned by RepIdFragmentMembersInjector, which is why it is not private.
     */
    StoreSearchSuggestionsPresenter presenter;

    private RepIdModel repIdModel;
    private RepIdSearchSuggestionsResponseModel repListResponse;
    private RepIdSuggestionsAdapter suggestionsAdapter;
    /**
     * Starts as the model's own suggestion in search mode, and as null in list mode. Only a
     * non-null pick replaces it.
     */
    private RepIdSuggestionsModel selectedRepId;
    /**
     * Stays null when no button map entry has the search page type; typing then sends no search.
     */
    private ActionMapModel searchAction;

    /**
     * The model is stored both in the field and in the arguments. The field serves the first bind,
     * and the arguments let loadFragmentArguments restore the model after the fragment is
     * recreated.
     */
    public static RepIdFragment newInstance(RepIdModel repIdModel) {
        RepIdFragment fragment = new RepIdFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_REP_ID, repIdModel);
        fragment.setArguments(args);
        fragment.repIdModel = repIdModel;
        return fragment;
    }

    public static RepIdFragment newInstance(RepIdSearchSuggestionsResponseModel repListResponse) {
        RepIdFragment fragment = new RepIdFragment();
        Bundle args = new Bundle();
        // In list mode the search page type string serves as the argument key.
        args.putParcelable(SEARCH_PAGE_TYPE, repListResponse);
        fragment.setArguments(args);
        fragment.repListResponse = repListResponse;
        return fragment;
    }

    @Override
    public String getPageType() {
        // List mode reports the response's page type. Otherwise the model's page type is used,
        // falling back to the argument key string when no model is set.
        if (repIdModel == null && repListResponse != null) {
            return repListResponse.getPageType();
        }
        return repIdModel != null ? repIdModel.getPageType() : BUNDLE_REP_ID;
    }

    @Override
    protected int getLayout() {
        return R.layout.rep_id_fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Arguments are read only while both fields are empty, as after recreation. Each factory
        // stores just one of the two keys, so the other read yields null.
        if (repIdModel == null && repListResponse == null && getArguments() != null) {
            repIdModel = getArguments().getParcelable(BUNDLE_REP_ID);
            repListResponse = getArguments().getParcelable(SEARCH_PAGE_TYPE);
        }
    }

    @Override
    protected void initFragment(View view) {
        // Loading here ensures the models are set before binding. Once either field is set, a
        // repeat call changes nothing.
        loadFragmentArguments();
        // With no RepIdModel the page uses list mode if a response exists. With neither, the view
        // is left unbound.
        if (repIdModel == null) {
            if (repListResponse != null) {
                initRepList(view);
            }
            return;
        }
        setTitle(repIdModel.getHeader());
        ((MFTextView) view.findViewById(R.id.rep_id_title)).setText(CommonUtils.notNull(repIdModel.getTitle()));
        ((MFTextView) view.findViewById(R.id.rep_id_message)).setText(CommonUtils.notNull(repIdModel.getMessage()));

        selectedRepId = repIdModel.getSuggestionsModel();
        searchAction = findSearchAction(repIdModel.getButtonMap());

        final FloatingEditText field = (FloatingEditText) view.findViewById(R.id.rep_id_field);
        RecyclerView suggestions = (RecyclerView) view.findViewById(R.id.rep_id_suggestions);
        suggestions.setLayoutManager(new LinearLayoutManager(getContext()));
        // In search mode the adapter starts with an empty list; only onEventMainThread fills it.
        suggestionsAdapter = new RepIdSuggestionsAdapter(getContext(), this,
                new ArrayList<RepIdSuggestionsModel>(), field);
        suggestions.setAdapter(suggestionsAdapter);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including a deletion that empties the field, sends a search with
                // the whole current text.
                if (searchAction != null) {
                    presenter.searchRepIdSuggestions(s.toString(), searchAction);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Buttons are looked up under the fixed keys PrimaryButton and SecondaryButton. A missing
        // key hides that button through bindButton.
        Map<String, ActionMapModel> buttonMap = repIdModel.getButtonMap();
        bindButton((RoundRectButton) view.findViewById(R.id.rep_id_btn_primary),
                buttonMap != null ? buttonMap.get("PrimaryButton") : null, true);
        bindButton((RoundRectButton) view.findViewById(R.id.rep_id_btn_secondary),
                buttonMap != null ? buttonMap.get("SecondaryButton") : null, false);
    }

    /**
     * The list of all reps: the page's title and message, the reps (a tap picks one) and the
     * page's buttons. The field is not used.
     */
    private void initRepList(View view) {
        // Any other page model type, or null, leaves the title and message empty and hides both
        // buttons.
        PageModel page = repListResponse.getPageModel() instanceof PageModel
                ? (PageModel) repListResponse.getPageModel() : null;
        setTitle(repListResponse.getHeader());
        ((MFTextView) view.findViewById(R.id.rep_id_title)).setText(page != null ? CommonUtils.notNull(page.getTitle()) : "");
        ((MFTextView) view.findViewById(R.id.rep_id_message)).setText(page != null ? CommonUtils.notNull(page.getMessage()) : "");
        FloatingEditText field = (FloatingEditText) view.findViewById(R.id.rep_id_field);
        // Hidden in list mode, but still passed to the adapter below.
        field.setVisibility(View.GONE);
        RecyclerView suggestions = (RecyclerView) view.findViewById(R.id.rep_id_suggestions);
        suggestions.setLayoutManager(new LinearLayoutManager(getContext()));
        List<RepIdSuggestionsModel> reps = repListResponse.getSearchSuggestions() != null
                ? repListResponse.getSearchSuggestions().getSuggestionList() : null;
        // The full rep list is shown at once. A response without suggestions gives an empty list
        // instead of null.
        suggestionsAdapter = new RepIdSuggestionsAdapter(getContext(), this,
                reps != null ? reps : new ArrayList<RepIdSuggestionsModel>(), field);
        suggestions.setAdapter(suggestionsAdapter);
        Map<String, ActionMapModel> buttonMap = page != null ? page.getButtonMap() : null;
        bindButton((RoundRectButton) view.findViewById(R.id.rep_id_btn_primary),
                buttonMap != null ? buttonMap.get("PrimaryButton") : null, true);
        bindButton((RoundRectButton) view.findViewById(R.id.rep_id_btn_secondary),
                buttonMap != null ? buttonMap.get("SecondaryButton") : null, false);
    }

    /**
     * Matches page types without regard to case and returns the first match in the map's iteration
     * order, skipping null entries.
     */
    private static ActionMapModel findSearchAction(Map<String, ActionMapModel> buttonMap) {
        if (buttonMap != null) {
            for (ActionMapModel action : buttonMap.values()) {
                if (action != null && SEARCH_PAGE_TYPE.equalsIgnoreCase(action.getPageType())) {
                    return action;
                }
            }
        }
        return null;
    }

    private void bindButton(RoundRectButton button, final ActionMapModel action, final boolean primary) {
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedRepId is read at click time, so a rep picked after binding is the one
                // submitted.
                if (primary) {
                    presenter.selectRepId(selectedRepId, action);
                } else {
                    presenter.executeAction(action);
                }
            }
        });
    }

    /**
     * Shows the reps that match what was typed.
     */
    public void onEventMainThread(RepIdSearchSuggestionsEvent event) {
        // Events that arrive before the adapter exists, or that carry another response type, are
        // ignored. A response without suggestions passes null to setData.
        if (suggestionsAdapter == null || !(event.getResponse() instanceof RepIdSearchSuggestionsResponseModel)) {
            return;
        }
        RepIdSearchSuggestionsResponseModel response = (RepIdSearchSuggestionsResponseModel) event.getResponse();
        List<RepIdSuggestionsModel> list = response.getSearchSuggestions() != null
                ? response.getSearchSuggestions().getSuggestionList() : null;
        suggestionsAdapter.setData(list);
        suggestionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRepIdSelected(RepIdSuggestionsModel repId) {
        // A null pick keeps the previous selection.
        if (repId != null) {
            selectedRepId = repId;
        }
    }
}
