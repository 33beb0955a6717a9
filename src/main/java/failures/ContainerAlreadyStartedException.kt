/*
 * Gives Koin's already-started error a name in the failures package.
 */
package failures

typealias ContainerAlreadyStartedException = org.koin.core.error.ApplicationAlreadyStartedException
