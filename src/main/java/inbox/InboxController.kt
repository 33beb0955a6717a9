package inbox

/** Whether the push SDK's inbox is offered; the Application turns it off at start. */
object InboxController {
    @JvmStatic
    var isEnabled: Boolean = true
}
