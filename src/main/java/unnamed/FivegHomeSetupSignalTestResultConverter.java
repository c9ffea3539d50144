/*
 * Deserializes a signal-test-result response directly into FivegHomeSetupSignalTestResult, with no
 * Page unwrapping, and wraps it in a model keyed by its page type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupSignalTestResultModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupSignalTestResult;

public class FivegHomeSetupSignalTestResultConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String jsonFromNetworkLayer)
  {
    return parseSignalTestResult(jsonFromNetworkLayer);
  }

  public FivegHomeSetupSignalTestResultModel parseSignalTestResult(String jsonString)
  {
    FileLogger2.debug("5GHome", "FivegHomeSetupSignalTestResultConverter JSON = " + jsonString);
    FivegHomeSetupSignalTestResult message = JsonSerializationHelper.deserializeObject(FivegHomeSetupSignalTestResult.class, jsonString);

    // The screen heading is left empty, and the entire message object is attached to the model
    // instead of being copied field by field.
    FivegHomeSetupSignalTestResultModel model = new FivegHomeSetupSignalTestResultModel(message.getPageType(), "");
    model.setSignalTestResult(message);

    return model;
  }
}
