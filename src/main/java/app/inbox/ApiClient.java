/*
 * Holds one shared OkHttpClient for push-server calls. init builds it lazily, and configure resets
 * it so the next init rebuilds it with the new key set. When keys are set and the base URL has a
 * host, each key becomes an OkHttp pin for that host. A pin is "sha256/" plus the Base64 SHA-256
 * of the key's bytes. register and ServerTask.send both call init before using client.
 */
package app.inbox;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import app.common.AppUtils;
import app.utils.ResponseCallback;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;

/**
 * The push-server HTTP client. The trusted public keys (hex DER) pin the TLS connection to the
 * configured server host: an https server must present one of them.
 */
public final class ApiClient
{
	public static OkHttpClient client;
	private static Set<String> publicKeys = new HashSet<>();

	private ApiClient() {}

	public static synchronized void configure(Set keys)
	{
		// The keys are copied into a new set, so later changes to the caller's set do not change
		// the pins; null clears them.
		publicKeys = keys == null ? new HashSet<String>() : new HashSet<String>(keys);
		client = null;
	}

	public static synchronized void init(Context context) throws JSONException, UnsupportedEncodingException
	{
		if (client != null) return;
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		String host = Uri.parse(AppUtils.getBaseUrl(context)).getHost();
		// With no host in the base URL or with no keys, the client is built without a certificate
		// pinner.
		if (host != null && !publicKeys.isEmpty())
		{
			CertificatePinner.Builder pins = new CertificatePinner.Builder();
			for (String key : publicKeys) pins.add(host, "sha256/" + sha256Base64(key));
			builder.certificatePinner(pins.build());
		}
		client = builder.build();
	}

	private static String sha256Base64(String hexKey)
	{
		// Two hex characters make one byte, so an odd-length string drops its last character, and
		// a non-hex pair makes parseInt throw. For example, "ff" parses to 255 and the byte cast
		// stores -1.
		byte[] der = new byte[hexKey.length() / 2];
		for (int i = 0; i < der.length; i++) der[i] = (byte) Integer.parseInt(hexKey.substring(2 * i, 2 * i + 2), 16);
		try
		{
			return Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(der), Base64.NO_WRAP);
		} catch(Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Registers the device with the server. */
	public static void register(Context context, ResponseCallback callback) throws JSONException, UnsupportedEncodingException
	{
		init(context);
		Request request = new Request.Builder().url(AppUtils.getBaseUrl(context) + "/push/api/deviceCreate")
			.post(PayloadFactory.createDevicePayload(context)).build();
		client.newCall(request).enqueue(callback);
	}
}
