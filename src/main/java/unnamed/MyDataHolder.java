/*
 * Binds the main data usage section: header, HTML subheader, secondary message, action button and
 * usage arc. It then shows one panel chosen in fixed priority: overage, safety, clear spot, purple
 * data, family base with a label prefix, or else normal. Each show method hides every other panel
 * itself, so a re-bind never leaves an earlier panel visible. While attached, the holder is
 * registered with the injected eventBus, and onEvent writes the clear-spot timer text.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.animations.CustomArcView;
import com.cybemex.mobilefirst.commons.animations.ProgressBarNewAnimation;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataModel;

import javax.inject.Inject;

/**
 *  MyDataHolder shows the primary data usage section: header, usage arc
 *  and action button.
 *
 */
public class MyDataHolder extends PresenterViewHolder {
  private static final String TAG = "roc";

  @Inject
  public SharedPreferences preferences;

  @Inject
  public EventBus2 eventBus;

  @Inject
  protected AnalyticsReporter analyticsUtil;

  private MFTextView headerText;
  private MFTextView subHeaderText;
  private MFTextView safetyMessageText;
  /**
   * Secondary message line, hidden in the clear-spot panel.
   */
  private final MFTextView mMessage2;
  private MFTextView clearSpotTimerText;
  private RoundRectButton actionButton;
  private CustomArcView progressArc;
  private MyDataModel myDataModel;
  private View normalView;
  private View overageView;
  private View clearSpotView;
  private View familyBaseView;
  private final MFTextView percentageText;
  /**
   * Captured at construction so updatePercentage can restore the original colors after showing the
   * low-percentage warning color.
   */
  private final ColorStateList percentageDefaultColors;
  private MFTextView familyBaseLimitText;
  private RelativeLayout purpleDataView;
  private MFTextView purpleRemainingText;
  /**
   * Supplied by the creator; bind starts it on the arc for every model.
   */
  ProgressBarNewAnimation progressAnimation;

  public MyDataHolder(
      View fragmentView,
      ActionHandler presenter,
      BaseFragment fragment,
      ProgressBarNewAnimation progressAnimation) {
    super(fragmentView, presenter, fragment);
    this.progressAnimation = progressAnimation;
    headerText = (MFTextView) fragmentView.findViewById(R.id.fragment_data_overview_tvHeader);
    safetyMessageText =
        (MFTextView) fragmentView.findViewById(R.id.fragment_data_overview_tvSafetyMessage);
    subHeaderText = (MFTextView) fragmentView.findViewById(R.id.fragment_data_overview_tvSubHeader);
    mMessage2 = (MFTextView) fragmentView.findViewById(R.id.fragment_data_overview_tvMessage2);
    progressArc =
        (CustomArcView) fragmentView.findViewById(R.id.layout_progressbarview_progressBar);
    actionButton = (RoundRectButton) fragmentView.findViewById(R.id.fragment_data_overview_btnGetData);
    normalView = fragmentView.findViewById(R.id.layout_progressbarview_normalView);
    overageView = fragmentView.findViewById(R.id.layout_progressbarview_overageView);
    clearSpotView = fragmentView.findViewById(R.id.layout_progressbarview_clearSpotView);
    clearSpotTimerText =
        (MFTextView)
            clearSpotView.findViewById(R.id.layout_progressbarview_clearSpotView_timerText);
    familyBaseView = fragmentView.findViewById(R.id.layout_progressbarview_familyBaseView);
    familyBaseLimitText =
        (MFTextView) fragmentView.findViewById(R.id.layout_progressbarview_familyBase_dataLimit);
    purpleDataView = fragmentView.findViewById(R.id.layout_progressbarview_purpleDataView);
    purpleRemainingText =
        (MFTextView)
            fragmentView.findViewById(R.id.layout_progressbarview_purpleDataView_remainingText);
    percentageText = (MFTextView) fragmentView.findViewById(R.id.layout_progressbarview_percentage);
    // Null when the layout has no percentage view, and updatePercentage then does nothing.
    percentageDefaultColors = percentageText != null ? percentageText.getTextColors() : null;
  }

