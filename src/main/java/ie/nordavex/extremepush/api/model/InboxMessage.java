package ie.nordavex.extremepush.api.model;

/** Event carrying the inbox payload received from the server. */
public final class InboxMessage
{
	public final String mInbox;

	public InboxMessage(String inbox)
	{
		this.mInbox = inbox;
	}
}
