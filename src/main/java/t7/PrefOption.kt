package t7

/** An option of a preference with a default value; no caller sets one. */
class PrefOption
