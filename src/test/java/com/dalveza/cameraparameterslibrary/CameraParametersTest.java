/*
 * Checks, under Robolectric, how CameraParameters and CameraUtils read camera characteristics that
 * each test registers with the shadow CameraManager. Each test adds cameras through addCamera with
 * a lens facing, a sensor orientation and, optionally, a stream map holding SIZES, and then checks
 * camera lookup, preview size choice, mirroring and rotation. Every camera with a stream map
 * offers the same four sizes, so the expected sizes below can be traced by hand against that list.
 */
package com.dalveza.cameraparameterslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.view.Surface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@RunWith(RobolectricTestRunner.class)
public class CameraParametersTest {
    /**
     * One 4:3 size and three 16:9 sizes; 960x540 is too small for a 1000x600 view, which makes
     * 1280x720 the smallest 16:9 size that covers it.
     */
    private static final Size[] SIZES = {
            new Size(640, 480), new Size(1920, 1080), new Size(1280, 720), new Size(960, 540)};

    private Activity game;
    private final CameraParameters camera = new CameraParameters();

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void backAndFrontCamerasAreToldApart() {
        // Ids and facings are crossed on purpose, so a lookup that only returns the first or last
        // camera would fail.
        addCamera("0", CameraCharacteristics.LENS_FACING_FRONT, 270, true);
        addCamera("1", CameraCharacteristics.LENS_FACING_BACK, 90, true);

        assertEquals("1", camera.getCameraIndex(game, true));
        assertEquals("0", camera.getCameraIndex(game, false));
    }

    @Test
    public void camerasWithoutStreamMapAreNotFound() {
        // The front camera exists but has no stream map, and both lookups for it are expected to
        // give null.
        addCamera("0", CameraCharacteristics.LENS_FACING_FRONT, 270, false);
        addCamera("1", CameraCharacteristics.LENS_FACING_BACK, 90, true);

        assertNull(camera.getCameraIndex(game, false));
        assertNull(camera.getOptimalSize(game, false, 1000, 600, 1920, 1080));
    }

    @Test
    public void previewSizeIsTheSmallestOfTheRatioThatCoversTheView() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, 90, true);

        // For a 1000x600 view at 16:9, 1920x1080 and 1280x720 cover it and the smaller one wins; a
        // 1920x1080 ratio and a 16:9 ratio give the same answer.
        assertEquals(new Size(1280, 720), camera.getOptimalSize(game, true, 1000, 600, 1920, 1080));
        assertEquals(new Size(1280, 720), camera.getOptimalSize(game, "0", 1000, 600, 16, 9));
        // 640x480 is the only 4:3 size, and it covers 600x400.
        assertEquals(new Size(640, 480), camera.getOptimalSize(game, "0", 600, 400, 4, 3));
    }

    @Test
    public void previewSizeFallsBackToTheFirstSizeOrNull() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, 90, true);

        // No size covers 4000x3000, so the first listed size, 640x480, is expected.
        assertEquals(SIZES[0], camera.getOptimalSize(game, "0", 4000, 3000, 1920, 1080));
        // A 5:5 ratio matches none of the sizes and falls back the same way.
        assertEquals(SIZES[0], camera.getOptimalSize(game, true, 1000, 600, 5, 5));
        // Only a back camera is registered, so asking for a front one yields null rather than a
        // size.
        assertNull(camera.getOptimalSize(game, false, 1000, 600, 1920, 1080));
    }

    @Test
    public void mirroringFollowsLensAndDisplayRotation() {
        addCamera("back", CameraCharacteristics.LENS_FACING_BACK, 90, true);
        addCamera("front", CameraCharacteristics.LENS_FACING_FRONT, 270, true);

        // At rotations 0 and 180 only the front lens is expected to be mirrored; at 90 neither is.
        for (int rotation : new int[] {Surface.ROTATION_0, Surface.ROTATION_180}) {
            shadowOf(game.getWindowManager().getDefaultDisplay()).setRotation(rotation);
            assertFalse(camera.isVideoVerticallyMirrored(game, "back"));
            assertTrue(camera.isVideoVerticallyMirrored(game, "front"));
        }
        shadowOf(game.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        assertFalse(camera.isVideoVerticallyMirrored(game, "back"));
        assertFalse(camera.isVideoVerticallyMirrored(game, "front"));
    }

    @Test
    public void frontLensSubtractsTheDisplayRotation() throws Exception {
        addCamera("back", CameraCharacteristics.LENS_FACING_BACK, 90, true);
        addCamera("front", CameraCharacteristics.LENS_FACING_FRONT, 90, true);
        CameraManager manager = (CameraManager) game.getSystemService(Context.CAMERA_SERVICE);

        // For the back lens the sensor's 90 and the display's 90 add up to 180; for the front lens
        // 90 minus 90 gives 0.
        assertEquals(180, CameraUtils.sensorToDeviceRotation(manager.getCameraCharacteristics("back"), Surface.ROTATION_90));
        assertEquals(0, CameraUtils.sensorToDeviceRotation(manager.getCameraCharacteristics("front"), Surface.ROTATION_90));
    }

    private void addCamera(String id, int facing, int sensorOrientation, boolean withStreamMap) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, sensorOrientation);
        if (withStreamMap) {
            StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
            for (Size size : SIZES) {
                map.addOutputSize(size);
            }
            // Without this entry the camera has no stream map, which the lookups treat as not
            // found.
            shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
        }
        shadowOf((CameraManager) game.getSystemService(Context.CAMERA_SERVICE)).addCamera(id, characteristics);
    }
}