  @Override
  public void bind(Object item) {
    // Injection runs before the cast and null check, so the fields are filled even when the model
    // is null.
    MobileFirstApplication.dependencyGraphOf(itemView.getContext().getApplicationContext())
        .inject(this);
    myDataModel = (MyDataModel) item;

    // A null model returns here and leaves the views as the previous bind set them.
    if (myDataModel == null || !(myDataModel instanceof MyDataModel)) return;

    setText(headerText, myDataModel.getTitle());
    // The clear-spot panel later replaces this HTML subheader with the plain subtitle.
    setText(subHeaderText, Html.fromHtml(getSubTitleHtml()));
    setText(mMessage2, getSecondaryMessage());

    setupActionButton(actionButton);

    // Setup Progress Animation
    progressAnimation.initAnimation(progressArc, true, myDataModel);

    // Priority order matters: a model that is both overage and clear spot shows only the overage
    // panel.
    if (myDataModel.isOverage()) {
      showOverage();
    } else if (myDataModel.isSafetyMode()) {
      showSafety();
    } else if (myDataModel.isClearSpot()) {
      showClearSpot();
    } else if (myDataModel.isPurpleData()) {
      showPurpleData();
    } else {
      // Family base needs a non-blank label prefix; without one, the normal panel is shown.
      if (myDataModel.isFamilyBase() && StringUtils2.isNotBlank(myDataModel.getDataLabelprefix())) {
        showFamilyBase();
      } else {
        showNormal();
      }
    }
  }

  /**
   * message2 wins, the estimated text is the fallback, and "" is returned when both are empty.
   */
  private String getSecondaryMessage() {
    if (StringUtils2.isNotEmpty(myDataModel.getMessage2())) {
      return myDataModel.getMessage2();
    } else if (StringUtils2.isNotEmpty(myDataModel.getEstimatedText())) {
      return myDataModel.getEstimatedText();
    }
    return "";
  }

  /**
   * Purple data uses the raw subtitle. Otherwise remaining "3.5", allowed "10", unit "GB",
   * subValueMsg "left", days "12" and subValueMsg2 "days" give "<b>3.5/10 GB</b> left | <b>12</b>
   * days".
   */
  private String getSubTitleHtml() {
    if (myDataModel.isPurpleData()) {
      return myDataModel.getSubTitle();
    }

    String remaining = String.format("<b>%s</b> %s", myDataModel.getDaysRemainingAsString(), myDataModel.getSubValueMsg2());
    String dataUsage = String.format("<b>%s/%s %s</b> %s", myDataModel.getTotalDataRemaining(), myDataModel.getTotalAllowed(), myDataModel.getUnit(), myDataModel.getSubValueMsg());
    return String.format("%s | %s", dataUsage, remaining);
  }

  private void showPurpleData() {
    normalView.setVisibility(View.GONE);
    overageView.setVisibility(View.GONE);
    clearSpotView.setVisibility(View.GONE);
    safetyMessageText.setVisibility(View.GONE);
    clearSpotTimerText.setVisibility(View.GONE);
    familyBaseView.setVisibility(View.GONE);
    purpleDataView.setVisibility(View.VISIBLE);

    // Used "2", unit "GB" and subValueMsg "used" give "2 GB used".
    String remaining =
        myDataModel.getTotalUsed() + " " + myDataModel.getUnit() + " " + myDataModel.getSubValueMsg();
    purpleRemainingText.setText(remaining);
  }

  private void showClearSpot() {
    normalView.setVisibility(View.GONE);
    overageView.setVisibility(View.GONE);
    safetyMessageText.setVisibility(View.GONE);

    clearSpotView.setVisibility(View.VISIBLE);
    clearSpotTimerText.setVisibility(View.VISIBLE);
    purpleDataView.setVisibility(View.GONE);
    familyBaseView.setVisibility(View.GONE);
    // The clear-spot panel hides the secondary message and overwrites the subheader with the plain
    // subtitle.
    mMessage2.setVisibility(View.GONE);
    subHeaderText.setText(myDataModel.getSubTitle());
  }

  private void showSafety() {
    normalView.setVisibility(View.GONE);
    overageView.setVisibility(View.GONE);
    purpleDataView.setVisibility(View.GONE);
    safetyMessageText.setVisibility(View.VISIBLE);
    familyBaseView.setVisibility(View.GONE);
    hideClearSpot();
  }

