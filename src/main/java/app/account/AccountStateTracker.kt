package app.account

/** Tracks the account's state (a container type key). */
interface AccountStateTracker
