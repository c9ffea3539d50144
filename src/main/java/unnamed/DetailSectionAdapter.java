/*
 * Feeds a list of bill detail sections into a list view, inflating one row per section and reusing
 * rows through a view holder kept in the row's tag. A section with sub-sections shows a title and
 * one freshly inflated sub-row per sub-section. Any other section shows its title, summary and
 * footnote, a table of charge rows when highlighted, and an optional link. A link click logs the
 * action and publishes buyout details through the presenter. Only the three-argument constructor
 * sets the presenter, so with the two-argument constructor links appear but clicks do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.SubDetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.ChargeSubsection;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DetailSectionAdapter extends BaseAdapter {

    /**
     * The caller's list is kept as given, and getCount reads its size directly, so it must not be
     * null.
     */
    private List<DetailSection> sections;
    private Context context;
    /**
     * Null when built with the two-argument constructor. Both click handlers check for null before
     * logging or publishing.
     */
    private BasePresenter basePresenter;

	@Override
	public Object getItem(int position) {
		// Delegates to getDetailSection, so the index must lie within the list's bounds.
		return getDetailSection(position);
	}

	public DetailSectionAdapter(Context context, List<DetailSection> sections) {
        this.context = context;
        this.sections = sections;

    }

    public DetailSectionAdapter(Context context, List<DetailSection> sections, BasePresenter basePresenter) {
        this.context = context;
        this.sections = sections;
        this.basePresenter = basePresenter;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    public DetailSection getDetailSection(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DetailSectionViewHolder detailSectionViewHolder;
        if (convertView != null) {
            detailSectionViewHolder = (DetailSectionViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflator = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflator.inflate(AppResources10.Layout2.section_detail_row,
                    parent, false);
            detailSectionViewHolder = new DetailSectionViewHolder(convertView);
            convertView.setTag(detailSectionViewHolder);
        }

        DetailSection section = sections.get(position);
        // A section with a non-empty sub-section list takes this branch, and any other non-null
        // section takes the next. Rows are recycled, so each branch sets the visibility of every
        // part it uses.
        if (section != null && section.getSubDetailSections() !=null && section.getSubDetailSections().size() >0) {
            detailSectionViewHolder.sectionContainer.setVisibility(View.GONE);
            detailSectionViewHolder.sectionTitleTextView.setVisibility(View.VISIBLE);
            detailSectionViewHolder.subSectionDetailContainer.setVisibility(View.VISIBLE);
            // A null title is shown as empty text.
            detailSectionViewHolder.sectionTitleTextView.setText(section.getTitle()!=null?section.getTitle():"");
            // Clearing first matters on a recycled row: without it, sub-rows from the section
            // bound earlier would stay above the new ones.
            detailSectionViewHolder.subSectionDetailContainer.removeAllViews();
            addSubSections(section.getSubDetailSections(), detailSectionViewHolder.subSectionDetailContainer);
        } else if (section !=null) {
            detailSectionViewHolder.sectionContainer.setVisibility(View.VISIBLE);
            detailSectionViewHolder.subSectionDetailContainer.setVisibility(View.GONE);
            detailSectionViewHolder.desc1TextView.setText(section.getTitle());
            detailSectionViewHolder.desc2TextView.setText(section.getSummary());
            // Checks the text the view now holds, not the raw summary, so a null summary (set as
            // empty text) is hidden too.
            if(detailSectionViewHolder.desc2TextView.getText().toString().equalsIgnoreCase(""))
                detailSectionViewHolder.desc2TextView.setVisibility(View.GONE);
            else
                detailSectionViewHolder.desc2TextView.setVisibility(View.VISIBLE);
            detailSectionViewHolder.amountTextView.setText(section.getFootnote());
            // The table is cleared and hidden on every bind. addChargeRows shows it again only
            // when it has at least one row to add.
            detailSectionViewHolder.subsectionsTableLayout.removeAllViews();
            detailSectionViewHolder.subsectionsTableLayout.setVisibility(View.GONE);

            // Charge rows appear only for highlighted sections.
            if(section.getHighlighted())
                addChargeRows(section.getChargeSubsections(), detailSectionViewHolder.subsectionsTableLayout);
            // The link's visibility is set in both cases because a recycled row may still show an
            // earlier section's link.
            if (section.getAction() != null) {
                detailSectionViewHolder.tellMeMoreLink.setVisibility(View.VISIBLE);
                detailSectionViewHolder.tellMeMoreLink.setText(section.getAction().getTitle());
                bindSectionAction(detailSectionViewHolder.tellMeMoreLink,section);
            }else {
                detailSectionViewHolder.tellMeMoreLink.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    /**
     * Builds one sub_section_detail_row per sub-section and appends it to the container in list
     * order. Unlike the outer row, these views are inflated fresh on every bind and never reused.
     */
    private void addSubSections(ArrayList<SubDetailSection> subDetailSections, LinearLayout  subDetailContainer) {
        for (final SubDetailSection subSection : subDetailSections) {
            View subDetailSectionView = LayoutInflater.from(context).inflate(AppResources10.Layout2.sub_section_detail_row, subDetailContainer, false);

            MFTextView desc1TextView = (MFTextView) subDetailSectionView.findViewById(AppResources10.Id.desc1);
            MFTextView desc2TextView = (MFTextView) subDetailSectionView.findViewById(AppResources10.Id.desc2);
            MFTextView amountTextView = (MFTextView) subDetailSectionView.findViewById(AppResources10.Id.amount);
            final MFTextView tellMeMoreLink = (MFTextView) subDetailSectionView.findViewById(AppResources10.Id.tellme_MoreLink);
            TableLayout subsectionsTableLayout = (TableLayout) subDetailSectionView.findViewById(AppResources10.Id.subsectionsTableLayout);

            desc1TextView.setText(subSection.getTitle());
            desc1TextView.setMFTypeface(AppResources10.Font2.fonts_NHaasGroteskDSStd_55Rg);
            desc2TextView.setText(subSection.getSubTitle());
            // The view is only ever hidden here, never made visible. That is enough because each
            // sub-row is newly inflated with its layout's default visibility.
            if(desc2TextView.getText().toString().equalsIgnoreCase(""))
                desc2TextView.setVisibility(View.GONE);
            amountTextView.setText(subSection.getMessage());

            // Charge rows are added only for expanded sub-sections.
            if (subSection.isExpanded()) {
                addChargeRows(subSection.getChargeSubsections(), subsectionsTableLayout);
            }

            if (subSection.getAction() != null) {
                tellMeMoreLink.setVisibility(View.VISIBLE);
                tellMeMoreLink.setText(subSection.getAction().getTitle());
                bindSubSectionAction(tellMeMoreLink, subSection);
            } else {
                tellMeMoreLink.setVisibility(View.GONE);
            }

            subDetailContainer.addView(subDetailSectionView);

        }
    }

    /**
     * Each bind replaces the click listener, so a recycled row's link always acts on the section
     * bound to it last. The listener captures the section and its action at bind time.
     */
    private void bindSectionAction(MFTextView tellMeMoreLink, final DetailSection section) {
        final Action action = section.getAction();
        tellMeMoreLink.setText(action.getTitle());
        LinkTextHelper.underlineText(tellMeMoreLink, Color.BLACK,action.getTitle());
        tellMeMoreLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing when the section has no buyout details or there is no
                // presenter. Otherwise the action is logged first, then the details are published.
                if (section.getBuyoutDetails() != null) {
                    if(basePresenter != null) {
                        basePresenter.logAction(action);
                        basePresenter.publishResponseEvent(section.getBuyoutDetails());
                    }
                }
            }
        });
    }
    /**
     * Works like bindSectionAction but reads the sub-section's device buyout details.
     */
    private void bindSubSectionAction(MFTextView tellMeMoreLink, final SubDetailSection section) {
        final Action action = section.getAction();
        tellMeMoreLink.setText(action.getTitle());
        LinkTextHelper.underlineText(tellMeMoreLink, Color.BLACK,action.getTitle());
        tellMeMoreLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (section.getDeviceBuyoutDetails() != null) {
                    if(basePresenter != null) {
                        basePresenter.logAction(action);
                        basePresenter.publishResponseEvent(section.getDeviceBuyoutDetails());
                    }
                }
            }
        });
    }

    /**
     * Null or empty input returns at once, leaving the table hidden as getView set it. Otherwise
     * the table is shown and one three-cell row is appended per charge. The weights 1.7, 2.5 and
     * 0.8 add up to the row's weight sum of 5, so the cells get 34%, 50% and 16% of the row width.
     */
    private void addChargeRows(List<ChargeSubsection>chargeSubsections, TableLayout subsectionsTable) {
        if(chargeSubsections==null || chargeSubsections.isEmpty())
            return;
        subsectionsTable.setVisibility(View.VISIBLE);

        for (final ChargeSubsection chargeSubSection : chargeSubsections) {
            final TableRow tableRow = createChargeRow();
            // Passing -1 leaves the title cell at its default gravity.
            tableRow.addView(createCell(1.7f, -1,false, chargeSubSection.getTitle()));
            tableRow.addView(createCell(2.5f, Gravity.LEFT, false, chargeSubSection.getSubtitle()));
            tableRow.addView(createCell(.8f, Gravity.RIGHT, false, chargeSubSection.getAmount()));
            subsectionsTable.addView(tableRow,
                    new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT,
                            TableLayout.LayoutParams.WRAP_CONTENT));
        }

    }

    // An elementAlign of -1 keeps the view's default gravity
    private MFTextView createCell(float width, int elementAlign, boolean strikeThruTxt, CharSequence text) {
        // A width of 0 with a weight lets TableRow divide the space by weight alone. Text is black
        // at 13 sp in the given font.
        final MFTextView textView = new MFTextView(this.context, null, AppResources10.Font2.NHaasGroteskDSStd_55Rg);
        textView.setMFTypefaceDyamically(this.context.getResources().getString(AppResources10.Font2.NHaasGroteskDSStd_55Rg));
        textView.setLayoutParams(new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, width));
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(13f);
        if(elementAlign != -1) {
            textView.setGravity(elementAlign);
        }
        if(strikeThruTxt) {
            // The strike-through flag is ORed into the existing flags, so other paint flags are
            // kept.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        textView.setText(text);
        return textView;
    }

    /**
     * setMargins takes the Dimen values as pixel counts. The weight sum of 5 is the total the cell
     * weights are measured against.
     */
    private TableRow createChargeRow() {
        final TableRow tableRow = new TableRow(context);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(AppResources10.Dimen.device_charge_addon_left_margin, AppResources10.Dimen.device_charge_addon_top_margin, AppResources10.Dimen.device_charge_addon_left_margin, AppResources10.Dimen.device_charge_addon_bottom_margin);
        tableRow.setLayoutParams(layoutParams);
        tableRow.setWeightSum(5f);
        return tableRow;
    }

    /**
     * Caches a row's child views once, at inflation, and getView reads them on every bind.
     */
    static class DetailSectionViewHolder {

        private MFTextView desc1TextView;
        private MFTextView desc2TextView;
        private MFTextView amountTextView;
        private MFTextView sectionTitleTextView;
        private MFTextView tellMeMoreLink;
        private LinearLayout sectionContainer;
        private TableLayout subsectionsTableLayout;
        private LinearLayout subSectionDetailContainer;

        public DetailSectionViewHolder(View convertView) {
            desc1TextView = (MFTextView) convertView.findViewById(AppResources10.Id.desc1);
            desc2TextView = (MFTextView) convertView.findViewById(AppResources10.Id.desc2);
            amountTextView = (MFTextView) convertView.findViewById(AppResources10.Id.amount);
            sectionTitleTextView =(MFTextView)convertView.findViewById(AppResources10.Id.sectionTitle);
            tellMeMoreLink = (MFTextView) convertView.findViewById(AppResources10.Id.tellme_MoreLink);
            sectionContainer = (LinearLayout) convertView.findViewById(AppResources10.Id.sectioncontainer);
            subsectionsTableLayout = (TableLayout)convertView.findViewById(AppResources10.Id.subsectionsTableLayout);
            subSectionDetailContainer = (LinearLayout)convertView.findViewById(AppResources10.Id.subsectiondetailcontainer);
        }
    }
}
