/*
 * Fills one data-usage overview card from a PrepayDataHubOverviewModuleModel. bind injects
 * dependencies, sets the header, subtitle and message texts, hands the arc to the
 * DataUsageArcRenderer and then picks one of three layouts by the model's category. Each layout
 * routine hides the other panels, configures both action buttons from the model's button map and
 * builds the day wheel adapter. Only the normal layout also draws the percentage. Button clicks
 * carry their Action in the view tag to the presenter. The holder also reports pager page changes
 * to analytics and, while attached, listens on the event bus for usage session updates.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.animations.CustomArcView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubOverviewModuleModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class PrepayDataOverviewViewHolder extends PresenterViewHolder implements
      ViewPager.OnPageChangeListener {

   /**
    * Filled by member injection, which bind requests on every call. eventBus and analyticsUtil
    * stay null until the first bind, so onViewAttached, onViewDetached and onPageSelected depend
    * on bind having run.
    */
   public SharedPreferences sharedPreferences;
   public EventBus2 eventBus;
   protected AnalyticsReporter analyticsUtil;

   private static final String TAG = "lla";
   private PrepayDataHubOverviewModuleModel model;
   private CustomArcView progressArcView;
   private RoundRectButton getDataButton;
   private RoundRectButton changePlanButton;
   private DataUsageArcRenderer arcProgressPresenter;
   private View unlimitedView;
   private View normalView;
   private View overageView;
   private View clearSpotView;
   private MFTextView clearSpotTimerText;
   private RelativeLayout purpleDataView;
   /**
    * Both are set once in the constructor. defaultPercentageColors keeps the layout's original
    * colors so a recycled holder can leave the pumpkin color again; it is null when the percentage
    * view is absent.
    */
   private final MFTextView percentageText;
   private final ColorStateList defaultPercentageColors;
   private MFTextView headerText;
   private MFTextView subHeaderText;
   private MFTextView messageText;

   /**
    * Labels for the two pager pages, in page order: ordinal 0 is the percentage view and ordinal 1
    * the GB view, and onPageSelected relies on that order. Both entries use the same layout
    * resource.
    */
   enum DataViewToggle {
      DATA_REMAINING_PERCENTAGE_VIEW("PercentageView",
            AppResources10.Layout2.layout_data_details_prepay, "Toggle: Percent"),
      DATA_GB_VIEW("GbView", AppResources10.Layout2.layout_data_details_prepay, "Toggle: GB");

      private String linkNameValue;
      private int linkResourceId;
      private String linkLabel;

      DataViewToggle(String linkNameValue, int linkResourceId, String linkLabel) {
         this.linkNameValue = linkNameValue;
         this.linkResourceId = linkResourceId;
         this.linkLabel = linkLabel;
      }

      public String getLinkName() {
         return linkLabel;
      }
   }

   public PrepayDataOverviewViewHolder(View itemview, BasePresenter presenter,
         BaseFragment baseFragment, DataUsageArcRenderer arcRenderer) {
      super(itemview, presenter, baseFragment);
      this.arcProgressPresenter = arcRenderer;

      progressArcView =
            (CustomArcView) itemview.findViewById(
                  AppResources10.Id.layout_progressbarview_progressBar);
      getDataButton = (RoundRectButton) itemview.findViewById(
            AppResources10.Id.fragment_data_overview_btnGetData);
      changePlanButton = (RoundRectButton) itemview.findViewById(
            AppResources10.Id.fragment_data_overview_btnChangePlan);
      unlimitedView = itemview.findViewById(AppResources10.Id.layout_progressbarview_unlimited);
      normalView = itemview.findViewById(AppResources10.Id.layout_progressbarview_normalView);
      overageView = itemview.findViewById(AppResources10.Id.layout_progressbarview_overageView);
      clearSpotView = itemview.findViewById(AppResources10.Id.layout_progressbarview_clearSpotView);

      // Looked up inside clearSpotView rather than itemview, so the layout must contain
      // clearSpotView or this line throws a NullPointerException.
      clearSpotTimerText =
            (MFTextView) clearSpotView.findViewById(
                  AppResources10.Id.layout_progressbarview_clearSpotView_timerText);
      purpleDataView = (RelativeLayout) itemview.findViewById(
            AppResources10.Id.layout_progressbarview_purpleDataView);
      percentageText = (MFTextView) itemview.findViewById(
            AppResources10.Id.layout_progressbarview_percentage);
      defaultPercentageColors = percentageText != null ? percentageText.getTextColors() : null;
      headerText = (MFTextView) itemview.findViewById(AppResources10.Id.fragment_data_overview_tvHeader);
      subHeaderText = (MFTextView) itemview.findViewById(
            AppResources10.Id.fragment_data_overview_tvSubHeader);
      messageText = (MFTextView) itemview.findViewById(
            AppResources10.Id.fragment_data_overview_tvMessage2);
   }

   @Override
   public void bind(Object object) {
      // Injection runs before the model is checked, so the injected fields are set even when the
      // model is null.
      ComponentLocator.componentOf(itemView.getContext().getApplicationContext()).inject(this);
      this.model = (PrepayDataHubOverviewModuleModel) object;

      // A null model returns early and leaves whatever a previous bind put into the recycled
      // views.
      if (this.model == null) {
         return;
      }
      Spanned spannedSubTitle;

      if (this.model.getSubValueLabel() != null) {
         spannedSubTitle =
               Html.fromHtml(this.model.getSubValueLabel() + "<br>" + buildSubtitleHtml());
      } else {
         spannedSubTitle = Html.fromHtml(buildSubtitleHtml());
      }
      setText(headerText, this.model.getTitle());
      setText(subHeaderText, spannedSubTitle);
      setText(messageText, this.model.getEstimatedText());
      arcProgressPresenter.bindProgressBar(progressArcView, true, this.model);

      if ("unlimitedData".equalsIgnoreCase(this.model.getCategory())) {
         showUnlimitedLayout();
      } else if ("alwaysOnData".equalsIgnoreCase(this.model.getCategory())) {
         showAlwaysOnLayout();
      } else {
         showNormalLayout();
      }
   }

   /**
    * Builds the subtitle as HTML with bold values. Example: used value 2.5, message 2 "used",
    * remaining 3, allowed 5, unit GB and message "left" give "<b>3/5 GB</b> left  |  <b>2.5</b>
    * used". The unlimited category gets only the used part, "<b>2.5</b> used".
    */
   private String buildSubtitleHtml() {
      String line1 =
            String.format("<b>%s</b> %s", this.model.getUsedValue(), this.model.getSubValueMsg2());
      String line2 = String.format("<b>%s" + "/" + "%s %s</b> %s",
            this.model.getTotalDataRemaining(), this.model.getTotalAllowed(), this.model.getUnit(),
            this.model.getSubValueMsg());

      if ("unlimitedData".equalsIgnoreCase(this.model.getCategory())) {
         return String.format("%s", line1);
      } else {
         return String.format("%s  |  %s", line2, line1);
      }
   }

   private void showAlwaysOnLayout() {
      normalView.setVisibility(View.GONE);
      unlimitedView.setVisibility(View.GONE);
      overageView.setVisibility(View.GONE);
      purpleDataView.setVisibility(View.GONE);
      hideClearSpotView();
      // Made visible here, but configureGetDataButton may hide it again when the button map has no
      // usable action.
      getDataButton.setVisibility(View.VISIBLE);
      configureGetDataButton(getDataButton);
      configureChangePlanButton(changePlanButton);
      setupWheelPicker();
   }

   private void showUnlimitedLayout() {
      normalView.setVisibility(View.GONE);
      overageView.setVisibility(View.GONE);
      purpleDataView.setVisibility(View.GONE);
      hideClearSpotView();
      getDataButton.setVisibility(View.VISIBLE);
      unlimitedView.setVisibility(View.VISIBLE);
      MFTextView unlimitedText =
            (MFTextView) unlimitedView.findViewById(AppResources10.Id.layout_progressbarview_unlimited_header);
      unlimitedText.setText(this.model.getSubValueLabel());
      configureGetDataButton(getDataButton);
      configureChangePlanButton(changePlanButton);
      setupWheelPicker();
   }

   protected void showNormalLayout() {
      purpleDataView.setVisibility(View.GONE);
      unlimitedView.setVisibility(View.GONE);
      normalView.setVisibility(View.VISIBLE);
      overageView.setVisibility(View.GONE);
      hideClearSpotView();
      configureGetDataButton(getDataButton);
      configureChangePlanButton(changePlanButton);
      setupWheelPicker();
      updatePercentage();
   }

   private void hideClearSpotView() {
      clearSpotView.setVisibility(View.GONE);

      if (clearSpotTimerText != null) {
         clearSpotTimerText.setVisibility(View.GONE);
      }
   }

   /**
    * Chooses what the get-data button shows from the button map. With neither key the button is
    * hidden. With only PrimaryButton it shows that action in state 2. When SecondaryButton is
    * present, alone or with PrimaryButton, it shows the secondary action: in state 3 and disabled
    * if that action is marked disabled, otherwise in state 1. With both keys the primary action
    * goes to the change-plan button instead.
    */
   private void configureGetDataButton(RoundRectButton button) {
      // Visibility, enabled and clickable are reset first because a recycled holder may still
      // carry the disabled state from an earlier model.
      button.setVisibility(View.VISIBLE);
      button.setEnabled(true);
      button.setClickable(true);

      if (model.getButtonMap().get("PrimaryButton") == null
            && model.getButtonMap().get("SecondaryButton") == null) {
         button.setVisibility(View.GONE);
         return;
      }
      Action action = null;
      boolean twoButtonCaseForGetData = (model.getButtonMap().get("PrimaryButton") != null
            && model.getButtonMap().get("SecondaryButton") != null) ? true : false;

      if (model.getButtonMap().get("PrimaryButton") != null && !twoButtonCaseForGetData) {
         action = model.getButtonMap().get("PrimaryButton");
         button.setButtonState(2);
      } else if (model.getButtonMap().get("SecondaryButton") != null) {
         action = model.getButtonMap().get("SecondaryButton");

         if (model.getButtonMap().get("SecondaryButton").isDisableAction()) {
            button.setButtonState(3);
            button.setEnabled(false);
            button.setClickable(false);
         } else {
            button.setButtonState(1);
         }
      } else {
         button.setVisibility(View.GONE);
         return;
      }
      // The action rides in the tag so that onClick can hand it to the presenter.
      button.setText(action.getTitle());
      button.setTag(action);
      button.setOnClickListener(this);
   }

   /**
    * Shown only when both PrimaryButton and SecondaryButton exist, and then it carries the primary
    * action: in state 3 and disabled if that action is marked disabled, otherwise in state 2 and
    * enabled. A lone primary action leaves this button hidden, because configureGetDataButton
    * already shows it.
    */
   private void configureChangePlanButton(RoundRectButton button) {

      if (model.getButtonMap().get("PrimaryButton") == null) {
         button.setVisibility(View.GONE);
         return;
      }
      if (model.getButtonMap().get("PrimaryButton") != null
            && model.getButtonMap().get("SecondaryButton") != null) {
         Action action = model.getButtonMap().get("PrimaryButton");

         if (model.getButtonMap().get("PrimaryButton").isDisableAction()) {
            button.setButtonState(3);
            button.setEnabled(false);
            button.setClickable(false);
         } else {
            button.setButtonState(2);
            button.setEnabled(true);
            button.setClickable(true);
         }
         button.setText(action.getTitle());
         button.setTag(action);
         button.setOnClickListener(this);
         button.setVisibility(View.VISIBLE);
      } else {
         button.setVisibility(View.GONE);
      }
   }

   /**
    * Builds a day adapter numbered from 0 to the length of the current month with the "%d" format,
    * for example 0 to 30 in a 30-day month. It uses the centered wheel item layout and a font
    * loaded through FontCache by the name held in a string resource.
    */
   private void setupWheelPicker() {
      Calendar calendar = DateUtils2.today();
      int numberOfDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

      NumericAdapter dayAdapter =
            new NumericAdapter(itemView.getContext(), 0, numberOfDays,
                  "%d");

      dayAdapter.setItemResource(AppResources10.Layout2.wheel_text_centered);
      dayAdapter.setItemTextResource(AppResources10.Id.wheel_text);

      Typeface myTypeface = FontCache.getInstance(itemView.getContext()
            .getAssets()).getFont(itemView.getContext()
            .getString(AppResources10.Font2.fonts_NHaasGroteskDSStd_65Md));

      dayAdapter.setTypeface(myTypeface);
   }

   /**
    * Skipped when the layout has no percentage view. The ratio is cast to int for display and the
    * "%" is set as superscript, while the color test uses the uncast value. If the ratio is
    * fractional, 10.5 reads "10%" in the default colors, and any value at or below 10 turns the
    * pumpkin color.
    */
   private void updatePercentage() {

      if (percentageText != null) {
         final String formattedScore = Integer.toString((int) model.getRatio());
         percentageText.setText(
               SuperScriptSpan.getInstance().toSuperScript(formattedScore + "%", "%"));

         if (model.getRatio() <= 10) {
            percentageText.setTextColor(ResourceUtils2.getColor(percentageText
                  .getContext(), AppResources10.Color.mf_pumpkin_color));
         } else {
            // Restores the colors captured in the constructor, so a card that once fell to 10 or
            // below does not keep the pumpkin color after rebinding.
            percentageText.setTextColor(defaultPercentageColors);
         }
      }
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      //do nothing
   }

   /**
    * Catches viewpage selected event
    *
    * @param position The position that page is selected
    */
   @Override
   public void onPageSelected(int position) {
      // The position indexes DataViewToggle.values(), so only 0 and 1 are valid; any other
      // position throws ArrayIndexOutOfBoundsException. The label is sent as the link name. It is
      // also sent after the current page name and a "|" as the page link name, for example
      // "<page>|Toggle: Percent".
      Map<String, Object> map = new HashMap<>();
      String strAction;
      strAction = DataViewToggle.values()[position].getLinkName();
      map.put("vzdl.page.linkName", strAction);
      map.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + strAction);
      analyticsUtil.trackAction(strAction, map);
   }

   @Override
   public void onPageScrollStateChanged(int state) {
      //do nothing
   }

   @Override
   public void onClick(View v) {
      // The tag is the Action stored by one of the configure methods; both buttons share this
      // listener.
      Action action = (Action) v.getTag();
      getBasePresenter().executeAction(action);
   }

   @Override
   public void onViewAttached() {
      super.onViewAttached();

      // The isRegistered checks keep repeated attach calls from registering twice and detach calls
      // from unregistering a holder that is not registered.
      if (!eventBus.isRegistered(this)) {
         eventBus.register(this);
      }
   }

   @Override
   public void onViewDetached() {
      super.onViewDetached();

      if (eventBus.isRegistered(this)) {
         eventBus.unregister(this);
      }
   }

   /**
    * Event bus callback while attached: writes the session's source id into the clear spot timer
    * text, if that view exists.
    */
   public void onEvent(UsageSession usageSession) {

      if (clearSpotTimerText != null) {
         clearSpotTimerText.setText(usageSession.getSourceId());
      }
   }
}
