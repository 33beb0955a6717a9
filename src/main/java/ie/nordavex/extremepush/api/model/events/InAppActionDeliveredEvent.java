/*
 * An event carrying the shown message; it keeps the reference it was given.
 */
package ie.nordavex.extremepush.api.model.events;

import ie.nordavex.extremepush.api.model.Message;

/** An in-app message was shown. */
public final class InAppActionDeliveredEvent
{
	private final Message data;

	public InAppActionDeliveredEvent(Message data)
	{
		this.data = data;
	}

	public Message getData()
	{
		return data;
	}
}
