/*
 * Runs as a started background service that watches the accelerometer, gyroscope and magnetometer
 * to flag likely falls. Sensor callbacks keep the raw vectors and two orientation estimates
 * current: one from accelerometer plus magnetometer, and one integrated from gyroscope rates. A
 * timer task blends the two into a fused orientation every 30 ms. When the acceleration magnitude
 * passes a configurable threshold while the device is tilted more than 30 degrees, it records
 * stats and may show a notification on the main thread. Every spike starts a 3 second cooldown,
 * and the fused angles are written back to seed the next gyro step; callbacks and the task share
 * these arrays under the service's monitor.
 */
package com.cybemex.mobilefirst.commons.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import androidx.core.app.NotificationCompat
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.ubiquitous.models.FallDetectionStats
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import unnamed.ApnFlags
import unnamed.AppPreferences
import unnamed.FallDetectionConfig
import unnamed.FileLogger
import unnamed.FileLogger2
import unnamed.LocationHelper2
import unnamed.NotificationHelper2
import unnamed.R

class FallDetectionService : Service(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private val TAG = FallDetectionService::class.java.simpleName
    /**
     * Detection gate: 'N' means a spike may be evaluated, and 'Y' means a spike was just handled
     * and further spikes are ignored until resetAction runs.
     */
    private var state = 'N'
    /**
     * Posted on resetHandler 3 seconds after each spike, this reopens the gate so at most one
     * event is evaluated per cooldown window.
     */
    private val resetAction: () -> Unit = { state = 'N' }
    /**
     * Counts spikes that were judged safe because neither tilt angle exceeded 30 degrees; it is
     * cleared only in onDestroy.
     */
    private var safeCount = 0
    /**
     * Pitch and roll of the last spike, in degrees and made non-negative before the 30 degree
     * test.
     */
    private var pitch=0f
    private var roll=0f

    // angular speeds from gyro
    private val gyroReading = FloatArray(3)

    // rotation matrix from gyro data
    private var rotationMatrix = FloatArray(9)

    // orientation angles from gyro matrix
    private val gyroOrientation = FloatArray(3)
    // magnetic field vector
    private val magneticValues = FloatArray(3)
    // accelerometer vector
    private val accelValues = FloatArray(3)
    // orientation angles from accel and magnet
    private val accelOrientation = FloatArray(3)
    // final orientation angles from sensor fusion
    private val fusedOrientation = FloatArray(3)
    // accelerometer and magnetometer based rotation matrix
    private val accelMagMatrix = FloatArray(9)

    /**
     * Nanosecond timestamp of the previous gyroscope event; 0 means no event has been seen, so no
     * time step can be computed yet.
     */
    private var lastTimestamp = 0L
    /**
     * Makes processGyro seed rotationMatrix from the accelerometer/magnetometer orientation only
     * on the first gyro event.
     */
    private var firstRun = true
    /**
     * Stays null unless onCreate ran with ApnFlags.apnOverride set, in which case the threshold
     * falls back to its default and no stats or notifications are produced.
     */
    private var sharedPreferencesUtil: AppPreferences? = null

    /**
     * Bound to the main looper so the fall and safe handling run on the main thread, after the
     * timer task has released the lock.
     */
    private var handler = Handler(Looper.getMainLooper())
    fun getHandler(): Handler{
        return handler
    }

    /**
     * Created without a looper argument, so it uses the looper of the thread that constructs the
     * service, and resetAction runs there.
     */
    private val resetHandler= Handler()
    /**
     * Cooldown in milliseconds between the first spike and the gate reopening.
     */
    private val delayMs=3000
    /**
     * One timer per service instance; after cancel in onDestroy it accepts no more tasks.
     */
    private val timer = Timer()

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending cooldown reset so it does not fire after the service is gone.
        resetHandler.removeCallbacks(resetAction)
        sensorManager?.unregisterListener(this)
        timer.cancel()
        safeCount = 0

        FileLogger2.debug(TAG, "FallDetectionService Service destroyed")
        if (ApnFlags.apnOverride) {
            FileLogger.log("FallDetectionService Service destroyed")
        }

    }

    override fun onCreate() {
        super.onCreate()

        FileLogger2.debug(TAG, "FallDetectionService Service created")
        if (ApnFlags.apnOverride) {
            FileLogger.log("FallDetectionService Service created")
            // Preferences are only wired up on this branch, which is what makes
            // sharedPreferencesUtil non-null.
            val preferences = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).sharedPreferences
            sharedPreferencesUtil = AppPreferences(preferences)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        FileLogger2.debug(TAG, "FallDetectionService Service onStartCommand")

        onTaskRemoved(intent)
        // The sensor manager must be set before registerSensors, whose safe calls otherwise
        // register nothing.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        registerSensors()
        // First poll after 1 second, then every checkPeriod (30) ms; each start command schedules
        // another SensorPollTask on the same timer.
        timer.scheduleAtFixedRate(SensorPollTask(), 1000, checkPeriod.toLong())
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    /**
     * parse orientation sensors
     */
    inner class SensorPollTask : TimerTask() {
        override fun run() {
            // Same monitor as the @Synchronized onSensorChanged, so the blend, the spike test and
            // the write-back below never interleave with a sensor update.
            synchronized(this@FallDetectionService) {

            // complementary filter: blend the gyro orientation with the accel/magnet orientation
            val oneMinusCoeff = 1.0f - getFilterAlphaValue()
            // Complementary filter with alpha 0.98: a gyro pitch of 0.50 rad and an accel pitch of
            // 0.40 rad give 0.98*0.50 + 0.02*0.40 = 0.498 rad.
            fusedOrientation[0] = getFilterAlphaValue() * gyroOrientation[0] + accelOrientation[0] * oneMinusCoeff
            fusedOrientation[1] = getFilterAlphaValue() * gyroOrientation[1] + accelOrientation[1] * oneMinusCoeff
            fusedOrientation[2] = getFilterAlphaValue() * gyroOrientation[2] + oneMinusCoeff * accelOrientation[2]

            // magnitude of the acceleration vector
            val omegaMagnitude = sqrt(
                (accelValues[0] * accelValues[0] +
                        accelValues[1] * accelValues[1] +
                        accelValues[2] * accelValues[2]).toDouble()
            )

            val value:String? = sharedPreferencesUtil?.fallDetectionModel?.dropEventMetricThreshold
            // The magnitude includes gravity, about 9.81 at rest, so the default 25 needs roughly
            // 2.5 g. The stored value is read as a decimal number.
            val checkValue = (value ?: "25").toDouble()
            if (omegaMagnitude > checkValue && state=='N') {
                // Radians to degrees: a fused pitch of -0.6 rad becomes about -34.4, then 34.4
                // after the sign flip below, which passes the 30 degree test.
                pitch= (1 * fusedOrientation[1] *180 / Math.PI).toFloat()
                roll= (1 * fusedOrientation[2] *180 / Math.PI).toFloat()
                if(pitch<0){
                    pitch*=-1
                }
                if(roll<0){
                    roll*=-1
                }
                // Either tilt above 30 degrees counts as a fall; otherwise the spike is logged as
                // safe.
                if(pitch>30||roll>30) {
                    // The runnable captures omegaMagnitude and runs later on the main thread,
                    // outside the synchronized block.
                    getHandler().post(object : Runnable {
                        override fun run() {
                            FileLogger2.debug(TAG, "FallDetectionService device fall detected")
                            if (ApnFlags.apnOverride) {
                                FileLogger.log("FallDetectionService device fall detected")
                            }
                            val fallDetectionStats = FallDetectionStats()
                            fallDetectionStats.setDeviceMake(Build.MANUFACTURER)
                            fallDetectionStats.setDeviceModel(Build.MODEL)
                            fallDetectionStats.setNetworkType("Android")
                            fallDetectionStats.setOsVersion(Build.VERSION.RELEASE)
                            // The stats fields are filled as written: the current UTC time goes
                            // into appVersion, the launch timestamp into deviceId and the spike
                            // magnitude into deviceSerial.
                            fallDetectionStats.setAppVersion(CommonUtils.formatUtcDate(Date()))
                            fallDetectionStats.setDeviceId(sharedPreferencesUtil?.launchAppTimeStamp)
                            fallDetectionStats.setDeviceSerial(omegaMagnitude.toString())
                            // With no last known location, latitude and longitude stay unset on
                            // the stats object.
                            val location = LocationHelper2.getLastKnownLatLng(applicationContext)
                            if (location != null) {
                                fallDetectionStats.setLongitude(location.longitude.toString())
                                fallDetectionStats.setLatitude(location.latitude.toString())
                            }
                            // The event is stored whenever preferences exist, whether or not a
                            // notification follows.
                            sharedPreferencesUtil?.addFallDetectionStats(fallDetectionStats)
                            val config = sharedPreferencesUtil?.fallDetectionModel
                            // A notification needs a config with both notifications enabled and
                            // TMP enrollment.
                            if (config != null && config.isEnableNotification && config.isTMPEnrolled) {
                                showFallNotification(this@FallDetectionService, config)
                                FileLogger2.debug(TAG, "FallDetectionService notification displayed")
                                if (ApnFlags.apnOverride) {
                                    FileLogger.log("FallDetectionService notification displayed")
                                }
                            }

                        }
                    })
                }else{
                    getHandler().post(object : Runnable {
                        override fun run() {
                            FileLogger2.debug(TAG, "FallDetectionService Sudden Movement! But looks safe")
                            if (ApnFlags.apnOverride) {
                                FileLogger.log("FallDetectionService Sudden Movement! But looks safe")
                            }

                        }
                    })
                    safeCount++
                }
                // The gate closes after both outcomes, fall or safe, so each spike starts the 3
                // second cooldown.
                state='Y'
                resetHandler.postDelayed(resetAction,delayMs.toLong())
            }

            // Rewriting the gyro matrix and angles from the fused result pulls the gyro
            // integration toward the accel/magnet estimate every poll, and the next processGyro
            // multiplies its delta onto this matrix.
            rotationMatrix = eulerToMatrix(fusedOrientation)
            System.arraycopy(fusedOrientation, 0, gyroOrientation, 0, 3)
            }
        }
    }

    /**
     * Sensor init.
     */
    fun registerSensors() {
        // A rate of 0 is SensorManager.SENSOR_DELAY_FASTEST.
        sensorManager?.registerListener(this, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 0)
        sensorManager?.registerListener(this, sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE), 0)
        sensorManager?.registerListener(this, sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), 0)
    }

    @Synchronized
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        val sensor = sensorEvent.sensor

        when (sensor.type) {

            // The magnetometer only stores its vector; orientation is recomputed on the next
            // accelerometer event.
            Sensor.TYPE_MAGNETIC_FIELD -> System.arraycopy(sensorEvent.values, 0, magneticValues, 0, 3)
            Sensor.TYPE_ACCELEROMETER -> {
                System.arraycopy(sensorEvent.values, 0, accelValues, 0, 3)
                updateOrientation()
            }
            Sensor.TYPE_GYROSCOPE -> processGyro(sensorEvent)
            else -> return
        }
    }

    /**
     * convert from get acceleration and magnetic field values into orientation
     */
    fun updateOrientation() {

        // update rotation matrix, which is needed to update orientation angles
        if (SensorManager.getRotationMatrix(accelMagMatrix, null, accelValues, magneticValues)) {
            // getRotationMatrix returns false in cases such as free fall, and then
            // accelOrientation keeps its previous angles.
            SensorManager.getOrientation(accelMagMatrix, accelOrientation)
        }
    }

    /**
     * This function performs the integration of the gyroscope data.
     * It writes the gyroscope based orientation into gyroOrientation.
     */
    fun processGyro(event: SensorEvent) {
        // get reference to results of gyroMatrix applied to data
        // from accelerometer and magnetic sensors
        val accelMagOrientation = accelOrientation ?: return

        // initialization of the gyroscope based rotation matrix
        if (firstRun) {
            // Builds a matrix from the current accel/magnet angles (azimuth, pitch, roll) and
            // folds it into rotationMatrix once.
            val initialMatrix = eulerToMatrix(accelMagOrientation)
            val orientation = FloatArray(3)
            SensorManager.getOrientation(initialMatrix, orientation)
            rotationMatrix = multiplyMatrices(rotationMatrix, initialMatrix)
            firstRun = false
        }

        // This timestep's delta rotation to be multiplied by
        // the current rotation after computing it
        // from the gyro sample data.
        val deltaRotationVector = FloatArray(4)
        // On the first gyro event there is no previous timestamp, so deltaRotationVector stays all
        // zeros.
        if (lastTimestamp != 0L) {
            // Sensor timestamps are in nanoseconds: events 20,000,000 ns apart give dT = 0.02 s.
            val dT = (event.timestamp - lastTimestamp) * nsToSeconds
            // Axis of the rotation sample, not normalized yet
            System.arraycopy(event.values, 0, gyroReading, 0, 3)

            // calculate the length of the vector
            axisAngleToQuaternion(gyroReading, deltaRotationVector, dT / 2.0f)
        }
        lastTimestamp = event.timestamp

        // build the rotation matrix from the quaternion
        // and combine it with the previous rotation matrix
        val deltaRotationMatrix = FloatArray(9)
        // The quaternion is laid out as x, y, z, w, matching the rotation vector format in which
        // index 3 is the scalar part.
        SensorManager.getRotationMatrixFromVector(deltaRotationMatrix, deltaRotationVector)
        rotationMatrix = multiplyMatrices(rotationMatrix, deltaRotationMatrix)
        SensorManager.getOrientation(rotationMatrix, gyroOrientation)
    }

    /**
     * Convert the delta in axis-angle representation to a quaternion.
     */
    private fun axisAngleToQuaternion(axisAngle: FloatArray, quaternion: FloatArray, timeFactor: Float) {
        // Calculate the normalization factor
        val n = FloatArray(3)
        // Theta is the angular speed in rad/s, the length of the gyro vector.
        val theta = sqrt(
            (axisAngle[0] * axisAngle[0] + axisAngle[1] * axisAngle[1] + axisAngle[2] * axisAngle[2]).toDouble()
        ).toFloat()
        // Below epsilon the axis stays zero, so the result is (0, 0, 0, cos), close to no
        // rotation.
        if (theta > epsilon) {
            n[0] = axisAngle[0] / theta
            n[1] = axisAngle[1] / theta
            n[2] = axisAngle[2] / theta
        }
        // With timeFactor = dT/2 this is half the rotation angle: for |ω| = π rad/s and dT = 0.02
        // s it is about 0.0314 rad, giving a quaternion of about (0, 0, 0.0314, 0.9995) for a spin
        // about z.
        val thetaOverTwo = theta * timeFactor
        val sinThetaOverTwo = sin(thetaOverTwo.toDouble()).toFloat()
        val cosThetaOverTwo = cos(thetaOverTwo.toDouble()).toFloat()
        quaternion[0] = sinThetaOverTwo * n[0]
        quaternion[1] = sinThetaOverTwo * n[1]
        quaternion[2] = sinThetaOverTwo * n[2]
        quaternion[3] = cosThetaOverTwo
    }

    /**
     * Create the rotation matrix
     *
     * @param input is Euler angle representation of a rotation.
     */
    private fun eulerToMatrix(input: FloatArray): FloatArray {
        // The three matrices are 3x3, stored row-major in 9 floats.
        val X = FloatArray(9)
        val Y = FloatArray(9)
        val Z = FloatArray(9)

        // Index mapping follows SensorManager.getOrientation output: [0] azimuth, [1] pitch about
        // x, [2] roll about y.
        val sinX = sin(input[1].toDouble()).toFloat()
        val cosX = cos(input[1].toDouble()).toFloat()
        val sinY = sin(input[2].toDouble()).toFloat()
        val cosY = cos(input[2].toDouble()).toFloat()
        val sinZ = sin(input[0].toDouble()).toFloat()
        val cosZ = cos(input[0].toDouble()).toFloat()

        // rotation about x-axis (pitch)
        X[0] = 1.0f
        X[1] = 0.0f
        X[2] = 0.0f
        X[3] = 0.0f
        X[4] = cosX
        X[5] = sinX
        X[6] = 0.0f
        X[7] = -sinX
        X[8] = cosX

        // rotation about y-axis (roll)
        Y[0] = cosY
        Y[1] = 0.0f
        Y[2] = sinY
        Y[3] = 0.0f
        Y[4] = 1.0f
        Y[5] = 0.0f
        Y[6] = -sinY
        Y[7] = 0.0f
        Y[8] = cosY

        // rotation about z-axis (azimuth)
        Z[0] = cosZ
        Z[1] = sinZ
        Z[2] = 0.0f
        Z[3] = -sinZ
        Z[4] = cosZ
        Z[5] = 0.0f
        Z[6] = 0.0f
        Z[7] = 0.0f
        Z[8] = 1.0f

        // rotation order is y, x, z (roll, pitch, azimuth)
        return multiplyMatrices(Z, multiplyMatrices(X, Y))
    }

    /**
     * Row-major 3x3 product A*B written into a new array, so A and B may be the same array.
     */
    private fun multiplyMatrices(A: FloatArray, B: FloatArray): FloatArray {
        val result = FloatArray(9)

        result[0] = A[0] * B[0] + A[1] * B[3] + A[2] * B[6]
        result[1] = A[0] * B[1] + A[1] * B[4] + A[2] * B[7]
        result[2] = A[0] * B[2] + A[1] * B[5] + A[2] * B[8]

        result[3] = A[3] * B[0] + A[4] * B[3] + A[5] * B[6]
        result[4] = A[3] * B[1] + A[4] * B[4] + A[5] * B[7]
        result[5] = A[3] * B[2] + A[4] * B[5] + A[5] * B[8]

        result[6] = A[6] * B[0] + A[7] * B[3] + A[8] * B[6]
        result[7] = A[6] * B[1] + A[7] * B[4] + A[8] * B[7]
        result[8] = A[6] * B[2] + A[7] * B[5] + A[8] * B[8]

        return result
    }

    override fun onAccuracyChanged(sensor: Sensor, i: Int) {}

    /**
     * notification display.
     */
    fun showFallNotification(context: Context, fallDetectionModel: FallDetectionConfig) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O onward; recreating the channel with the
        // same id on each fall leaves only one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The channel id and its visible name are both "Default".
            val notificationChannel = NotificationChannel(channelName, channelName, importance)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // A notification is posted only when the config holds a "fileAClaim" button, whose URL
        // opens in a browser from the action.
        val fileAClaim = fallDetectionModel.buttonActionMap?.get("fileAClaim")
        if (fileAClaim != null) {
            val pendingIntentFileAClaim = PendingIntent.getActivity(context, 0,
                Intent(Intent.ACTION_VIEW, Uri.parse(fileAClaim.browserUrl)), 0)
            // The later setChannelId call replaces the channel id passed to the builder, so the
            // notification is posted on the "Default" channel.
            val notification = NotificationCompat.Builder(context,
                NotificationHelper2.SUPPORT_CHANNEL_ID)
                .setContentTitle(fallDetectionModel.notificationTitleText)
                .setContentText(fallDetectionModel.notificationMessageText)
                .setSmallIcon(R.drawable.notification_mf_circle)
                .setChannelId(channelName)
                .addAction(R.drawable.notification_mf_circle, fileAClaim.title,
                    pendingIntentFileAClaim)
                .build()
            // The fixed id makes each new fall notification replace the previous one instead of
            // stacking.
            notificationManager.notify(notificationId, notification)
        }
    }

    /**
     * Returns null because the service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    companion object Companion{
        private var epsilon = 1e-9f
        /**
         * Timer period in milliseconds.
         */
        private var checkPeriod = 30
        /**
         * Weight of the gyro orientation in the complementary filter; the accel/magnet estimate
         * gets 1 - 0.98 = 0.02.
         */
        private var filterAlpha = 0.98f
        /**
         * Converts SensorEvent nanosecond timestamps to seconds.
         */
        private var nsToSeconds = 1e-9f
        private var channelName = "Default"
        @JvmField
        var notificationId = 1453
        fun getFilterAlphaValue():Float{
            return filterAlpha
        }
    }

}
