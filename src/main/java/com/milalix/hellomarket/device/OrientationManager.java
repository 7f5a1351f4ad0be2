/*
 * Turns accelerometer and magnetic-field readings into azimuth, pitch and roll, and sorts the
 * device pose into one of four sides. startListening registers one shared SensorEventListener for
 * both sensors and stores the caller's listener. Each event refreshes that sensor's last reading
 * and rebuilds the rotation matrix from both readings. The angles are reported on every valid
 * event, but a side callback fires only when the side differs from the last one reported.
 * stopListening unregisters the listener and forgets the last side, so the next start reports the
 * side again.
 */
package com.milalix.hellomarket.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.utils.Log;

import java.util.List;

public class OrientationManager {

    private SensorManager sensorManager;
    private Sensor accelerometerSensor;
    private Sensor magneticFieldSensor;

    private float azimuth;
    private float pitch;
    private float roll;

    /**
     * Last reading of each sensor, replaced by a copy on every event of that type; both start at
     * zero until their sensor reports.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magneticFieldValues = new float[3];

    /**
     * Scratch arrays reused on every event: rotate holds the 3x3 rotation matrix, and values holds
     * the orientation angles before conversion to degrees.
     */
    private float[] values = new float[3];
    private float[] rotate = new float[9];

    private boolean running = false;

    enum Side {
        ORIENTATION_NORMAL,
        ORIENTATION_ROTATE_180,
        ORIENTATION_ROTATE_LEFT,
        ORIENTATION_ROTATE_RIGHT
    }

    /**
     * currentSide keeps its old value when a reading falls in no range. oldSide is the side last
     * sent to the listener, and null means none was sent yet.
     */
    private Side currentSide = null;
    private Side oldSide = null;

    public interface OrientationListener {
        void onOrientationNormal();
        void onOrientationRotate180();
        void onOrientationRotateLeft();
        void onOrientationRotateRight();
        void onOrientationChanged(float azimuth, float pitch, float roll);
    }

    private OrientationListener listener;
    private Boolean supported;

    public OrientationManager() {
        sensorManager = (SensorManager) HelloMarketApplication.getInstance().getSystemService(Context.SENSOR_SERVICE);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public boolean isListening() {
        return running;
    }

    public void stopListening() {
        running = false;
        try {
            if (sensorManager != null && sensorEventListener != null) {
                oldSide = null;
                // One unregister call detaches the listener from both sensors.
                sensorManager.unregisterListener(sensorEventListener);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public boolean isSupported() {
        if (supported == null) {
            List<Sensor> accelerometerSensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            List<Sensor> magneticFieldSensors = sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD);

            // Support needs at least one sensor of each type, and the answer is cached in
            // supported for later calls.
            if (accelerometerSensors.size() > 0 && magneticFieldSensors.size() > 0) {
                supported = Boolean.TRUE;
            } else {
                supported = Boolean.FALSE;
            }
        }
        return supported;
    }


    public void startListening(OrientationListener orientationListener) {

        if (isSupported()) {
            oldSide = null;
            // running is true only if both registrations succeed, and the magnetic sensor is tried
            // only after the accelerometer succeeded. The listener is stored even when
            // registration fails.
            running = sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            if (running) {
                running = sensorManager.registerListener(sensorEventListener, magneticFieldSensor, SensorManager.SENSOR_DELAY_UI);
            }

            listener = orientationListener;
        }
    }

    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // ignore
        }

        @Override
        public void onSensorChanged(SensorEvent event) {

            if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values.clone();
            }

            if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticFieldValues = event.values.clone();
            }

            // When no rotation matrix can be built from the two readings, the event is dropped
            // with no callback.
            if (!SensorManager.getRotationMatrix(rotate, null, accelerometerValues, magneticFieldValues)) {
                return;
            }
            SensorManager.getOrientation(rotate, values);

            // Azimuth goes from -180..180 degrees to 0..360, e.g. -90 becomes 270.
            values[0] = (float) Math.toDegrees(values[0]);
            if (values[0] < 0) {
                values[0] = values[0] + 360 ;
            }
            azimuth = values[0];
            // The int cast truncates pitch and roll to whole degrees, e.g. -44.8 becomes -44,
            // which lies outside the NORMAL range.
            pitch = (int) Math.toDegrees(values[1]);
            roll = (int) Math.toDegrees(values[2]);

            /**
             * 기기가 세워진 상태 : ORIENTATION_NORMAL
             * 기기가 거꾸러진 상태 : ORIENTATION_ROTATE_180
             * 기기가 왼쪽으로 회전된 상태 : ORIENTATION_ROTATE_LEFT
             * 기기가 오른쪽으로 회전된 상태 : ORIENTATION_ROTATE_RIGHT
             */
            if (pitch < -45 && pitch > -135) {
                // Pitch is tested before roll, so pitch -80 with roll 60 gives NORMAL, while pitch
                // 10 with roll 60 gives ROTATE_RIGHT. The bounds are exclusive, so exactly ±45
                // keeps the previous side.
                currentSide = Side.ORIENTATION_NORMAL;
            } else if (pitch > 45 && pitch < 135) {
                currentSide = Side.ORIENTATION_ROTATE_180;
            } else if (roll > 45) {
                currentSide = Side.ORIENTATION_ROTATE_RIGHT;
            } else if (roll < -45) {
                currentSide = Side.ORIENTATION_ROTATE_LEFT;
            }

            if (currentSide != null && !currentSide.equals(oldSide)) {
                switch (currentSide) {
                    case ORIENTATION_NORMAL: {
                        listener.onOrientationNormal();
                        break;
                    }
                    case ORIENTATION_ROTATE_180: {
                        listener.onOrientationRotate180();
                        break;
                    }
                    case ORIENTATION_ROTATE_LEFT: {
                        listener.onOrientationRotateLeft();
                        break;
                    }
                    case ORIENTATION_ROTATE_RIGHT: {
                        listener.onOrientationRotateRight();
                        break;
                    }
                }
                oldSide = currentSide;
            }

            // The angles are reported even when the side is unchanged.
            listener.onOrientationChanged(azimuth, pitch, roll);
        }
    };


}
