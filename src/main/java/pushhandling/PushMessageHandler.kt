package pushhandling

/** The app's own handler for pushes the SDK does not parse (their "encoded" field). */
interface PushMessageHandler {
    fun onPushMessageReceived(encoded: String?)
}
