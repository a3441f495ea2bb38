package com.ba.awcalendar.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreferences存取工具类
 *
 * @ClassName SharedPreferencesUtil
 */
public class SharedPreferencesUtil {
	public static final String TAG = "SharedPreferencesUtil";

	/**
	 * 把key对应的int值保存在名称为name文件中
	 *
	 * @param ctx
	 * @param name
	 * @param key
	 * @param vaule
	 */
	public static void putInt(Context ctx, String name, String key, int vaule) {
		// Every method here maps a null or empty name to the package name, so all such calls share
		// one file named after the package.
		if (TextUtils.isEmpty(name)) {
			name = ctx.getPackageName();
		}
		// MODE_PRIVATE keeps the file readable only by this app.
		SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, vaule);
		// commit() writes to disk synchronously on the calling thread, and its success result is
		// not checked.
		editor.commit();
	}

	/**
	 * 获取key对应的int值
	 *
	 * @param ctx
	 * @param name
	 * @param key
	 * @param defaultValue 如果找不到匹配的key值，则会返回该默认值
	 * @return key对应的int值
	 */
	public static int getInt(Context ctx, String name, String key, int defaultValue) {
		if (TextUtils.isEmpty(name)) {
			name = ctx.getPackageName();
		}
		SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		return sp.getInt(key, defaultValue);
	}

	/**
	 * 把key对应的string值保存在名称为name文件中
	 *
	 * @param ctx
	 * @param name
	 * @param key
	 * @param vaule
	 */
	public static void putString(Context ctx, String name, String key, String vaule) {
		if (TextUtils.isEmpty(name)) {
			name = ctx.getPackageName();
		}
		SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, vaule);
		editor.commit();
	}

	/**
	 * 把key对应的string值保存在名称为name文件中
	 *
	 * @param ctx
	 * @param name
	 * @param mode
	 * @param key
	 * @param vaule
	 */
	public static void putString(Context ctx, String name, int mode, String key, String vaule) {
		// Unlike the other writers, this overload passes mode to getSharedPreferences as given
		// instead of MODE_PRIVATE.
		if (TextUtils.isEmpty(name)) {
			name = ctx.getPackageName();
		}
		SharedPreferences sp = ctx.getSharedPreferences(name, mode);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, vaule);
		editor.commit();
	}

	/**
	 * 获取key对应的String值
	 *
	 * @param ctx
	 * @param name
	 * @param key
	 * @param defaultValue 如果找不到匹配的key值，则会返回该默认值
	 * @return key对应的字符串值
	 */
	public static String getString(Context ctx, String name, String key, String defaultValue) {
		if (TextUtils.isEmpty(name)) {
			name = ctx.getPackageName();
		}
		SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		// defaultValue is returned only when the key is absent. A key stored with another type
		// throws ClassCastException.
		return sp.getString(key, defaultValue);
	}

	/**
	 * 把key对应的long值保存在名称为name文件中
	 *
	 * @param ctx
	 * @param name
	 * @param key
	 * @param vaule
	 */
	public static void putLong(Context ctx, String name, String key, long vaule) {
		if (TextUtils.isEmpty(name)) {
			name = ctx.getPackageName();
		}
		SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putLong(key, vaule);
		editor.commit();
	}

	/**
	 * 获取key对应的long值
	 *
	 * @param ctx
	 * @param name
	 * @param key
	 * @param defaultValue 如果找不到匹配的key值，则会返回该默认值
	 * @return key对应的long值
	 */
	public static Long getLong(Context ctx, String name, String key, long defaultValue) {
		if (TextUtils.isEmpty(name)) {
			name = ctx.getPackageName();
		}
		SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		// The primitive result is boxed into the Long return type, so it is never null.
		return sp.getLong(key, defaultValue);
	}

	/**
	 * 把key对应的Boolean值保存在名称为name文件中
	 *
	 * @param ctx
	 * @param name
	 * @param key
	 * @param value
	 */
	public static void putBoolean(Context ctx, String name, String key, Boolean value) {
		if (TextUtils.isEmpty(name)) {
			name = ctx.getPackageName();
		}
		SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * 获取key对应的Boolean值
	 *
	 * @param ctx
	 * @param name
	 * @param key
	 * @param defaultValue 如果找不到匹配的key值，则会返回该默认值
	 * @return key对应的Boolean值
	 */
	public static Boolean getBoolean(Context ctx, String name, String key, Boolean defaultValue) {
		if (TextUtils.isEmpty(name)) {
			name = ctx.getPackageName();
		}
		SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		return sp.getBoolean(key, defaultValue);
	}

	/**
	 * 清空一个文件中的全部内容
	 *
	 * @param ctx
	 * @param name
	 */
	public static void clear(Context ctx, String name) {
		if (TextUtils.isEmpty(name)) {
			name = ctx.getPackageName();
		}
		SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// clear() drops every key in the file, not only keys written through this class.
		editor.clear();
		editor.commit();
	}

	/**
	 * remove key对应的值
	 *
	 * @param ctx
	 * @param name
	 * @param key  需要清除的key
	 */
	public static void remove(Context ctx, String name, String key) {
		if (TextUtils.isEmpty(name)) {
			name = ctx.getPackageName();
		}
		SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Removing a key that is absent leaves the file unchanged.
		editor.remove(key);
		editor.commit();
	}
}
