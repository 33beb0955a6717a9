package app.mws

/** A home-screen service the container provides (LazyServiceResolver). */
interface MwsService
