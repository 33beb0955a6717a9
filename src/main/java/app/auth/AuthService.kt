package app.auth

/** A home-screen service the container provides (LazyServiceResolver). */
interface AuthService
