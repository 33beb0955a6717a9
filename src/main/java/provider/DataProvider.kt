package provider

/** Source of the app's notification data, handed to the preference migration. */
interface DataProvider
