package app.version2

import app.version.VersionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Fetches the newest version once and hands it through VersionCheckCollector's decision. */
class VersionCheckCommand(
    val dataSource: VersionRepository,
    val dependencies: VersionCheckDependencies,
    val forced: Boolean,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        VersionCheckCollector(collector, dependencies, forced).emit(dataSource.fetchLatest())
    }
}
