/*
 * Shows the current bill overview from a BillResponse and sends taps on its buttons and links to
 * the current-bill or pay-bill presenter. newInstance stores the response in the arguments, and
 * loadFragmentArguments reads it back into billResponse and landingPage. getLayout and
 * initFragment both read landingPage through shouldShowDetails to choose between a detailed and a
 * plain layout, so the arguments must be loaded before either runs. initFragment ends in
 * refreshViews, which fills every section; onLatestResponse and a sticky BillResponseCarrier event
 * replace both fields and run refreshViews again. Event bus registration follows onResume and
 * onPause, and the reminder links read and open calendar events through the calendar provider.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.android.component.ui.utils.Utils;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.OpenURLActionWithDetail;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillConfirmation;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillDescription;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillExplanation;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLandingPage;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLinkSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillOverviewDetails;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.UnBilledUsageModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.ViewBillDetailLinks;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.DeviceUtils;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

import java.security.InvalidParameterException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The fragment is itself the click listener for the two buttons and most link texts set up in
 * setupButtons, and onClick tells them apart by view id.
 */
public class CurrentBillFragment2 extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key for the parcelled BillResponse; onLatestResponse writes the newest response
     * back under the same key, so a recreated fragment loads the latest one.
     */
    private static final String BUNDLE_TAB = "BUNDLE_TAB";
    /**
     * Saved in onSaveInstanceState and read back in initFragmentCreation to carry the target
     * request code across recreation.
     */
    private static final String REQ_CODE = "REQ_CODE";
    private static final String TITLE_TEXT = "TITLE_TEXT";
    /**
     * Request code passed to requestPermissions in checkPermission and matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_WRITE_CALENDAR = 1;
    /**
     * Put between the footnote and the bill action title in the discount content description, and
     * after the bold link text in setExplanation.
     */
    private String separator = " ";
    /**
     * Closes the font tag that setExplanation opens around the trend color.
     */
    private String closeAngle = ">";
    private MFTextView amountText;
    private MFTextView billAlertText;
    private MFTextView advancePayText;
    private MFTextView seeWhyText;
    private MFTextView centuryLinkText;
    private MFTextView lateFeeText;
    private MFTextView confirmationText;
    private MFTextView reqAccessText;

    /**
     * Kept so the detailed-layout lookups in initFragment and the setExplanation call in
     * refreshViews can reach the root after binding.
     */
    private View mRootView;
    /**
     * Always replaced together with landingPage, which is read from it in loadFragmentArguments
     * and onLatestResponse; onEventMainThread(BillResponseBox) is the one path that replaces this
     * field alone.
     */
    private BillResponse billResponse;
    private BillLandingPage landingPage;
    protected CurrentBillPresenter currentBillPresenter;
    protected PayBillPresenter payBillPresenter;
    /**
     * Set in setupButtons only when the page has that action, and read in onClick; a listener is
     * attached only in the same branch, so a click never finds its action unset.
     */
    private Action primaryAction;
    private Action advancePayAction;
    private OpenPageAction seeWhyAction;
    private OpenPageAction viewPdfAction;
    private MFTextView billCycleText;
    private MFTextView dynamicHeadingText;
    private MFTextView payCommentText;
    private MFTextView whatsChangedLinkText;
    private MFTextView morePayOptionsText;
    private MFTextView viewPdfText;
    /**
     * Derived from the description's due date in refreshViews before setupBillOverview uses it to
     * style the amount; it keeps its old value when the description is null.
     */
    private int textColor;
    private MFTextView accountNumberText;

    /**
     * Bound only in the detailed layout; refreshViews checks it for null before filling the list.
     */
    private LinearListView billDetailList;
    private List<ViewBillDetailLinks> detailLinks;
    private BillDetailLinksAdapter detailLinksAdapter;
    private MFTextView billDiscountText;
    private MFTextView paperFreeEnableText;
    private FrameLayout containerLayout;
    private MFTextView makeSchedulePaymentText;
    private MFTextView managePaymentArrangementText;
    private GifAnimationView confettiView;
    private OpenPageAction morePayOptionsAction;
    private OpenPageAction makeSchedulePaymentAction;
    private Action managePaymentAction;
    private LinearLayout billSectionsContainer;
    private RelativeLayout yourBillContainer;
    private MFTextView bottomTitleText;
    private MFTextView bottomDescText;
    private MFTextView bottomAmountText;
    private MFTextView aboutBillText;
    private MFTextView backErrorTitleText;
    private MFTextView backErrorMessageText;
    private MFTextView apoDiscountText;
    private LinearLayout billBottomContainer;
    private MFTextView upperDollarsText;
    private MFTextView upperDollarsLinkText;
    private LinearLayout innerNotificationContainer;
    private MFTextView innerNotificationTitle;
    private RoundRectButton innerNotificationButton;
    private GifAnimationView gifAnimationView;
    private ScrollView scrollView;
    private MFTextView addReminderText;
    private MFTextView editReminderText;
    private View divider;
    private View divider1;
    private View divider2;
    private List<BillLinkSection> linkSections;
    /**
     * Assigned only when the page carries a bill page action, so a later response without one
     * keeps the action from the earlier response, and the footnote link in setupBillOverview can
     * still appear.
     */
    private OpenPageAction billAction;

    private MFTextView managePaymentArrangementLabel;
    /**
     * Neither bus is assigned in this class, yet onResume and onPause use both without a null
     * check, so they must be set by injectFragment before the fragment resumes.
     */
    EventBus2 eventBus;
    protected EventBus2 stickyEventBus;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private Action secondaryAction;
    /**
     * Braces wrap the detail URL title in the pay comment text so linkifyActions can find the part
     * to make clickable.
     */
    private String OPEN_BRACES = "{";
    private String closeBraces = "}";

    /**
     * Created on the thread that builds the fragment; it runs hideGifRunnable after the
     * hand-scroll hint's delay.
     */
    private Handler handler = new Handler();

    /**
     * Set when the top notification is posted and never cleared here, so each fragment instance
     * posts that notification at most once.
     */
    private boolean notificationShown = false;

    /**
     * Mirrors setUserVisibleHint; refreshViews posts the top notification only while this is true,
     * and onLatestResponse clears it before refreshing.
     */
    private boolean userVisible = false;

    /**
     * Hides the hand-scroll hint when its delay ends; showHandScrollAnimation removes this
     * callback if the user scrolls first, so it does not fire later.
     */
    private Runnable hideGifRunnable = new Runnable() {
        @Override
        public void run() {
            gifAnimationView.setVisibility(View.GONE);
        }
    };

    /**
     * Rejects a null response with InvalidParameterException; otherwise parcels the response into
     * the arguments for loadFragmentArguments to read.
     */
    public static CurrentBillFragment2 newInstance(BillResponse billResponse) {
        if (billResponse == null) {
            throw new InvalidParameterException("Required info to display current bill over view");
        }
        Bundle arguments = new Bundle();
        arguments.putParcelable(BUNDLE_TAB, billResponse);
        CurrentBillFragment2 fragment = new CurrentBillFragment2();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Replaces only billResponse; landingPage and the views keep showing the earlier data until
     * another refresh.
     */
    public void onEventMainThread(BillResponseBox billResponseBox) {
        billResponse = billResponseBox.getBillResponse();
    }

    /**
     * Removing the carrier from the sticky bus before handling it keeps the same event from being
     * handled again when onResume registers this fragment once more.
     */
    public void onEventMainThread(final BillResponseCarrier event) {
        stickyEventBus.removeStickyEvent(event);
        onLatestResponse(event.getBillResponse());
    }

    @Override
    public void onResume() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this);
        }
        if (landingPage != null && landingPage.getPaymentReminder() != null) {
            updateReminderVisibility();
        }
        ViewSecureUtils.setViewAsSecure(accountNumberText, getActivity());
        super.onResume();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    /**
     * On API 23 and above the calendar is queried only when WRITE_CALENDAR is granted; without it
     * eventId stays null and the add link shows. A live event shows the edit link, while a null id
     * or "event_expired" shows the add link. Each view is checked for null before it is changed.
     */
    private void updateReminderVisibility() {
        String eventId = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ResourceUtils2.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                eventId = getCalendarEventId();
            }
        } else {
            eventId = getCalendarEventId();
        }

        if (eventId != null && !eventId.equalsIgnoreCase("event_expired")) {
            if (addReminderText != null) {
                addReminderText.setVisibility(View.GONE);
            }
            if (editReminderText != null) {
                editReminderText.setVisibility(View.VISIBLE);
            }
        } else {
            if (addReminderText != null) {
                addReminderText.setVisibility(View.VISIBLE);
            }
            if (editReminderText != null) {
                editReminderText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void tagPageView() {
        HashMap<String, Object> configMap = new HashMap<String, Object>();
        configMap.put("vzdl.user.billsStatus", SessionStore2.getInstance().getSourcePage());
        getAnalyticsUtil().trackPageView(getPageType(), configMap);
    }

    /**
     * Fills every section from landingPage and billResponse and can run many times, once per
     * response. The top notification is posted only once and only while the page is visible. Order
     * matters: textColor is computed before setupBillOverview styles the amount, setupButtons sets
     * visibility before adjustButtonWidths sizes the buttons, and setupBillOverview sets the
     * heading before trackBillPageView may replace it.
     */
    public void refreshViews() {
        if (billResponse != null && billResponse.getTopBarNotification() != null && !notificationShown && userVisible) {
            showTopNotification3(billResponse.getTopBarNotification());
        }
        if (landingPage != null && landingPage.getOverviewDetails() != null) {
            BillOverviewDetails billOverviewDetails = landingPage.getOverviewDetails();
            if (billOverviewDetails.getDescription() != null) {
                textColor = BillViewHelper.getColorForName(billOverviewDetails.getDescription().getDueDate(), getContext());
            }
            setupBillOverview(billOverviewDetails);
            setupButtons(landingPage);
            adjustButtonWidths(landingPage);
            // A non-empty header is shown as the alert text; only an empty header lets the
            // explanation fill that view.
            String billAlertText = billOverviewDetails.getHeader();
            if (!TextUtils.isEmpty(billAlertText)) {
                this.billAlertText.setVisibility(View.VISIBLE);
                this.billAlertText.setText(billAlertText);
            } else {
                setExplanation(billOverviewDetails.getExplanation(), mRootView);
            }
            CommonUtils.getAppVersionNumber(getActivity(), getActivity().getPackageName());
            trackBillPageView();

        }
        // The account number view exists only in the detailed layout, hence the null check.
        if (landingPage != null && !TextUtils.isEmpty(landingPage.getAccountNumber())) {
            if (accountNumberText != null) {
                accountNumberText.setText(landingPage.getAccountNumber());
                accountNumberText.setVisibility(View.VISIBLE);

            }
        }

        // The primary reminder link starts the permission and add-reminder flow; the secondary
        // link opens the existing calendar event.
        if (landingPage != null && landingPage.getPaymentReminder() != null) {
            if (landingPage.getPaymentReminder().getPrimaryLink() != null) {
                OpenPageLinkAction pageLinkAction = landingPage.getPaymentReminder().getPrimaryLink();
                if (pageLinkAction != null) {
                    LinkTextHelper.appendLinkTriple(pageLinkAction.getTitlePrefix(), pageLinkAction.getTitle(), pageLinkAction.getTitlePostfix(), Color.BLACK, addReminderText,
                            () -> onAddReminderClick());
                }
            }
            if (landingPage.getPaymentReminder().getSecondaryLink() != null) {
                OpenPageLinkAction pageLinkAction = landingPage.getPaymentReminder().getSecondaryLink();
                if (pageLinkAction != null) {
                    LinkTextHelper.appendLinkTriple(pageLinkAction.getTitlePrefix(), pageLinkAction.getTitle(), pageLinkAction.getTitlePostfix(),
                            Color.BLACK, editReminderText,
                            () -> onCalendarLinkClick(pageLinkAction));
                }
            }
        }
        // These three run on every refresh, whether or not the overview details are present.
        setupErrorMessages();
        setupUpperDollars();
        setupUnbilledUsage();
        // Uses the same gate as initFragment and also needs the detail list bound, because the
        // detail list and section containers exist only in that layout.
        if (shouldShowDetails() && billDetailList != null) {
            setupDetailList(landingPage);
        }
    }

    /**
     * Routes through checkPermission so the reminder is added only after calendar access is
     * settled.
     */
    private void onAddReminderClick() {
        checkPermission();
    }

    /**
     * Opens the calendar event matching the reminder title, if one is still current.
     */
    private void onCalendarLinkClick(OpenPageLinkAction pageLinkAction) {
        openCalendarEvent(pageLinkAction);
    }

    /**
     * Shows the unbilled usage notification when the landing page has one.
     */
    private void setupUnbilledUsage() {
        // innerNotificationContainer is bound in both layouts, so no null check is needed. The
        // button is given text, state and a listener only when the action has a non-empty title;
        // otherwise it keeps whatever it showed before.
        if (landingPage != null && landingPage.getUnBilledUsage() != null) {
            final UnBilledUsageModel unBilledUsageModel = landingPage.getUnBilledUsage();
            innerNotificationContainer.setVisibility(View.VISIBLE);
            innerNotificationTitle.setTextWithVisibility(unBilledUsageModel.getTitle());
            if (unBilledUsageModel.getAction() != null && StringUtils2.isNotEmpty(unBilledUsageModel.getAction().getTitle())) {
                innerNotificationButton.setText(unBilledUsageModel.getAction().getTitle());
                innerNotificationButton.setButtonState(1);
                // The lambda holds the model from this binding, so the click runs the action of
                // the response that was on screen when it was bound.
                innerNotificationButton.setOnClickListener(view -> onUnbilledUsageClicked(unBilledUsageModel, view));
            }
        } else {
            innerNotificationContainer.setVisibility(View.GONE);
        }
    }

    private void onUnbilledUsageClicked(UnBilledUsageModel unBilledUsageModel, View view) {
        currentBillPresenter.executeAction(unBilledUsageModel.getAction());
    }

    /**
     * Shows the upper dollars message and its apply link.
     */
    private void setupUpperDollars() {
        // Without dollar info nothing here changes, so the views keep their previous state. The
        // link is underlined and made clickable only when a secondary action exists, and it is
        // hidden otherwise.
        if (landingPage != null && landingPage.getVerizonDollarInfo() != null) {
            BillViewHelper.setLeadingClickableText(landingPage.getVerizonDollarInfo().getCentsValue(),
                    landingPage.getVerizonDollarInfo().getDollarSign(), upperDollarsText);

            if (landingPage.getVerizonDollarInfo().getSecondaryAction() != null) {
                LinkTextHelper.underlineText(upperDollarsLinkText, ResourceUtils2.getColor(upperDollarsLinkText.getContext(), AppResources10.Color2.black), landingPage.getVerizonDollarInfo().getSecondaryAction().getTitle());
                // A local copy pins the page, so a click runs the action of the page that was
                // bound even after landingPage is replaced.
                final BillLandingPage dollarPage = landingPage;
                upperDollarsLinkText.setOnClickListener(view -> currentBillPresenter.executeAction(dollarPage.getVerizonDollarInfo().getSecondaryAction()));
            } else {
                upperDollarsLinkText.setVisibility(View.GONE);
            }
        }

    }

    private void setupErrorMessages() {
        // Each message view is filled from the page or hidden through setTextOrHide.
        if (landingPage == null) {
            return;
        }
        BillViewHelper.setTextOrHide(apoDiscountText, landingPage.getApoDiscountMessage(), false);
        BillViewHelper.setTextOrHide(backErrorTitleText, landingPage.getErrorTitle(), false);
        BillViewHelper.setTextOrHide(backErrorMessageText, landingPage.getErrorMessage(), false);

    }

    /**
     * Populate yourBill and aboutBill sections.
     */
    private void setupBillSections(BillLandingPage landingPage) {
        // Runs only from setupDetailList when hasBillSections is true; the null check covers the
        // plain layout, where the container was never bound.
        if (billSectionsContainer == null) {
            return;
        }
        billSectionsContainer.setVisibility(View.VISIBLE);

        // The single your-bill section fills the fixed title, description and amount views and
        // shows both dividers.
        if (landingPage.getYourBillSection() != null) {
            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            yourBillContainer.setVisibility(View.VISIBLE);
            bottomTitleText.setText(landingPage.getYourBillSection().getTitle());
            bottomDescText.setText(landingPage.getYourBillSection().getMessage());
            bottomDescText.setVisibility(View.VISIBLE);
            bottomAmountText.setText(landingPage.getYourBillSection().getAmount());
        }
        // Clearing the rows first keeps a second refresh from duplicating them.
        billSectionsContainer.removeAllViews();
        if (landingPage.getYourBillSections() != null && landingPage.getYourBillSections().size() > 0) {
            // One row is inflated per section. Rows whose section has an action show the
            // navigation icon and store their index as a tag; for example, with three sections
            // where only the second has an action, only that row gets tag 1 and a listener, and a
            // tap runs sections.get(1).getAction().
            for (int i = 0; i < landingPage.getYourBillSections().size(); i++) {

                View billSectionsLayout =
                        LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.my_current_bill_detail_row, this.billSectionsContainer, false);

                RelativeLayout rowContainer = (RelativeLayout) billSectionsLayout.findViewById(AppResources10.Id.rowContainer);
                LinearLayout amountLayout = (LinearLayout) billSectionsLayout.findViewById(AppResources10.Id.amount_layout);
                MFTextView billDetailItemAmount = (MFTextView) billSectionsLayout.findViewById(AppResources10.Id.bill_detail_item_amount);
                MFTextView billDetailItemText = (MFTextView) billSectionsLayout.findViewById(AppResources10.Id.bill_detail_item_name);
                ImageView navIcon = (ImageView) billSectionsLayout.findViewById(AppResources10.Id.bill_detail_navigation_icon);

                billDetailItemAmount.setText(landingPage.getYourBillSections().get(i).getAmount());
                billDetailItemText.setText(landingPage.getYourBillSections().get(i).getTitle());

                // The icon is INVISIBLE rather than GONE, so rows without an action keep the same
                // width for their amount.
                navIcon.setVisibility(View.INVISIBLE);
                if (landingPage.getYourBillSections().get(i).getAction() != null) {
                    navIcon.setVisibility(View.VISIBLE);
                    rowContainer.setTag(i);
                    rowContainer.setOnClickListener(view -> onBillSectionClicked(landingPage,view));
                }

                this.billSectionsContainer.addView(billSectionsLayout);
            }
        }

        setupBillBottom(landingPage);

    }

    private void onBillSectionClicked(BillLandingPage landingPage, View view) {
        // The tag holds the row index set while binding, so the Integer cast always matches; the
        // page is the one captured when the row was bound.
        payBillPresenter.executeAction(landingPage.getYourBillSections().get((Integer) view.getTag()).getAction());
    }

    /**
     * Setup bottom part (aboutBill) of billsection container.
     */
    private void setupBillBottom(BillLandingPage landingPage) {
        // The title view is shown only when the title is non-empty and is not hidden otherwise.
        // Old rows are removed before new ones are added, and each row hides its amount and icon.
        if (landingPage.getYourBill() != null) {
            if (StringUtils2.isNotEmpty(landingPage.getYourBill().getTitle())) {
                aboutBillText.setText(landingPage.getYourBill().getTitle());
                aboutBillText.setVisibility(View.VISIBLE);
            }
            billBottomContainer.setVisibility(View.VISIBLE);
            billBottomContainer.removeAllViews();
            if (landingPage.getYourBill().getList() != null && landingPage.getYourBill().getList().size() > 0) {
                for (int i = 0; i < landingPage.getYourBill().getList().size(); i++) {
                    RelativeLayout billSectionsLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.mf_list_item_right_text_arrow, billBottomContainer, false);
                    MFTextView billDetailItemName = (MFTextView) billSectionsLayout.findViewById(AppResources10.Id.bill_detail_item_name);
                    MFTextView billDetailItemDesc = (MFTextView) billSectionsLayout.findViewById(AppResources10.Id.bill_detail_item_desc);
                    MFTextView billDetailItemAmount = (MFTextView) billSectionsLayout.findViewById(AppResources10.Id.bill_detail_item_amount);
                    ImageView navIcon = (ImageView) billSectionsLayout.findViewById(AppResources10.Id.bill_detail_navigation_icon);
                    billDetailItemName.setText(landingPage.getYourBill().getList().get(i).getTitle());
                    billDetailItemAmount.setVisibility(View.GONE);
                    navIcon.setVisibility(View.GONE);


                    // An item with an action turns its description into an underlined, focusable
                    // link showing the action title, with 5 dp of top and bottom padding converted
                    // to pixels; its index tag lets onBottomItemClicked find the item again.
                    if (landingPage.getYourBill().getList().get(i).getAction() != null) {
                        billDetailItemDesc.setVisibility(View.VISIBLE);
                        billDetailItemDesc.setPadding(0, (int) Utils.convertDIPToPixels(getContext(), 5), 0, (int) Utils.convertDIPToPixels(getContext(), 5));
                        billDetailItemDesc.setFocusable(true);
                        billDetailItemDesc.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        billDetailItemDesc.setText(landingPage.getYourBill().getList().get(i).getAction().getTitle());
                        LinkTextHelper.underlineText(billDetailItemDesc, Color.BLACK, billDetailItemDesc.getText().toString());
                        billDetailItemDesc.setTag(i);
                        billDetailItemDesc.setOnClickListener(view -> onBottomItemClicked(landingPage,view));

                    }

                    billBottomContainer.addView(billSectionsLayout);
                }
            }
        }
    }

    private void onBottomItemClicked(BillLandingPage landingPage,View view) {
        // Looks up the item by the index tag stored while binding and runs its action through the
        // pay-bill presenter.
        payBillPresenter.executeAction(landingPage.getYourBill().getList().get((Integer) view.getTag()).getAction());
    }

    /**
     * True when the page has a non-empty section list, a single your-bill section, or a your-bill
     * block; any one of these is enough to show the bill sections.
     */
    private boolean hasBillSections() {
        return (landingPage != null && ((landingPage.getYourBillSections() != null && landingPage.getYourBillSections().size() > 0) || landingPage.getYourBillSection() != null || landingPage.getYourBill() != null));
    }

    /**
     * Decides both the layout in getLayout and the detailed bindings in initFragment. For example,
     * with the session not hidden, an empty view link list, no header action and no bill sections,
     * it returns false and the plain layout is used. Link sections count only while the session
     * store reports hidden.
     */
    private boolean shouldShowDetails() {
        return landingPage != null && ((SessionStore2.getInstance().isHidden() && landingPage.getLinkSections() != null)
                || (landingPage.getViewLinks() != null && landingPage.getViewLinks().size() > 0)
                || landingPage.getHeaderAction() != null || hasBillSections());
    }

    @Override
    public String getPageType() {
        return "billOverview";
    }

    private void showTopNotification3(TopBarNotificationModel topBarNotificationModel) {
        // Set before posting so a refresh that runs while the notification is showing does not
        // post it again.
        notificationShown = true;
        NotificationModel notificationModel = new NotificationModel.Builder()
                .withNotificationBackgroundColor(ResourceUtils2.getColor(getContext(), AppResources10.Color2.notification_bg_color))
                .withAction(topBarNotificationModel.getAction())
                .withMessage(topBarNotificationModel.getTopMessage())
                .withMessage2(topBarNotificationModel.getMessage())
                .withMessage3(topBarNotificationModel.getUserMessage())
                .alignment(NotificationOverlay.ViewAlignment.Top)
                .withTimer(getNotificationTime(topBarNotificationModel.getTopAlertTime()))
                .afterTimer(NotificationOverlay.ViewMode.CloseView)
                .withNotificationLogoVisibility(NotificationOverlay.ViewVisibility.ViewVisible)
                .withViewType(NotificationOverlay.ViewType.FamilyBase)
                .withViewMode(NotificationOverlay.ViewMode.FullView)
                .build();
        TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
        topNotificationEvent.setNotificationModel(notificationModel);
        // Posted on the sticky bus, so a listener that registers after the post can still receive
        // the notification.
        stickyEventBus.post(topNotificationEvent);
    }

    /**
     * Turns the server's alert time in seconds into milliseconds, falling back to 5000 ms when the
     * value is zero or negative; for example 7 gives 7000, and 0 or -3 gives 5000.
     */
    private int getNotificationTime(int timerInSec) {
        if (timerInSec > 0) {
            return (int) TimeUnit.SECONDS.toMillis(timerInSec);
        } else {
            return 5000;
        }
    }

    private void setupDetailList(BillLandingPage landingPage) {
        // Link sections win over view links, and only while the session store reports hidden;
        // otherwise a non-empty view link list is used. When neither applies, the list keeps any
        // adapter it had before.
        if (SessionStore2.getInstance().isHidden() && landingPage.getLinkSections() != null) {
            linkSections = landingPage.getLinkSections();
            BillDetailAdapter billDetailAdapter = new BillDetailAdapter(getContext(), linkSections, billResponse, payBillPresenter);
            billDetailList.setAdapter(billDetailAdapter);
        } else if (landingPage.getViewLinks() != null && landingPage.getViewLinks().size() > 0) {
            detailLinks = landingPage.getViewLinks();
            detailLinksAdapter = new BillDetailLinksAdapter(getContext(), detailLinks, billResponse, payBillPresenter);
            billDetailList.setAdapter(detailLinksAdapter);
        }

        // Bill sections are filled independently of which list adapter was chosen.
        if (hasBillSections()) {
            setupBillSections(landingPage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }


    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (billResponse.getPageModel() != null) {
            outState.putString(TITLE_TEXT, billResponse.getPageModel().getTitle());
        }
        outState.putInt(REQ_CODE, getTargetRequestCode());
        setTargetFragment(null, -1);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            billResponse = getArguments().getParcelable(BUNDLE_TAB);
            landingPage = billResponse.getLandingPage();
        }

    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        // Restores only the request code saved in onSaveInstanceState; the target fragment itself
        // stays null.
        if (savedInstanceState != null && savedInstanceState.containsKey(REQ_CODE)) {
            int intKey = savedInstanceState.getInt(REQ_CODE);
            setTargetFragment(null, intKey);
        }

    }

    @Override
    public void initFragment(View rootview) {
        mRootView = rootview;
        billCycleText = (MFTextView) rootview.findViewById(AppResources10.Id.billcycle);
        whatsChangedLinkText = (MFTextView) rootview.findViewById(AppResources10.Id.whats_changed_link);
        dynamicHeadingText = (MFTextView) rootview.findViewById(AppResources10.Id.bill_dynamic_heading);
        amountText = (MFTextView) rootview.findViewById(AppResources10.Id.amount);
        seeWhyText = (MFTextView) rootview.findViewById(AppResources10.Id.seeWhy);
        makeSchedulePaymentText = (MFTextView) rootview.findViewById(AppResources10.Id.makeSchedulePayment);
        managePaymentArrangementText = (MFTextView) rootview.findViewById(AppResources10.Id.managePaymentArrangmentView);
        managePaymentArrangementLabel = (MFTextView) rootview.findViewById(AppResources10.Id.managePaymentArrangmentViewLabel);

        payCommentText = (MFTextView) rootview.findViewById(AppResources10.Id.payComment);
        billAlertText = (MFTextView) rootview.findViewById(AppResources10.Id.billAlert);
        lateFeeText = (MFTextView) rootview.findViewById(AppResources10.Id.lateFeeMsg);
        centuryLinkText = (MFTextView) rootview.findViewById(AppResources10.Id.centuryLink);
        morePayOptionsText = (MFTextView) rootview.findViewById(AppResources10.Id.morePayOptions);
        confirmationText = (MFTextView) rootview.findViewById(AppResources10.Id.confirmationMsg);
        primaryButton = (RoundRectButton) rootview.findViewById(AppResources10.Id.btn_right);
        secondaryButton = (RoundRectButton) rootview.findViewById(AppResources10.Id.btn_left);
        // Both buttons start hidden; setupButtons shows each one only when the page has its
        // action.
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        advancePayText = (MFTextView) rootview.findViewById(AppResources10.Id.advancePay);
        reqAccessText = (MFTextView) mRootView.findViewById(AppResources10.Id.reqAccess);
        viewPdfText = (MFTextView) mRootView.findViewById(AppResources10.Id.viewPDf);
        paperFreeEnableText = (MFTextView) mRootView.findViewById(AppResources10.Id.paperFreeEnable);
        addReminderText = (MFTextView) rootview.findViewById(AppResources10.Id.add_reminderTV);
        editReminderText = (MFTextView) rootview.findViewById(AppResources10.Id.edit_reminderTV);
        backErrorTitleText = (MFTextView) rootview.findViewById(AppResources10.Id.backErrorTitle);
        backErrorMessageText = (MFTextView) rootview.findViewById(AppResources10.Id.backErrorMessage);
        apoDiscountText = (MFTextView) rootview.findViewById(AppResources10.Id.apoDiscountMessageView);
        upperDollarsText = (MFTextView) rootview.findViewById(AppResources10.Id.tvupperdollarsmessage);
        upperDollarsLinkText = (MFTextView) rootview.findViewById(AppResources10.Id.tvupperdollarsApplyLink);
        innerNotificationContainer = (LinearLayout) rootview.findViewById(AppResources10.Id.innerNotificationContainer);
        innerNotificationTitle = (MFTextView) rootview.findViewById(AppResources10.Id.innerNotificationTitle);
        innerNotificationButton = (RoundRectButton) rootview.findViewById(AppResources10.Id.innerNotificationButton);
        billDiscountText = (MFTextView) rootview.findViewById(AppResources10.Id.billDiscount);

        if (shouldShowDetails()) {
            containerLayout = (FrameLayout) mRootView.findViewById(AppResources10.Id.container);
            billDetailList = (LinearListView) mRootView.findViewById(AppResources10.Id.billDetail);
            confettiView = (GifAnimationView) mRootView.findViewById(AppResources10.Id.confettiView);
            divider = mRootView.findViewById(AppResources10.Id.divider);
            gifAnimationView = (GifAnimationView) mRootView.findViewById(AppResources10.Id.gifAnimationView);
            scrollView = (ScrollView) mRootView.findViewById(AppResources10.Id.containerScrollar);
            // The scroll hint needs measured heights, so it is checked in a global layout listener
            // that removes itself after its first call.
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            accountNumberText = (MFTextView) mRootView.findViewById(AppResources10.Id.accountNumber);
            // Marked secure here and again in onResume.
            ViewSecureUtils.setViewAsSecure(accountNumberText, getActivity());
            billSectionsContainer = (LinearLayout) mRootView.findViewById(AppResources10.Id.billsections);
            divider1 = mRootView.findViewById(AppResources10.Id.divider1);
            yourBillContainer = (RelativeLayout) mRootView.findViewById(AppResources10.Id.yourBillContainer);
            divider2 = mRootView.findViewById(AppResources10.Id.divider2);
            aboutBillText = (MFTextView) mRootView.findViewById(AppResources10.Id.tv_aboutbill);
            bottomTitleText = (MFTextView) mRootView.findViewById(AppResources10.Id.tv_bottomTitle);
            bottomDescText = (MFTextView) mRootView.findViewById(AppResources10.Id.tv_bottomDesc);
            bottomAmountText = (MFTextView) mRootView.findViewById(AppResources10.Id.tv_bottomAmount);
            billBottomContainer = (LinearLayout) mRootView.findViewById(AppResources10.Id.billBottomContainer);
        }
        refreshViews();

    }


    /**
     * Returns the id of the reminder event with the bill reminder title, or "event_expired"
     * when its end date has already passed.
     */
    private String getCalendarEventId() {
        // Callers reach this only when the payment reminder is non-null, since the title comes
        // from it. The query matches events whose title is the reminder title, a space and the
        // masked phone number, skipping rows marked deleted. managedQuery leaves the cursor to the
        // activity to manage, so it is not closed here.
        Uri eventUri = CalendarContract.Events.CONTENT_URI;
        String[] projection = new String[]{"_id", "dtend"};
        Cursor cursor =
                getActivity().managedQuery(
                        eventUri,
                        projection,
                        "title = ?  AND deleted != 1",
                        new String[]{
                                landingPage.getPaymentReminder().getTitle() + " " + BillViewHelper.getMaskedPhoneNumber()},
                        null);
        String eventId = null;
        String endDate = "";

        // With several matches the loop keeps the last row's id and end time; with no rows eventId
        // stays null.
        if (cursor.moveToFirst()) {
            int indexOfId = cursor.getColumnIndex(projection[0]);
            int indexOfDate = cursor.getColumnIndex(projection[1]);
            do {
                eventId = cursor.getString(indexOfId);
                endDate = cursor.getString(indexOfDate);
            } while (cursor.moveToNext());
        }


        // The end time is read as epoch milliseconds. An end time not after the current time,
        // including one equal to it, marks the event as "event_expired"; for example an end time
        // one minute in the past gives "event_expired", while one a day ahead keeps the id.
        if (eventId != null && endDate != null && !endDate.isEmpty()) {
            try {
                Calendar eventEndDate = Calendar.getInstance();
                eventEndDate.setTimeInMillis(Long.parseLong(endDate));
                Calendar currentDate = Calendar.getInstance();
                if (!eventEndDate.getTime().after(currentDate.getTime())) {
                    eventId = "event_expired";
                }

            } catch (Exception e) {
                // An unparsable end date keeps the event id as it is.
            }
        }

        return eventId;
    }

    /**
     * edit reminder
     */
    private void openCalendarEvent(OpenPageLinkAction pageLinkAction) {
        // There is no permission check here, so it relies on the provider query succeeding.
        // Nothing happens when no event matches or the event has ended; otherwise the tap is
        // logged and the event opens in a viewer through ACTION_VIEW on its content URI.
        String eventId = getCalendarEventId();

        if (eventId != null && !eventId.equalsIgnoreCase("event_expired")) {
            analyticsActionCall(pageLinkAction);
            Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,
                    Long.parseLong(eventId));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(eventUri);
            startActivity(intent);
        }
    }


    /**
     * add reminder
     */
    public void checkPermission() {
        // On API 23 and above a missing WRITE_CALENDAR grant triggers a request for both write and
        // read access, and the answer arrives in onRequestPermissionsResult; otherwise the
        // reminder action runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ResourceUtils2.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                                Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                        PERMISSION_REQUEST_WRITE_CALENDAR);
            } else {
                executeReminderAction();
            }
        } else {
            executeReminderAction();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // An empty permissions array, which arrives when the request is interrupted, is ignored.
        if (permissions.length <= 0) {
            return;
        }

        if (requestCode == PERMISSION_REQUEST_WRITE_CALENDAR) {
            // Granted results run the reminder action. A denial where no rationale should be
            // shown, which is what the platform reports after the user chose not to be asked
            // again, offers a dialog that opens this app's settings page.
            if (PermissionUtils.allGranted(grantResults)) {
                executeReminderAction();
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
                alertDialogBuilder.setMessage("Example Wireless would like to access your calendar");
                alertDialogBuilder.setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent();
                        intent.setAction(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package scheme with this app's package name makes the details
                        // settings screen open for this app.
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
                alertDialogBuilder.setNegativeButton("Don't Allow", null);
                alertDialogBuilder.show();
            }
        }
    }

    private void executeReminderAction() {
        // Sends the reminder's primary link to the current-bill presenter; with no reminder
        // nothing happens.
        if (landingPage.getPaymentReminder() != null) {
            currentBillPresenter.executeAction(landingPage.getPaymentReminder().getPrimaryLink());
        }
    }


    /**
     * Plays the hand-scroll hint from a bundled HTML asset and hides it after 5000 ms or at the
     * first scroll away from the top, whichever comes first. The scroll listener cancels the
     * pending hide and removes itself, so neither fires again.
     */
    private void showHandScrollAnimation() {
        gifAnimationView.setVisibility(View.VISIBLE);
        gifAnimationView.setHtmlURL("file:///android_asset/htmls/handscroll.html");
        gifAnimationView.playAnimation();
        handler.postDelayed(hideGifRunnable, 5000L);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollView.getScrollY() != 0) {
                    gifAnimationView.setVisibility(View.GONE);
                    handler.removeCallbacks(hideGifRunnable);
                    scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                }
            }
        });
    }

    /**
     * Compares the scroll view's height with its first child's height; for example a 1200 px view
     * holding 1500 px of content gives -300, so the content is taller and the hint is worth
     * showing.
     */
    private boolean isContentTallerThanScreen() {
        int scrollViewHeight = scrollView.getMeasuredHeight();
        int contentViewHeight = scrollView.getChildAt(0).getHeight();
        return scrollViewHeight - contentViewHeight < 0;
    }

    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () -> {
        // The hint shows only when the feature flag is on, the page model's showScrollHint equals
        // "true" ignoring case, and the content overflows. The listener removes itself whatever
        // the outcome, so the hint is considered only once per layout binding.
        if (AppConfig5.getInstance().isRecentlyUsedEnabled()) {
            if (billResponse.getPageModel() != null && billResponse.getPageModel().getShowScrollHint()
                    != null && !TextUtils.isEmpty(billResponse.getPageModel().getShowScrollHint()) &&
                    billResponse.getPageModel().getShowScrollHint().equalsIgnoreCase("true") && isContentTallerThanScreen()) {
                showHandScrollAnimation();
            }
        }
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
    };

    @SuppressLint("NewApi")
    private void setupBillOverview(BillOverviewDetails overviewDetails) {
        BillDescription overviewDescription = overviewDetails.getDescription();
        if (overviewDescription != null) {
            billCycleText.setVisibility(View.VISIBLE);
            billCycleText.setText(overviewDescription.getDescription());
            // Screen readers hear the range with "to" instead of the dash, so "A-B" is read as "A
            // to B".
            billCycleText.setContentDescription(overviewDescription.getDescription().replace("-", " to "));
            if (StringUtils2.isNotEmpty(overviewDescription.getTitle())) {
                dynamicHeadingText.setVisibility(View.VISIBLE);
                dynamicHeadingText.setText(overviewDescription.getTitle());
                dynamicHeadingText.setContentDescription(overviewDescription.getTitle());

            }
            // Stored even when the title is null; tagPageView reports it as the bills status.
            SessionStore2.getInstance().setSourcePage(overviewDescription.getTitle());
            // The amount starts hidden, and only a non-empty amount is passed to setStyledText
            // with the due date color.
            amountText.setVisibility(View.GONE);
            if (StringUtils2.isNotEmpty(overviewDescription.getAmount())) {
                BillViewHelper
                        .setStyledText(overviewDescription.getAmount(), amountText, textColor);
            }

            if (StringUtils2.isNotEmpty(overviewDescription.getSummary())) {
                payCommentText.setVisibility(View.VISIBLE);
                payCommentText.setText(overviewDescription.getSummary());
            }

            // A detail URL action replaces the summary text. For example a prefix "Pay ", title
            // "now" and postfix "." give "Pay {now}."; the action map is keyed by the trimmed
            // title, so linkifyActions can tie the braced text to the action and run it through
            // executeCurrentBillAction.
            if (landingPage.getDetailUrlAction() != null) {
                final OpenURLAction urlAction = landingPage.getDetailUrlAction();
                payCommentText.setVisibility(View.VISIBLE);
                String payNowtext =
                        urlAction.getTitlePrefix() + OPEN_BRACES + urlAction.getTitle() + closeBraces + urlAction.getTitlePostfix();
                payCommentText.setText(payNowtext);

                // A LinkedHashMap keeps entries in insertion order for linkifyActions.
                HashMap<String, Action> actionMap = new LinkedHashMap<>();
                actionMap.put(urlAction.getTitle().trim(), urlAction);

                LinkTextHelper.linkifyActions(payNowtext, actionMap,
                        payCommentText, -16777216, false,
                        action -> executeCurrentBillAction(action));
            }
            // The link is shown, underlined and made clickable only when its title is non-empty;
            // otherwise the view keeps its earlier state.
            if ((whatsChangedLinkText != null) && (landingPage.getTextButtonAction() != null)) {
                OpenPageAction action = landingPage.getTextButtonAction();
                String linkTitle = action.getTitle();
                if (StringUtils2.isNotEmpty(linkTitle)) {
                    whatsChangedLinkText.setVisibility(View.VISIBLE);
                    whatsChangedLinkText.setTextWithVisibility(linkTitle);
                    LinkTextHelper.underlineText(whatsChangedLinkText, Color.BLACK, whatsChangedLinkText.getText().toString());
                    whatsChangedLinkText.setOnClickListener(token -> onLinkClicked(action,token));

                }
            }

            if (landingPage.getBillPageAction() != null) {
                billAction = landingPage.getBillPageAction();
            }

            // The footnote appears only with a bill action to append as a clickable link; its
            // content description joins the footnote and the action title with a space so both are
            // read.
            if (StringUtils2.isNotEmpty(overviewDescription.getFootnote()) && billAction != null && billDiscountText != null) {
                billDiscountText.setVisibility(View.VISIBLE);
                billDiscountText.setText(overviewDescription.getFootnote());
                billDiscountText.setContentDescription(overviewDescription.getFootnote() + separator + billAction.getTitle());
                LinkTextHelper.appendClickable(billDiscountText, billAction.getTitle(), Color.BLACK, () -> onBillActionClicked());
            }

        }
        if (overviewDetails.getNote() != null) {
            lateFeeText.setVisibility(View.VISIBLE);
            lateFeeText.setText(overviewDetails.getNote());
        }
        // The label is shown with non-empty text and hidden otherwise, so a new response without a
        // label clears the old one.
        if (managePaymentArrangementLabel != null) {
            if (StringUtils2.isNotEmpty(landingPage.getPaymentArrangementLabel())) {
                managePaymentArrangementLabel.setText(landingPage.getPaymentArrangementLabel());
                managePaymentArrangementLabel.setVisibility(View.VISIBLE);
            } else {
                managePaymentArrangementLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Detail URL taps go through the current-bill presenter, unlike the bill action, which goes
     * through the pay-bill presenter.
     */
    private void executeCurrentBillAction(Action action) {
        currentBillPresenter.executeAction(action);
    }

    private void onLinkClicked(OpenPageAction action, View token) {
        currentBillPresenter.executeAction(action);
    }

    private void onBillActionClicked() {
        payBillPresenter.executeAction(billAction);
    }

    private void trackBillPageView() {
        // The overview details are non-null here because refreshViews calls this only inside its
        // overview check. The page name lowercases billResponse's header, so that header must be
        // non-null. The page view is tracked with the flow-completed flag only when the
        // confirmation has a status, and a confirmation message rewrites the heading.
        BillConfirmation billConfirmation = landingPage.getOverviewDetails().getConfirmation();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageName", "/mf/my bill/Current/" + getString(AppResources10.String2.ubiquitous_my_bill).toLowerCase() + "/" + billResponse.getHeader().toLowerCase());
        if (billConfirmation != null) {
            if (billConfirmation.getStatus() != null) {
                map.put("vzdl.events.flowcompleted", Integer.toString(1));
                getAnalyticsUtil().trackPageView(getPageType(), map);
            }
            if (billConfirmation.getMessage() != null) {
                setupConfirmation(billConfirmation);
            }
        }
    }

    private void setupConfirmation(BillConfirmation billConfirmation) {
        // Runs after setupBillOverview, so it overrides the heading set there. A status equal to
        // the text "null" in any case, such as "NULL", takes the page model's title; any other
        // status takes the description title.
        dynamicHeadingText.setVisibility(View.VISIBLE);
        if (("null").equalsIgnoreCase(billConfirmation.getStatus())) {
            dynamicHeadingText.setText(billResponse.getPageModel().getTitle());
        } else {
            dynamicHeadingText.setText(landingPage.getOverviewDetails().getDescription().getTitle());
        }
    }

    private void setupButtons(BillLandingPage landingPage) {
        // Each control is shown only when its action is present. Most are never hidden again when
        // a later response lacks the action; the request-access link and the paper-free link are
        // the exceptions and are hidden explicitly.
        if (landingPage.getPrimaryButtonAction() != null) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryAction = landingPage.getPrimaryButtonAction();
            primaryButton.setContentDescription(primaryAction.getTitle());
            primaryButton.setText(primaryAction.getTitle());
            primaryButton.setOnClickListener(this);
        }

        if (landingPage.getSecondaryButtonAction() != null) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryAction = landingPage.getSecondaryButtonAction();
            secondaryButton.setContentDescription(secondaryAction.getTitle());
            secondaryButton.setText(secondaryAction.getTitle());
            secondaryButton.setOnClickListener(this);
        }

        if (landingPage.getLinkPageAction() != null) {
            LinkTextHelper.underlineText(reqAccessText, Color.BLACK, landingPage.getLinkPageAction().getTitle());
            reqAccessText.setOnClickListener(this);
            reqAccessText.setVisibility(View.VISIBLE);
        } else {
            reqAccessText.setVisibility(View.GONE);
        }
        // Without an invoice number the PDF link is still shown but greyed and not clickable, and
        // no click listener is attached; with one, onClick sends the invoice number along with the
        // action.
        if ((landingPage.getHeaderAction() != null) && (viewPdfText != null)) {
            if (TextUtils.isEmpty(landingPage.getInvoiceNo())) {
                viewPdfText.setClickable(false);
                viewPdfText.setTextColor(getResources().getColor(AppResources10.Color2.mf_rf_grey));
            } else {
                viewPdfText.setClickable(true);
                viewPdfText.setOnClickListener(this);
            }
            viewPdfAction = landingPage.getHeaderAction();
            viewPdfText.setVisibility(View.VISIBLE);
            viewPdfText.setContentDescription(viewPdfAction.getTitle());
            LinkTextHelper.underlineText(viewPdfText, Color.BLACK, viewPdfAction.getTitle());
        }

        if (landingPage.getTertiaryButtonAction() != null) {
            advancePayAction = landingPage.getTertiaryButtonAction();
            advancePayText.setVisibility(View.VISIBLE);
            advancePayText.setContentDescription(advancePayAction.getTitle());
            LinkTextHelper.underlineText(advancePayText, Color.BLACK, advancePayAction.getTitle());
            advancePayText.setOnClickListener(this);
        }
        if (landingPage.getSecondaryPageAction() != null) {
            seeWhyAction = landingPage.getSecondaryPageAction();
            seeWhyText.setVisibility(View.VISIBLE);
            seeWhyText.setContentDescription(seeWhyAction.getTitle());
            LinkTextHelper.underlineText(seeWhyText, Color.BLACK, seeWhyAction.getTitle());
            seeWhyText.setOnClickListener(this);
        }

        setupPaperFree(landingPage);

        // Builds an HTML anchor from the prefix, URL, title and postfix, for example "Visit <a
        // href=URL>site</a>."; Html.fromHtml turns the anchor into a link span, and
        // LinkMovementMethod lets a tap open it.
        if (landingPage.getOpenUrlAction() != null) {
            OpenURLActionWithDetail action = landingPage.getOpenUrlAction();
            String linkedText = action.getTitlePrefix() + " <a href=" + action.getBrowserUrl()
                    + ">" + action.getTitle() + "</a>" + action.getTitlePostfix();
            centuryLinkText.setVisibility(View.VISIBLE);
            centuryLinkText.setMovementMethod(LinkMovementMethod.getInstance());
            centuryLinkText.setLinkTextColor(getContext().getResources().getColor(AppResources10.Color2.black));
            centuryLinkText.setLinksClickable(true);
            centuryLinkText.setText(Html.fromHtml(linkedText));
            centuryLinkText.setAutoLinkMask(Linkify.WEB_URLS);
        }
        // The link is shown only when the response map already holds a response for the action's
        // page type, because onClick publishes that cached response instead of making a request.
        if (landingPage.getInvoicePageAction() != null) {
            morePayOptionsAction = landingPage.getInvoicePageAction();
            if (billResponse.getResponseMap().containsKey(morePayOptionsAction.getPageType())) {
                morePayOptionsText.setVisibility(View.VISIBLE);
                LinkTextHelper.underlineText(morePayOptionsText, Color.BLACK, morePayOptionsAction.getTitle());
                morePayOptionsText.setContentDescription(morePayOptionsAction.getTitle());
                morePayOptionsText.setOnClickListener(this);
            }
        }
        if (landingPage.getFooterPageAction() != null) {
            makeSchedulePaymentAction = landingPage.getFooterPageAction();
            makeSchedulePaymentText.setVisibility(View.VISIBLE);
            makeSchedulePaymentText.setContentDescription(makeSchedulePaymentAction.getTitle());
            LinkTextHelper.underlineText(makeSchedulePaymentText, Color.BLACK, makeSchedulePaymentAction.getTitle());
            makeSchedulePaymentText.setOnClickListener(this);
        }
        if (landingPage.getExtraAction() != null) {
            managePaymentAction = landingPage.getExtraAction();
            managePaymentArrangementText.setVisibility(View.VISIBLE);
            managePaymentArrangementText.setContentDescription(managePaymentAction.getTitle());
            LinkTextHelper.underlineText(managePaymentArrangementText, Color.BLACK, managePaymentAction.getTitle());
            managePaymentArrangementText.setOnClickListener(this);
        }
    }

    private void adjustButtonWidths(BillLandingPage landingPage) {
        // With both buttons, a width of 0 and equal horizontal weights make the two share the row
        // equally in the ConstraintLayout; a single button takes the column-based width from
        // getButtonSizeBasedOnColumn.
        if (landingPage.getSecondaryButtonAction() != null && landingPage.getPrimaryButtonAction() != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) primaryButton.getLayoutParams();
            params.width = 0;
            params.horizontalWeight = 1;
            primaryButton.setLayoutParams(params);
            params = (ConstraintLayout.LayoutParams) secondaryButton.getLayoutParams();
            params.width = 0;
            params.horizontalWeight = 1;
            secondaryButton.setLayoutParams(params);
        } else if (landingPage.getSecondaryButtonAction() != null && secondaryButton != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) secondaryButton.getLayoutParams();
            params.width = secondaryButton.getButtonSizeBasedOnColumn();
        } else if (landingPage.getPrimaryButtonAction() != null && primaryButton != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) primaryButton.getLayoutParams();
            params.width = primaryButton.getButtonSizeBasedOnColumn();
        }
    }

    private void setupPaperFree(BillLandingPage page) {
        // The paper-free link appears only when the dynamic button's map holds the
        // "PaperfreeBillingLink" key. A non-empty label replaces the view text, and the action
        // title is appended as a clickable link.
        if (page.getDynamicButton() != null && page.getDynamicButton().getButtonMap() != null &&
                page.getDynamicButton().getButtonMap().containsKey("PaperfreeBillingLink")) {

            paperFreeEnableText.setVisibility(View.VISIBLE);
            Action paperFreeAction = page.getDynamicButton().getButtonMap().get("PaperfreeBillingLink");
            if (!TextUtils.isEmpty(page.getDynamicButton().getLabel())) {
                paperFreeEnableText.setText(page.getDynamicButton().getLabel());
            }
            LinkTextHelper.appendClickable(paperFreeEnableText, paperFreeAction.getTitle(),
                    getContext().getResources().getColor(AppResources10.Color2.mf_styleguide_black), () -> onPaperFreeClicked(paperFreeAction));
        } else {
            paperFreeEnableText.setVisibility(View.GONE);
        }
    }

    private void onPaperFreeClicked(Action paperFreeAction) {
        payBillPresenter.executeAction(paperFreeAction);
    }

    private void setExplanation(BillExplanation billExplanation, View view) {
        // Hides the alert, then shows it with HTML built from the explanation when any part has
        // text. For example body "Up ", link text "10%" and URL text "x" give "Up <font
        // color=C><b>10%</b></font> x", where C is the trend color chosen from the heading; a
        // missing part becomes empty text.
        StringBuilder explanationString = new StringBuilder();
        billAlertText.setVisibility(View.GONE);
        if (billExplanation != null && hasExplanationText(billExplanation)) {
            String color = BillViewHelper.getTrendColor(billExplanation.getHeading());
            explanationString.append(StringUtils2.emptyIfNull(billExplanation.getBody())).append("<font color=").append(color).append(closeAngle);
            explanationString.append("<b>").append(StringUtils2.emptyIfNull(billExplanation.getLinkText())).append("</b>").append("</font>").append(separator);
            explanationString.append(StringUtils2.emptyIfNull(billExplanation.getLinkUrl()));
            billAlertText.setVisibility(View.VISIBLE);
            billAlertText.setText(Html.fromHtml(explanationString.toString()));
        }
    }

    private boolean hasExplanationText(BillExplanation billExplanation) {
        // True when any of the three parts is non-empty; a null explanation is handled by the
        // caller.
        return (StringUtils2.isNotEmpty(billExplanation.getBody()) || StringUtils2.isNotEmpty(billExplanation.getLinkText()) || StringUtils2.isNotEmpty(
                billExplanation.getLinkUrl()));
    }

    @Override
    public int getLayout() {
        if (shouldShowDetails()) {
            return AppResources10.Layout2.my_bill_current_bill_fragment;
        } else {
            return AppResources10.Layout2.current_bill_fragment_without_details;
        }
    }

    @Override
    public void injectFragment() {
        // Injects this fragment through the application's dependency graph, which must happen
        // before onResume uses the event buses and before any click reaches a presenter.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == AppResources10.Id.btn_right) {
            payBillPresenter.executeAction(primaryAction);

        } else if (viewId == AppResources10.Id.btn_left) {
            onSecondaryButtonClicked();
        } else if (viewId == AppResources10.Id.viewPDf) {
            HashMap<String, String> map = new HashMap<>();
            map.put("vzdl.events.flowinitiated", Integer.toString(1));
            viewPdfAction.setLogMap(map);
            currentBillPresenter.addInvoiceNumberForViewPdf(viewPdfAction, landingPage.getInvoiceNo());
        } else if (viewId == AppResources10.Id.advancePay) {
            payBillPresenter.executeAction(advancePayAction);
        } else if (viewId == AppResources10.Id.seeWhy) {
            String pageType = seeWhyAction.getPageType();
            if (billResponse.getResponseMap().containsKey(pageType)) {
                payBillPresenter.logAction(seeWhyAction);
                payBillPresenter.publishResponseEvent(billResponse.getResponseMap().get(pageType));
                currentBillPresenter.logServerStat("#MF_BILL_SEE_WHY_SUCCESS");
            } else {
                payBillPresenter.executeAction(seeWhyAction);
            }
        } else if (viewId == AppResources10.Id.makeSchedulePayment) {
            payBillPresenter.executeAction(makeSchedulePaymentAction);
        } else if (viewId == AppResources10.Id.managePaymentArrangmentView) {
            payBillPresenter.executeAction(managePaymentAction);
        } else if (viewId == AppResources10.Id.morePayOptions) {
            String pageType = morePayOptionsAction.getPageType();
            if (billResponse.getResponseMap().containsKey(pageType)) {
                payBillPresenter.logAction(morePayOptionsAction);
                payBillPresenter.publishResponseEvent(billResponse.getResponseMap().get(pageType));
            }
        } else if (viewId == AppResources10.Id.reqAccess) {
            payBillPresenter.executeAction(landingPage.getLinkPageAction());
        }
    }

    private void onSecondaryButtonClicked() {
        // A URL action is rewritten with the device location before it runs; any other action runs
        // unchanged.
        if (secondaryAction instanceof OpenURLAction) {
            updateFindStoreUrl();
        }
        payBillPresenter.executeAction(secondaryAction);

    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        if (response != null) {
            billResponse = (BillResponse) response;
            if (getArguments() != null) {
                getArguments().putParcelable(BUNDLE_TAB, billResponse);
            }
            landingPage = billResponse.getLandingPage();
            userVisible = false;
            refreshViews();
        }

    }

    /**
     * Only a "findStoreLink" page type is changed. Latitude and longitude are appended with "&",
     * not "?". Without a location, the URL is set back without coordinates.
     */
    private void updateFindStoreUrl() {
        // Requires a page type, which is compared ignoring case. Any old coordinates are cut off
        // first, so repeated taps do not pile them up; for example "path?a=1&lat=1.0&long=2.0"
        // becomes "path?a=1" before the new values are appended.
        OpenURLAction action = (OpenURLAction) secondaryAction;
        boolean isFindStore = secondaryAction.getPageType().equalsIgnoreCase("findStoreLink");
        if (isFindStore) {
            Location mLocation = DeviceUtils.getLocation(MobileFirstApplication.getAppContext());
            String url = action.getUrl();
            if (url != null && url.contains("&lat=")) {
                url = url.substring(0, url.indexOf("&lat="));
            }
            if (mLocation != null) {

                action.setUrl(url + "&lat=" + mLocation.getLatitude() + "&long=" + mLocation.getLongitude());

            } else {
                action.setUrl(url);
            }
        }
    }

}
