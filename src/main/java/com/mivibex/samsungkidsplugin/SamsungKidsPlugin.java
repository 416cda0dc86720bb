/*
 * Gives Unity its entry points for Samsung Kids. checkPin passes the callback names as intent
 * extras to SamsungKidsActivity, which asks for the PIN and replies through UnitySendMessage. If
 * starting that activity throws, the error callback gets the exception message directly.
 * isKidsHome finds the activity that handles the home intent and compares its package with the
 * Samsung Kids home package.
 */
package com.mivibex.samsungkidsplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public final class SamsungKidsPlugin
{
    private final static String PKG_KIDS_HOME = "com.sec.android.app.kidshome";

    /**
     * Prompts for the Samsung Kids parental PIN.
     * @param activity current activity running
     * @param gameObj GameObject name to call back
     * @param func Function name to call back
     * @param errorFunc function that receives error messages
     */
    public static void checkPin(Activity activity,String gameObj, String func, String errorFunc)
    {
        try
        {
            // The extras keys set here must match the keys read in SamsungKidsActivity.onCreate.
            Intent intent = new Intent(activity.getApplicationContext(), SamsungKidsActivity.class);
            intent.putExtra("gameObj", gameObj);
            intent.putExtra("func", func);
            intent.putExtra("errorFunc", errorFunc);
            activity.startActivity(intent);
        }
        catch(Exception e)
        {
            UnityPlayer.UnitySendMessage(gameObj,errorFunc,e.getLocalizedMessage());
            Log.d("Kids","Error : " + e.getLocalizedMessage());
        }


    }

    /**
     * Determines whether Samsung Kids is the current home app
     * @param activity current activity running
     * @return true if the default launcher is Samsung Kids
     */
    public static boolean isKidsHome(Activity activity)
    {
        ResolveInfo defaultLauncher = getCurrentDefaultLauncher(activity.getApplicationContext());
        String currentHomePackageName = defaultLauncher.activityInfo.packageName;
        Log.d("Kids","currentHomePackageName : " + currentHomePackageName);
        // Calling equals on the constant means a null package name gives false instead of
        // throwing.
        return PKG_KIDS_HOME.equals(currentHomePackageName);
    }

    /**
     * Gets a ResolveInfo structure of the current default launcher.
     * @param context receives the application context calling the plugin
     * @return ResolveInfo of the default home activity
     */
    private static ResolveInfo getCurrentDefaultLauncher(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // resolveActivity returns the single best match for the home intent. MATCH_DEFAULT_ONLY
        // limits it to activities that accept the default category.
        return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);


    }

}
