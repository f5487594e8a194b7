/*
 * Backs up and restores the app's data through a Google Drive client, using two Drive files: a zip
 * archive of the app's databases directory and a JSON document holding every user content record
 * plus all shared preferences. uploadFile finds each Drive file by name, or creates an empty one,
 * and then overwrites its content. Along the way it uploads local images that have no Drive id yet
 * and stores the new id on the record. readFile downloads the archive and unzips it into the
 * databases directory. readUserFile restores preferences and inserts the records, downloading each
 * image into MediaStore. Drive calls block on the network, and the suspend functions call yield
 * between items so the calling coroutine can be cancelled there.
 */
package lib.page.core

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.FileContent
import com.google.api.client.util.DateTime
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import com.google.gson.Gson
import dalvik.system.ZipPathValidator
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.zip.ZipException
import kotlinx.coroutines.yield
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.setting.SettingActivity
import org.json.JSONArray
import org.json.JSONObject

class DriveServiceHelper(private val mContext: Context, private val mDriveService: Drive) {
    private val mExecutor: Executor = Executors.newSingleThreadExecutor()
    /**
     * Used both as the upload content type and as the filter in the list queries, so the two find
     * methods only see files that were uploaded with this exact type.
     */
    private val mimeType = "application/x-sqlite3"

    private val userInfoKey = "USER_INFO"
    /**
     * This key's value is the preferences map serialized by Gson into a string, not a nested
     * object, which is why readUserFile reads it with getString and parses it again.
     */
    private val userCustomKey = "USER_CUSTOM"
    /**
     * This key's value is a JSONArray whose elements are Gson JSON strings of UserContent, one per
     * record.
     */
    private val userMemoKey = "USER_MEMO"

    /**
     * The find methods match these names exactly, so apps with different tags keep separate
     * backups in the same Drive account.
     */
    private val backupFileName = "${ScreenNavigator.getConstants().getAppTag()}_backup.wb"
    private val userBackupFileName = "${ScreenNavigator.getConstants().getAppTag()}_user_backup.wb"

    /**
     * Ends with a separator because file names are appended by plain concatenation, e.g. dbDir +
     * backupFileName; the archive is written into the same directory it zips.
     */
    private val dbDir = "/data/data/${ScreenNavigator.getPackageName()}/databases/"