  private void showOverage() {
    normalView.setVisibility(View.GONE);
    familyBaseView.setVisibility(View.GONE);
    purpleDataView.setVisibility(View.GONE);
    safetyMessageText.setVisibility(View.GONE);
    hideClearSpot();

    overageView.setVisibility(View.VISIBLE);
    // The cost view is looked up inside the overage panel on each call. The cost is prefixed with
    // "$", and "$" is also passed as the part toSuperScriptFirst should treat.
    MFTextView costText =
        (MFTextView) overageView.findViewById(R.id.layout_progressbarview_overageView_costText);
    costText.setText(
        SuperScriptSpan.getInstance().toSuperScriptFirst("$" + myDataModel.getOverageCostIncured(), "$"));
  }

  private void showFamilyBase() {
    familyBaseView.setVisibility(View.VISIBLE);
    normalView.setVisibility(View.GONE);
    overageView.setVisibility(View.GONE);
    hideClearSpot();
    purpleDataView.setVisibility(View.GONE);
    safetyMessageText.setVisibility(View.GONE);
    // No spaces are added, so prefix "+", exceeded "2" and unit "GB" give "+2GB", with the unit
    // passed for superscript handling.
    String exceededLimit =
        myDataModel.getDataLabelprefix() + myDataModel.getExceededDataLimit() + myDataModel.getUnit();
    setText(
        familyBaseLimitText,
        SuperScriptSpan.getInstance().toSuperScript(exceededLimit, myDataModel.getUnit()));
    FeedViewUtils.setTextColorFromCode(familyBaseLimitText, myDataModel.getTextColor());
  }

  protected void showNormal() {
    purpleDataView.setVisibility(View.GONE);
    familyBaseView.setVisibility(View.GONE);
    normalView.setVisibility(View.VISIBLE);
    overageView.setVisibility(View.GONE);
    safetyMessageText.setVisibility(View.GONE);
    hideClearSpot();
    updatePercentage();
  }

  /**
   * A percentage of 8 shows "8%" in the warning color, and 10 still warns. At 11 or above the
   * colors captured at construction are restored.
   */
  private void updatePercentage() {
    if (percentageText != null) {
      percentageText.setText(
          SuperScriptSpan.getInstance()
              .toSuperScript(myDataModel.getTotalDataRemainingPercentage() + "%", "%"));
      if (myDataModel.getTotalDataRemainingPercentage() <= 10) {
        percentageText.setTextColor(
            ContextCompat.getColor(
                percentageText.getContext(),
                R.color.mf_pumpkin_color));
      } else {
        percentageText.setTextColor(percentageDefaultColors);
      }
    }
  }

  private void hideClearSpot() {
    if (clearSpotView != null) {
      clearSpotView.setVisibility(View.GONE);
    }
    if (clearSpotTimerText != null) {
      clearSpotTimerText.setVisibility(View.GONE);
    }
  }

  /**
   * A primary action wins over a secondary one and sets button state 2; a secondary action sets
   * state 1; a disabled action then switches to state 3. With neither action the button is hidden.
   */
  private void setupActionButton(RoundRectButton actionButton) {
    if (myDataModel.getPrimaryAction() == null && myDataModel.getSecondaryAction() == null) {
      actionButton.setVisibility(View.GONE);

    } else {
      Action action = null;
      if (myDataModel.getPrimaryAction() != null) {
        action = myDataModel.getPrimaryAction();
        actionButton.setButtonState(2);
      } else {
        action = myDataModel.getSecondaryAction();
        actionButton.setButtonState(1);
      }
      applyButtonState(actionButton, action);

      actionButton.setText(action.getTitle());
      actionButton.setTag(action);
      actionButton.setVisibility(View.VISIBLE);
      actionButton.setOnClickListener(this);
    }
  }

  private void applyButtonState(RoundRectButton actionButton, Action action) {
    if (action.isDisableAction()) {
      actionButton.setButtonState(3);
    }
  }

  /**
   * Executes the Action that setupActionButton stored as the button's tag.
   */
  @Override
  public void onClick(View v) {
    Action action = (Action) v.getTag();
    this.getBasePresenter().executeAction(action);
  }

  @Override
  public void onViewAttached() {
    super.onViewAttached();
    // eventBus is set only by the injection in bind, so attach must follow a bind.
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
   * Acts only when the bound model is in clear-spot mode. It sets the timer text to the source id
   * and its content description to the label.
   */
  public void onEvent(UsageSession session) {
    if (!myDataModel.isClearSpot()) return;
    if (clearSpotTimerText != null) {
      clearSpotTimerText.setText(session.getSourceId());
      clearSpotTimerText.setContentDescription(session.getLabel());
    }
  }
}
