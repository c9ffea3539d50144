/*
 * Builds a workshop list screen from a WorkShopsModel. bindHeader fills the title and message, and
 * shows a primary button only when the model has no item list. loadData then rebuilds
 * mAlertContainer by walking the item list: an item with a section title adds a header row
 * followed by its option rows, and an item without one adds the footer button. Each option row's
 * cell type decides what a tap does: "multi-option" toggles a checkbox and logs, "no_arrow" hides
 * the arrow and sets no row listener, and any other value opens a page through optionClickListener
 * and the presenter. loadFragmentArguments must have set workshopsModel before initFragment runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.WorkShopsModel;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.RetailReservationLinkAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RetailWorkshopFragment extends BaseFragment {
    /**
     * Height for each option row, passed through AppUtils2.convertDIPToPixels and truncated to int
     * by the cast at each use.
     */
    private final float rowHeight = 76f;

    /**
     * Height used both for section headers and for the footer row.
     */
    private final float headerHeight = 76f;

    /**
     * Compared case-insensitively with RetailOption.getCellType() to select checkbox rows.
     */
    private String RETAIL_MULTI_CHOICE = "multi-option";

    /**
     * Cell type for rows that hide the open arrow and get no row click listener.
     */
    private String noArrowType = "no_arrow";

    @Inject
    RetailLandingPresenter mRetailLandingPresenter;

    @Inject
    AnalyticsReporter analyticsUtil;

    WorkShopsModel workshopsModel;

    private String pageType;

    /**
     * Receives every dynamically built row. loadData clears it first, so building again does not
     * duplicate rows.
     */
    private LinearLayout mAlertContainer;

    public static RetailWorkshopFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("RETAIL_ITEM_LIST", baseResponse);
        RetailWorkshopFragment fragment = new RetailWorkshopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The stored Parcelable is cast to WorkShopsModel, so newInstance must have been given that
     * subtype. With no arguments the model stays null and initFragment fails at getScreenHeading.
     */
    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            workshopsModel = (WorkShopsModel) getArguments().getParcelable("RETAIL_ITEM_LIST");
        }
    }

    @Override
    public String getPageType() {
        // pageType is returned as is; the model's page type is not consulted.
        return pageType;
    }

    @Override
    public void initFragment(View rootView) {
        mAlertContainer = (LinearLayout) rootView.findViewById(AppResources10.Id.alertOptionsContainer);
        setTitle(workshopsModel.getScreenHeading());
        bindHeader(rootView);
        loadData();
    }

    /**
     * Example: an item list of [section "Mon" with two options, an untitled item] produces a "Mon"
     * header, two option rows and then the footer. A null or empty list leaves the container
     * empty. Each untitled item adds its own footer.
     */
    private void loadData() {

        mAlertContainer.removeAllViews();
        List<RetailReservationLinkAction> itemList = workshopsModel.getItemList();
        if (itemList != null && itemList.size() > 0) {
            for (RetailReservationLinkAction item : itemList) {
                if (item.getSectionTitle() != null) {
                    addSectionHeader(item.getSectionTitle());
                    createOptionsList(item.getOptions());
                } else {
                    addFooterButton();
                }

            }
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.retail_reservation_workshop;
    }

    private void addSectionHeader(String sectionTitle) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The row is inflated with no parent, so its height is given explicitly through params
        // when it is added.
        View headerRow = inflater.inflate(AppResources10.Layout2.retail_date_time_header, null);
        MFTextView header = (MFTextView) headerRow.findViewById(AppResources10.Id.sectionHeader);
        header.setText(sectionTitle);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AppUtils2
                .convertDIPToPixels(getContext(), headerHeight));
        mAlertContainer.addView(headerRow, params);
    }

    private void createOptionsList(List<RetailOption> options) {
        // options must be non-null for the loop. A null title or message leaves that view as the
        // layout defines it.
        for (RetailOption option : options) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View rowView = inflater.inflate(AppResources10.Layout2.retail_date_time_row, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AppUtils2
                    .convertDIPToPixels(getContext(), rowHeight));
            MFTextView itemName = (MFTextView) rowView.findViewById(AppResources10.Id.itemName);
            MFTextView itemMessage = (MFTextView) rowView.findViewById(AppResources10.Id.itemMessage);

            if (option.getTitle() != null) {
                itemName.setText(option.getTitle());
                itemName.setVisibility(View.VISIBLE);
            }

            if (option.getMsg() != null) {
                itemMessage.setText(option.getMsg());
                itemMessage.setVisibility(View.VISIBLE);
            }

            if (option.getImgName() != null) {
                ImageView imageRow = (ImageView) rowView.findViewById(AppResources10.Id.itemrowimage);
                // A result of 0 leaves the image unset and its visibility unchanged.
                int iconReference = IconHelper.getResourceId(getActivity(), option.getImgName());
                if (iconReference != 0) {
                    imageRow.setImageResource(iconReference);
                    imageRow.setVisibility(View.VISIBLE);
                }
            }
            if (option.getCellType() != null && option.getCellType().equalsIgnoreCase(RETAIL_MULTI_CHOICE)) {
                rowView.findViewById(AppResources10.Id.item_checkMark).setVisibility(View.VISIBLE);
                rowView.findViewById(AppResources10.Id.itemOpenImage).setVisibility(View.INVISIBLE);
                // Both the row and its checkbox get listeners. A tap on the checkbox is handled by
                // the checkbox's own listener, so each tap toggles the box once either way.
                rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CircleCheckBox checkBox = (CircleCheckBox) v.findViewById(AppResources10.Id.item_checkMark);
                        toggleCheckBox(checkBox);
                        logAction(option.getTitle());
                    }
                });
                rowView.findViewById(AppResources10.Id.item_checkMark).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logAction(option.getTitle());
                        toggleCheckBox((CircleCheckBox) v);
                    }
                });
            } else if (option.getCellType() != null && option.getCellType().equalsIgnoreCase(noArrowType)) {
                rowView.findViewById(AppResources10.Id.itemOpenImage).setVisibility(View.GONE);
            } else {
                // The option is stored as the tag because optionClickListener is shared by all
                // rows and reads the option back from the tapped view.
                rowView.setTag(option);
                rowView.setOnClickListener(optionClickListener);
            }

            mAlertContainer.addView(rowView, params);
        }
    }

    /**
     * Example: if the current page name is "P" and the title is "Intro", the page link name
     * becomes "P|Intro" and "Intro" is tracked as the action name.
     */
    private void logAction(String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("vzdl.page.linkName", title);
        map.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + title);
        analyticsUtil.trackAction(title, map);
    }

    /**
     * Requires a non-null button map, since unlike bindHeader this does not check it. The footer
     * is added to the container only when a "PrimaryButton" exists.
     */
    private void addFooterButton() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View footerView = inflater.inflate(AppResources10.Layout2.ubiquitous_footer_container, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AppUtils2
                .convertDIPToPixels(getContext(), headerHeight));
        final OpenRetailPageAction primAction = workshopsModel.getButtonMap().get("PrimaryButton");
        if (primAction != null) {

            // The primary action is placed on the footer's btn_left view.
            RoundRectButton rightBtn = (RoundRectButton) footerView.findViewById(AppResources10.Id.btn_left);
            rightBtn.setButtonState(2);
            rightBtn.setText(primAction.getTitle());
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setTag(primAction);
            rightBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    OpenRetailPageAction tag = (OpenRetailPageAction) v.getTag();
                    if (tag != null) {
                        // The tag only gates the request; the action sent is the primAction
                        // captured when the footer was built.
                        mRetailLandingPresenter.requestAction(primAction);
                    }
                }
            });

            mAlertContainer.addView(footerView, params);
        }
    }

    private void toggleCheckBox(CircleCheckBox checkBox) {
        boolean isChecked = checkBox.isChecked();
        checkBox.setChecked(!isChecked);
    }


    private void bindHeader(View rootView) {

        if (workshopsModel != null) {

            MFHeaderView title = (MFHeaderView) rootView.findViewById(AppResources10.Id.appt_conf_title);
            MFTextView message = (MFTextView) rootView.findViewById(AppResources10.Id.appt_conf_message);
            RoundRectButton primaryBtn = (RoundRectButton) rootView.findViewById(AppResources10.Id.primaryButton);

            // The title and message are passed through CommonUtils.notNull before display.
            title.setTitle(CommonUtils.notNull(workshopsModel.getTitle()));
            message.setText(CommonUtils.notNull(workshopsModel.getMessage()));

            OpenRetailPageAction primAction = null;
            if (workshopsModel.getButtonMap() != null) {
                primAction = workshopsModel.getButtonMap().get("PrimaryButton");
            }

            // The header button appears only when the item list is null. With a list, the primary
            // action can appear only as a footer, through an untitled item. A non-null empty list
            // therefore shows no primary button at all.
            if (primAction != null && workshopsModel.getItemList() == null) {
                primaryBtn.setVisibility(View.VISIBLE);
                primaryBtn.setText(primAction.getTitle());
                primaryBtn.setButtonState(2);
                primaryBtn.setTag(primAction);
                primaryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenRetailPageAction tag = (OpenRetailPageAction) view.getTag();
                        mRetailLandingPresenter.requestAction(tag);
                    }
                });
            } else {
                primaryBtn.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Initialized with the fragment, so it exists before createOptionsList attaches it. Each tap
     * builds a new OpenRetailPageAction from the tapped option's title, page type, application
     * context and presentation style, then requests it with a null second argument and the
     * option's id.
     */
    private View.OnClickListener optionClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            RetailOption item = (RetailOption) v.getTag();

            OpenRetailPageAction action = new OpenRetailPageAction(item.getTitle(), item.getPageType(), item.getApplicationContext(), item
                    .getPresentationStyle());

            mRetailLandingPresenter.requestByFlowAndId(action, null, item.getId());
        }
    };
}
