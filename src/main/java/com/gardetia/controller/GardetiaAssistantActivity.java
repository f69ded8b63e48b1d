/*
 * Bridges a Cocos2d-x game to the Android platform: native code calls the public on* methods to
 * start an Alipay payment, vibrate the device, read the app version or open a URL, and most of
 * them return an empty string. A payment request goes through several threads. onStartAliPay posts
 * a message to mNativeHandler, startAliPay builds and RSA-signs the order string, and a worker
 * thread runs the blocking AliPay.pay call. The result goes to mPayHandler, which parses the
 * status and reports true or false to the renderer on the GL thread. onCreate starts Umeng push,
 * and the lifecycle methods keep Umeng analytics in step with resume and pause.
 */
package com.gardetia.controller;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.alipay.android.Rsa;
import com.alipay.android.app.sdk.AliPay;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.net.URLEncoder;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class GardetiaAssistantActivity extends Cocos2dxActivity {
	public static final String TAG = "gardetia_controller";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		PushAgent pushAgent = PushAgent.getInstance(this);
		pushAgent.onAppStart();
		pushAgent.enable();

		// The native libraries must be loaded before nativeInitJni or any other native method
		// runs, otherwise the call fails with UnsatisfiedLinkError.
		loadAllLibrarys();

		super.onCreate(savedInstanceState);
		
		nativeInitJni();  
		
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
	            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);		
	}
	
	@Override
	public void onStop() {
		super.onStop();

		Log.e(TAG, "++ ON STOP ++");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Automatic location is turned off before MobclickAgent.onResume so that the setting is
		// already in place when the session resumes.
		MobclickAgent.setAutoLocation(false);
		Log.e(TAG, "++ ON Umeng AutoLocation ++");	
		
		MobclickAgent.onResume(this);
		Log.e(TAG, "++ ON Resume ++");
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        
        MobclickAgent.onPause(this);
        MobclickAgent.onEventEnd(this, "");
        Log.e(TAG, "++ ON Umeng is to Pause  ++");
        Log.e(TAG, "++ ON Pause ++");
    }
	
	@Override  
    public  void onDestroy(){  
        super.onDestroy(); 
        Log.e(TAG, "++ ON Destroy ++");
        closeProgress();
    }  
	
	private void loadAllLibrarys() {
		System.loadLibrary("gdk_core");
        System.loadLibrary("gdk_net");
        System.loadLibrary("gdk_common");
        System.loadLibrary("jiajiacontroller");
	}
	
    /**
     * The field initializer runs when the activity is constructed on the main thread, so the
     * handler's messages are handled on that thread whichever thread posts them.
     */
    @SuppressLint("HandlerLeak")
	private Handler mNativeHandler = new Handler() {
        public void handleMessage(Message msg) {
			// The function name travels in msg.obj and its arguments in the Bundle. Names other
			// than startAliPay are ignored, and a null obj would throw here.
			String strFunName = (String)msg.obj;
			
			if (strFunName.compareToIgnoreCase("startAliPay") == 0) {
				Bundle bundle = msg.getData();
				String strOrderId = bundle.getString("orderId");
				String strPrice = bundle.getString("price");
				String strSubject = bundle.getString("subject");
				String strBody = bundle.getString("body");
				String strIp = bundle.getString("ip");
				startAliPay(strOrderId, strPrice, strSubject, strBody, strIp);
			}
		}
	};
    
    private ProgressDialog mProgress = null;
	private static final int RQF_PAY = 1;
	/**
	 * Turns the raw string returned by AliPay.pay into a boolean for the game. A message with no
	 * obj, like the one sent on failure in startAliPay, keeps the default "0000" and is reported
	 * as false.
	 */
	@SuppressLint("HandlerLeak")
	Handler mPayHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case RQF_PAY:
				String strResult = (String) msg.obj;
				String strCode = "0000";
				if (null != strResult) {
					// For a result of resultStatus={6001};memo={} the status comes out as "6001",
					// which is not 9000, so false is delivered.
					strCode = getContent(strResult, "resultStatus={", "};memo");
				}
				// 判断resultStatus 为“9000”则代表支付成功

				Log.e(TAG, " Code : " + strCode);
				if (strCode.compareToIgnoreCase("9000") == 0) {

					// The result is handed to the renderer through runOnGLThread so that the
					// native callback runs on the GL thread, not on the main thread this handler
					// runs on.
					runOnGLThread(new Runnable() {
						@Override
						public void run() {
							Cocos2dxRenderer.nativePayResult(true);
						}
					});

				} else {
				
					runOnGLThread(new Runnable() {
						@Override
						public void run() {
							Cocos2dxRenderer.nativePayResult(false);
						}
					});
				}
				break;
			default:
				break;

			}
		};
	};
      
	/**
	 * The order string is signed before the sign and sign_type fields are appended, so the
	 * signature covers only the fields from getOrderInfo. Any exception while building or signing
	 * shows a toast and reports a failed payment.
	 */
	public void startAliPay(String strOrderId, String strPrice, String strSubject, String strBody, String strIp) {

		try {
			// start the pay.
			String info = getOrderInfo(strOrderId, strPrice, strSubject, strBody, strIp);
			String sign = Rsa.sign(info, "YOUR_RSA_PRIVATE_KEY");
			sign = URLEncoder.encode(sign);
			info += "&sign=\"" + sign + "\"&" + getSignType();
			final String orderInfo = info;

			// AliPay.pay blocks until the payment flow ends, so it runs on its own thread instead
			// of the main thread.
			Thread payThread = new Thread() {
				public void run() {
					AliPay alipay = new AliPay(GardetiaAssistantActivity.this,
							mPayHandler);

					// 调用pay方法，将订单支付工作交给sdk完成
					String result = alipay.pay(orderInfo);
					Log.e(TAG, "result = " + result);

					// 处理支付结果
					Message msg = new Message();
					msg.what = RQF_PAY;
					msg.obj = result;
					mPayHandler.sendMessage(msg);
				}
			};
			payThread.start();
			
		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(GardetiaAssistantActivity.this, R.string.remote_call_failed,
					Toast.LENGTH_SHORT).show();
			// An empty RQF_PAY message has a null obj, so mPayHandler reports the payment as
			// failed.
			mPayHandler.sendEmptyMessage(RQF_PAY);
		}
	}

	/**
	 * Returns the text between the first begin and the first end in src, or everything after begin
	 * when end is null. If substring throws, for example because end is absent and its index is
	 * -1, the exception is caught and src is returned unchanged.
	 */
	public static String getContent(String src, String begin, String end) {
        String content = src;
        int beginIndex = src.indexOf(begin);
        int beginLength = begin.length();
        int endIndex = -1;
        try {
            // For begin "resultStatus={", which is 14 characters long and found at 0, the content
            // starts at index 14.
            beginIndex = beginIndex + beginLength;
            if (end != null) {
                endIndex = src.indexOf(end);
                content = src.substring(beginIndex, endIndex);
            } else {
                content = src.substring(beginIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }
	
	/**
	 * The price arrives in cents and is divided as a float, so "150" becomes "1.5" and "100"
	 * becomes "1.0". A non-numeric price throws NumberFormatException, which startAliPay catches.
	 * Each value is wrapped in double quotes and the fields are joined with &.
	 */
	String getOrderInfo(String strOrderId, String strPrice, String strSubject, String strBody, String strIp) {

		// convert the price from cents to yuan
		String price = "" + Float.parseFloat(strPrice) / 100;

			StringBuilder strInfoBuilder = new StringBuilder();

			// partner id
			strInfoBuilder.append("partner=\"");
			strInfoBuilder.append("YOUR_PARTNER_ID");

			// out_trade_no
			strInfoBuilder.append("\"&out_trade_no=\"");
			strInfoBuilder.append(strOrderId);

			// subject
			strInfoBuilder.append("\"&subject=\"");
			strInfoBuilder.append(strSubject);

			// body
			strInfoBuilder.append("\"&body=\"");
			strInfoBuilder.append(strBody);

			// price
			strInfoBuilder.append("\"&total_fee=\"");
			strInfoBuilder.append(price);

			// notify_url，notify_url is your server url,interface to get the result
			strInfoBuilder.append("\"&notify_url=\"");
			// The notify address is built from the caller's ip, then URL-encoded so its reserved
			// characters do not break the order string.
			String strNotifyURL = "http://" + strIp + ":8080/GardetiaSports4TVAliPayment/paymentResultAction.action";
			strInfoBuilder.append(URLEncoder.encode(strNotifyURL));
			
			// service=mobile.securitypay.pay
			strInfoBuilder.append("\"&service=\"mobile.securitypay.pay");

			// _input_charset
			strInfoBuilder.append("\"&_input_charset=\"UTF-8");

			//return_url
			strInfoBuilder.append("\"&return_url=\"");
			String strReturnURL = "http://m.alipay.com";
			strInfoBuilder.append(URLEncoder.encode(strReturnURL));
			
			// payment_type=1
			strInfoBuilder.append("\"&payment_type=\"1");

			// seller of the service:PID
			strInfoBuilder.append("\"&seller_id=\"");
			strInfoBuilder.append("YOUR_PARTNER_ID");

			// set timeout
			strInfoBuilder.append("\"&it_b_pay=\"1m");

			// 完整的符合支付宝参数规范的订单信息
			strInfoBuilder.append("\"");

		return strInfoBuilder.toString();
	}

	/**
	 * get the sign type we use. 获取签名方式
	 */
	static String getSignType() {
		return "sign_type=\"RSA\"";
	}
    
	/**
	 * Safe to call more than once: the dialog is cleared after dismissing, and any exception from
	 * dismiss is only printed.
	 */
	void closeProgress() {
		try {
			if (mProgress != null) {
				mProgress.dismiss();
				mProgress = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Can be called from any thread, because the work is only queued to mNativeHandler. It returns
	 * at once with an empty string, and the payment outcome arrives later through nativePayResult.
	 */
	public String onStartAliPay(String strOrderId, String strPrice, String strSubject, String strBody, String strIp) {

		Message msg = mNativeHandler.obtainMessage();
		msg.obj = "startAliPay";
		
		Bundle bundle = new Bundle();
	    bundle.putString("orderId", strOrderId);
	    bundle.putString("price", strPrice);        
	    bundle.putString("subject", strSubject); 
	    bundle.putString("body", strBody); 
	    bundle.putString("ip", strIp); 
	    msg.setData(bundle);        
		mNativeHandler.sendMessage(msg);
		
		return "";
	}
	
	public String onVibrate(String strMilliseconds) {
		
		Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// The duration is parsed as milliseconds. Non-numeric text throws NumberFormatException,
		// which is not caught.
		vib.vibrate(Long.parseLong(strMilliseconds));
		
		return "";
	}
	
	public String onGetVersionName(String strparames) {
		
		String strVersion = "";
		try {
			// Only the argument "android" yields the versionName; any other value returns an empty
			// string, and a null argument throws.
			if (strparames.equals("android")) {
				
				PackageManager packageManager = getPackageManager();
				PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
				strVersion += packInfo.versionName;
				
			}
		} catch (PackageManager.NameNotFoundException e) {
			
			e.printStackTrace();
			strVersion = "";
		}
		
		return strVersion;
	}
	
	public String onGetVersionCode() {
		
		String strVersion = "";
		try {
			
			PackageManager packageManager = getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
			// The int versionCode is appended to an empty string, so it is returned as its decimal
			// text. If the package lookup fails, "0" is returned instead.
			strVersion += packInfo.versionCode;
			
		} catch (PackageManager.NameNotFoundException e) {
			
			strVersion += "0";
			
			e.printStackTrace();
		}
		
		return strVersion;
	}
	
	public String onOpenURL(String url) {
		
		Log.e(TAG, "Download url : " + url);
		
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);    
		intent.setData(Uri.parse(url));
		// If no installed app handles ACTION_VIEW for this URI, startActivity throws
		// ActivityNotFoundException, which is not caught here.
		startActivity(intent);
		
		return "";
	}
		
    /**
     * Implemented in one of the libraries loaded by loadAllLibrarys and called once from onCreate
     * after super.onCreate.
     */
    public native void nativeInitJni();
 }
