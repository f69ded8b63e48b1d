// Stand-in for the Cocos2d-x renderer (the engine is not rebuilt here).
// nativePayResult hands the payment result to the game; here it logs what the game would receive.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxRenderer {
	public static void nativePayResult(boolean paid) {
		Log.i("Cocos2dxRenderer", "nativePayResult(" + paid + ")");
	}
}
