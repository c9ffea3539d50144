/*
 * Binds one data usage category model to a list row with a name, message, usage text, progress
 * bar, optional hot-spot line, and an arrow that makes the row clickable when the model carries an
 * action. bind casts the model and injects dependencies from the application graph. It then
 * derives isClearSpot and isUnlimited before updateUsageText and updateProgress read them, so that
 * order matters. While attached, the row is registered with the injected eventBus, and onEvent
 * changes progress and message only for clear-spot rows. A click hands the row's tagged Action,
 * with a link-name log map, to the base presenter.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.OnProgressUpdateListener;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.DeviceUtils;
import com.cybemex.mobilefirst.ubiquitous.models.usage.DataCategoryModel;

import java.util.HashMap;

import javax.inject.Inject;

/**
 *  DataCategoryHolder represents one data usage category of the
 *  data overview.
 *
 */
public class DataCategoryHolder extends PresenterViewHolder {

  /**
   * Log tag for the family-base debug line written in bind.
   */
  private static final String TAG = "roe";

  /**
   * Set by the injection call inside bind, so it stays null for a holder attached before its first
   * bind; the attach and detach hooks check for that.
   */
  @Inject
  public EventBus2 eventBus;

  protected MFTextView nameText;
  protected MFTextView messageText;
  protected MFTextView usageText;
  protected MFTextView hotSpotText;
  protected MFProgressBar progressBar;
  protected ImageView arrowImage;
  protected RoundRectButton redeemButton;
  /**
   * Recolored by updateProgress only when the model supplies a progress color.
   */
  protected final View lineView;
  private View mContainer;
  /**
   * Model from the last bind. The helper methods all read it, so they must only run after bind has
   * set it.
   */
  private DataCategoryModel dataCategoryModel;
  private boolean isClearSpot;
  private boolean isUnlimited;

  /**
   * Views are looked up once here and reused across binds. The arrow starts hidden until
   * updateAction decides whether the row is clickable.
   */
  public DataCategoryHolder(View view, ActionHandler presenter, BaseFragment fragment) {
    super(view, presenter, fragment);
    nameText = (MFTextView) view.findViewById(R.id.layout_datacategory_tvCategoryName);
    messageText = (MFTextView) view.findViewById(R.id.layout_datacategory_tvCategoryMsg);
    usageText = (MFTextView) view.findViewById(R.id.layout_datacategory_tvUsage);
    progressBar = (MFProgressBar) view.findViewById(R.id.layout_datacategory_progressBar);
    hotSpotText = (MFTextView) view.findViewById(R.id.layout_datacategory_hotSpotMsg);
    arrowImage = (ImageView) view.findViewById(R.id.layout_datacategory_imageViewArrow);
    arrowImage.setVisibility(View.GONE);
    redeemButton = (RoundRectButton) view.findViewById(R.id.layout_datacategory_btnRedeem);
    mContainer = view.findViewById(R.id.layout_datacategory_viewContainer);
    lineView = view.findViewById(R.id.layout_datacategory_line);
  }

