package com.norrivia.luckydays

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.push.PushDevice
import backend.BackendStandIn
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/**
 * Starts the app as the system would: the Application, then the launcher activity (with the data URI in
 * -Dlaunch.data and extras "k=v,k2=v2" in -Dlaunch.extras), then each activity the app starts in turn.
 * Prints each screen's class and view tree and saves its PNG under -Dlaunch.out (target/screens).
 * With LAUNCH_LOCATION=lat,lng in the environment, location is permitted and the device is at that
 * place; a dialog the screen shows (such as the GeoLocs popup) is printed with it.
 * Not a test (no Test suffix): mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LuckyDaysApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("=== ${app.javaClass.name} started")
        PushDevice.startWork(app)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        System.getProperty("launch.data")?.takeIf { it.isNotBlank() }?.let { intent!!.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        System.getProperty("launch.extras")?.split(',')?.filter { '=' in it }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            if (value == "true" || value == "false") intent!!.putExtra(key, value.toBoolean()) else intent!!.putExtra(key, value)
        }
        System.getenv("LAUNCH_LOCATION")?.split(',')?.takeIf { it.size == 2 }?.let { (lat, lng) ->
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.NETWORK_PROVIDER)
                .apply { latitude = lat.toDouble(); longitude = lng.toDouble(); time = System.currentTimeMillis() })
        }
        val out = File(System.getProperty("launch.out")?.takeIf { it.isNotBlank() } ?: "target/screens").apply { mkdirs() }
        var screen = 0
        while (intent != null && screen < 10) {
            // An intent that names no activity of this app goes to another app (installer, browser, mail, chooser).
            val component = intent.component ?: intent.resolveActivity(app.packageManager)
            if (component?.packageName != app.packageName) {
                println("=== handed to another app: action=${intent.action} data=${intent.data} type=${intent.type}"); break
            }
            val cls = Class.forName(component.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Let the screen settle as on a device: real and looper time pass together until it starts another
            // screen or -Dlaunch.wait ms (default 8000) are up.
            val settle = System.currentTimeMillis() + (System.getProperty("launch.wait")?.toLongOrNull() ?: 8000)
            while (shadowOf(activity).peekNextStartedActivity() == null && !activity.isFinishing && System.currentTimeMillis() < settle) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50)
            }
            ShadowLooper.idleMainLooper()
            screen++
            println("=== screen $screen: ${cls.name}${if (activity.isFinishing) " (finished)" else ""}")
            val root = activity.window.decorView
            dump(root, 1)
            if (System.getenv("LAUNCH_LOCATION") != null) {
                val deadline = System.currentTimeMillis() + 3000
                while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper().also { Thread.sleep(20) }
            }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("  dialog:"); dump(it.window!!.decorView, 2) }
            save(root, File(out, "$screen-${cls.simpleName}.png"))
            // -Dlaunch.click=id1,id2: the user taps the first listed view this screen shows, then the screen settles again.
            clicks.firstOrNull { name -> activity.resources.getIdentifier(name, "id", app.packageName).let { it != 0 && root.findViewById<View>(it)?.isShown == true } }?.let { name ->
                clicks.remove(name)
                println("  tap #$name")
                root.findViewById<View>(activity.resources.getIdentifier(name, "id", app.packageName)).performClick()
                val until = System.currentTimeMillis() + 3000
                while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < until) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50)
                }
                save(root, File(out, "$screen-${cls.simpleName}-after-$name.png"))
            }
            intent = shadowOf(activity).nextStartedActivity
            if (intent == null && pushData != null) {
                println("=== push delivered: $pushData")
                val shown = ShadowDialog.getLatestDialog()
                val notification = PushDevice.deliver(app, pushData!!)
                pushData = null
                // an in-app message shows as a dialog over the current screen
                ShadowDialog.getLatestDialog()?.takeIf { it !== shown && it.isShowing }?.let {
                    println("  in-app message over ${cls.simpleName}:"); dump(it.window!!.decorView, 2); save(it.window!!.decorView, File(out, "$screen-in-app.png"))
                }
                if (notification == null) break
                println("  notification: ${notification.extras.getCharSequence("android.title")} / ${notification.extras.getCharSequence("android.text")}")
                PushDevice.tap(notification)
                intent = shadowOf(app).nextStartedActivity
            }
        }
    }

    private val clicks = System.getProperty("launch.click")?.split(',')?.filter { it.isNotBlank() }?.toMutableList() ?: mutableListOf()

    /** -Dlaunch.push='{"key":"value",...}': a push data map (JSON object) delivered once the last screen is up; its notification is tapped. */
    private var pushData = System.getProperty("launch.push")?.takeIf { it.isNotBlank() }?.let { json ->
        org.json.JSONObject(json).let { o -> o.keys().asSequence().associateWith { o.get(it).toString() } }
    }

    private fun dump(v: View, depth: Int) {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" }
            ?: (v as? WebView)?.let { shadowOf(it).lastLoadDataWithBaseURL }?.let { " base=${it.baseUrl} data=${it.data}" }
            ?: (v as? WebView)?.url?.let { " url=$it" } ?: ""
        val vis = when (v.visibility) { View.GONE -> " (gone)"; View.INVISIBLE -> " (invisible)"; else -> "" }
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + vis + " [${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun save(root: View, file: File) {
        if (root.width == 0 || root.height == 0) return println("  (no size, no PNG)")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }

    companion object {
        /** The key store and the push server stand-in, set up inside Robolectric's sandbox as the app's classes need. */
        @BeforeClass @JvmStatic
        fun device() {
            if (System.getProperty("push.url").isNullOrBlank()) PushDevice.setUp() else keystore.AndroidKeyStoreStandIn.install()
            println("=== backend ${System.getProperty("backend.url")}, push server ${System.getProperty("push.url")}")
        }

        /** java -cp <test class path> com.norrivia.luckydays.LaunchApp */
        @JvmStatic
        fun main(args: Array<String>) {
            // The servers the app talks to are stand-ins on this machine (stubs/): started here unless pointed elsewhere.
            if (System.getProperty("backend.url").isNullOrBlank()) System.setProperty("backend.url", BackendStandIn.start().url())
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
