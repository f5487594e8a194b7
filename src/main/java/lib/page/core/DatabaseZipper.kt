package lib.page.core

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/** Packs the files of the databases folder into one archive in that folder, and unpacks such an archive back into it. */
class DatabaseZipper {
    /** Writes every file of dir (the archive itself left out) into dir + archiveName. */
    fun zip(dir: String, archiveName: String) {
        val folder = File(dir)
        // The archive sits inside dir, so the file list below skips it by name.
        val archive = File(folder, archiveName)
        // An existing archive of that name is overwritten; subfolders are not packed, only plain
        // files.
        ZipOutputStream(FileOutputStream(archive)).use { out ->
            folder.listFiles()?.filter { it.isFile && it.name != archiveName }?.forEach { file ->
                out.putNextEntry(ZipEntry(file.name))
                FileInputStream(file).use { it.copyTo(out) }
                out.closeEntry()
            }
        }
    }

    /** Extracts dir + archiveName into dir, replacing files of the same name. */
    fun unzip(dir: String, archiveName: String) {
        val folder = File(dir)
        ZipInputStream(FileInputStream(File(folder, archiveName))).use { input ->
            var entry = input.nextEntry
            while (entry != null) {
                val target = File(folder, entry.name)
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    // Entries stored under a path get their parent folders first.
                    target.parentFile?.mkdirs()
                    // A file of the same name is truncated and replaced.
                    FileOutputStream(target).use { input.copyTo(it) }
                }
                input.closeEntry()
                // Entries are read in archive order until none is left.
                entry = input.nextEntry
            }
        }
    }
}
