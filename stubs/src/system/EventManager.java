/*
 * Stand-in for DroidAR's EventManager: while resumed, it passes accelerometer and magnetometer
 * readings to the orientation listeners and location fixes (from every enabled provider but the
 * passive one, if the app may use them) to the location listeners, on the main thread and in the order they were added.
 */
package system;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.eventManagerListeners.LocationEventListener;
import listeners.eventManagerListeners.OrientationChangedListener;

public class EventManager implements SensorEventListener, LocationListener {
	private final SensorManager mySensorManager;
	private final LocationManager myLocationManager;
	private final List<OrientationChangedListener> myOrientationListeners = new CopyOnWriteArrayList<OrientationChangedListener>();
	// A listener may remove itself (or others) while a fix is passed on.
	private final List<LocationEventListener> myLocationListeners = new CopyOnWriteArrayList<LocationEventListener>();

	public EventManager(Context context) {
		mySensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		myLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void addOnOrientationChangedAction(OrientationChangedListener listener) {
		myOrientationListeners.add(listener);
	}

	public void addOnLocationChangedAction(LocationEventListener listener) {
		myLocationListeners.add(listener);
	}

	public List<LocationEventListener> getOnLocationChangedAction() {
		return myLocationListeners;
	}

	public void resume() {
		for (int type : new int[] { Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD }) {
			Sensor sensor = mySensorManager.getDefaultSensor(type);
			if (sensor != null) {
				mySensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
			}
		}
		try {
			for (String provider : myLocationManager.getProviders(true)) {
				if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
					myLocationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
				}
			}
		} catch (SecurityException noLocationPermission) {
			Log.w("EventManager", "No location updates: " + noLocationPermission.getMessage());
		}
	}

	public void pause() {
		mySensorManager.unregisterListener(this);
		myLocationManager.removeUpdates(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		for (OrientationChangedListener listener : myOrientationListeners) {
			if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
				listener.onAccelChanged(event.values);
			} else {
				listener.onMagnetChanged(event.values);
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onLocationChanged(Location location) {
		for (LocationEventListener listener : myLocationListeners) {
			listener.onLocationChanged(location);
		}
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
