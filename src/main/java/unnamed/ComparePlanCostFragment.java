/*
 * Builds the plan cost comparison screen from a ComparePlanCostsPageModel: two plan summary cards,
 * a message with an optional tappable link, a list of cost sections and an optional description.
 * The views are looked up in initViews, and bindPageData then fills them, so initViews must run
 * first. Each section becomes a header row followed by one inflated row per non-null breakdown
 * entry, all added in order to a single vertical container. Row labels that are too wide for their
 * view get a line break inserted once the view has been laid out and its width is known.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.ComparePlanCostSectionHeader;
import com.cybemex.mobilefirst.setup.models.plans.ComparePlanCostSectionModel;
import com.cybemex.mobilefirst.setup.models.plans.ComparePlanCostSectionRowModel;
import com.cybemex.mobilefirst.setup.models.plans.ComparePlanCostsPageModel;

import java.util.ArrayList;

/**
 * Fragment for populating Compare Plan screen
 */

public class ComparePlanCostFragment extends SetupBaseFragment {

    /**
     * Views looked up in initViews; bindPageData and its helpers assume they are set.
     */
    MFTextView message2Text;
    MFTextView learnMoreLink;
    MFTextView descriptionText;
    LinearLayout sectionContainer;
    /**
     * Filled from the page model's secondary plan data, while newPlanContainer gets the primary
     * plan data.
     */
    PlanDetailsBinder oldPlanContainer;
    PlanDetailsBinder newPlanContainer;

    /**
     * Puts the response under "BUNDLE_SCREEN_INFO", the same key the other screens here use for
     * their screen payload.
     */
    public static ComparePlanCostFragment newInstance(BaseResponse baseResponse) {
        ComparePlanCostFragment comparePlanCostFragment = new ComparePlanCostFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        comparePlanCostFragment.setArguments(bundle);
        return comparePlanCostFragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_plan_compareplan_fragment;
    }

    @Override
    protected void initViews(View parentView) {
        super.initViews(parentView);
        message2Text = (MFTextView) parentView.findViewById(AppResources10.Id.message2Text);
        learnMoreLink = (MFTextView) parentView.findViewById(AppResources10.Id.learnMoreLink);

        descriptionText = (MFTextView) parentView.findViewById(AppResources10.Id.description);

        // Both binders get the same value 1002 plus this fragment, so they are built the same way
        // and differ only in the view and data they get.
        oldPlanContainer = new PlanDetailsBinder(parentView.findViewById(AppResources10.Id.oldPlanContainer),
                1002, getContext(), this);
        newPlanContainer = new PlanDetailsBinder(parentView.findViewById(AppResources10.Id.newPlanContainer),
                1002, getContext(), this);
        sectionContainer = (LinearLayout) parentView.findViewById(AppResources10.Id.sectionContainer);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // An unchecked cast, so a page model of any other type throws ClassCastException here
        // before the null check is reached.
        ComparePlanCostsPageModel compareModel = (ComparePlanCostsPageModel) pageData;
        if (compareModel != null) {
            oldPlanContainer.bind(compareModel.getSecondaryPlansData());
            newPlanContainer.bind(compareModel.getPrimaryPlansData());
            message2Text.setText(compareModel.getMessage2());

            // The learn-more link is added only when the page defines a "message2Link" action;
            // tapping it runs that action through performAction.
            Action action = getButtonAction2("message2Link");
            if (action != null) {
                LinkTextHelper.appendClickableIfNonEmpty(learnMoreLink, action.getTitle(),
                                                         getContext().getResources().getColor(AppResources10.Color2.mf_styleguide_black),
                                                         false,
                                                         new LinkTextHelper.ClickListener() {
                                                             @Override
                                                             public void onClick() {
                                                                 performAction(action);
                                                             }
                                                         });
            }

            // A null section list adds nothing, leaving sectionContainer empty.
            if (compareModel.getSections() != null) {
                addSections(compareModel.getSections(), sectionContainer);
            }

            // When the description is empty, descriptionText keeps its layout visibility. When it
            // is not empty, a "descriptionLink" action routes the text through loadTextViewLink,
            // which calls getLinkTexts below; otherwise the plain description is shown.
            if (!TextUtils.isEmpty(compareModel.getDescription())) {
                descriptionText.setVisibility(View.VISIBLE);

                if (getButtonAction2("descriptionLink") != null) {
                    loadTextViewLink(descriptionText, getButtonAction2("descriptionLink"));
                } else {
                    descriptionText.setText(compareModel.getDescription());
                }
            }
        }
    }

