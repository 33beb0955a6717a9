package app.inbox;

import java.util.List;

/** Tracks whether a tags hit is in flight. */
public final class InboxSession
{
	public static volatile boolean inFlight = false;
}
