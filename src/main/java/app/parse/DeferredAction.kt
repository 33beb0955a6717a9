/*
 * A zero-argument function object whose invoke picks one of several unrelated deferred jobs by
 * kind and casts the three untyped slots first, second and third to suit that job. The jobs are:
 * building a conflicting-field message, enqueueing one scheduled work request as unique work,
 * cleaning a certificate chain two different ways, running a child placement pass, drawing onto a
 * surface, and detaching a pooled view's listeners. The secondary constructor reorders its
 * arguments so that kind 2 receives policy, host and chain. If the slots don't match the kind,
 * invoke throws ClassCastException.
 */
package app.parse

import android.view.View
import androidx.compose.ui.node.D_2
import androidx.compose.ui.node.H_2
import androidx.compose.ui.node.LayoutNode.UsageByParent
import androidx.compose.ui.node.Y
import androidx.compose.ui.node.m_2
import androidx.compose.ui.node.x
import androidx.work.ExistingWorkPolicy
import app.dispatch2.DispatchHolder
import app.functions.FieldSpec
import app.utils.OperationStatus
import composeview.PoolReleaseListener
import drawing.DrawSurface
import enqueue.EnqueueTask
import layers.RenderLayer
import pooling.PoolingViews
import runtime.UniqueWorkChain
import runtime.WorkManagerHelper
import tls.PinningPolicy
import tls.ServerAddress
import tls.SessionHandshake
import workrequest.ScheduledWork
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 to 5 are matched explicitly. Any other value, negative ones included, runs the
 * view-listener branch.
 */
class DeferredAction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * attr becomes second, the host string, and cert becomes third, the chain, which is the order
   * kind 2 reads them in.
   */
  constructor(gen: PinningPolicy, cert: List<*>, attr: String) : this(gen, attr, cert, 2)

  override fun invoke(): Any? {
    return when (kind) {
      // first is concatenated as it is, so a null prints as "null". second must be a String and
      // third's spec must be a FieldSpec, or the cast throws.
      0 -> "Attempting to assign conflicting values '" + first + "' and '" + (second as String) +
          "' to field '" + ((third as DispatchHolder).spec as FieldSpec).name + "'"
      1 -> {
        val requests = listOf(first as ScheduledWork)
        val policy = ExistingWorkPolicy.KEEP
        val manager = second as WorkManagerHelper
        // With WorkManager's KEEP policy, unfinished work already queued under this unique name is
        // left in place instead of being replaced.
        val continuation = UniqueWorkChain(manager, "XP_TOKEN_WORKER", policy, requests)
        val operation = third as OperationStatus
        // run is called directly, so the enqueue starts on the calling thread before invoke
        // returns.
        EnqueueTask(continuation, operation).run()
        Unit
      }
      2 -> {
        // Cleans the chain when a cleaner is set, falling back to the chain as given
        val certs = (first as PinningPolicy).chainCleaner?.clean(second as String, third as List<Certificate>)
          ?: (third as List<Certificate>)

        // The map casts every element, so any certificate that is not an X509Certificate throws
        // ClassCastException.
        certs.map { it as X509Certificate }
      }
      3 -> {
        // Unlike kind 2, this kind has no fallback: a null chainCleaner throws
        // NullPointerException here.
        val cleaner = (first as PinningPolicy).chainCleaner!!
        val chain = (second as SessionHandshake).certificates()
        // Only the host part of the address's URL is passed as the key for cleaning.
        cleaner.clean((third as ServerAddress).url.host, chain)
      }
      4 -> {
        val delegate = first as D_2
        val layoutState = delegate.x_2
        layoutState.i = 0
        // Remember each child's previous place order and reset the current one
        val children = layoutState.a.o()
        val childCount = children.size
        // The do-while body runs before its test, so this size check is what keeps an empty child
        // list from being indexed.
        if (childCount > 0) {
          val content = children.content
          var i = 0
          do {
            val child = (content[i] as x).x.r!!
            // Int.MAX_VALUE marks the child as not placed yet. The notification loop below
            // compares against this value.
            child.h = child.i
            child.i = Int.MAX_VALUE
            if (child.j == UsageByParent.InLayoutBlock) {
              child.j = UsageByParent.NotUsed
            }
          } while (++i < childCount)
        }
        val layoutState2 = delegate.x_2
        val children2 = layoutState2.a.o()
        val childCount2 = children2.size
        if (childCount2 > 0) {
          val content = children2.content
          var i = 0
          do {
            val child = (content[i] as x).x.r!!
            child.q
          } while (++i < childCount2)
        }
        // When J is non-null, its h flag is copied onto each node's e0() result before the call on
        // second and cleared afterwards, so children see the flag only during that call.
        val lookahead = delegate.l().J
        val nodeState = third as H_2
        if (lookahead != null) {
          val placing = lookahead.h
          val nodes = nodeState.a.i()
          val nodeCount = nodes.size
          for (i in 0 until nodeCount) {
            val childLookahead = ((nodes[i] as x).w_2.d as Y).e0()
            if (childLookahead != null) {
              childLookahead.h = placing
            }
          }
        }
        (second as m_2).O().h()
        // J is read again after the call, so the flags are cleared only if it is still non-null at
        // that point.
        if (delegate.l().J != null) {
          val nodes = nodeState.a.i()
          val nodeCount = nodes.size
          for (i in 0 until nodeCount) {
            val childLookahead = ((nodes[i] as x).w_2.d as Y).e0()
            if (childLookahead != null) {
              childLookahead.h = false
            }
          }
        }
        val node = layoutState2.a
        // Children that were placed before but not in this pass are notified
        val children3 = node.o()
        val childCount3 = children3.size
        if (childCount3 > 0) {
          val content = children3.content
          var i = 0
          do {
            val child = (content[i] as x).x.r!!
            val previous = child.h
            val current = child.i
            // For example, a child with h = 3 whose i stayed Int.MAX_VALUE gets H(). A child with
            // h and i both Int.MAX_VALUE does not, because it was unplaced both before and now.
            if (previous != current && current == Int.MAX_VALUE) {
              child.H()
            }
          } while (++i < childCount3)
        }
        val children4 = node.o()
        val childCount4 = children4.size
        if (childCount4 > 0) {
          val content = children4.content
          var i = 0
          do {
            val child = (content[i] as x).x.r!!
            val lines = child.q
            // c is reset on every child only after all the notifications have run.
            lines.c = false
          } while (++i < childCount4)
        }
        Unit
      }
      5 -> {
        Y.E
        val canvas = second as DrawSurface
        val layer = third as RenderLayer
        (first as Y).a0(canvas, layer)
        Unit
      }
      else -> {
        val view = first as View
        // Both registrations are undone: the attach-state listener on the view and the release
        // listener in the view's pooling holder.
        view.removeOnAttachStateChangeListener(second as View.OnAttachStateChangeListener)
        val listener = third as PoolReleaseListener
        val holder = PoolingViews.listenerHolder(view)
        holder.listeners.remove(listener)
        Unit
      }
    }
  }
}
