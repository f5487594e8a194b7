/*
 * Groups three stores and exposes the raw JSON one as the StorageComponent jsonRepository.
 */
package lib.page.core

class RepositoryBundle(
    val repository: DataRepository,
    val rawJsonRepository: RawJsonRepository,
    val storage: DataStorage
) : StorageComponent {
    override val jsonRepository: RawJsonRepository
        get() = rawJsonRepository
}
