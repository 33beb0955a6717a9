package payload;

import android.content.Context;

import ie.nordavex.extremepush.api.model.Message;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the "message" field of a push into a Message. Returns null when it is not an SDK message
 * (no id); malformed JSON throws.
 */
public final class PayloadParser
{
	private PayloadParser() {}

	public static Message parse(String json, WeakReference<Context> contextRef, boolean fromInbox) throws JSONException
	{
		Message message = Message.fromJson(new JSONObject(json));
		if (message.id == null) return null;
		if (fromInbox && message.type == null) message.type = "inbox";
		return message;
	}
}
