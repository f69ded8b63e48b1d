// Stand-in for the Alipay payment provider (a billing service, not rebuilt here).
// pay always answers unpaid, in the provider's result form.
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

public class AliPay {
	public AliPay(Activity activity, Handler handler) {
	}

	public String pay(String orderInfo) {
		return "resultStatus={4000};memo={not paid: payment stand-in};result={}";
	}
}
