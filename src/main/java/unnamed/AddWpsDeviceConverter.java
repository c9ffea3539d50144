/*
 * Turns a JSON response for the add-WPS-device screen into an AddWPSDeviceModel. The JSON is
 * deserialized into WpsCountDownResponse, and the model is created from the page's type and
 * heading. Two helpers then attach a page model and, when the module map carries one, a countdown
 * model. Each helper builds its own button map from its source and sets it only when the source
 * map has entries.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.AddWPSDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.AddWPSDevicePageModel;
import com.cybemex.mobilefirst.routermanagement.models.WPSCountDownModel;

import java.util.HashMap;

public class AddWpsDeviceConverter implements Converter {
  @Override
  public BaseResponse convert(String json) {
    return parseAddWpsDevice(json);
  }

  /**
   * Steps run in order: deserialize, build the top model, attach the page model, then attach the
   * countdown model. Without a module map the countdown step is skipped and the model's countdown
   * stays unset.
   */
  public AddWPSDeviceModel parseAddWpsDevice(String json) {
    WpsCountDownResponse wpsCountDownResponse =
      JsonSerializationHelper.deserializeObject(WpsCountDownResponse.class, json);
    AddWPSDeviceModel addWPSDeviceModel =
      new AddWPSDeviceModel(wpsCountDownResponse.getPage().getPageType(),
        wpsCountDownResponse.getPage().getScreenHeading(), null);
    setPageModel(addWPSDeviceModel, wpsCountDownResponse);
    if (wpsCountDownResponse.getModuleMap() != null) {
      setCountDownModel(addWPSDeviceModel, wpsCountDownResponse.getModuleMap().getWpsCountDownModule());
    }
    return addWPSDeviceModel;
  }

  private void setCountDownModel(AddWPSDeviceModel addWPSDeviceModel,
    CountdownTimer2 countDownTimer) {
    if (countDownTimer == null) {
      return;
    }
    WPSCountDownModel countDownModel = new WPSCountDownModel();
    // The boolean clear flag is stored as the string "true" or "false".
    countDownModel.setClearTimer(countDownTimer.isClearTimer() ? "true" : "false");
    countDownModel.setIntervalTime(countDownTimer.getIntervalTime());
    countDownModel.setTotalTime(countDownTimer.getTotalTime());
    countDownModel.setTimeRemaining(countDownTimer.getTimeRemaining());
    HashMap<String, Action> buttonMap = new HashMap<>();

    // Buttons are converted with SetupActionConverter.toModel and keep their response keys. With a
    // null or empty source map, the model's button map is never set, rather than set to an empty
    // map.
    if (countDownTimer.getButtonMap() != null && countDownTimer.getButtonMap().size() > 0) {

      for (String key : countDownTimer.getButtonMap().keySet()) {
        Action action =
          SetupActionConverter.toModel(countDownTimer.getButtonMap().get(key));
        buttonMap.put(key, action);
      }
      countDownModel.setButtonMap(buttonMap);
    }

    addWPSDeviceModel.setCountDownModel(countDownModel);
  }

  /**
   * Copies the page's text and timer fields into the page model. The timer values go into generic
   * text slots: the clear flag as "true"/"false" in the footnote, interval time as tertiary text,
   * total time as image URL and time remaining as footer text. Readers of the page model find them
   * there.
   */
  private void setPageModel(AddWPSDeviceModel addWPSDeviceModel,
    WpsCountDownResponse wpsCountDownResponse) {
    if (wpsCountDownResponse.getPage() == null) {
      return;
    }
    AddWPSDevicePageModel addWPSDevicePageModel =
      new AddWPSDevicePageModel(wpsCountDownResponse.getPage().getPageType(),
        wpsCountDownResponse.getPage().getScreenHeading(), null);

    addWPSDevicePageModel.setTitle(wpsCountDownResponse.getPage().getTitle());
    addWPSDevicePageModel.setMessage(wpsCountDownResponse.getPage().getMessage());
    addWPSDevicePageModel.setPrimaryText(wpsCountDownResponse.getPage().getWpsDeviceMessage());
    addWPSDevicePageModel.setSecondaryText(wpsCountDownResponse.getPage().getWpsDeviceSearchMessage());
    addWPSDevicePageModel.setFootnote(
      wpsCountDownResponse.getPage().isClearTimer() ? "true" : "false");
    addWPSDevicePageModel.setTertiaryText(wpsCountDownResponse.getPage().getIntervalTime());
    addWPSDevicePageModel.setImageUrl(wpsCountDownResponse.getPage().getTotalTime());
    addWPSDevicePageModel.setFooterText(wpsCountDownResponse.getPage().getTimeRemaining());

    HashMap<String, Action> buttonMap = new HashMap<>();
    if (wpsCountDownResponse.getPage().getButtonMap() != null
      && wpsCountDownResponse.getPage().getButtonMap().size() > 0) {

      for (String key : wpsCountDownResponse.getPage().getButtonMap().keySet()) {
        // Page buttons go through buildActionModel, while countdown buttons use toModel; each key
        // keeps its name in the new map.
        Action action =
          SetupActionConverter.buildActionModel(wpsCountDownResponse.getPage().getButtonMap().get(key));
        buttonMap.put(key, action);
      }
      addWPSDevicePageModel.setButtonMap(buttonMap);
    }

    addWPSDeviceModel.setPageModel(addWPSDevicePageModel);
  }
}
