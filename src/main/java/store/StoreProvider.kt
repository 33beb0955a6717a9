package store

/** Gives the app store the app is distributed through. */
interface StoreProvider
