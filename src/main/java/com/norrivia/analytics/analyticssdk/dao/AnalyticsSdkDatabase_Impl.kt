package com.norrivia.analytics.analyticssdk.dao

import android.content.Context
import database.DatabaseConfig
import database.TableChangeTracker
import delegates.AnalyticsSdkOpenDelegate
import eventdao.AnalyticsSdkEventDao
import lazyinit.LazyInitializer
import openhelper.DatabaseOpenCallback
import sqlite.OpenHelper
import sqliteconfig.OpenHelperConfig

class AnalyticsSdkDatabase_Impl : AnalyticsSdkDatabase() {

    init {
        lazy(LazyInitializer(1, this))
    }

    override fun createInvalidationTracker(): TableChangeTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // Only "analytics_sdk_events" is tracked for changes; there are no shadow tables and no
        // views.
        return TableChangeTracker(this, shadowTablesMap, viewTables, "analytics_sdk_events")
    }

    override fun createOpenHelper(config: DatabaseConfig): OpenHelper {
        val _openCallback = DatabaseOpenCallback(config, AnalyticsSdkOpenDelegate(this), "97c0fca3ac1c7d7ce1c8be98766aeb4d", "0754d3efe83ced435bcc116686b8e181")
        val context: Context = config.context
        val _helperConfiguration = OpenHelperConfig(context, config.name, _openCallback, false, false)
        // The open helper comes from the factory in the config, so the caller's choice of factory
        // decides how the database file is opened.
        return config.openHelperFactory.create(_helperConfiguration)
    }

    override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap = HashMap<Class<out Any>, List<Class<out Any>>>()
        // AnalyticsSdkEventDao needs no type converters, so its list is empty.
        _typeConvertersMap.put(AnalyticsSdkEventDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are declared, so this set is always empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out Any>> {
        val _autoMigrationSpecsSet = HashSet<Class<out Any>>()
        return _autoMigrationSpecsSet
    }

    /**
     * No auto-migrations are provided; the returned list is always empty.
     */
    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any>): List<Any> {
        return ArrayList<Any>()
    }
}
