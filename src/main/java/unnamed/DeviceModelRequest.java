/*
 * Request carrying two parameters, the device id under "deviceId" and the model id under
 * "modelId".
 */
package unnamed;

public class DeviceModelRequest extends BaseRequest6 {

    public DeviceModelRequest(String pModelId,String pDeviceId){
       addParams("deviceId",pDeviceId);
       addParams("modelId", pModelId);
    }
}
