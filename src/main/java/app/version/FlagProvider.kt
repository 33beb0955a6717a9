/*
 * Implements several interfaces with fixed answers: the progress runs from 0 to 1, the set is
 * empty and new, lookups return null, and the frame queries throw. zza switches on kind, calls
 * get() on one holder and then reads and casts one value from another. The companion keeps a
 * singly linked queue of timeouts, sorted by the time left, behind a sentinel head. The first
 * insert starts a daemon watchdog thread; scheduleTimeout inserts a node, and takeHead waits for
 * the earliest node and removes it. Both methods share the static QueuedTimeout state and don't
 * acquire its lock themselves, so callers must serialize their calls.
 */
package app.version

import android.content.Context
import com.google.android.gms.internal.measurement.A4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.measurement.internal.g_2
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.k_2
import frames.FrameEntry
import modules.ModuleVersionReader
import modules.ModuleVersions
import timeout.QueuedTimeout
import tracks.ProgressTrack
import watchdog.WatchdogThread
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlin.math.min

class FlagProvider(val kind: Int) : g_2, z_2, k_2, ModuleVersions, ProgressTrack {
  override fun endValue(): Float = 1.0f

  override fun readVersion(ctx: Context, n: String): Int = ModuleVersionReader.read(ctx, n)

  /**
   * Returns null for every key, whatever the default is.
   */
  override fun c(key: String, defaultValue: String): String? = null

  override fun changesAt(value: Float): Boolean = throw IllegalStateException("not implemented")

  override fun startValue(): Float = 0.0f

  override fun currentFrame(): FrameEntry = throw IllegalStateException("not implemented")

  override fun cachedAt(value: Float) = false

  override fun resolveVersion(ctx: Context, n: String, v: Boolean): Int = ModuleVersionReader.resolve(ctx, n, v)

  override fun isEmpty() = true

  override fun r() = LinkedHashSet<Any?>()

  /**
   * Kinds 7 to 16 are matched explicitly, and any other kind reads S3_2.a. Kinds 11 and 16 narrow
   * a Long with toInt(), which keeps only the low 32 bits, so 4294967297 becomes 1.
   */
  override fun zza(): Any? {
    return when (kind) {
      7 -> {
        A4_2.b.get()
        C4_2.b.a() as Boolean
      }
      8 -> {
        g3_2.b.get()
        i3_2.a.a() as Boolean
      }
      9 -> {
        J3_2.b.get()
        L3_2.c.a() as Boolean
      }
      10 -> {
        f3_2.b.get()
        h3_2.N.a() as Long
      }
      11 -> {
        f3_2.b.get()
        (h3_2.Y.a() as Long).toInt()
      }
      12 -> {
        o4_2.b.get()
        q4_2.e.a() as Long
      }
      13 -> {
        f3_2.b.get()
        h3_2.J.a() as Long
      }
      14 -> {
        f3_2.b.get()
        h3_2.y.a() as String?
      }
      15 -> {
        K3_2.b.get()
        M3_2.b.a() as Boolean
      }
      16 -> {
        f3_2.b.get()
        (h3_2.P.a() as Long).toInt()
      }
      else -> {
        Q3_2.b.get()
        S3_2.a.a() as Boolean
      }
    }
  }

  companion object {
    // Inserts the node into the queue, which is ordered by time remaining
    @JvmStatic
    fun scheduleTimeout(node: QueuedTimeout, timeout: Long, hasDeadline: Boolean) {
      QueuedTimeout.lock
      // The sentinel head is created only once. Its watchdog thread is a daemon, so it does not
      // keep the JVM running.
      if (QueuedTimeout.head == null) {
        QueuedTimeout.head = QueuedTimeout()
        val thread: Thread = WatchdogThread("Okio Watchdog")
        thread.isDaemon = true
        thread.start()
      }

      val now = System.nanoTime()
      when {
        // When both a timeout and a deadline are set, the earlier one wins. For example, now =
        // 100, timeout = 50 and deadline = 120 give 100 + min(50, 20) = 120.
        timeout != 0L && hasDeadline -> {
          node.timeoutAt = now + min(timeout, node.deadlineNanoTime() - now)
        }
        timeout != 0L -> {
          node.timeoutAt = now + timeout
        }
        hasDeadline -> {
          node.timeoutAt = node.deadlineNanoTime()
        }
        else -> {
          // A node must have a timeout, a deadline or both before it is scheduled.
          throw AssertionError()
        }
      }

      // Ordering by the time left after now, rather than by raw timeoutAt, keeps the order right
      // even if nanoTime values wrap.
      val remainingNanos = node.timeoutAt - now
      var prev = QueuedTimeout.head!!
      while (true) {
        val next = prev.next ?: break
        // The loop stops at the first node that is due strictly later, so a new node goes after
        // any existing nodes with an equal time.
        if (remainingNanos < next.timeoutAt - now) break
        prev = next
      }
      node.next = prev.next
      prev.next = node
      // Only a new earliest node changes how long the watchdog should sleep, so only that case
      // wakes it.
      if (prev == QueuedTimeout.head) {
        QueuedTimeout.condition.signal()
      }
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun takeHead(): QueuedTimeout? {
      // Requires the head to exist. It returns the head itself once the idle timeout has passed
      // with an empty queue, null after any wait, or else the due node.
      val node = QueuedTimeout.head!!.next

      if (node == null) {
        val startNanos = System.nanoTime()
        QueuedTimeout.condition.await(QueuedTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS)
        // If a signal ends the idle wait early, the queue is empty but less than idleTimeoutNanos
        // has passed, so it returns null and the caller loops.
        return if (QueuedTimeout.head!!.next == null && System.nanoTime() - startNanos >= QueuedTimeout.idleTimeoutNanos) {
          QueuedTimeout.head // The idle timeout elapsed.
        } else {
          null // The situation has changed.
        }
      }

      val waitNanos = node.timeoutAt - System.nanoTime()
      if (waitNanos > 0) {
        QueuedTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
        // Returns null even after a full wait, so the caller calls again to recheck and then
        // remove the node.
        return null
      }

      QueuedTimeout.head!!.next = node.next
      node.next = null
      node.state = 2
      return node
    }
  }

}
