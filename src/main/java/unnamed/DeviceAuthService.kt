/*
 * DeviceAuthService is an AnalyticsAware type with a nested Builder. The Builder's setters store
 * an auth service and a device information provider, and each returns the same Builder so calls
 * can be chained.
 */
package unnamed

import com.talbetia.carrier.model.DeviceInformation
import javax.inject.Provider

class DeviceAuthService : AnalyticsAware {

    class Builder {
        private var authService: AnalyticsAware? = null
        private var deviceInfoProvider: Provider<DeviceInformation>? = null

        fun setAuthService(authService: AnalyticsAware): Builder {
            this.authService = authService
            return this
        }

        fun setDeviceInfoProvider(deviceInfoProvider: Provider<DeviceInformation>): Builder {
            this.deviceInfoProvider = deviceInfoProvider
            return this
        }


    }
}
