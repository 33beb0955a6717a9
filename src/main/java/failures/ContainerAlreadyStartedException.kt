package failures

typealias ContainerAlreadyStartedException = org.koin.core.error.KoinAppAlreadyStartedException
