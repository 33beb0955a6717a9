package app.subscription

/** The user's subscriptions (a container type key). */
interface UserSubscriptionFacade
