package ie.nordavex.extremepush.api.model.events;

import ie.nordavex.extremepush.api.model.Message;

/** A button in the inbox or an in-app page was clicked. */
public final class WebViewActionButtonClickEvent
{
	private final WebViewEventData data = new WebViewEventData();

	public WebViewActionButtonClickEvent(String id, String url, String deeplink, String inapp, String button,
										 int open, boolean inboxMessage, String payload)
	{
		Message message = new Message();
		message.id = id;
		message.url = url;
		message.deeplink = deeplink;
		message.inapp = inapp;
		// a click handed back from the inbox is reported as an inbox message action
		if (inboxMessage) message.type = "inbox";
		data.pm = message;
		data.id = id;
		data.button = button;
		data.open = open;
		data.inboxMessage = inboxMessage;
		data.payload = payload;
	}

	public WebViewEventData getData()
	{
		return data;
	}
}
