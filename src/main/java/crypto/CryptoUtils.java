package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts encrypted pushes: RSA (PKCS#1 v1.5) with the device's private key (Base64 PKCS#8, as
 * PushHandler.generateKeys stores it), and AES (ECB, PKCS#5) with a Base64 key. Inputs and the
 * result of decryptRsa for a key are Base64 / UTF-8 text.
 */
public final class CryptoUtils
{
	private CryptoUtils() {}

	public static String decryptRsa(String data, String privateKey) throws Exception
	{
		PrivateKey key = KeyFactory.getInstance("RSA")
			.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
	}

	public static String decryptAes(String data, String key) throws Exception
	{
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES"));
		return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
	}
}
