/*
 * Looks up camera2 cameras through the CameraManager obtained from an Activity. It can pick a
 * camera by lens direction, choose a preview size, and decide whether video appears vertically
 * mirrored. The facing-based size lookup scans cameras the same way getCameraIndex does, then
 * hands the chosen id to the id-based overload. That overload passes the SurfaceTexture output
 * sizes to CameraUtils.chooseOptimalSize. Each method catches CameraAccessException, prints it,
 * and returns null or false instead of throwing.
 */
package com.dalveza.cameraparameterslibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.view.Surface;

public class CameraParameters {
    private static CameraManager getCameraManager(Activity context) {
        return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Returns the id of the first camera, in getCameraIdList order, whose lens matches and that
     * reports a stream configuration map; returns null if none does or camera access fails.
     */
    public String getCameraIndex(Activity context, boolean facing) {
        CameraManager cameraManager = getCameraManager(context);
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

                // Skip cameras whose lens direction doesn't match the requested one
                // (true requests the back camera, false the front camera).
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if(lensFacing != null && lensFacing == (facing ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT))
                {
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if(map != null)
                    {
                        return cameraId;
                    }
                }
            }
        } catch(CameraAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
    public Size getOptimalSize(Activity context, boolean facing, int textureViewWidth, int textureViewHeight, int maxPreviewWidth, int maxPreviewHeight) {
        CameraManager cameraManager = getCameraManager(context);
        try
        {
            for (String cameraId : cameraManager.getCameraIdList())
            {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

                // Skip cameras whose lens direction doesn't match the requested one
                // (true requests the back camera, false the front camera).
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if(lensFacing != null && lensFacing == (facing ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT))
                {
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if(map != null)
                    {
                        // Stops at the first matching camera, so if its size lookup yields null,
                        // later cameras are not tried.
                        return getOptimalSize(context, cameraId,
                                textureViewWidth, textureViewHeight,
                                maxPreviewWidth, maxPreviewHeight);
                    }
                }
            }
            return null;

        }
        catch (CameraAccessException e)
        {
            e.printStackTrace();
            return null;
        }
    }
    public Size getOptimalSize(Activity context, String cameraId, int textureViewWidth, int textureViewHeight, int maxPreviewWidth, int maxPreviewHeight) {
        CameraManager cameraManager = getCameraManager(context);
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {
                // The maximum preview width and height reach chooseOptimalSize only as the aspect
                // ratio to match; no candidate is capped by them.
                return CameraUtils.chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), textureViewWidth, textureViewHeight,
                        new Size(maxPreviewWidth, maxPreviewHeight));
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
    public boolean isVideoVerticallyMirrored(Activity context,  String cameraId) {
        boolean isVideoVerticallyMirrored = false;
        try {
            CameraManager cameraManager = getCameraManager(context);
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            // This is a Surface.ROTATION_* constant, not degrees; sensorToDeviceRotation converts
            // it.
            int displayRotation = context.getWindowManager().getDefaultDisplay().getRotation();
            int deviceOrientation = CameraUtils.sensorToDeviceRotation(characteristics, displayRotation);
            // At ROTATION_0, anything but 90 degrees counts as mirrored: a back sensor at 90 gives
            // (90+0+360)%360=90, so false, while a front sensor at 270 gives 270, so true.
            if (displayRotation == Surface.ROTATION_0) {
                if (deviceOrientation != 90) {
                    isVideoVerticallyMirrored = true;
                }
            }
            // At ROTATION_180 only 270 counts as unmirrored; at ROTATION_90 and ROTATION_270 the
            // result stays false.
            if (displayRotation == Surface.ROTATION_180) {
                if (deviceOrientation != 270) {
                    isVideoVerticallyMirrored = true;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        return isVideoVerticallyMirrored;
    }
}
