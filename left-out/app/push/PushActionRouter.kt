// Left out of the build: the parts of app/push/PushActionRouter.kt that are copies of library
// internals (RecyclerView layout and adapter helpers, AppCompat cascading menu, Koin logger). The
// push kinds (tap routing, redeem reply) are built in src/main/java.

package app.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a_2
import androidx.security.crypto.c_2
import app.log.Logger2
import app.log.NotificationHelper
import com.google.android.gms.measurement.internal.h0_2
import ie.nordavex.extremepush.api.model.Message
import ie.nordavex.extremepush.ui.OnclickPushActivity
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URLDecoder
import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenu
import notification.NotificationAccess
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.logger.Level
import recycler.BoundsCallback
import recycler.ItemHolder
import recycler.ItemLayoutParams
import recycler.UpdateOperation
import sdk.ActionTracker
import sdk.RedeemResultTask
import sdk.ResponseCallback
import source.IndexedSource
import source.SourceItem
import util.AppUtils
import widget.MenuHoverCallback
import widget.PositionListener

/**
 * Each method casts target to the type it needs: a layout manager, a CascadingPopup, a
 * RecyclerView, a Level or a SourceItem. An instance therefore serves only the methods that match
 * what it was built with, and any other call throws ClassCastException.
 */
@Suppress("DEPRECATION")
open class PushActionRouter(@JvmField var target: Any?) : MenuHoverCallback, ResponseCallback, PositionListener,
    IndexedSource, BoundsCallback {
    /**
     * Does nothing, and the same goes for onPositionSelected and onPositionScrolled.
     */
    override fun onStateChanged(state: Int) {}

    /**
     * The end bound sits inside the bottom padding, which matches parentStart returning
     * paddingTop.
     */
    override fun parentEnd(): Int {
        val layoutManager = target as a_2
        return layoutManager.o - layoutManager.paddingBottom
    }

    /**
     * The start is moved outward by the top margin so the bound includes it, and childEnd adds the
     * bottom margin in the same way. Layout params of any type other than ItemLayoutParams throw.
     */
    override fun childStart(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return a_2.P(view) - layoutParams.topMargin
    }

    /**
     * Removes only the callbacks that onHoverEnter posted with this menu as the token, so a
     * pending action for the menu the pointer has left is dropped.
     */
    override fun onHoverExit(menu: MenuModel?, item: MenuEntry?) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun onPositionSelected(position: Int) {}

    /**
     * The index is ignored: every index returns the target itself, or null when the target is
     * null.
     */
    override fun get(index: Int): SourceItem? {
        return target as SourceItem?
    }

    override fun onPositionScrolled(position: Int, offset: Float) {}

    override fun childAt(index: Int): View? {
        return (target as a_2).F(index)
    }

    override fun parentStart(): Int {
        return (target as a_2).paddingTop
    }

    override fun childEnd(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return a_2.J(view) + layoutParams.bottomMargin
    }

    /**
     * Routed through log, so it is passed on only when the configured level allows DEBUG.
     */
    fun debug(msg: String) {
        log(Level.DEBUG, msg)
    }

    /**
     * A null token clears every pending callback on the handler. The hovered menu is then found by
     * identity among the shown menus. A menu that isn't shown returns without posting anything.
     */
    override fun onHoverEnter(menu: MenuModel?, item: MenuEntry?) {
        val popup = target as CascadingPopup
        popup.handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var index = -1
        for (i in 0 until size) {
            if (menu === (showingMenus[i] as ShownMenu).menu) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        // Steps to the slot after the hovered menu. When the hovered menu is last, nextMenu is
        // null.
        index++
        // the menu shown after the hovered one, if any
        val nextMenu = if (index < showingMenus.size) showingMenus[index] as ShownMenu else null
        val runnable = h0_2(this, nextMenu, item, menu, 6)
        // Runs 200 ms later on the uptime clock, so an uptime of 5000 posts for 5200. Because menu
        // is the token, onHoverExit for that menu, or any later onHoverEnter, can cancel the
        // runnable before it runs.
        val uptime = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(runnable, menu, uptime)
    }

    /**
     * Only cmd values 1, 2, 4 and 8 lead to a call. Any other value does nothing.
     */
    fun dispatchUpdate(op: UpdateOperation) {
        val recyclerView = target as RecyclerView
        when (op.cmd) {
            1 -> recyclerView.m.j0(op.positionStart, op.itemCount)
            2 -> recyclerView.m.m0(op.positionStart, op.itemCount)
            4 -> recyclerView.m.o0(recyclerView, op.positionStart, op.itemCount)
            8 -> recyclerView.m.l0(op.positionStart, op.itemCount)
        }
    }

    /**
     * A valid holder at the position that is hidden is kept as the candidate while the scan goes
     * on. A later match that is not hidden replaces it and ends the loop.
     */
    fun findHolderForPosition(position: Int): ItemHolder? {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.f.y()
        var candidate: ItemHolder? = null
        for (i in 0 until childCount) {
            val holder = RecyclerView.L(recyclerView.f.x(i))
            if (holder != null && !holder.isInvalid() && holder.position == position) {
                // a visible holder wins over a hidden one
                if (!(recyclerView.f.e_3 as ArrayList<*>).contains(holder.itemView)) {
                    candidate = holder
                    break
                }
                candidate = holder
            }
        }
        if (candidate == null) {
            return null
        }
        // When every match was hidden, null is returned even though a holder was found.
        if ((recyclerView.f.e_3 as ArrayList<*>).contains(candidate.itemView)) {
            if (RecyclerView.U0) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden")
            }
            return null
        }
        return candidate
    }

    /**
     * Enum order decides: the check is true when the configured level is at or before lvl. For
     * example, a configured INFO lets ERROR through but not DEBUG.
     */
    fun isAt(lvl: Level): Boolean {
        return (target as Level).compareTo(lvl) <= 0
    }

    fun log(lvl: Level, msg: String) {
        if (isAt(lvl)) {
            display(lvl, msg)
        }
    }

    /**
     * The range is half-open, so positionStart 3 with itemCount 2 marks positions 3 and 4 and
     * leaves 5 alone.
     */
    fun markItemsUpdated(positionStart: Int, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.f.y()
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val view = recyclerView.f.x(i)
            val holder = RecyclerView.L(view)
            if (holder != null && !holder.shouldIgnore()) {
                val position = holder.position
                if (position >= positionStart && position < positionEnd) {
                    // Attached holders in range get flags 2 and 1024 and have their insets marked
                    // dirty. Cached holders in range get only flag 2 and are then recycled.
                    holder.addFlags(2)
                    holder.addFlags(1024)
                    (view.layoutParams as ItemLayoutParams).insetsDirty = true
                }
            }
        }
        val recycler = recyclerView.c
        val cachedViews = recycler.cachedViews as ArrayList<*>
        // Going from the end keeps the lower indices valid if recycleCachedViewAt takes entry i
        // out of the list.
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null) {
                val position = holder.position
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    recycler.recycleCachedViewAt(i)
                }
            }
        }
        recyclerView.E0 = true
    }

    /**
     * Every holder at or after positionStart, attached or cached, moves up by itemCount. Inserting
     * 2 items at 5 turns position 5 into 7 and leaves 4 as it is. Holders that shouldIgnore
     * reports are left out of the attached pass only.
     */
    fun offsetPositionsForInsert(positionStart: Int, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.f.y()
        for (i in 0 until childCount) {
            val holder = RecyclerView.L(recyclerView.f.x(i))
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                if (RecyclerView.U0) {
                    // The logged position is the one after the shift, worked out before
                    // offsetPosition runs.
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert attached child $i holder $holder now at position ${holder.position + itemCount}"
                    )
                }
                holder.offsetPosition(itemCount, false)
                recyclerView.A0.f = true
            }
        }
        val cachedViews = recyclerView.c.cachedViews as ArrayList<*>
        val size = cachedViews.size
        // Cached holders are shifted here without being recycled, unlike in markItemsUpdated.
        for (i in 0 until size) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null && holder.position >= positionStart) {
                if (RecyclerView.U0) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert cached $i holder $holder now at position ${holder.position + itemCount}"
                    )
                }
                holder.offsetPosition(itemCount, false)
            }
        }
        recyclerView.requestLayout()
        recyclerView.D0 = true
    }

    /**
     * Only positions from the lower to the higher of from and to, inclusive, change. The moved
     * holder jumps by to - from, and the others step one place to fill the gap. Moving 2 to 5
     * turns 2 into 5 and 3, 4, 5 into 2, 3, 4. Moving 5 to 2 turns 5 into 2 and 2, 3, 4 into 3, 4,
     * 5.
     */
    fun offsetPositionsForMove(from: Int, to: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.f.y()
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        if (from < to) {
            start = from
            end = to
            inBetweenOffset = -1
        } else {
            end = from
            start = to
            inBetweenOffset = 1
        }
        for (i in 0 until childCount) {
            val holder = RecyclerView.L(recyclerView.f.x(i))
            if (holder != null) {
                val position = holder.position
                if (position >= start && position <= end) {
                    if (RecyclerView.U0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child $i holder $holder")
                    }
                    // This compares with from, not with start, so the moved holder is found the
                    // same way in either direction.
                    if (holder.position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    recyclerView.A0.f = true
                }
            }
        }
        val recycler = recyclerView.c
        val cachedViews = recycler.cachedViews as ArrayList<*>
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null) {
                val position = holder.position
                // Cached holders use the same inclusive range and offsets as attached ones, and
                // they stay in the cache.
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    if (RecyclerView.U0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child $i holder $holder")
                    }
                }
            }
        }
        recyclerView.requestLayout()
        recyclerView.D0 = true
    }

    companion object {
        @JvmStatic
        fun display(level: Level, msg: String) {
        }
    }
}
