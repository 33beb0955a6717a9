package app.facade

/** A home-screen service the container provides (LazyServiceResolver). */
interface HomeFacade