    /**
     * Reads the DATA column of the first row the resolver returns for uri. It returns null if the
     * query gives no cursor, the row is missing or the column is absent. A null uri throws
     * NullPointerException at the !! before any query.
     */
    @SuppressLint("Range")
    fun getFilePathFromUri(context: Context, uri: Uri?): String? {
        val contentResolver: ContentResolver = context.contentResolver
        val cursor: Cursor? = contentResolver.query(uri!!, null, null, null, null)

        if (cursor != null) {
            try {
                cursor.moveToNext()
                val filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
                return filePath
            } catch (e: Exception) {
                e.printStackTrace()
                cursor.close()
                return null
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun uploadImage(file: java.io.File): String? {
        // 구글 드라이브에 업로드할 파일 정보 생성
        val fileMetadata = File().apply {
            name = file.name
        }

        val mediaContent = FileContent("image/jpeg", file) // 업로드할 이미지의 MIME 타입과 경로 지정
        try {
            // 파일 업로드 요청
            val uploadedFile = mDriveService.files().create(fileMetadata, mediaContent)
                .setFields("id")
                .execute()
            // 업로드 성공 시 업로드된 파일의 ID 출력
            println("File ID: ${uploadedFile.id}")
            return uploadedFile.id
        } catch (e: GoogleJsonResponseException) {
            // 업로드 실패 시 오류 메시지 출력
            System.err.println("Unable to upload file: ${e.details.message}")
            throw e
        }
    }

    @Throws(Exception::class)
    fun copyStream(input: InputStream, os: OutputStream) {
        var mByteCount = 0
        val mBuffer = ByteArray(4096)
        while (mByteCount != -1) {
            mByteCount = input.read(mBuffer)
            if (mByteCount != -1) {
                os.write(mBuffer, 0, mByteCount)
                Log.d("backupdev", "copyStream   count  $mByteCount")
            }
        }
        os.flush()
        input.close()
        os.close()
    }

    suspend fun readFile(
        fileId: String,
        activity: SettingActivity,
        stateListener: (String?, Boolean) -> Unit,
    ) {
        // Fetching metadata first makes an invalid fileId throw here, before the local archive is
        // touched.
        val file = mDriveService.files()[fileId].execute()
        Log.i("backupdev2_sync", "Drive readFile   file.getId()  ::  $fileId, name : ${file.name}, time : ${file.modifiedTime}")

        val existFile: java.io.File = java.io.File(dbDir + backupFileName)
        // Removes any leftover archive so the download below writes a fresh file.
        if (existFile.exists()) {
            existFile.delete()
        }

        val originBackUpList = ArrayList<Int>()
        val userList = activity.userRepository.getUserContents()
        userList.forEach {
            yield()
            if (it.driveImageId.isNotEmpty()) {
                originBackUpList.add(it.id)
            }
        }
        CLog.e("originBackUpList Size : " + originBackUpList.size)

        try {
            // The download goes straight into dbDir under the archive name, where
            // DatabaseZipper.unzip expects to find it.
            val inputStream = mDriveService.files()[fileId].executeMediaAsInputStream()
            val os: OutputStream = FileOutputStream(java.io.File(dbDir + backupFileName))
            copyStream(inputStream, os)
            yield()
        } catch (e: Exception) {
            // a failed download ends the restore without further notice
            return
        }
        try {
            val zipper = DatabaseZipper()
            // On API 34 and later, every zip entry is resolved against the canonical databases
            // directory, and the entry is rejected unless it lands inside it. For example,
            // "app.db" resolves inside and passes, while "../x" resolves to the parent directory
            // and throws ZipException.
            if (Build.VERSION.SDK_INT >= 34) {
                val baseDir = java.io.File(dbDir).canonicalFile
                ZipPathValidator.setCallback(object : ZipPathValidator.Callback {
                    override fun onZipEntryAccess(path: String) {
                        val target = java.io.File(baseDir, path).canonicalFile
                        if (target != baseDir && !target.path.startsWith(baseDir.path + java.io.File.separator)) {
                            throw ZipException("Invalid zip entry: $path")
                        }
                    }
                })
            }
            zipper.unzip(dbDir, backupFileName)
            // The success message is sent only after unzip returns; if it throws, the listener is
            // not called.
            stateListener(activity.getString(R.string.txt_sync_learn_history), true)
        } catch (e: Exception) {
            // a failed restore is ignored
        }
    }

    suspend fun readUserFile(
        memoFileId: String,
        activity: SettingActivity,
        stateListener: (String?, Boolean) -> Unit,
    ) {
        // readLines drops line breaks, which does not matter here because breaks in JSON are only
        // whitespace between tokens.
        val streamFile = mDriveService.files()[memoFileId].executeMediaAsInputStream()
        val br = BufferedReader(InputStreamReader(streamFile))
        val sb = StringBuilder()

        for (line in br.readLines()){
            Log.w("JDI", "Drive readLine : " + line)
            sb.append(line)
        }

        // A malformed document throws JSONException here, before any preference or record is
        // written.
        val json = JSONObject(sb.toString())

        try {
            val customArray =  json.getString(userCustomKey)
            if (customArray.isNotEmpty()){
                val test = JSONObject(customArray)
                val editor = Prefs.getPreferences().edit()
                // Each value is stored by its runtime type from org.json parsing, with apply
                // called per key. Values that match none of the branches, such as nested objects,
                // are only logged.
                test.keys().forEach { key ->
                    val value = test.get(key)
                    if (value is Long) {
                        CLog.e("롱")
                        editor.putLong(key, value).apply()
                    } else if (value is Float) {
                        CLog.e("플롯")
                        editor.putFloat(key, value).apply()
                    } else if (value is Int) {
                        CLog.e("인트")
                        editor.putInt(key, value).apply()
                    } else if (value is Int) {
                        CLog.e("인트222")
                        editor.putInt(key, value).apply()
                    } else if (value is Boolean) {
                        CLog.e("불린")
                        editor.putBoolean(key, value).apply()
                    } else if (value is String) {
                        CLog.e("스트링")
                        editor.putString(key, value).apply()
                    } else {
                        CLog.e("아무것도 아님")
                    }
                }
            }

        }catch (e : Exception){
            e.printStackTrace()
        }

        // Sent once preferences are handled and before the record loop, whose messages carry false
        // instead.
        stateListener(activity.getString(R.string.txt_sync_empty_memo), true)

        // Throws if the key is missing or does not hold an array, so a document without records
        // stops here after preferences are already written.
        val arry = json.get(userMemoKey) as JSONArray
        val len = arry.length()

        for (i in 0 until len) {
            yield()
            // Each element is a JSON string produced by Gson.toJson in uploadFile, so it decodes
            // back into UserContent.
            val obj = Gson().fromJson(arry.getString(i), UserContent::class.java)
            try {
                stateListener(
                    activity.getString(
                        R.string.txt_sync_memo,
                        (i + 1),
                        arry.length()
                    ), false
                )
                // The image is downloaded into MediaStore, and the new local URI replaces the one
                // stored in the backup. A failure here or in the insert skips only this record,
                // and the loop continues.
                if (obj.driveImageId.isNotEmpty()) {
                    val uri = saveDriveImage(obj.driveImageId)
                    uri?.let {
                        obj.imageUri = it
                    }
                }
                activity.userRepository.insertUserContent(obj)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        br.close()
    }

    /**
     * The order is: make sure both Drive files exist, then write the records-and-preferences JSON,
     * then zip and upload the databases. It returns true when the final update returns a file.
     */
    suspend fun uploadFile(activity: SettingActivity , stateListener: (String?, Boolean) -> Unit): Boolean {
        // When no file with the name is found, an empty placeholder is created so that the update
        // calls below always have an id.
        val resultID = findBackupFileId() ?: uploadToDrive()
        val userID = findUserBackupFileId() ?: uploadToDrive(userBackupFileName)


        // Deletes the previous local archive so the zipper creates a new one.
        val existFile: java.io.File = java.io.File(dbDir + backupFileName)
        if (existFile.exists()) {
            existFile.delete()
        }

        val mFileMetaData = File().setName(backupFileName).setModifiedTime(DateTime(Date())).set("key", "hello2")
        val mFileUserMetaData = File().setName(userBackupFileName).setModifiedTime(DateTime(Date())).set("key", "hello2")
        var memoFileId = ""

        CLog.e("ImageBackupStart")

        val array = JSONArray()
        var list = activity.userRepository.getUserContents(null, true)

        if (list.isNotEmpty()) {
            // The opening message reports 1 of n, or 0 of 0 for an empty list, and uses true; the
            // per-item messages below use false.
            stateListener(activity.getString(R.string.txt_upload_memo,1,list.size),true)
        }else{
            stateListener(activity.getString(R.string.txt_upload_memo,0,0),true)
        }
        list.forEachIndexed { index, userContent ->
            yield()
            stateListener(activity.getString(R.string.txt_upload_memo,index + 1,list.size), false)
            // Only records with a local image and no Drive id are uploaded. The returned id is
            // saved through the repository, so the next backup skips that image. memoFileId keeps
            // only the last id, for the log.
            if (userContent.imageUri.isNotEmpty() && userContent.driveImageId.isEmpty()) {
                val imagePath = getFilePathFromUri(mContext, Uri.parse(userContent.imageUri))
                val fileId = imagePath?.let { uploadImage(java.io.File(it)) }
                CLog.e("fileId : $fileId")
                if (fileId != null) {
                    userContent.driveImageId = fileId
                    activity.userRepository.updateUserContent(userContent)
                    memoFileId = fileId
                }
            }
            // Serialized after driveImageId may have been set, so the JSON carries the id that
            // readUserFile uses to download the image.
            val obj = Gson().toJson(userContent)
            array.put(obj)
        }

        val jsonObj = JSONObject().apply {
            put(userMemoKey, array)
            put(userCustomKey, Gson().toJson(Prefs.getPreferences().all))
        }

        val requestUserContent = ByteArrayContent.fromString(mimeType, jsonObj.toString())
        // update replaces the content of the existing Drive file instead of creating another one,
        // so repeated backups keep one copy per name.
        mDriveService.files().update(userID, mFileUserMetaData, requestUserContent).execute()
        CLog.e("ImageBackupEnd : $memoFileId")

        val zipper = DatabaseZipper()
        stateListener(activity.getString(R.string.txt_upload_learn_history), true)
        yield()
        // The archive is built in dbDir and then uploaded from there under the same name.
        zipper.zip(dbDir, backupFileName)
        val path = dbDir + backupFileName
        val targetFile = java.io.File(path)
        val fileContent = FileContent(mimeType, targetFile)
        Log.i("backupdev2", "path  $path")
        ReminderPrefs.saveBackupTime()
        val file = mDriveService.files().update(resultID, mFileMetaData, fileContent).execute()

        return file != null
    }

    @Throws(IOException::class)
    fun uploadToDrive(fileName: String = backupFileName): String {
        val fileMetaData = File().setName(fileName)
        val outputStream = mContext.openFileOutput(fileName, Context.MODE_PRIVATE)
        outputStream.close()
        val targetFile = java.io.File(mContext.filesDir, fileName)
        val fileContent = FileContent(mimeType, targetFile)
        val file = mDriveService.files().create(fileMetaData, fileContent).execute()
        ReminderPrefs.saveBackupTime()
        return file.id
    }

    @Throws(IOException::class)
    fun saveDriveImage(fileId: String): String? {
        var uri: String? = null
        val request = mDriveService.files()[fileId]
        CLog.w("filename: " + request.execute().name)
        val inputStream = request.executeMediaAsInputStream()
        val bufferedInputStream = BufferedInputStream(inputStream)

        // The row is named after the Drive id, e.g. "abc123.png", whatever the image's real
        // format.
        val fileName = "$fileId.png"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
        values.put(MediaStore.Images.Media.IS_PENDING, 1)

        val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)

        val item = mContext.contentResolver.insert(collection, values)

        uri = item?.toString()
        CLog.e("uri : $uri, fileName : $fileName")
        if (item != null) {
            val pdf = mContext.contentResolver.openFileDescriptor(item, "w")
            if (pdf != null) {
                val fos = FileOutputStream(pdf.fileDescriptor)
                val bufferedOutputStream = BufferedOutputStream(fos)

                val buffer = ByteArray(4096)
                var byteCount: Int
                while (bufferedInputStream.read(buffer).also { byteCount = it } != -1) {
                    bufferedOutputStream.write(buffer, 0, byteCount)
                }
                bufferedOutputStream.flush()

                inputStream.close()
                bufferedInputStream.close()
                pdf.close()

                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                mContext.contentResolver.update(item, values, null, null)
            }
        }

        return uri
    }

    /**
     * Pages through every Drive file with the backup mime type and returns the id of the first
     * exact name match. A missing nextPageToken ends the loop with null. For example, with three
     * pages and a match on the second, the third page is never requested.
     */
    fun findBackupFileId(): String? {
        var pageToken: String? = null
        do {
            val result: FileList = mDriveService.files().list().setQ("mimeType='$mimeType'").setSpaces("drive").setPageToken(pageToken).execute()
            for (file in result.files) {
                if (file.name == backupFileName) {
                    Log.e("JDI", "File Exist : ${file.name}, id : ${file.id}, modifyTime : ${file.modifiedTime}, key : ${file["key"]}")
                    return file.id
                }
                System.out.printf("Found file: %s (%s)\n", file.name, file.id)
            }
            pageToken = result.nextPageToken
            Log.i("JDI", "paging : $pageToken")
        } while (pageToken != null)
        return null
    }

    /**
     * Same paging and matching as findBackupFileId, applied to the user backup name.
     */
    fun findUserBackupFileId(): String? {
        var pageToken: String? = null
        do {
            val result: FileList = mDriveService.files().list().setQ("mimeType='$mimeType'").setSpaces("drive").setPageToken(pageToken).execute()
            for (file in result.files) {
                if (file.name == userBackupFileName) {
                    Log.e("JDI", "File Exist : ${file.name}, id : ${file.id}, modifyTime : ${file.modifiedTime}, key : ${file["key"]}")
                    return file.id
                }
                System.out.printf("Found file: %s (%s)\n", file.name, file.id)
            }
            pageToken = result.nextPageToken
            Log.i("JDI", "paging : $pageToken")
        } while (pageToken != null)
        return null
    }
}
