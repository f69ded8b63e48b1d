// Stand-in for the Umeng analytics service: each call logs what it would report.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void setAutoLocation(boolean enabled) {
		Log.i(TAG, "setAutoLocation(" + enabled + ")");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume(" + context.getPackageName() + ")");
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause(" + context.getPackageName() + ")");
	}

	/**
	 * Only logs the event id, where Umeng's agent ends a timed event begun with onEventBegin.
	 */
	public static void onEventEnd(Context context, String eventId) {
		Log.i(TAG, "onEventEnd(" + context.getPackageName() + ", \"" + eventId + "\")");
	}
}
