package lib.page.core

/**
 * Storage parts of the layout library; callers use only jsonRepository.
 */
interface StorageComponent {
    val jsonRepository: RawJsonRepository
}

interface DataRepository

interface RawJsonRepository

interface DataStorage
