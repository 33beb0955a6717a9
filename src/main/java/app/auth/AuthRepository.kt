package app.auth

/** The sign-in repository (a container type key; this app registers none). */
interface AuthRepository
