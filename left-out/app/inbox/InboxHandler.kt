// Left out of the build: the parts of app/inbox/InboxHandler.kt that are copies of library
// internals (AppCompat menu, RecyclerView layout, Compose spring, Room migrations, insets) or need
// other areas' missing classes. The push kinds (0: inbox reply, 4: token) are built in src/main/java.

package app.inbox

import N0.Q_2
import N0.v0_2
import N0.x0_2
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.common.view.InsetAppBarLayout
import com.norrivia.core.link.UtmParams
import com.norrivia.geolocs.feature.model.GeoLocsArgsData
import com.norrivia.geolocs.feature.model.GeoLocsPopupType
import com.norrivia.geolocs.navigation.GeoLocsScreenType
import h1.y
import ie.nordavex.extremepush.api.model.InboxMessage
import ie.nordavex.extremepush.util.TokenWorkManager
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Objects
import java.util.TreeMap
import org.json.JSONException
import org.json.JSONObject
import room.F_2
import room.a0
import z0.e_2
import prefs.AppUtils
import app.push.PushHandler
import app.push.PushSettings
import base.AnalyticsConfig
import app.log.EventBus
import app.log.Logger2
import app.flow.NavigationPresenter

/**
 * The methods each cast target to the type they need, so the object passed as target must match
 * the methods called on it. A mismatch fails with ClassCastException at the first cast, not at
 * construction.
 */
class InboxHandler(@JvmField val kind: Int, @JvmField var target: Any?) : ResponseHandler, ResultListener, l.j, q3.c_2, w7.c_2, t.l_2, N0.q_2, a0 {

    /**
     * Builds a kind 6 handler whose target is a t.r_2 made from dampingRatio, stiffness and the
     * fixed third value 0.01f. get(tab) returns that same object.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(6, t.r_2(dampingRatio, stiffness, 0.01f))

    /**
     * Only kinds 10 and 12 get a collection as target. addMigrations needs the LinkedHashMap made
     * for kind 10, and offerInt and pollInt need a mutable list like the ArrayList made for kind
     * 12. Every other kind starts with a null target.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            10 -> LinkedHashMap<Any, Any>()
            12 -> ArrayList<Any>()
            else -> null
        }
    )

    /**
     * For kind 2, the click goes first to each listener in the toolbar's f0.c. The first listener
     * whose a.p() is true stops the search and returns true. Otherwise the click is passed to
     * toolbar.h0 if one is set. Returning false means nothing took the click.
     */
    override fun a(menu: l.l_2?, item: MenuItem?): Boolean {
        when (kind) {
            2 -> {
                val actionMenuView = target as ActionMenuView
                val menuItemClickListener = actionMenuView.z
                if (menuItemClickListener != null) {
                    val toolbar = (menuItemClickListener as e1.a_2).b as Toolbar
                    for (listener in toolbar.f0.c) {
                        if ((listener as y).a.p()) {
                            return true
                        }
                    }
                    if (toolbar.h0 != null) {
                        return toolbar.h0!!.onMenuItemClick(item)
                    }
                }
                return false
            }

            else -> {
                (target as Toolbar).javaClass
                return false
            }
        }
    }

