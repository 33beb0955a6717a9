package app.balance

/** Checks the account balance (a container type key). */
interface BalanceChecker
