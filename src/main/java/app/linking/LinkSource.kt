package app.linking

/** A source of links to share (a container type key; this app registers none). */
interface LinkSource