    override fun h(menu: l.l_2?) {
        when (kind) {
            2 -> {
                // For kind 2, the call is simply forwarded to the ActionMenuView's u handler when
                // one is present.
                val menuCallback: InboxHandler? = (target as ActionMenuView).u
                menuCallback?.h(menu)
            }

            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.a.t
                // The listeners are notified only when the presenter is missing or its f() returns
                // false. Otherwise this call does nothing.
                if (presenter == null || !presenter.f()) {
                    for (listener in toolbar.f0.c) {
                        (listener as y).a.t()
                    }
                }
            }
        }
    }

    // Adds a value to the max-heap unless it equals the current first or last element.
    fun offerInt(value: Int) {
        @Suppress("UNCHECKED_CAST")
        val heap = target as MutableList<Int>
        // This only rejects a value equal to the root or the last slot. An equal value deeper in
        // the heap is still added, so duplicates can build up, and pollInt removes them together.
        if (heap.isNotEmpty() && (heap[0] == value || heap[heap.size - 1] == value)) {
            return
        }
        var index = heap.size
        heap.add(value)
        while (index > 0) {
            // ((index + 1) ushr 1) - 1 is the parent of a zero-based slot, the same as (index - 1)
            // / 2. For example, index 4 gives (5 ushr 1) - 1 = 1.
            val parent = ((index + 1) ushr 1) - 1
            val parentValue = heap[parent]
            // Sift-up: parents smaller than value move down one level until a parent is at least
            // value. For example, offering 8 to [9, 5, 7] moves 5 to slot 3, stops below 9, and
            // gives [9, 8, 7, 5].
            if (value <= parentValue) {
                break
            }
            heap[index] = parentValue
            index = parent
        }
        heap[index] = value
    }

    /**
     * The list is handed on unchanged, null included, so ContentView.setItems has to accept a null
     * result.
     */
    override fun onResult(result: List<Any?>?) {
        (target as ContentView).setItems(result)
    }

    override fun j(): Int = (target as androidx.recyclerview.widget.a_2).paddingLeft

    /**
     * Returns the layout manager's n value minus its right padding.
     */
    override fun b(): Int {
        val layoutManager = target as androidx.recyclerview.widget.a_2
        return layoutManager.n - layoutManager.paddingRight
    }

    /**
     * The view's left edge as reported by a_2.L, moved further left by its left margin. k mirrors
     * this on the right side using O plus the right margin.
     */
    override fun d(view: View): Int {
        val layoutParams = view.layoutParams as F_2
        (target as androidx.recyclerview.widget.a_2).javaClass
        return androidx.recyclerview.widget.a_2.L(view) - layoutParams.leftMargin
    }

    override fun k(view: View): Int {
        val layoutParams = view.layoutParams as F_2
        (target as androidx.recyclerview.widget.a_2).javaClass
        return androidx.recyclerview.widget.a_2.O(view) + layoutParams.rightMargin
    }

    /**
     * The tab argument is ignored, so every tab shares the single t.r_2 built by the two-float
     * constructor.
     */
    override fun get(tab: Int): t.q_2 = target as t.r_2

    override fun e(v: View?, insets: x0_2): x0_2 {
        when (this.kind) {
            7 -> {
                val appBarLayout = target as InsetAppBarLayout
                val viewState = Q_2.a
                // The insets are kept only when the app bar fits system windows. Otherwise
                // lastInsets becomes null, so later inset changes are ignored until
                // fitsSystemWindows turns on.
                val appliedInsets = if (appBarLayout.fitsSystemWindows) insets else null
                if (!Objects.equals(appBarLayout.lastInsets, appliedInsets)) {
                    appBarLayout.lastInsets = appliedInsets
                    // Drawing is enabled only when there is a status bar foreground and a positive
                    // top inset. Without both, the view skips onDraw.
                    appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0))
                    appBarLayout.requestLayout()
                }
                // The insets are returned unconsumed, so child views still receive them.
                return insets
            }

            else -> {
                val coordinatorLayout = target as CoordinatorLayout
                // Relayout is requested only when the insets differ from the stored n, which
                // avoids a relayout loop on repeated equal dispatches.
                if (!Objects.equals(coordinatorLayout.n, insets)) {
                    coordinatorLayout.n = insets
                    val hasTopInset = insets.d() > 0
                    coordinatorLayout.o = hasTopInset

                    // The layout still draws when it has a background, even if o is false.
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.background == null)
                    val v0: v0_2 = insets.a
                    if (!v0.m()) {
                        val childCount = coordinatorLayout.childCount
                        for (index in 0 until childCount) {
                            val child = coordinatorLayout.getChildAt(index)
                            val childViewState = Q_2.a
                            if (child.fitsSystemWindows && (child.layoutParams as e_2).a != null && v0.m()) {
                                break
                            }
                        }
                    }
                    coordinatorLayout.requestLayout()
                }
                return insets
            }
        }
    }

    override fun i(index: Int): View? = (target as androidx.recyclerview.widget.a_2).F(index)

    /**
     * A missing child is skipped for the RecyclerView.L call and clearAnimation, but removeViewAt
     * is still called with the same index.
     */
    fun removeChildAt(index: Int) {
        val recyclerView = target as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        if (childAt != null) {
            RecyclerView.L(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Migrations are grouped first by migration.a and then by migration.b, in a TreeMap that keeps
     * the inner keys sorted. Adding (1,2), (1,3) and then another (1,2) gives {1: {2: the later
     * one, 3: ...}}.
     */
    fun addMigrations(vararg migrations: w1.a_2) {
        for (migration in migrations) {
            val version = migration.a
            @Suppress("UNCHECKED_CAST")
            val migrationsByStart = target as LinkedHashMap<Int, TreeMap<Int, w1.a_2>>
            var targetVersions = migrationsByStart[version]
            if (targetVersions == null) {
                targetVersions = TreeMap<Int, w1.a_2>()
                migrationsByStart[version] = targetVersions
            }
            val endVersion = migration.b
            // A repeated pair is logged under the ROOM tag and replaced, so the last migration
            // added for that pair wins.
            if (targetVersions.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + targetVersions[endVersion] + " with " + migration)
            }
            targetVersions[endVersion] = migration
        }
    }

    // Removes and returns the largest value of the max-heap, together with all its duplicates.
    fun pollInt(): Int {
        @Suppress("UNCHECKED_CAST")
        val heap = target as MutableList<Int>
        // An empty heap throws NullPointerException after the call to z.d_2.s, so callers must
        // check for emptiness first.
        if (heap.size <= 0) {
            z.d_2.s("Set is empty")
            throw NullPointerException()
        }
        val result = heap[0]
        // The outer loop repeats while the root still equals the removed maximum, so all copies of
        // it leave in one call. Popping from [9, 9, 4] returns 9 and leaves [4].
        while (heap.isNotEmpty() && heap[0] == result) {
            // The root is overwritten with the value from O7.D_2.L(heap), and the last slot is
            // dropped before the sift-down restores order.
            heap[0] = O7.D_2.L(heap) as Int
            heap.removeAt(heap.size - 1)
            val size = heap.size
            // Only slots below size ushr 1 have a left child, so the sift-down stops there. For
            // size 5, slots 0 and 1 are checked.
            val half = heap.size ushr 1
            var index = 0
            while (index < half) {
                val current = heap[index]
                // The children of slot i are 2i+1 (left) and 2i+2 (right). Slot 1, for example,
                // has children 3 and 4.
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = heap[left]
                if (right < size) {
                    val rightValue = heap[right]
                    // The right child is taken only when it is strictly larger than the left one.
                    // On a tie, the left child is compared and swapped instead.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap[index] = rightValue
                            heap[right] = current
                            index = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= current) {
                    break
                }
                heap[index] = leftValue
                heap[left] = current
                index = left
            }
        }
        return result
    }
}
