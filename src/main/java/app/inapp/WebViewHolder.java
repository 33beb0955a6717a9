package app.inapp;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import ie.nordavex.extremepush.api.model.Message;

/**
 * An in-app message on screen: a dialog over the activity holding a WebView that loads the
 * message's in-app URL. The static fields describe the one message currently shown.
 */
public final class WebViewHolder
{
	public static WebView webView;
	public static Message currentMessage;
	public static boolean pausedWhileActive = false;
	public static boolean initialized = false;

	public final Dialog dialog;

	public WebViewHolder(Activity activity, Message message)
	{
		WebView view = new WebView(activity);
		view.getSettings().setJavaScriptEnabled(true);
		view.loadUrl(message.inapp);
		dialog = new Dialog(activity);
		dialog.setContentView(view);
		webView = view;
		currentMessage = message;
		initialized = true;
	}

	public static boolean isActive()
	{
		return initialized && webView != null;
	}

	public static void clear()
	{
		webView = null;
		currentMessage = null;
		initialized = false;
		pausedWhileActive = false;
	}
}
