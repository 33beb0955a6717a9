package app.home;

import java.util.concurrent.CountDownLatch;

/** A one-shot latch that a finished task releases (kind 29: Tasks.await). */
public final class LatchHolder
{
	public final int kind;
	public final Object latch = new CountDownLatch(1);

	public LatchHolder(int kind)
	{
		this.kind = kind;
	}
}
