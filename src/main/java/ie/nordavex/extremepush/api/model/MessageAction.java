package ie.nordavex.extremepush.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A notification button. url and deeplink hold "null" when absent, as the tap code compares them;
 * mode "foreground" opens the app; intent is an optional JSON description of an Intent.
 */
public final class MessageAction
{
	public String id;
	public String title;
	public String url;
	public String deeplink;
	public String mode;
	public String dismiss;
	public JSONObject intent;

	public static MessageAction fromJson(JSONObject json) throws JSONException
	{
		MessageAction a = new MessageAction();
		a.id = json.getString("id");
		a.title = json.optString("title", "");
		a.url = json.optString("url", "null");
		a.deeplink = json.optString("deeplink", "null");
		a.mode = json.optString("mode", "");
		a.dismiss = json.optString("dismiss", "0");
		a.intent = json.optJSONObject("intent");
		return a;
	}

	public JSONObject toJson() throws JSONException
	{
		return new JSONObject().put("id", id).put("title", title).put("url", url).put("deeplink", deeplink)
			.put("mode", mode).put("dismiss", dismiss).put("intent", intent);
	}
}
