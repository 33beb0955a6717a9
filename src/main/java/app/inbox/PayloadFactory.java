/*
 * Builds the JSON request bodies for the push-server calls. Every body starts from base, which
 * adds the app key from the app's settings, the push token and the user id. Each builder then adds
 * its own fields, and body serialises the object as JSON text. One action builder serves both
 * in-app and inbox actions. Id lists go in as JSON arrays in list order.
 */
package app.inbox;

import android.content.Context;
import android.os.Build;

import app.common.AppUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON bodies of the push-server requests. Each carries the app key and the device's push token.
 */
public final class PayloadFactory
{
	/**
	 * RequestBody.create encodes the string with the charset named in this media type, UTF-8.
	 */
	private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

	private PayloadFactory() {}

	private static JSONObject base(Context context) throws JSONException
	{
		// JSONObject.put with a null value removes the key, so a null token or user id leaves that
		// field out rather than sending null.
		return new JSONObject()
			.put("appkey", AppUtils.getString(context, "server_app_key", ""))
			.put("token", AppUtils.getPushToken(context))
			.put("user_id", AppUtils.getUserId(context));
	}

	private static RequestBody body(JSONObject json) throws UnsupportedEncodingException
	{
		return RequestBody.create(json.toString(), JSON);
	}

	public static RequestBody createDevicePayload(Context context) throws JSONException, UnsupportedEncodingException
	{
		return body(base(context).put("type", "android").put("model", Build.MODEL)
			.put("os_version", Build.VERSION.RELEASE).put("package", context.getPackageName()));
	}

	public static RequestBody createInboxPayload(Context context) throws JSONException, UnsupportedEncodingException
	{
		return body(base(context));
	}

	public static RequestBody createActionPayload(Context context, String id, String action, Integer open,
												  Integer button, Integer offset) throws JSONException, UnsupportedEncodingException
	{
		// The same null rule holds here. QueueTask passes null for open and button, so those keys
		// are absent from its body and offset is sent as 0.
		return body(base(context).put("id", id).put("action", action).put("open", open).put("button", button)
			.put("offset", offset));
	}

	public static RequestBody createInboxActionPayload(Context context, String id, String action, Integer open,
													   Integer button, Integer offset) throws JSONException, UnsupportedEncodingException
	{
		return createActionPayload(context, id, action, open, button, offset);
	}

	public static RequestBody createEventPayload(Context context, String name, String title, String description)
		throws JSONException, UnsupportedEncodingException
	{
		return body(base(context).put("event", name).put("title", title).put("value", description));
	}

	public static RequestBody createTagsPayload(Context context, List ids) throws JSONException, UnsupportedEncodingException
	{
		// The list becomes a JSON array in its own order; an empty list sends "tags": [].
		return body(base(context).put("tags", new JSONArray(ids)));
	}

	public static RequestBody createImpressionsPayload(Context context, List ids) throws JSONException, UnsupportedEncodingException
	{
		return body(base(context).put("impressions", new JSONArray(ids)));
	}
}
