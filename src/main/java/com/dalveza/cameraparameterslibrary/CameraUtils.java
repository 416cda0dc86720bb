/*
 * Camera2 geometry helpers that turn a display rotation into the sensor-to-device angle and pick a
 * preview size of a given aspect ratio, using CompareSizesByArea to rank candidates.
 */
package com.dalveza.cameraparameterslibrary;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraUtils {
    private static final String TAG = "CameraUtils";
    /**
     * Maps Surface.ROTATION_* constants to degrees; an unmapped key reads as 0.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 0);
        ORIENTATIONS.append(Surface.ROTATION_90, 90);
        ORIENTATIONS.append(Surface.ROTATION_180, 180);
        ORIENTATIONS.append(Surface.ROTATION_270, 270);
    }
    public static int sensorToDeviceRotation(CameraCharacteristics cameraCharacteristics, int deviceOrientation) {
        int sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        deviceOrientation = ORIENTATIONS.get(deviceOrientation);
        int facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
        // Front cameras turn the opposite way, so the device angle is subtracted: sensor 270 and
        // device 90 give (270-90+360)%360=180.
        if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
            deviceOrientation = -deviceOrientation;
        }
        // Adding 360 keeps the sum non-negative before the modulo, since Java's % keeps the sign
        // of the left operand.
        return (sensorOrientation + deviceOrientation + 360) % 360;
    }

    public static Size chooseOptimalSize(Size[] choices, int textureViewWidth, int textureViewHeight, Size aspectRatio) {
        // Collect the supported resolutions with the requested aspect ratio that are at least as big as the preview Surface
        List<Size> bigEnough = new ArrayList<>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option: choices) {
            // Uses integer division: with a 4:3 ratio, 1920x1440 passes because 1920*3/4=1440; a
            // zero ratio width throws ArithmeticException.
            if (option.getHeight() == option.getWidth() * h / w && option.getWidth() >= textureViewWidth &&
                    option.getHeight() >= textureViewHeight) {
                bigEnough.add(option);
            }
        }

        // Pick the smallest of those, assuming we found any
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new CompareSizesByArea());
        } else {
            Log.e(TAG, "Couldn't find any suitable preview size");
            // Falls back to the first supported size whatever its ratio or size; an empty array
            // makes this throw.
            return choices[0];
        }

    }
    static class CompareSizesByArea implements Comparator<Size> {

        @Override
        public int compare(Size o1, Size o2) {
            // Areas are multiplied as long so large sizes can't overflow int; signum reduces the
            // difference to -1, 0 or 1.
            return Long.signum((long) o1.getWidth() * o1.getHeight() - (long) o2.getWidth() * o2.getHeight());
        }
    }
}
