/*
 * Room database exposing the data access object for stored analytics events.
 */
package com.norrivia.analytics.analyticssdk.dao

import androidx.room.RoomDatabase
import eventdao.AnalyticsSdkEventDao

abstract class AnalyticsSdkDatabase : RoomDatabase() {
    abstract fun analyticsSdkEventDao(): AnalyticsSdkEventDao
}
