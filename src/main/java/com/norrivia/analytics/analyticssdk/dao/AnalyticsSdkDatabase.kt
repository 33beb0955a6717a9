package com.norrivia.analytics.analyticssdk.dao

import database.BaseDatabase

/**
 * Abstract base; AnalyticsSdkDatabase_Impl supplies the concrete implementation.
 */
abstract class AnalyticsSdkDatabase : BaseDatabase()
