/*
 * Runs one of two actions, chosen by kind. Kind 0 runs on dispose: if the flag in owner was never
 * set, it marks the DeepLinkHandler in payload as pending. Any other kind parses a JSON string and
 * passes its event_message and event_params to the owner's bridge.
 */
package app.link

import E6.toBundle
import com.google.gson.JsonObject
import io.reactivex.rxjava3.functions.Action
import kotlin.jvm.internal.Ref
import z6.BridgeHost

class JsEventTask( 
  val owner: Any, 
  val kind: Int,
  val payload: Any?
) : Action {

  override fun run() {
    when(kind) {
      0 -> {
        // Nothing was received: observe again on the next start
        if (!(owner as Ref.BooleanRef).element) (payload as DeepLinkHandler).pending.set(true)
      }

      else -> {
        val brdg = (owner as BridgeHost).bridge
        val eventData = payload as String?
        try {
          if (eventData != null) {
            val data = brdg.gson.fromJson(eventData, JsonObject::class.java)
            val eventName = data["event_message"]?.asString
            // Without event_message nothing is sent.
            if (eventName != null) {
              val params = data["event_params"]?.let {
                val map = mutableMapOf<String, String?>()
                for ((key, value) in it.asJsonObject.entrySet()) {
                  // asString fails on a nested object or array, and then the catch below drops the
                  // whole event.
                  map.put(key, value.asString)
                }
                map.toBundle()
              }
              brdg.handleEvent(params, eventName)
            }
          }
        } catch (t: Throwable) {
          System.err.println("Error parsing JS event data.")
        }
      }
    }
  }
}
