// Stand-in for the Alipay payment provider's signer (a billing service, not rebuilt here).
// The signature is Base64 of a SHA-1 digest of the key and the content; it is no RSA signature.
package com.alipay.android;

import java.security.MessageDigest;
import java.util.Base64;

public class Rsa {
	public static String sign(String content, String privateKey) throws Exception {
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		digest.update(privateKey.getBytes("UTF-8"));
		return Base64.getEncoder().encodeToString(digest.digest(content.getBytes("UTF-8")));
	}
}
