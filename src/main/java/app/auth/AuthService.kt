package app.auth

/** Sign-in service (a container type key). */
interface AuthService