  @Override
  public void bind(Object obj) {
    // The cast throws ClassCastException for any other type, so only null reaches the early return
    // below.
    dataCategoryModel = (DataCategoryModel) obj;
    if (dataCategoryModel == null || !(dataCategoryModel instanceof DataCategoryModel)) return;

    // Injection runs on every bind, not in the constructor, so the fields are filled only once the
    // row is first bound.
    MobileFirstApplication.dependencyGraphOf(itemView.getContext().getApplicationContext())
        .inject(this);

    // The comparison ignores case, so "clearspot" and "ClearSpot" both mark a clear-spot row.
    isClearSpot = "CLEARSPOT".equalsIgnoreCase(dataCategoryModel.getCategory());
    // Must run before updateUsageText and the unlimited check below, which both read isUnlimited.
    checkUnlimited();
    updateAction();
    nameText.setText(dataCategoryModel.getDisplayName());

    updateUsageText();
    // isOverLimit is passed as showProgress, so the bar is shown only for over-limit categories
    // and hidden otherwise.
    updateProgress(
        dataCategoryModel.isOverLimit(),
        dataCategoryModel.getDataLimitValue(),
        dataCategoryModel.getColor(),
        dataCategoryModel.isShowProgressAnimation());

    // A family-base row that does not show its data label hides the bar even when updateProgress
    // has just made it visible.
    if (dataCategoryModel != null
        && dataCategoryModel.isFamilyBase()
        && !dataCategoryModel.isShowDataLabel()) {
      MobileFirstApplication.getLogHandler()
          .d(
              TAG,
              "FamilyBase :: "
                  + dataCategoryModel.isFamilyBase()
                  + " Show ProgressBar:: "
                  + dataCategoryModel.isShowDataLabel());
      progressBar.setVisibility(View.GONE);
    }

    // Unlimited rows are forced to a full bar after updateProgress, whatever limit value the model
    // held.
    if (isUnlimited) {
      progressBar.setProgress(100);
    }

    FeedViewUtils.setTextColorFromCode(nameText, dataCategoryModel.getTextColor());
    FeedViewUtils.setTextColorFromCode(usageText, dataCategoryModel.getTextColor());

    showHotSpot();
  }

  private void showHotSpot() {
    // A non-empty summary is shown with the text color code from getDetailText; otherwise the view
    // is hidden so a recycled row does not keep an earlier summary.
    if (!TextUtils.isEmpty(dataCategoryModel.getSummaryText())) {
      hotSpotText.setVisibility(View.VISIBLE);
      hotSpotText.setText(dataCategoryModel.getSummaryText());
      FeedViewUtils.setTextColorFromCode(hotSpotText, dataCategoryModel.getDetailText());
    } else {
      hotSpotText.setVisibility(View.GONE);
    }
  }

  /**
   * Sets the flag from the current model on every bind, so a recycled holder does not keep it.
   */
  private void checkUnlimited() {
    isUnlimited = "UNLIMITED".equalsIgnoreCase(dataCategoryModel.getUnit()) || dataCategoryModel.isUnlimited();
  }

  /**
   * Picks one format in priority order: clear spot shows an infinity icon with no text; unlimited
   * shows used and unit; a label prefix gives prefix, used and unit; otherwise buildAllowedText. A
   * non-empty footer then overrides the text of any branch.
   */
  private void updateUsageText() {
    usageText.setVisibility(View.VISIBLE);
    if (this.isClearSpot) {
      usageText.setBackgroundResource(R.drawable.icon_infinity);
      // The text is emptied so only the icon background shows; this branch leaves messageText as
      // the previous bind set it.
      usageText.setText("");
    } else if (this.isUnlimited) {
      // Used "5.2" and unit "GB" give "5.2 GB"; orEmpty turns missing parts into "" rather than
      // "null".
      String unitData = String.format("%s %s", orEmpty(dataCategoryModel.getTotalUsed()), orEmpty(dataCategoryModel.getUnit()));
      usageText.setText(unitData);
      messageText.setVisibility(dataCategoryModel.getMessage() != null ? View.VISIBLE : View.GONE);
      messageText.setText(dataCategoryModel.getMessage() == null ? "" : dataCategoryModel.getMessage());
      // The transparent background clears an infinity icon a recycled clear-spot row may still
      // carry.
      usageText.setBackgroundResource(android.R.color.transparent);
    } else if (StringUtils2.isNotBlank(dataCategoryModel.getDataLabelprefix())) {
      messageText.setVisibility(dataCategoryModel.getMessage() != null ? View.VISIBLE : View.GONE);
      messageText.setText(dataCategoryModel.getMessage() == null ? "" : dataCategoryModel.getMessage());
      // No space follows the prefix, so prefix "+", used "3" and unit "GB" give "+3 GB".
      String usedData = String.format("%s%s %s",
              orEmpty(dataCategoryModel.getDataLabelprefix()),
              orEmpty(dataCategoryModel.getTotalUsed()),
              orEmpty(dataCategoryModel.getUnit()));
      usageText.setText(usedData);
      usageText.setBackgroundResource(android.R.color.transparent);
    } else {
      messageText.setVisibility(dataCategoryModel.getMessage() != null ? View.VISIBLE : View.GONE);
      messageText.setText(dataCategoryModel.getMessage() == null ? "" : dataCategoryModel.getMessage());
      if (!TextUtils.isEmpty(dataCategoryModel.getUnit())) {
        usageText.setText(buildAllowedText());
        usageText.setBackgroundResource(android.R.color.transparent);
      } else {
        // INVISIBLE rather than GONE keeps the usage text's space in the layout when there is no
        // unit.
        usageText.setVisibility(View.INVISIBLE);
      }
    }

    if (!TextUtils.isEmpty(dataCategoryModel.getFooterText())) {
      usageText.setText(dataCategoryModel.getFooterText());
    }
  }

