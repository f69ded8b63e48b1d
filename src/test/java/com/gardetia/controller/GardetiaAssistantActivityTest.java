/*
 * Runs GardetiaAssistantActivity under Robolectric and checks what its bridge methods do on the
 * Android side. The bridge methods cover payment, version queries, vibration and opening a URL.
 * Each test starts from a fresh activity built in launch, and Robolectric shadows record the
 * effects. Payment outcomes are read back from the log lines the Cocos2dxRenderer stub writes.
 * Because those lines are compared as an exact list, a test also fails if the activity reports a
 * result twice or not at all.
 */
package com.gardetia.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.WindowManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GardetiaAssistantActivityTest {
	private ActivityController<GardetiaAssistantActivity> controller;
	private GardetiaAssistantActivity activity;

	/** Starts the activity from the manifest's launcher entry, as Android does. */
	@Before
	public void launch() {
		Intent start = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.gardetia.controller");
		// If the launcher entry names another activity, the test fails here; if the package has no
		// launcher entry, start is null and getComponent throws.
		assertEquals(GardetiaAssistantActivity.class.getName(), start.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so each test begins with a
		// resumed activity.
		controller = Robolectric.buildActivity(GardetiaAssistantActivity.class, start).setup();
		activity = controller.get();
	}

	private List<String> payResults() {
		List<String> results = new ArrayList<>();
		// The tag must match the one the Cocos2dxRenderer stub logs under, or every payment test
		// sees an empty list.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxRenderer")) {
			results.add(item.msg);
		}
		return results;
	}

	@Test
	public void launchAndLifecycle() {
		int flags = activity.getWindow().getAttributes().flags;
		// Masking with the flag checks that this one bit is set, whatever other window flags the
		// activity adds.
		assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		controller.pause().stop().destroy();
		assertTrue(activity.isDestroyed());
	}

	@Test
	public void purchaseAnsweredUnpaidReachesTheGameAsFalse() throws InterruptedException {
		activity.onStartAliPay("order-1", "150", "subject", "body", "localhost");
		// The result arrives asynchronously, so the loop idles the main looper to run posted
		// messages. It tries up to 500 times with 10 ms pauses, about 5 s, and stops once a result
		// has been logged.
		for (int i = 0; i < 500 && payResults().isEmpty(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// The AliPay stub always answers with status 4000, which must reach the game as exactly
		// one false result.
		assertEquals(List.of("nativePayResult(false)"), payResults());
	}

	@Test
	public void paidAnswerReachesTheGameAsTrue() {
		// The test posts message what 1 carrying status 9000 straight to the handler, bypassing
		// the provider, and expects a single true result.
		activity.mPayHandler.obtainMessage(1, "resultStatus={9000};memo={};result={}").sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("nativePayResult(true)"), payResults());
	}

	@Test
	public void purchaseThatCannotStartShowsTheToast() {
		// Passing an empty price where the other tests pass "150" stops the purchase from
		// starting, and the activity shows the remote_call_failed string instead.
		activity.onStartAliPay("order-1", "", "subject", "body", "localhost");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.remote_call_failed), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void orderInfoHasThePriceInYuanAndTheServersNotifyUrl() {
		// The price "150" is expected as total_fee "1.5", which is 150 divided by 100.
		String info = activity.getOrderInfo("order-1", "150", "subject", "body", "example.org");
		assertTrue(info, info.contains("&total_fee=\"1.5\""));
		// The notify URL is built from the host argument, port 8080 and a fixed path, and must
		// appear URL-encoded inside quotes.
		String notifyUrl = "http://example.org:8080/GardetiaSports4TVAliPayment/paymentResultAction.action";
		assertTrue(info, info.contains("&notify_url=\"" + URLEncoder.encode(notifyUrl) + "\""));
	}

	@Test
	public void versionNameOnlyForAndroid() {
		// Only the platform name "android" yields the version name; any other name yields an empty
		// string.
		assertEquals("1.0", activity.onGetVersionName("android"));
		assertEquals("", activity.onGetVersionName("ios"));
	}

	@Test
	public void versionCode() {
		assertEquals("1", activity.onGetVersionCode());
	}

	@Test
	public void vibrate() {
		activity.onVibrate("300");
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// The shadow records the duration, so the string "300" must have been parsed to 300 ms.
		assertEquals(300, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void openUrl() {
		activity.onOpenURL("https://example.org/download");
		// Robolectric records started intents instead of launching them, so the ACTION_VIEW intent
		// and its URI can be inspected here.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.org/download"), started.getData());
	}
}
