/*
 * Registers eight client parameter keys with ClientParameterManager, each bound to a pair of
 * suppliers built from the nested classes. A model supplier turns a JSON object into a typed model
 * in two steps: Gson maps the JSON onto a transfer object, then a converter maps that object onto
 * the model. A parameter supplier wraps a ClientParameterModel in the ClientParameter subclass
 * that produces that key's request values. register() has to run before any of these keys can be
 * found through the manager, and the nested classes keep no state, building a new Gson and
 * converter on every parse.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.ClientParameterManager
import com.cybemex.hss.myverizon.atomic.RequestedClientParametersFactory
import com.cybemex.hss.myverizon.atomic.assemblers.RequestedClientParametersModelFactory
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.mobilefirst.clientparameters.model.AsyncPullMyFeedClientParameterModel
import com.cybemex.mobilefirst.clientparameters.model.LocationClientParameterModel
import com.cybemex.mobilefirst.clientparameters.model.PanEncryptionClientParameterModel
import com.cybemex.mobilefirst.clientparameters.model.SharedEncryptionClientParameterModel
import com.cybemex.mobilefirst.clientparameters.model.StringEncryptionClientParameterModel
import com.cybemex.mobilefirst.clientparameters.model.eSIMClientParameterModel

/**
 * Holds only stateless supplier classes, so calling register again hands the manager new but
 * equivalent supplier instances.
 */
object ClientParameterRegistrar {
    /**
     * Each call pairs a key string with the model supplier that parses its JSON and the parameter
     * supplier that wraps the parsed model.
     */
    fun register() {
        // For example, a request for currentLocation has its JSON parsed by LocationModelSupplier,
        // and the resulting model is wrapped in a LocationParameter.
        ClientParameterManager.registerClientParameter(
            "currentLocation",
            LocationModelSupplier(),
            LocationParameterSupplier()
        )
        ClientParameterManager.registerClientParameter(
            "eSimCapable",
            ESimModelSupplier(),
            ESimParameterSupplier()
        )
        // stringEncryption is served by TokenizationClientParameter, a class not named after the
        // key, so this call is the place to match the two.
        ClientParameterManager.registerClientParameter(
            "stringEncryption",
            StringEncryptionModelSupplier(),
            StringEncryptionParameterSupplier()
        )
        // panEncryption is handled by CreditCardEncryptionParameter.
        ClientParameterManager.registerClientParameter(
            "panEncryption",
            PanEncryptionModelSupplier(),
            PanEncryptionParameterSupplier()
        )
        // asyncPullMyFeed produces a DeviceStatusClientParameter; the key name and the class name
        // differ.
        ClientParameterManager.registerClientParameter(
            "asyncPullMyFeed",
            AsyncPullMyFeedModelSupplier(),
            AsyncPullMyFeedParameterSupplier()
        )
        // sharedEncryption is handled by TokenizedEncryptionParameter, which tokenizes a number
        // and a security code taken from the request.
        ClientParameterManager.registerClientParameter(
            "sharedEncryption",
            SharedEncryptionModelSupplier(),
            SharedEncryptionParameterSupplier()
        )
        // videoPermission and audioPermission parse through the same
        // StringEncryptionTransferObject and StringEncryptionConverter as stringEncryption, so a
        // change to that converter affects all three keys.
        ClientParameterManager.registerClientParameter(
            "videoPermission",
            VideoPermissionModelSupplier(),
            VideoPermissionParameterSupplier()
        )
        ClientParameterManager.registerClientParameter(
            "audioPermission",
            AudioPermissionModelSupplier(),
            AudioPermissionParameterSupplier()
        )
    }

    /**
     * Every supplier here has the same shape: get only delegates to a public helper, and that
     * helper does the actual work.
     */
    class LocationModelSupplier :
        RequestedClientParametersModelFactory.ClientParameterModelSupplier<LocationClientParameterModel> {

        override fun get(moleculeObject: JsonObject): LocationClientParameterModel {
            return parseLocationModel(moleculeObject)
        }

        /**
         * A new Gson deserializes the whole JSON object into LocationTransferObject, ignoring
         * members that have no matching field, and then LocationConverter builds the model from
         * it.
         */
        fun parseLocationModel(moleculeObject: JsonObject): LocationClientParameterModel {
            return LocationConverter().convertLocation(Gson().fromJson(moleculeObject, LocationTransferObject::class.java))
        }
    }

    /**
     * Receives the base ClientParameterModel type and passes it unchanged into a
     * LocationParameter.
     */
    class LocationParameterSupplier : RequestedClientParametersFactory.RequestedClientParameterSupplier<LocationParameter> {