  /**
   * Maps both null and "" to "", so String.format never prints "null" for a missing field.
   */
  private String orEmpty(String input) {
      return TextUtils.isEmpty(input) ? "" : input;
  }

  /**
   * Subtitle "2.1", allowed "10" and unit "GB" give "2.1/10 GB". Allowed alone gives "10 GB",
   * subtitle alone gives "2.1 GB", and neither gives "".
   */
  private String buildAllowedText() {
    String output = "";
    if (!TextUtils.isEmpty(dataCategoryModel.getSubtitle())
        && !TextUtils.isEmpty(dataCategoryModel.getTotalAllowed())) {
      output =
          String.format(
              "%s/%s %s",
              orEmpty(dataCategoryModel.getSubtitle()),
              orEmpty(dataCategoryModel.getTotalAllowed()),
              orEmpty(dataCategoryModel.getUnit()));
    } else if (TextUtils.isEmpty(dataCategoryModel.getSubtitle())
        && !TextUtils.isEmpty(dataCategoryModel.getTotalAllowed())) {
      output =
          String.format(
              "%s %s", orEmpty(dataCategoryModel.getTotalAllowed()), orEmpty(dataCategoryModel.getUnit()));
    } else if (!TextUtils.isEmpty(dataCategoryModel.getSubtitle())
        && TextUtils.isEmpty(dataCategoryModel.getTotalAllowed())) {
      output =
          String.format(
              "%s %s", orEmpty(dataCategoryModel.getSubtitle()), orEmpty(dataCategoryModel.getUnit()));
    }
    return output;
  }

  /**
   * The action is stored as the item view's tag, which onClick reads back. Clearing both listener
   * and tag when there is no action stops a recycled row from firing a previous row's action.
   */
  private void updateAction() {
    if (dataCategoryModel.getAction() != null) {
      arrowImage.setVisibility(View.VISIBLE);
      itemView.setOnClickListener(this);
      itemView.setTag(dataCategoryModel.getAction());
    } else {
      arrowImage.setVisibility(View.GONE);
      itemView.setOnClickListener(null);
      itemView.setTag(null);
    }
  }

