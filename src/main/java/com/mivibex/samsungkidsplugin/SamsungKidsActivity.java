/*
 * Runs the Samsung Kids parental PIN screen on behalf of Unity. onCreate reads the callback
 * GameObject and method names from the launching intent's extras, and checkPin starts the PIN
 * activity for a result. onActivityResult then sends "true" or "false" to Unity and closes. If the
 * PIN activity cannot start, the exception message goes to the error callback instead.
 */
package com.mivibex.samsungkidsplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class SamsungKidsActivity extends Activity
{

    /**
     * Request code that ties the result in onActivityResult back to the request made in checkPin.
     */
    private final static Integer REC_CODE = 6969;

    /**
     * These are static, so the names from the latest launch are shared by every instance of this
     * activity.
     */
    private static String localGameObj, localFunc, localErrorFunc;
    // Set when the PIN screen could not be started, so its result is not reported
    private Boolean error = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            localGameObj = extras.getString("gameObj");
            localFunc = extras.getString("func");
            localErrorFunc = extras.getString("errorFunc");

        }
        else
        {
            this.finish();
        }

        checkPin();
    }

    private void checkPin()
    {
        try
        {
            Intent intent = new Intent("com.sec.kidsplat.parentalcontrol.intent.action.PIN");
            this.startActivityForResult(intent, REC_CODE);
        }
        catch(Exception e)
        {
            error = true;
            UnityPlayer.UnitySendMessage(localGameObj,localErrorFunc,e.getLocalizedMessage());
            Log.d("Kids","Error : " + e.getLocalizedMessage());
            this.finish();

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a REC_CODE result with no start failure is reported; any other case just clears the
        // error flag.
        if (REC_CODE == requestCode && !error)
        {
            if (resultCode == Activity.RESULT_OK )
            {
                UnityPlayer.UnitySendMessage(localGameObj,localFunc,"true");
            }
            else
            {
                UnityPlayer.UnitySendMessage(localGameObj,localFunc,"false");
            }
            this.finish();
        }
        else
        {
            error = false;
        }


    }
}
