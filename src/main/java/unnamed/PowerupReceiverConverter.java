/*
 * Deserializes a power-up response directly into FivegHomeSetupPowerupCPE, without Page
 * unwrapping, and wraps it in a PowerupReceiverModel keyed by its page type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.PowerupReceiverModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPowerupCPE;

public class PowerupReceiverConverter implements Converter
{
  @Override
  public BaseResponse convert(String jsonFromNetworkLayer)
  {
    return parsePowerupReceiver(jsonFromNetworkLayer);
  }

  public PowerupReceiverModel parsePowerupReceiver(String jsonString)
  {
    FileLogger2.debug("5GHome", "PowerupReceiverConverter JSON = " + jsonString);
    FivegHomeSetupPowerupCPE message = JsonSerializationHelper.deserializeObject(FivegHomeSetupPowerupCPE.class, jsonString);

    // The screen heading comes from the message, and the full message object is attached to the
    // model for later reads.
    PowerupReceiverModel model = new PowerupReceiverModel(message.getPageType(), message.getScreenHeading());
    model.setPowerupCpe(message);

    return model;
  }
}
