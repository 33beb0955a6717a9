package app.version3

class VersionDialogDependencyProvider(
    private val fragment: VersionDialogFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Kinds 0 and 2 return the same thing; kind 1 and all others use them as the providers for
        // their view models.
        return when (kind) {
            0 -> R1.e_2.O(fragment)
            1 -> fragment.g().a(VersionDialogViewModel::class, VersionDialogDependencyProvider(fragment, 0), null)
            2 -> R1.e_2.O(fragment)
            else -> fragment.g().a(R6.b_2::class, VersionDialogDependencyProvider(fragment, 2), null)
        }
    }
}
