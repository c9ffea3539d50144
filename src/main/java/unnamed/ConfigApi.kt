package unnamed

import com.meldavel.projectverify.remote.models.ConfigResponse

interface ConfigApi {

    /**
     * mccmnc may be passed as null; platform may not.
     */
    @ule("cms/v1/{platform}")
    fun fetchConfig(
        @ulr("platform") platform: String,
        @uls("mccmnc") mccmnc: String?
    ): uju<ConfigResponse>
}
