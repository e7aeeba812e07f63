package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine, not the engine: logs each message that would reach the game.
 */
public class UnityPlayer {

    /**
     * This stub only logs at INFO, whereas Unity calls the named method on the game object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
    }
}
