package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;

/**
 * Request body envelope: device details go under "InitialParams" and the caller's payload goes
 * under "RequestParams".
 */
public class RequestWrapper<I,R> {

    @SerializedName("InitialParams")
    InitialParams initialParameters;

    @SerializedName("RequestParams")
    public R  requestParams;

    public RequestWrapper(){
        initializeParameters();
    }

    public  RequestWrapper(DeviceInfo deviceInfo){
        initializeParameters();
    }

    /**
     * Fills InitialParams from the shared static CommonAppUtil.deviceInfo, read once when the
     * wrapper is built. Later changes to deviceInfo do not reach an existing wrapper.
     */
    private void initializeParameters(){
        initialParameters = new InitialParams(  );
        // When deviceInfo is null no setter runs, so every device field keeps its InitialParams
        // default.
        if(CommonAppUtil.deviceInfo!=null) {
            initialParameters.setApplicationName( CommonAppUtil.deviceInfo.getCurrentApplication().getName() );
            initialParameters.setCarrier( CommonAppUtil.deviceInfo.getCarrier() );
            initialParameters.setApplicationVersion( CommonAppUtil.deviceInfo.getCurrentApplication().getVersionName() );
            initialParameters.setModel( CommonAppUtil.deviceInfo.getModel() );
            initialParameters.setOperatingSystem( CommonAppUtil.deviceInfo.getOperatingSystem() );
            initialParameters.setOperatingSystemVersion( CommonAppUtil.deviceInfo.getOperatingSystemVersion() );
            initialParameters.setDeviceName( CommonAppUtil.deviceInfo.getName() );
            initialParameters.setFormFactor( CommonAppUtil.deviceInfo.getFormFactor() );
            initialParameters.setSourceId( CommonAppUtil.deviceInfo.getSourceId() );
            initialParameters.setSourceServer( CommonAppUtil.deviceInfo.getSourceServer() );
            initialParameters.setTimeZone( CommonAppUtil.deviceInfo.getTimeZone() );
            initialParameters.setWifiEnabled( CommonAppUtil.deviceInfo.isWifiEnabled() );
            initialParameters.setNetworkOperatorCode( CommonAppUtil.deviceInfo.getNetOperatorCode() );
            initialParameters.setNoSIMPresent( CommonAppUtil.deviceInfo.isnoSIMPresent() );
            initialParameters.setSimOperatorCode( CommonAppUtil.deviceInfo.getSimOperator() );
            initialParameters.setGoogleAccount( CommonAppUtil.deviceInfo.getGoogleUserName() );
        }
    }

    /**
     * Until this is called requestParams is null, and Gson's default settings leave it out of the
     * JSON.
     */
    public void setRequestParams(R requestParams) {
        this.requestParams = requestParams;
    }
}
