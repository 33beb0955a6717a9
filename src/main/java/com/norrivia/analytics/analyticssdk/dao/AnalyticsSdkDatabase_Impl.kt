/*
 * Implements the analytics Room database. It lazily creates the event DAO, builds the SQLite open
 * helper from the configuration with AnalyticsSdkOpenDelegate as the open callback, and tracks
 * changes to the analytics_sdk_events table. clearAllTables empties that table inside a
 * transaction.
 */
package com.norrivia.analytics.analyticssdk.dao

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import delegates.AnalyticsSdkOpenDelegate
import eventdao.AnalyticsSdkEventDao
import eventdao.AnalyticsSdkEventDao_Impl

class AnalyticsSdkDatabase_Impl : AnalyticsSdkDatabase() {

    /**
     * Created on the first analyticsSdkEventDao() call and reused afterwards.
     */
    private val _analyticsSdkEventDao = lazy { AnalyticsSdkEventDao_Impl(this) }

    override fun analyticsSdkEventDao(): AnalyticsSdkEventDao = _analyticsSdkEventDao.value

    /**
     * Stores the opened database and starts invalidation tracking on it.
     */
    internal fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    override fun clearAllTables() {
        // Throws when called on the main thread.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `analytics_sdk_events`")
            setTransactionSuccessful()
        } finally {
            // Runs in finally so the transaction always ends; it rolls back unless
            // setTransactionSuccessful was reached.
            endTransaction()
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // Tracks only analytics_sdk_events, with no shadow tables or views.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "analytics_sdk_events")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Opening, creation and migration of the schema go through AnalyticsSdkOpenDelegate.
        val _openCallback = RoomOpenHelper(config, AnalyticsSdkOpenDelegate(this), "97c0fca3ac1c7d7ce1c8be98766aeb4d", "0754d3efe83ced435bcc116686b8e181")
        val context: Context = config.context
        val _helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_helperConfiguration)
    }

    fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap = HashMap<Class<out Any>, List<Class<out Any>>>()
        // The event DAO needs no type converters.
        _typeConvertersMap.put(AnalyticsSdkEventDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set, so no auto-migration specs are required.
     */
    fun getRequiredAutoMigrationSpecs(): Set<Class<out Any>> {
        val _autoMigrationSpecsSet = HashSet<Class<out Any>>()
        return _autoMigrationSpecsSet
    }

    fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any>): List<Any> {
        return ArrayList<Any>()
    }
}
