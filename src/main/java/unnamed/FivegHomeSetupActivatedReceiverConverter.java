/*
 * Deserializes an activated-receiver response directly into FivegHomeSetupActivatedReceiver, with
 * no Page unwrapping, and wraps it in a model keyed by its page type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupActivatedReceiverModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupActivatedReceiver;

public class FivegHomeSetupActivatedReceiverConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String jsonFromNetworkLayer)
  {
    return parseActivatedReceiver(jsonFromNetworkLayer);
  }

  public FivegHomeSetupActivatedReceiverModel parseActivatedReceiver(String jsonString)
  {
    FileLogger2.debug("5GHome", "PairWithPhoneReceiverConverter JSON = " + jsonString);
    FivegHomeSetupActivatedReceiver message = JsonSerializationHelper.deserializeObject(FivegHomeSetupActivatedReceiver.class, jsonString);

    // The screen heading is left empty, and the entire message object is attached to the model
    // instead of being copied field by field.
    FivegHomeSetupActivatedReceiverModel model = new FivegHomeSetupActivatedReceiverModel(message.getPageType(), "");
    model.setActivatedReceiver(message);

    return model;
  }
}
