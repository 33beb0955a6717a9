package plugin

/** An optional add-on a screen's dependency scope may provide. */
interface ActivityPlugin
