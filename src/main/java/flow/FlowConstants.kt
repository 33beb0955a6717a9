package flow

/** Values shared by the app's flows; resourceId is read when a flow's resources are first looked up. */
object FlowConstants {
    @JvmStatic
    var resourceId: Int = 0
}
