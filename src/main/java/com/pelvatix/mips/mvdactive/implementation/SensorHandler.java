/*
 * Wraps one sensor type as a pass check. The constructor stores the type and gets the
 * SensorManager. isSupported looks up the default sensor for that type and caches it, and
 * initSensors registers this object as listener for that cached sensor. The first event of the
 * matching type sets the result to "Passed" and tears everything down. getResult returns an empty
 * string until then.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorHandler implements SensorEventListener {
	/**
	 * A Sensor.TYPE_* constant; only magnetic field, proximity, accelerometer and light are
	 * handled, and any other value registers nothing.
	 */
	private int typeOfSensor=0;
	private String result="";
	private  Sensor proximitySensor;
	private  Sensor lightSensor;
	private  Sensor accelerometerSensor;
	private  Sensor magnotometerSensor;
	private SensorManager mSensorManager;
	Context context;
	/**
	 * Only isSupported sets this, and only to true; nothing resets it there, so once true it stays
	 * true for this object.
	 */
	private boolean isSupportedflag=false;
	public SensorHandler(int typeOfSensor,Context context){
		this.typeOfSensor=typeOfSensor;
		this.context=context;
		result="";
		isSupportedflag=false;
		mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}
	/**
	 * Leaves context and the sensor manager null, so isSupported and initSensors require the other
	 * constructor.
	 */
	public SensorHandler(){
		
	}
	public int getTypeOfSensor() {
		return typeOfSensor;
	}
	public void setTypeOfSensor(int typeOfSensor) {
		this.typeOfSensor = typeOfSensor;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	
	public boolean isSupported(){
		switch (typeOfSensor) {
		case Sensor.TYPE_MAGNETIC_FIELD:
			magnotometerSensor=mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
			if(magnotometerSensor!=null){
				isSupportedflag=true;
			}
			break;
		case Sensor.TYPE_PROXIMITY:
			proximitySensor=mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
			if(proximitySensor!=null){
				isSupportedflag=true;
			}
			break;
		case Sensor.TYPE_ACCELEROMETER:
			accelerometerSensor=mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			if(accelerometerSensor!=null){
				isSupportedflag=true;
			}
			break;

		case Sensor.TYPE_LIGHT:
			lightSensor=mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
			if(lightSensor!=null){
				isSupportedflag=true;
			}
			break;

		default:
			break;
		}
		return isSupportedflag;
	}
	
	/**
	 * Registers the sensor cached by isSupported, so isSupported must run first for the same type.
	 * The manager is fetched again here, which restores it after deIntializeSensors has cleared
	 * it.
	 */
	public void initSensors(){

		mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

		switch (typeOfSensor) {
		case Sensor.TYPE_MAGNETIC_FIELD:
			mSensorManager.registerListener(this, magnotometerSensor,
					SensorManager.SENSOR_DELAY_NORMAL);
			break;
		case Sensor.TYPE_PROXIMITY:
			mSensorManager.registerListener(this, proximitySensor,
					SensorManager.SENSOR_DELAY_NORMAL);
			break;
		case Sensor.TYPE_ACCELEROMETER:
			mSensorManager.registerListener(this, accelerometerSensor,
					SensorManager.SENSOR_DELAY_NORMAL);
			break;
		case Sensor.TYPE_LIGHT:
			mSensorManager.registerListener(this, lightSensor,
					SensorManager.SENSOR_DELAY_NORMAL);
			break;
		default:
			break;
		}

	}

	/**
	 * Unregisters this listener from every sensor and clears the manager and the cached sensors;
	 * the null check makes a second call do nothing.
	 */
	private void deIntializeSensors(){
		if(mSensorManager!=null){
			mSensorManager.unregisterListener(this);
			mSensorManager=null;
			proximitySensor=null;
			lightSensor=null;
			accelerometerSensor=null;
			magnotometerSensor=null;
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}
	@Override
	public void onSensorChanged(SensorEvent event) {
		// The event's own type must equal the requested type, so an event from another sensor
		// leaves the result unchanged.
		if (event.sensor.getType() == Sensor.TYPE_PROXIMITY
				&& typeOfSensor == Sensor.TYPE_PROXIMITY) {
			result="Passed";
		} else if (event.sensor.getType() == Sensor.TYPE_LIGHT
				&& typeOfSensor == Sensor.TYPE_LIGHT) {
			result="Passed";
		} else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD
				&& typeOfSensor == Sensor.TYPE_MAGNETIC_FIELD) {
			result="Passed";
		} else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER
				&& typeOfSensor == Sensor.TYPE_ACCELEROMETER) {
			result="Passed";
		}
		// A later event on an already passed handler reaches deIntializeSensors again, which then
		// does nothing because the manager is null.
		if ("Passed".equals(result)) {
			deIntializeSensors();
		}
	}

}