  @Override
  public void onViewAttached() {
    super.onViewAttached();
    // Skipped when bind has not yet run injection.
    if (eventBus == null) return;
    // The isRegistered check keeps repeated attach calls from registering the holder twice.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override
  public void onViewDetached() {
    super.onViewDetached();
    if (eventBus == null) return;
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  /**
   * Reacts only on clear-spot rows. It sets progress to the attempt count and appends the model
   * message to the source id for the text and to the label for the content description, so source
   * id "12" and message "min" display "12 min".
   */
  public void onEvent(UsageSession session) {
    if (!isClearSpot) return;
    this.progressBar.setProgress(session.getAttemptCount());
    String number =
        session.getSourceId()
            + " "
            + (dataCategoryModel.getMessage() == null ? "" : dataCategoryModel.getMessage());

    String description =
        session.getLabel()
            + " "
            + (dataCategoryModel.getMessage() == null ? "" : dataCategoryModel.getMessage());

    messageText.setVisibility(number == null ? View.GONE : View.VISIBLE);
    messageText.setText(number);
    messageText.setContentDescription(description);
  }

  /**
   * Takes a color resource id, resolves it through ContextCompat, and tints the layer with id
   * data_usage_background using SRC_IN. The container background must be a LayerDrawable for the
   * cast to succeed.
   */
  public void setContainerColor(int color) {
    if (this.mContainer != null) {
      LayerDrawable blend = (LayerDrawable) this.mContainer.getBackground();
      if (blend != null) {
        Drawable d = blend.findDrawableByLayerId(R.id.data_usage_background);
        d.setColorFilter(ContextCompat.getColor(itemView.getContext(), color), PorterDuff.Mode.SRC_IN);
      }
    }
  }

  /**
   * A non-null progressColor is parsed with Color.parseColor, which throws
   * IllegalArgumentException for an unrecognised format such as "red1". The container is set to
   * white whether or not the bar is shown.
   */
  @SuppressLint("ResourceAsColor")
  protected void updateProgress(
      boolean showProgress,
      int variable,
      String progressColor,
      boolean showProgressAnimation) {
    int color = R.color.mf_styleguide_bggray4;
    if (progressColor != null) {
      color = Color.parseColor(progressColor);
      this.lineView.setBackgroundColor(color);
    }

    if (!showProgress) {
      progressBar.setVisibility(View.GONE);
      setContainerColor(R.color.mf_styleguide_white);
    } else {
      setContainerColor(R.color.mf_styleguide_white);
      progressBar.setPrimaryProgressColor(color);
      progressBar.setVisibility(View.VISIBLE);

      // Lollipop and above animate the bar; older versions jump straight to the value.
      if (DeviceUtils.isLollipopOrAbove()) {
        if (showProgressAnimation) {
          animateProgress();
        } else {
          // Passes 100 and the limit value to the bar's animation. The listener's callbacks do
          // nothing.
          progressBar.startProgressAnimation(
              100,
              variable,
              new OnProgressUpdateListener() {
                @Override
                public void onProgressEnd() {}

                @Override
                public void onProgressStart() {}

                @Override
                public void onProgressUpdate(int value) {}
              });
        }
      } else {
        progressBar.setProgress(variable);
      }
    }
  }

  /**
   * Rechecks the model flag before starting the five-argument animation. For unlimited rows it
   * fills the secondary progress to 100 in the model's parsed color and switches the primary to a
   * fixed color.
   */
  private void animateProgress() {
    if (dataCategoryModel.isShowProgressAnimation()) {
      progressBar.startProgressAnimation(
          0,
          100,
          -1,
          1,
          new OnProgressUpdateListener() {
            @Override
            public void onProgressEnd() {}

            @Override
            public void onProgressStart() {}

            @Override
            public void onProgressUpdate(int value) {}
          });

      if (isUnlimited) {
        progressBar.setSecondaryProgress(100);
        int color = Color.parseColor(dataCategoryModel.getColor());
        progressBar.setSecondaryProgressColor(color);
        progressBar.setPrimaryProgressColor(
            progressBar.getResources().getColor(R.color.mf_sky_medium_bright));
      }
    }
  }

  /**
   * Reads back the Action that updateAction stored as the tag and does nothing when there is no
   * action or no presenter. The log map records the row's displayed name under the link-name key.
   */
  @Override
  public void onClick(View v) {
    Action action = (Action) v.getTag();

    if (action != null && this.getBasePresenter() != null) {
      HashMap<String, String> logMap = new HashMap<>();
      logMap.put("vzdl.page.linkName", nameText.getText() == null ? "" : nameText.getText().toString());
      action.setLogMap(logMap);
      this.getBasePresenter().executeAction(action);
    }

  }
}
