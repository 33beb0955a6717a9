package app.permission

/** Whether one requested permission was granted. */
data class PermissionResult(val name: String, val isGranted: Boolean)
