/*
 * Deserializes a pair-receiver response directly into FivegHomeSetupPairReceiver, without Page
 * unwrapping, and wraps it in a model keyed by its page type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupPairReceiverModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairReceiver;

public class FivegHomeSetupPairReceiverConverter implements Converter
{
  @Override
  public BaseResponse convert(String jsonFromNetworkLayer)
  {
    return parsePairReceiver(jsonFromNetworkLayer);
  }

  public FivegHomeSetupPairReceiverModel parsePairReceiver(String jsonString)
  {
    FileLogger2.debug("5GHome", "PairWithPhoneReceiverConverter JSON = " + jsonString);
    FivegHomeSetupPairReceiver message = JsonSerializationHelper.deserializeObject(FivegHomeSetupPairReceiver.class, jsonString);

    // The screen heading here comes from the message instead of being left empty, and the whole
    // message is attached to the model.
    FivegHomeSetupPairReceiverModel model = new FivegHomeSetupPairReceiverModel(message.getPageType(), message.getScreenHeading());
    model.setPairReceiver(message);

    return model;
  }
}
