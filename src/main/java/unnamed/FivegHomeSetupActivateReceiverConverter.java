/*
 * Deserializes an activate-receiver response straight into FivegHomeSetupActivateReceiver, with no
 * Page unwrapping, and wraps it in a model keyed by its page type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupActivateReceiverModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupActivateReceiver;

public class FivegHomeSetupActivateReceiverConverter implements Converter
{
  @Override
  public BaseResponse convert(String jsonFromNetworkLayer)
  {
    return parseActivateReceiver(jsonFromNetworkLayer);
  }

  public FivegHomeSetupActivateReceiverModel parseActivateReceiver(String jsonString)
  {
    FileLogger2.debug("5GHome", "FivegHomeSetupActivateReceiverConverter JSON = " + jsonString);
    FivegHomeSetupActivateReceiver message = JsonSerializationHelper.deserializeObject(FivegHomeSetupActivateReceiver.class, jsonString);

    // The model gets an empty screen heading and the whole deserialized message, so its data sits
    // in the attached object rather than in separate model fields.
    FivegHomeSetupActivateReceiverModel model = new FivegHomeSetupActivateReceiverModel(message.getPageType(), "");
    model.setActivateReceiver(message);

    return model;
  }
}
