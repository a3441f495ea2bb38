/*
 * Saves and reads one JSON string under a fixed key; the empty file name makes
 * SharedPreferencesUtil use the private preferences file named after the package.
 */
package com.ba.awcalendar.util;

import android.content.Context;

/**
 * AW日历信息的存取类
 */
public class MySharedPreUtil {

	// AW日历信息参数
	public final static String KEY_AW_CALENDAR_INFO = "KEY_AW_CALENDAR_INFO";

	// 保存AW日历信息
	public static void setInfoJson(Context ctx, String infoJson) {
		SharedPreferencesUtil.putString(ctx, "", KEY_AW_CALENDAR_INFO, infoJson);
	}

	// 读取AW日历信息
	public static String getInfoJson(Context ctx) {
		return SharedPreferencesUtil.getString(ctx, "", KEY_AW_CALENDAR_INFO, "");
	}
}
