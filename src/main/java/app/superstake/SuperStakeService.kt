package app.superstake

/** A home-screen service the container provides (LazyServiceResolver). */
interface SuperStakeService
