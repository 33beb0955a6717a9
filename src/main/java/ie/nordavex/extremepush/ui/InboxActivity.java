package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppUtils;
import app.push.PushHandler;

/**
 * The inbox: a WebView showing the stored inbox page (html from the server, relative to its
 * base_url). The page reports a tapped message through Inbox.click(json), json holding id, url,
 * deeplink, inapp, button, open and payload; the inbox closes and hands that to the next resumed
 * activity (PushHandler.handleMockActivityResult).
 */
public final class InboxActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(this, "Inbox");
		webView.loadDataWithBaseURL(AppUtils.getString(this, "SHARED_INBOX_URL", null),
			AppUtils.getString(this, "SHARED_INBOX", ""), "text/html", "UTF-8", null);
		setContentView(webView);
	}

	@JavascriptInterface
	public void click(String json) throws JSONException
	{
		JSONObject data = new JSONObject(json);
		Intent result = new Intent().putExtra("new_intent_from_inbox", true);
		if (data.has("open")) result.putExtra("open", data.getInt("open"));
		for (String key : new String[] {"id", "url", "deeplink", "inapp", "button", "payload"})
			if (data.has(key)) result.putExtra(key, data.getString(key));
		AppUtils.pendingIntent = result;
		finish();
	}

	@Override
	protected void onDestroy()
	{
		PushHandler.inboxOpen = false;
		super.onDestroy();
	}
}
