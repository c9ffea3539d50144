/*
 * Parses an effective-date page from JSON into a model holding the title, message, heading,
 * selectable dates, primary and secondary actions and progress-bar state. parseEffectiveDate
 * deserializes the envelope and passes its page to buildEffectiveDateModel. That method builds the
 * model, adds the secondary action afterwards and finishes with applyProgress. The page type
 * decides how each selection option maps onto a date entry.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.EffectiveDateData;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanEfectiveDateModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyPlanEffectiveDateConverter2
  implements Converter
{
  @Override
  public BaseResponse convert(String pJsonString)
  {
    return parseEffectiveDate(pJsonString);
  }

  public MyPlanEfectiveDateModel parseEffectiveDate(String pJsonString)
  {
    InfoPageResponse infoEnvelope = JsonHelper.deserializeObject(InfoPageResponse.class, pJsonString);

    PageScreen page = infoEnvelope.getPage();

    MyPlanEfectiveDateModel model = buildEffectiveDateModel(page);

    return model;
  }
  private static Action toAction(ButtonActionWithExtraParams btnAction) {
    Action action = SetupActionConverter.toModel(btnAction);

    return action;
  }

  private MyPlanEfectiveDateModel buildEffectiveDateModel(PageScreen effectiveDatePage)
  {
    Action primaryAction = null;

    // The button map must be non-null. The primary action is converted before building because the
    // builder takes it, and it stays null when the page has no PrimaryButton key.
    if (effectiveDatePage.getButtonMap().containsKey("PrimaryButton"))
    {
      ButtonActionWithExtraParams buttonic = effectiveDatePage.getButtonMap().get("PrimaryButton");
      primaryAction = toAction(buttonic);
    }

    MyPlanEfectiveDateModel model = MyPlanEfectiveDateModel.builder(effectiveDatePage.getPageType(), effectiveDatePage.getScreenHeading(), effectiveDatePage.getPresentationStyle()).title(effectiveDatePage.getTitle()).message(effectiveDatePage.getMessage()).screenHeading(effectiveDatePage.getScreenHeading()).effectiveDates(buildEffectiveDateList(effectiveDatePage.getSelectionOptions(), effectiveDatePage.getPageType())).primaryAction(primaryAction).build();

    // The secondary action has no builder step, so it is set on the finished model, and only when
    // a SecondaryButton key exists.
    if (effectiveDatePage.getButtonMap().containsKey("SecondaryButton"))
    {
      ButtonActionWithExtraParams buttonic = effectiveDatePage.getButtonMap().get("SecondaryButton");

      model.setSecondaryAction(toAction(buttonic));
    }

    applyProgress(effectiveDatePage.getProgressPercent(), model);

    return model;
  }
  /**
   * Returns an empty list for null options, never null. When options are present, pPageType must
   * be non-null, since later checks call equalsIgnoreCase on it directly.
   */
  private static List<EffectiveDateData> buildEffectiveDateList(List<SelectionOption> pSelectionOptions, String pPageType) {
    List effectiveDateList = new ArrayList();

    if (pSelectionOptions != null)
    {
      Iterator iterator = pSelectionOptions.iterator();
      while (iterator.hasNext()) {
        SelectionOption selOpt = (SelectionOption)iterator.next();
        EffectiveDateData effectiveDateData = new EffectiveDateData(selOpt.getId(), selOpt.getEffectiveDate(), selOpt.getMessage());

        if (selOpt.getAdditionalMessage() != null)
        {
          effectiveDateData.setFootnote(selOpt.getAdditionalMessage());
        }

        // Mix and match pages swap the date and message texts
        if (("mixAndMatchExplorePlanSelector".equalsIgnoreCase(pPageType)) || ("mixAndMatchPlanEffectiveDate".equalsIgnoreCase(pPageType)) || (pPageType.equalsIgnoreCase("mixAndMatchParentSelection")))
        {
          effectiveDateData.setMessage(selOpt.getEffectiveDate());
          effectiveDateData.setEffectiveDate(selOpt.getMessage());
          // On these pages the pre-selected flag becomes the hidden flag and the option's link
          // becomes the entry's action. For example, date text A and message B end up as message A
          // and date B.
          effectiveDateData.setHidden(selOpt.isPreSelected());
          effectiveDateData.setAction(SetupActionConverter.toModel(selOpt.getLink()));
        }

        // volumeSettingsInfo pages only map the pre-selected flag to hidden and keep the date and
        // message in place.
        if (pPageType.equalsIgnoreCase("volumeSettingsInfo"))
        {
          effectiveDateData.setHidden(selOpt.isPreSelected());
        }
        effectiveDateList.add(effectiveDateData);
      }
    }
    return effectiveDateList;
  }

  /**
   * Empty or null text hides the bar, and so does unparseable text, which also leaves the percent
   * untouched. The bar is shown only after a successful parse.
   */
  public static void applyProgress(String progress, MyPlanEfectiveDateModel effectiveDateModel)
  {
    if (!TextUtils.isEmpty(progress))
      try
      {
        // Text containing a dot is parsed as a float and truncated toward zero, so 42.7 gives 42.
        // Plain text such as 75 goes through Integer.parseInt.
        if (progress.contains("."))
        {
          int intProgress = (int)Float.parseFloat(progress);
          effectiveDateModel.setProgressPercent(intProgress);
        } else {
          effectiveDateModel.setProgressPercent(Integer.parseInt(progress));
        }effectiveDateModel.setShowProgressBar(true);
      } catch (NumberFormatException e) {
        effectiveDateModel.setShowProgressBar(false);
      }
    else
      effectiveDateModel.setShowProgressBar(false);
  }
}