        override fun get(model: ClientParameterModel): LocationParameter {
            return createLocationParameter(model)
        }

        fun createLocationParameter(model: ClientParameterModel): LocationParameter {
            return LocationParameter(model)
        }
    }

    class ESimModelSupplier : RequestedClientParametersModelFactory.ClientParameterModelSupplier<eSIMClientParameterModel> {

        override fun get(moleculeObject: JsonObject): eSIMClientParameterModel {
            return parseESimModel(moleculeObject)
        }

        /**
         * Same two-step parse as the location supplier, using ESimTransferObject and ESimConverter
         * to give an eSIMClientParameterModel.
         */
        fun parseESimModel(moleculeObject: JsonObject): eSIMClientParameterModel {
            return ESimConverter().convertESim(
                Gson().fromJson(
                    moleculeObject,
                    ESimTransferObject::class.java
                )
            )
        }
    }

    /**
     * eSimCapable values come from an ESimCapabilityClientParameter built around the model.
     */
    class ESimParameterSupplier : RequestedClientParametersFactory.RequestedClientParameterSupplier<ESimCapabilityClientParameter> {

        override fun get(model: ClientParameterModel): ESimCapabilityClientParameter {
            return createESimParameter(model)
        }

        fun createESimParameter(model: ClientParameterModel): ESimCapabilityClientParameter {
            return ESimCapabilityClientParameter(model)
        }
    }

    class StringEncryptionModelSupplier :
        RequestedClientParametersModelFactory.ClientParameterModelSupplier<StringEncryptionClientParameterModel> {

        override fun get(moleculeObject: JsonObject): StringEncryptionClientParameterModel {
            return parseStringEncryptionModel(moleculeObject)
        }

        /**
         * StringEncryptionTransferObject is the Gson target for this supplier and for both
         * permission model suppliers below.
         */
        fun parseStringEncryptionModel(moleculeObject: JsonObject): StringEncryptionClientParameterModel {
            return StringEncryptionConverter().convertStringEncryption(Gson().fromJson(moleculeObject, StringEncryptionTransferObject::class.java))
        }
    }

    /**
     * Creates the TokenizationClientParameter registered under stringEncryption.
     */
    class StringEncryptionParameterSupplier : RequestedClientParametersFactory.RequestedClientParameterSupplier<TokenizationClientParameter> {

        override fun get(model: ClientParameterModel): TokenizationClientParameter {
            return createStringEncryptionParameter(model)
        }

        fun createStringEncryptionParameter(model: ClientParameterModel): TokenizationClientParameter {
            return TokenizationClientParameter(model)
        }
    }

    /**
     * Typed as StringEncryptionClientParameterModel; VideoPermissionParameterSupplier accepts any
     * ClientParameterModel, so the two suppliers still fit together through the manager.
     */
    class VideoPermissionModelSupplier :
        RequestedClientParametersModelFactory.ClientParameterModelSupplier<StringEncryptionClientParameterModel> {

        override fun get(moleculeObject: JsonObject): StringEncryptionClientParameterModel {
            return parseVideoPermissionModel(moleculeObject)
        }

        fun parseVideoPermissionModel(moleculeObject: JsonObject): StringEncryptionClientParameterModel {
            return StringEncryptionConverter().convertStringEncryption(Gson().fromJson(moleculeObject, StringEncryptionTransferObject::class.java))
        }
    }

    /**
     * videoPermission yields a CameraPermissionParameter.
     */
    class VideoPermissionParameterSupplier : RequestedClientParametersFactory.RequestedClientParameterSupplier<CameraPermissionParameter> {

        override fun get(model: ClientParameterModel): CameraPermissionParameter {
            return createVideoPermissionParameter(model)
        }

        fun createVideoPermissionParameter(model: ClientParameterModel): CameraPermissionParameter {
            return CameraPermissionParameter(model)
        }
    }

    class AudioPermissionModelSupplier :
        RequestedClientParametersModelFactory.ClientParameterModelSupplier<StringEncryptionClientParameterModel> {

        override fun get(moleculeObject: JsonObject): StringEncryptionClientParameterModel {
            return parseAudioPermissionModel(moleculeObject)
        }

        /**
         * Identical parse to parseVideoPermissionModel, producing a
         * StringEncryptionClientParameterModel.
         */
        fun parseAudioPermissionModel(moleculeObject: JsonObject): StringEncryptionClientParameterModel {
            return StringEncryptionConverter().convertStringEncryption(Gson().fromJson(moleculeObject, StringEncryptionTransferObject::class.java))
        }
    }

    /**
     * audioPermission yields an AudioPermissionClientParameter built from whichever model the
     * manager passes in.
     */
    class AudioPermissionParameterSupplier : RequestedClientParametersFactory.RequestedClientParameterSupplier<AudioPermissionClientParameter> {

