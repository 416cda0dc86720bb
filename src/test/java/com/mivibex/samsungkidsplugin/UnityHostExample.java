/*
 * Plays the part of Unity's C# scripts under Robolectric, which stands in for the device: it calls
 * both plug-ins on the game's activity and prints their answers. Unity's messages are printed by the
 * UnityPlayer stand-in's log. Run it with: mvn -B test -Dtest=UnityHostExample
 */
package com.mivibex.samsungkidsplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import com.dalveza.cameraparameterslibrary.CameraParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
    @Test
    public void run()
    {
        ShadowLog.stream = System.out;
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        // The device's part: one back camera with two preview sizes.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder()
                        .addOutputSize(new Size(1920, 1080)).addOutputSize(new Size(1280, 720)).build());
        shadowOf((CameraManager) game.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);

        CameraParameters camera = new CameraParameters();
        String cameraId = camera.getCameraIndex(game, true);
        System.out.println("back camera id: " + cameraId);
        System.out.println("preview size for a 1000x600 view at 16:9: "
                + camera.getOptimalSize(game, cameraId, 1000, 600, 1920, 1080));
        System.out.println("video vertically mirrored: " + camera.isVideoVerticallyMirrored(game, cameraId));

        // The device's part: Samsung Kids is the home app.
        ComponentName kidsHome = new ComponentName("com.sec.android.app.kidshome", "com.sec.android.app.kidshome.Home");
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(game.getPackageManager()).addActivityIfNotPresent(kidsHome);
        shadowOf(game.getPackageManager()).addIntentFilterForActivity(kidsHome, home);
        System.out.println("Samsung Kids is home: " + SamsungKidsPlugin.isKidsHome(game));

        // Unity asks for the PIN; the PIN screen answers RESULT_OK and Unity receives "true".
        SamsungKidsPlugin.checkPin(game, "KidsObject", "OnPin", "OnPinError");
        Activity pinAsker = Robolectric.buildActivity(SamsungKidsActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        Intent pinScreen = shadowOf(pinAsker).getNextStartedActivityForResult().intent;
        System.out.println("PIN screen asked: " + pinScreen.getAction());
        shadowOf(pinAsker).receiveResult(pinScreen, Activity.RESULT_OK, null);
    }
}
