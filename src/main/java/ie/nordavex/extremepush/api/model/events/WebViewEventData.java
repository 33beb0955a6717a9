package ie.nordavex.extremepush.api.model.events;

import ie.nordavex.extremepush.api.model.Message;

/** What a web-view button click carries: the message it belongs to and how it was opened. */
public final class WebViewEventData
{
	public Message pm;
	public String id;
	public String button;
	public int open;
	public boolean inboxMessage;
	public String payload;
}
