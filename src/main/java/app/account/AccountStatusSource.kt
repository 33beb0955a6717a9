package app.account

/** A home-screen service the container provides (LazyServiceResolver). */
interface AccountStatusSource
