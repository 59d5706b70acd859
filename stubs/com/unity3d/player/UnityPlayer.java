package com.unity3d.player;

/**
 * Stand-in for Unity's UnityPlayer: prints each message the game would get.
 */
public class UnityPlayer {
	/**
	 * Unity calls the method on the named GameObject; this stub only prints the call.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		System.out.println(gameObject + "." + method + "(" + message + ")");
	}
}
