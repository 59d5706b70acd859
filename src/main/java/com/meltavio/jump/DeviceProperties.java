/*
 * Gathers device, carrier, display and package details into public fields, all filled once in the
 * constructor. A lookup that fails leaves its field at the default: versionName stays null and
 * versionCode stays 0 if the package is not found. deviceParams is built last because it reads the
 * imei already stored.
 */
package com.meltavio.jump;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceProperties {
	public String providersName;
	public String imei;
	public String imsi;
	public String product;
	public int versionCode;
	public String versionName;
	public String packageName;
	public String sdkVersion;
	public int densityDpi;
	public int displayScreenWidth;
	public int displayScreenHeight;
	public String deviceParams;
    public String channelId;
	public DeviceProperties(Context context) {
		product = Build.PRODUCT;
		sdkVersion = Build.VERSION.SDK;

		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		imsi = tm.getSubscriberId();
		imei = tm.getDeviceId();
		// An IMSI that is present but matches none of the listed prefixes leaves providersName
		// null rather than "N/A".
		if (imsi == null) {
			providersName = "N/A";
		} else {
			if (imsi.startsWith("46000")) {
				providersName = "中国移动";
			}

			// The first two checks are separate ifs and the last two are an if/else-if. A string
			// can match only one of these prefixes, so at most one assignment takes effect; for
			// example, "46002..." sets only the second.
			if (imsi.startsWith("46002")) {
				providersName = "中国移动";
			}

			if (imsi.startsWith("46001")) {
				providersName = "中国联通";
			} else if (imsi.startsWith("46003")) {
				providersName = "中国电信";
			}
		}
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();   
		wm.getDefaultDisplay().getMetrics(metrics);  
		densityDpi = metrics.densityDpi;   
		displayScreenWidth = metrics.widthPixels;  
		displayScreenHeight = metrics.heightPixels; 
		
		PackageManager pm = context.getPackageManager();   
		packageName = context.getPackageName();
		try {   
		   PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);   
		   versionName = info.versionName;    
		   versionCode = info.versionCode;     
		    } catch (PackageManager.NameNotFoundException e) {   
		  
		  }  
		
		try {
			ApplicationInfo appinfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// If DC_CHANNEL is missing, String.valueOf receives null and stores the text "null".
			// If metaData itself is null, the exception is caught and channelId stays null.
			channelId = String.valueOf(appinfo.metaData.get("DC_CHANNEL"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		deviceParams = getDeviceParams(context);
	}

	private String getDeviceParams(Context context) {
		StringBuilder deviceParams = new StringBuilder();
		// A null imei is appended as the text "null". When Wi-Fi info exists, the MAC address is
		// appended right after it with no separator.
		deviceParams.append(imei);
		WifiManager wifi = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi == null?null:wifi.getConnectionInfo();
		if(info!=null){
			String macAddress = info.getMacAddress();
			if(macAddress!=null){
				deviceParams.append(macAddress);
			}
		}
		return deviceParams.toString();
	}

}
