package annotations

/** Marks a design-system type that other modules may use. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class PublicApi
