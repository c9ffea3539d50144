/*
 * Builds the request envelope that Gson writes as InitialParams and RequestParams. Construction
 * fills InitialParams from device info once, using either the shared CommonAppUtil.deviceInfo or a
 * DeviceInfo passed in. The payload of type R is attached afterwards through setRequestParams or
 * the public field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;

public class RequestWrapper<I,R> {

    @SerializedName("InitialParams")
    InitialParams initialParameters;

    @SerializedName("RequestParams")
    public R  requestParams;

    public RequestWrapper(){
        initializeParameters();
    }

    public  RequestWrapper(DeviceInfo deviceInfo){
        initializeParameters(deviceInfo);
    }

    /**
     * Reads the static CommonAppUtil.deviceInfo at construction time, so the result depends on
     * whether that value has been set yet.
     */
    private void initializeParameters(){
        initializeParameters(CommonAppUtil.deviceInfo);
    }

    /**
     * Fills InitialParams from the given device info, read once when the wrapper is built.
     * Later changes to it do not reach an existing wrapper.
     */
    private void initializeParameters(DeviceInfo info){
        initialParameters = new InitialParams(  );
        // When info is null no setter runs, so every device field keeps its InitialParams
        // default.
        if(info!=null) {
            // The null check covers info only; getCurrentApplication() is called here and again
            // for the version name, so it must be non-null whenever info is.
            initialParameters.setApplicationName( info.getCurrentApplication().getName() );
            initialParameters.setCarrier( info.getCarrier() );
            initialParameters.setApplicationVersion( info.getCurrentApplication().getVersionName() );
            initialParameters.setModel( info.getModel() );
            initialParameters.setOperatingSystem( info.getOperatingSystem() );
            initialParameters.setOperatingSystemVersion( info.getOperatingSystemVersion() );
            initialParameters.setDeviceName( info.getName() );
            initialParameters.setFormFactor( info.getFormFactor() );
            initialParameters.setSourceId( info.getSourceId() );
            initialParameters.setSourceServer( info.getSourceServer() );
            initialParameters.setTimeZone( info.getTimeZone() );
            initialParameters.setWifiEnabled( info.isWifiEnabled() );
            initialParameters.setNetworkOperatorCode( info.getNetOperatorCode() );
            initialParameters.setNoSIMPresent( info.isnoSIMPresent() );
            initialParameters.setSimOperatorCode( info.getSimOperator() );
            initialParameters.setGoogleAccount( info.getGoogleUserName() );
        }
    }

    /**
     * Replaces any payload set earlier; passing null leaves RequestParams null, which Gson omits
     * from the output unless serializeNulls is on.
     */
    public void setRequestParams(R requestParams) {
        this.requestParams = requestParams;
    }
}
