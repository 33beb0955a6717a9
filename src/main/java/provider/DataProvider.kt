package provider

/** The app data source handed to NotificationPreferenceMigrationManager (which only keeps it). */
interface DataProvider
