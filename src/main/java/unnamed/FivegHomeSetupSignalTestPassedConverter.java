/*
 * Deserializes a signal-test-passed response directly into FivegHomeSetupSignalTestPassed, with no
 * Page unwrapping, and wraps it in a model keyed by its page type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupSignalTestPassedModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupSignalTestPassed;

public class FivegHomeSetupSignalTestPassedConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String jsonFromNetworkLayer)
  {
    return parseSignalTestPassed(jsonFromNetworkLayer);
  }

  public FivegHomeSetupSignalTestPassedModel parseSignalTestPassed(String jsonString)
  {
    FileLogger2.debug("5GHome", "FivegHomeSetupSignalTestPassedConverter JSON = " + jsonString);
    FivegHomeSetupSignalTestPassed message = JsonSerializationHelper.deserializeObject(FivegHomeSetupSignalTestPassed.class, jsonString);

    // The screen heading is left empty, and the entire message object is attached to the model
    // instead of being copied field by field.
    FivegHomeSetupSignalTestPassedModel model = new FivegHomeSetupSignalTestPassedModel(message.getPageType(), "");
    model.setSignalTestPassed(message);

    return model;
  }
}
