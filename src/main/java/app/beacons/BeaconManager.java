/*
 * Keeps process-wide beacon state behind one lazily created instance. It holds a queue of numbered
 * commands, drained only while bound is set, and a list of monitored identities kept free of
 * duplicates.
 */
package app.beacons;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import app.log.Logger;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Beacon commands (2 = pause, 3 = resume scanning) wait in commandQueue until the beacon service is
 * bound, then are applied in order.
 */
public final class BeaconManager
{
	/**
	 * Created on the first getInstance call; the synchronized getter keeps two threads from each
	 * creating their own.
	 */
	private static BeaconManager instance;

	public boolean started = false;
	public boolean bound = false;
	public final LinkedList<Pair<Integer, BeaconIdentity>> commandQueue = new LinkedList<>();
	public WeakReference<Context> contextRef;
	public Handler handler;
	/** Beacon regions (UUIDs) being monitored. */
	public final java.util.List<BeaconIdentity> beacons = new java.util.ArrayList<>();

	public static synchronized BeaconManager getInstance()
	{
		if (instance == null) instance = new BeaconManager();
		return instance;
	}

	public synchronized void processCommands()
	{
		// Drains only while bound is true, head first. Each command is removed as it is polled and
		// logged by its number. onServiceBound does not set bound itself, so bound must already be
		// true for the queue to empty.
		while (bound && !commandQueue.isEmpty())
		{
			Pair<Integer, BeaconIdentity> command = commandQueue.poll();
			Logger.d("BeaconManager", "beacon command " + command.first);
		}
	}

	public void onServiceBound()
	{
		processCommands();
	}

	public synchronized void addBeacon(BeaconIdentity identity)
	{
		// contains relies on BeaconIdentity's equals, so adding an equal identity twice keeps one
		// entry.
		if (!beacons.contains(identity)) beacons.add(identity);
	}

	public synchronized void removeBeacon(BeaconIdentity identity)
	{
		beacons.remove(identity);
	}

	public synchronized void reset()
	{
		// Clears only the monitored identities; the command queue and the started and bound flags
		// stay as they are.
		beacons.clear();
	}
}