    @Override
    protected String[] getLinkTexts(String descriptionText, String linkText, String descriptionLink, Action linkAction) {
        // When the page model is present, the description and link title it passes back replace
        // the values passed in; descriptionLink is always returned unchanged. With no page model,
        // all three values are returned as passed.
        ComparePlanCostsPageModel compareModel = (ComparePlanCostsPageModel) getPageData();
        if(compareModel != null){
            descriptionText = compareModel.getDescription();
            linkText = linkAction.getTitle();
        }
        return new String[]{descriptionText, linkText, descriptionLink};
    }

    @Override
    protected <T> T getRequestParams(String str) {
        // This screen sends no request parameters.
        return null;
    }

    /**
     * Sections are inflated and added in list order. A null section is skipped with nothing added
     * for it. Each section adds one header row and then its rows, so container children go header,
     * rows, header, rows.
     */
    private void addSections(ArrayList<ComparePlanCostSectionModel> sections, LinearLayout sectionContainer) {
        for (int i = 0; i < sections.size(); i++) {
            ComparePlanCostSectionModel sectionModel = sections.get(i);
            if (sectionModel != null) {
                LinearLayout sectionHeaderRow = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(AppResources10.Layout2.setup_plan_compareplan_section_header, sectionContainer, false);

                //for the first section header set a 0 top margin
                if (i == 0) {
                    // Only the first section header (i == 0) loses its top margin, so the list
                    // starts flush with the content above it. The margin is changed only when the
                    // inflated params are LinearLayout params.
                    ViewGroup.LayoutParams originLayoutParams = sectionHeaderRow.getLayoutParams();

                    if (originLayoutParams instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) originLayoutParams;
                        layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
                        sectionHeaderRow.setLayoutParams(layoutParams);
                    }
                }

                MFTextView sectionHeaderTitle = (MFTextView) sectionHeaderRow.findViewById(AppResources10.Id.sectionTitle);
                sectionHeaderTitle.setText(sectionModel.getSectionTitle());

                // add the header row
                addHeaderRow(sectionContainer, sectionHeaderRow, sectionModel.getHeader());

                // A section with no row list still shows its header row, because addHeaderRow has
                // already run above.
                if (sectionModel.getRows() == null) {
                    continue;
                }

                for (int j = 0; j < sectionModel.getRows().size(); j++) {
                    ComparePlanCostSectionRowModel rowModel = sectionModel.getRows().get(j);
                    if (rowModel != null) {
                        // A non-empty note picks the breakdown_row_1 layout, which has the extra
                        // note view. An empty or null note uses the plain row layout.
                        boolean withExtraLine = !TextUtils.isEmpty(rowModel.getNote());
                        LinearLayout rowLayout;
                        if (withExtraLine) {
                            rowLayout = (LinearLayout) LayoutInflater.from(getContext())
                                    .inflate(AppResources10.Layout2.setup_plan_compareplan_breakdown_row_1, sectionContainer, false);
                        } else {
                            rowLayout = (LinearLayout) LayoutInflater.from(getContext())
                                    .inflate(AppResources10.Layout2.setup_plan_compareplan_breakdown_row, sectionContainer, false);
                        }

                        addBreakdownRow(sectionContainer, rowLayout, rowModel, withExtraLine);
                    }

                }
            }
        }
    }


    /**
     * add the breakdown header row and set values from the model
     *
     * @param sectionContainer - parent section container
     * @param headerLayout     - layout of the header
     * @param headerModel      - value container for header row
     */
    private void addHeaderRow(LinearLayout sectionContainer, LinearLayout headerLayout, ComparePlanCostSectionHeader headerModel) {

        // The header's four texts map, in order, to title, subtitle, old value and new value.
        MFTextView oldTitle = (MFTextView) headerLayout.findViewById(AppResources10.Id.oldPlanCost);
        MFTextView oldInfo = (MFTextView) headerLayout.findViewById(AppResources10.Id.oldPlanValue);
        MFTextView newTitle = (MFTextView) headerLayout.findViewById(AppResources10.Id.newPlanCost);
        MFTextView newInfo = (MFTextView) headerLayout.findViewById(AppResources10.Id.newPlanValue);

        oldTitle.setText(headerModel.getTitle());
        oldInfo.setText(headerModel.getSubtitle());
        newTitle.setText(headerModel.getOldValue());
        newInfo.setText(headerModel.getNewValue());

        // The header is added only after its texts are set, so it joins the container already
        // filled.
        sectionContainer.addView(headerLayout);

    }

    /**
     * add the breakdown row and set values from the model
     *
     * @param sectionContainer - parent section container
     * @param rowLayout        - configurable layout
     * @param rowModel         - data holder
     * @param withExtraLine    - whether the row shows its note line
     */
    private void addBreakdownRow(LinearLayout sectionContainer, LinearLayout rowLayout, ComparePlanCostSectionRowModel rowModel, boolean withExtraLine) {

        // Three text views are found in every row layout; the note view is looked up only when
        // withExtraLine is set.
        final MFTextView oldTitle = (MFTextView) rowLayout.findViewById(AppResources10.Id.oldTitle);
        MFTextView oldValue = (MFTextView) rowLayout.findViewById(AppResources10.Id.oldValue);
        MFTextView newTitle = (MFTextView) rowLayout.findViewById(AppResources10.Id.newValue);

        // The width needed for the overflow check is not known until layout has run. The listener
        // therefore defers the check to the first global layout and removes itself, so it runs
        // only once per row.
        oldTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                oldTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                setTextWithWrap(rowModel.getLabel(), oldTitle);
            }
        });

        // Sets the plain label at once, so the row shows text before the deferred wrap check may
        // replace it.
        oldTitle.setText(rowModel.getLabel());
        oldValue.setText(rowModel.getValue());

        newTitle.setText(rowModel.getHint());
        if (withExtraLine) {
            // The note view exists only in the layout chosen when withExtraLine is true, so it is
            // looked up only in that case.
            MFTextView newNote = (MFTextView) rowLayout.findViewById(AppResources10.Id.newTitle);
            newNote.setText(rowModel.getNote());
        }

        sectionContainer.addView(rowLayout);
    }

    /**
     * Uses the wrapped form only when the label is wider than the view; otherwise it sets the
     * label unchanged.
     */
    private void setTextWithWrap(String label, TextView oldTitle) {
        if (doesTextOverflow(oldTitle, label)) {
            oldTitle.setText(formatWrappedText(label));
        } else {
            oldTitle.setText(label);
        }
    }

    /**
     * Splits on literal dots and needs at least three pieces. For example, "a.b.c" becomes
     * "a.b.\nc". "a.b." splits to two pieces because Java drops trailing empty strings, so it is
     * returned unchanged. Null or empty input is returned as is.
     */
    private String formatWrappedText(String label) {
        if (TextUtils.isEmpty(label)) {
            return label;
        }

        String[] strings = label.split("\\.");
        if (strings != null && strings.length >= 3) {
            return strings[0] + "." + strings[1] + "." + "\n" + strings[2];
        }

        return label;
    }

    /**
     * check if the text string fits in one line
     *
     * @param textView
     * @param label
     * @return <code>true</code> if the label doesn't fit
     */
    private boolean doesTextOverflow(TextView textView, String label) {
        // Measures with a copy of the view's Paint so the view's own paint is not changed. The
        // result is compared with the full view width in pixels, a width that includes padding.
        Paint textPaint = new Paint(textView.getPaint());
        float textWidth = textPaint.measureText(label);
        return textWidth > textView.getWidth();
    }
}
