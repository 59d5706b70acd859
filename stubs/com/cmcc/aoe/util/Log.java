package com.cmcc.aoe.util;

/**
 * Stand-in for the AOE push SDK's logger: hands on to android.util.Log.
 */
public class Log {
	public static void w(String tag, String msg) {
		android.util.Log.w(tag, msg);
	}
}
