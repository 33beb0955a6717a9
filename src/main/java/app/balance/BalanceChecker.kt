package app.balance

/** A home-screen service the container provides (LazyServiceResolver). */
interface BalanceChecker
