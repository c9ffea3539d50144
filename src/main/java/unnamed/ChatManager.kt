/*
 * Receives MQTT results through the callback built in init and acts on each according to its
 * numeric state. Every result is logged and passed to handleMqttState, which is synchronized so
 * results are handled one at a time per instance. Its branches subscribe or resubscribe through
 * the MQQTCommunicationHandler singleton, reconnect through ChatConfig, and forward messages and
 * connection changes to chatPresenter. chatPresenter must be set before any branch that
 * dereferences it runs.
 */
package unnamed

import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.support.utils.SupportUtils

open class ChatManager {
    /**
     * Must be assigned before results in states 4, 6 or 8 (or a paused state 1) arrive, since
     * those branches use !! and would throw otherwise.
     */
    @JvmField
    var chatPresenter: ChatManager2? = null
    @JvmField
    var mqttCallback: Callback<MqttResult>? = null

    init {
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this)
        mqttCallback = Callback { mqttResult ->
            val logHandler = MobileFirstApplication.getLogHandler()
            logHandler.d("ChatManager", "In mqtt respnse State call back :sate " + mqttResult.state)
            handleMqttState(mqttResult)
        }
    }

    @Synchronized
    private fun handleMqttState(mqttResult: MqttResult) {
        when (mqttResult.state) {
            1 -> {
                // Only a paused result is acted on; clearing paused afterwards means the same
                // result object triggers no second resubscribe.
                if (mqttResult.paused) {
                    MQQTCommunicationHandler.getInstance()
                        .resubscribe(MQQTCommunicationHandler.getInstance().getSubscription())
                    chatPresenter!!.requestMessagesViaMqtt(true)
                    mqttResult.paused = false
                    chatPresenter!!.mSupportSearchPresenter.connectionListener.onConnected()
                }
            }
            2, 3 -> {
                //Reconnect via mqtt
                if (ChatConfig.getInstance().mqttConfig != null) {
                    if (!SupportUtils.isNetworkAvailable(MobileFirstApplication.getAppContext())) {
                        return
                    }
                } else {
                    return
                }
                if (ChatManager3.getInstance().isChatActive()) {
                    MobileFirstApplication.getLogHandler().d("ChatManager", "Re concting -----")
                    ChatConfig.getInstance().isConnected = false
                    ChatConfig.getInstance().connectMqtt()
                }
            }
            4 -> {
                MobileFirstApplication.getLogHandler().d("ChatManager", "Mqtt Message arrieved ")
                chatPresenter!!.processChatResponse(mqttResult.response)
            }
            6 -> {
                chatPresenter!!.mSupportSearchPresenter.connectionListener.onDisconnected()
            }
            7 -> {
                MQQTCommunicationHandler.getInstance()
                    .subscribe(ChatConfig.getInstance().mqttConfig.topic)
            }
            8 -> {
                MQQTCommunicationHandler.getInstance()
                    .resubscribe(MQQTCommunicationHandler.getInstance().getSubscription())
                // Messages are requested only when mqttActive; listeners are told connected either
                // way, and any queued messages are then sent.
                if (chatPresenter!!.mqttActive) {
                    chatPresenter!!.requestMessagesViaMqtt(true)
                }
                chatPresenter!!.mSupportSearchPresenter.connectionListener.onConnected()
                if (chatPresenter!!.messageQueue.hasPending()) {
                    chatPresenter!!.sendQueuedMessages()
                }
            }
            else -> return
        }
    }
}
