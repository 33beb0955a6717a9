package app.subscription

/** A home-screen service the container provides (LazyServiceResolver). */
interface UserSubscriptionFacade
