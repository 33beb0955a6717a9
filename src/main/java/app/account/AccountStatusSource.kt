package app.account

/** Source of the account's status (a container type key). */
interface AccountStatusSource
