package work

/** A background action on its target, picked by kind. */
class WorkAction(val kind: Int, val target: Any)
