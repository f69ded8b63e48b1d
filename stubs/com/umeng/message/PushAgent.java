// Stand-in for the Umeng push service: each call logs what it would report.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
	private static final String TAG = "PushAgent";
	private final String packageName;

	private PushAgent(Context context) {
		packageName = context.getPackageName();
	}

	public static PushAgent getInstance(Context context) {
		Log.i(TAG, "getInstance(" + context.getPackageName() + ")");
		return new PushAgent(context);
	}

	public void onAppStart() {
		Log.i(TAG, "onAppStart(" + packageName + ")");
	}

	public void enable() {
		Log.i(TAG, "enable(" + packageName + ")");
	}
}
