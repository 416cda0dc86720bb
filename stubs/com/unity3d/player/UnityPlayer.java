/*
 * Stand-in for Unity's engine class, which no registry serves and which Unity supplies on a device.
 * It holds only the member this plug-in calls and logs what Unity would receive. The packaged jar
 * leaves it out.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
    public static void UnitySendMessage(String gameObject, String methodName, String message)
    {
        Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
    }
}
