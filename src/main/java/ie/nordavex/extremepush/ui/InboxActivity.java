package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.common.AppUtils;
import app.push.PushHandler;

/**
 * The inbox: a WebView showing the stored inbox page (html from the server, relative to its
 * base_url).
 */
public final class InboxActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadDataWithBaseURL(AppUtils.getString(this, "SHARED_INBOX_URL", null),
			AppUtils.getString(this, "SHARED_INBOX", ""), "text/html", "UTF-8", null);
		setContentView(webView);
	}

	@Override
	protected void onDestroy()
	{
		PushHandler.inboxOpen = false;
		super.onDestroy();
	}
}