        override fun get(model: ClientParameterModel): AudioPermissionClientParameter {
            return createAudioPermissionParameter(model)
        }

        fun createAudioPermissionParameter(model: ClientParameterModel): AudioPermissionClientParameter {
            return AudioPermissionClientParameter(model)
        }
    }

    class PanEncryptionModelSupplier :
        RequestedClientParametersModelFactory.ClientParameterModelSupplier<PanEncryptionClientParameterModel> {

        override fun get(moleculeObject: JsonObject): PanEncryptionClientParameterModel {
            return parsePanEncryptionModel(moleculeObject)
        }

        /**
         * Parses into PanEncryptionTransferObject and converts it with PanEncryptionConverter;
         * because a fresh Gson and converter are made per call, nothing carries over between
         * parses.
         */
        fun parsePanEncryptionModel(moleculeObject: JsonObject): PanEncryptionClientParameterModel {
            return PanEncryptionConverter().convertPanEncryption(Gson().fromJson(moleculeObject, PanEncryptionTransferObject::class.java))
        }
    }

    /**
     * Supplies the CreditCardEncryptionParameter for panEncryption.
     */
    class PanEncryptionParameterSupplier : RequestedClientParametersFactory.RequestedClientParameterSupplier<CreditCardEncryptionParameter> {

        override fun get(model: ClientParameterModel): CreditCardEncryptionParameter {
            return createPanEncryptionParameter(model)
        }

        fun createPanEncryptionParameter(model: ClientParameterModel): CreditCardEncryptionParameter {
            return CreditCardEncryptionParameter(model)
        }
    }

    class AsyncPullMyFeedModelSupplier
        :
        RequestedClientParametersModelFactory.ClientParameterModelSupplier<AsyncPullMyFeedClientParameterModel> {

        override fun get(moleculeObject: JsonObject): AsyncPullMyFeedClientParameterModel {
            return parseAsyncPullMyFeedModel(moleculeObject)
        }

        // Parses asyncPullMyFeed JSON through AsyncPullMyFeedTransferObject and
        // AsyncPullMyFeedConverter.
        fun parseAsyncPullMyFeedModel(moleculeObject: JsonObject): AsyncPullMyFeedClientParameterModel {
            return AsyncPullMyFeedConverter().convertAsyncPullMyFeed(
                Gson().fromJson(
                    moleculeObject,
                    AsyncPullMyFeedTransferObject::class.java
                )
            )
        }
    }

    /**
     * The DeviceStatusClientParameter created here produces the asyncPullMyFeed request values.
     */
    class AsyncPullMyFeedParameterSupplier :
        RequestedClientParametersFactory.RequestedClientParameterSupplier<DeviceStatusClientParameter> {

        override fun get(model: ClientParameterModel): DeviceStatusClientParameter {
            return createAsyncPullMyFeedParameter(model)
        }

        fun createAsyncPullMyFeedParameter(model: ClientParameterModel): DeviceStatusClientParameter {
            return DeviceStatusClientParameter(model)
        }
    }

    class SharedEncryptionModelSupplier :
        RequestedClientParametersModelFactory.ClientParameterModelSupplier<SharedEncryptionClientParameterModel> {

        override fun get(moleculeObject: JsonObject): SharedEncryptionClientParameterModel {
            return parseSharedEncryptionModel(moleculeObject)
        }

        /**
         * Parses sharedEncryption JSON into a SharedEncryptionClientParameterModel through
         * SharedEncryptionTransferObject and SharedEncryptionConverter.
         */
        fun parseSharedEncryptionModel(moleculeObject: JsonObject): SharedEncryptionClientParameterModel {
            return SharedEncryptionConverter().convertSharedEncryption(Gson().fromJson(moleculeObject, SharedEncryptionTransferObject::class.java))
        }
    }

    /**
     * TokenizedEncryptionParameter reads sharedNumberFieldKey, sharedPinFieldKey and sendLastFour
     * from the inputParameters of whatever model it receives.
     */
    class SharedEncryptionParameterSupplier : RequestedClientParametersFactory.RequestedClientParameterSupplier<TokenizedEncryptionParameter> {

        override fun get(model: ClientParameterModel): TokenizedEncryptionParameter {
            return createSharedEncryptionParameter(model)
        }

        /**
         * Each call builds a new TokenizedEncryptionParameter, so every instance starts with its
         * keyId set to null.
         */
        fun createSharedEncryptionParameter(model: ClientParameterModel): TokenizedEncryptionParameter {
            return TokenizedEncryptionParameter(model)
        }
    }
}
