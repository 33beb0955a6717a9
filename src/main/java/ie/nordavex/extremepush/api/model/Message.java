/*
 * Holds a push message and converts it both ways with org.json. fromJson reads optional string
 * fields, a string map and a list of actions, and toJson writes them all back. A Parcel carries
 * only that JSON string, so a message crosses components as text and is parsed again on arrival.
 */
package ie.nordavex.extremepush.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A push message: its JSON form is the "message" field of a push and of the inbox; it travels
 * between components as that JSON in a Parcel.
 */
public final class Message implements Parcelable
{
	public String id;
	public String title;
	public String text;
	public String type;
	public String url;
	public String deeplink;
	public String inapp;
	public String icon;
	public String picture;
	public String sound;
	/**
	 * data and actions start empty, so code can read or add to them without null checks.
	 */
	public Map<String, String> data = new HashMap<>();
	public List<MessageAction> actions = new ArrayList<>();

	public Message() {}

	/** Reads a message; a missing field stays null, and "data" values are kept as strings. */
	public static Message fromJson(JSONObject json) throws JSONException
	{
		Message m = new Message();
		m.id = opt(json, "id");
		m.title = opt(json, "title");
		m.text = opt(json, "text");
		m.type = opt(json, "type");
		m.url = opt(json, "url");
		m.deeplink = opt(json, "deeplink");
		m.inapp = opt(json, "inapp");
		m.icon = opt(json, "icon");
		m.picture = opt(json, "picture");
		m.sound = opt(json, "sound");
		JSONObject data = json.optJSONObject("data");
		if (data != null)
		{
			for (Iterator<String> keys = data.keys(); keys.hasNext(); )
			{
				String key = keys.next();
				m.data.put(key, data.getString(key));
			}
		}
		JSONArray actions = json.optJSONArray("actions");
		if (actions != null)
		{
			// Each action goes through MessageAction.fromJson, which throws when an action has no
			// id, and that failure aborts the whole message.
			for (int i = 0; i < actions.length(); i++) m.actions.add(MessageAction.fromJson(actions.getJSONObject(i)));
		}
		return m;
	}

	static String opt(JSONObject json, String key)
	{
		// isNull is true both for a missing key and for a JSON null, so either one yields null.
		// Otherwise optString turns numbers and booleans into their text.
		return json.isNull(key) ? null : json.optString(key, null);
	}

	public String toJson()
	{
		try
		{
			JSONObject json = new JSONObject();
			// org.json's put with a null value leaves the key out, so null fields are omitted here
			// and read back as null by fromJson.
			json.put("id", id).put("title", title).put("text", text).put("type", type).put("url", url)
				.put("deeplink", deeplink).put("inapp", inapp).put("icon", icon).put("picture", picture)
				.put("sound", sound).put("data", new JSONObject(data));
			JSONArray list = new JSONArray();
			for (MessageAction action : actions) list.put(action.toJson());
			json.put("actions", list);
			return json.toString();
		} catch(JSONException e)
		{
			// The checked JSONException is rethrown unchecked, so toString and writeToParcel need
			// no exception handling.
			throw new IllegalStateException(e);
		}
	}

	public void setInapp(String inapp)
	{
		this.inapp = inapp;
	}

	@Override
	public String toString()
	{
		return toJson();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// describeContents is 0 and the whole message is a single string, which createFromParcel
		// parses back.
		dest.writeString(toJson());
	}

	public static final Creator<Message> CREATOR = new Creator<Message>()
	{
		@Override
		public Message createFromParcel(Parcel in)
		{
			try
			{
				// A string that fails to parse raises IllegalStateException instead of yielding a
				// partial message.
				return fromJson(new JSONObject(in.readString()));
			} catch(JSONException e)
			{
				throw new IllegalStateException(e);
			}
		}

		@Override
		public Message[] newArray(int size)
		{
			return new Message[size];
		}
	};
}
