package jbt.fc.ul.pt.play_jbt.ui.tours.interactive_map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Reports the device's heading (azimuth, in degrees clockwise from magnetic north) to a listener.
 * The accelerometer and magnetometer readings are kept as they arrive; a timer task fuses the
 * latest pair into an orientation at a fixed rate and posts it to the main thread. It follows the
 * lifecycle it is given (OrientationManager_LifecycleAdapter dispatches the events): sensors are
 * listened to while resumed, and the timer lives from create to destroy.
 */
public class OrientationManager implements LifecycleObserver, SensorEventListener {

    private static final long ORIENTATION_PERIOD = 100; // milliseconds

    private final SensorManager mSensorManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnOrientationChangedListener mListener;
    private Timer mTimer;

    private final float[] mAccelerometerValues = new float[3];
    private final float[] mMagnetometerValues = new float[3];
    private boolean mHasAccelerometerValues;
    private boolean mHasMagnetometerValues;
    private boolean mHasNewValues;

    public OrientationManager(FragmentActivity activity, Lifecycle lifecycle) {
        mSensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        lifecycle.addObserver(this);
    }

    public void setOnOrientationChangedListener(OnOrientationChangedListener listener) {
        mListener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void scheduleFusedOrientationCalculationTask() {
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                calculateFusedOrientation();
            }
        }, ORIENTATION_PERIOD, ORIENTATION_PERIOD);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void initListeners() {
        registerSensor(Sensor.TYPE_ACCELEROMETER);
        registerSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void stopSensorListener() {
        mSensorManager.unregisterListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stopTimeTask() {
        mTimer.cancel();
    }

    private void registerSensor(int type) {
        Sensor sensor = mSensorManager.getDefaultSensor(type);
        // A device without this sensor reports no orientation.
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                System.arraycopy(event.values, 0, mAccelerometerValues, 0, 3);
                mHasAccelerometerValues = true;
            } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(event.values, 0, mMagnetometerValues, 0, 3);
                mHasMagnetometerValues = true;
            }
            mHasNewValues = true;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Runs on the timer's thread. Nothing is reported until both sensors have given a reading,
     * while no new reading came in (e.g. while paused), or in free fall (no rotation matrix).
     */
    private void calculateFusedOrientation() {
        float[] rotationMatrix = new float[9];
        synchronized (this) {
            if (!mHasNewValues || !mHasAccelerometerValues || !mHasMagnetometerValues ||
                    !SensorManager.getRotationMatrix(rotationMatrix, null, mAccelerometerValues, mMagnetometerValues)) {
                return;
            }
            mHasNewValues = false;
        }
        float[] orientation = SensorManager.getOrientation(rotationMatrix, new float[3]);
        // orientation[0] is the azimuth in radians, in [-pi, pi]; the map wants degrees in [0, 360).
        final double azimuth = (Math.toDegrees(orientation[0]) + 360) % 360;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.updateViewWithOrientation(azimuth);
                }
            }
        });
    }

    public interface OnOrientationChangedListener {
        void updateViewWithOrientation(double orientation);
    }
}
