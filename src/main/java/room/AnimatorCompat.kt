package room

/** RecyclerView's item animator with change animations that can be turned off. */
typealias AnimatorCompat = androidx.recyclerview.widget.SimpleItemAnimator
