/*
 * Abstracts database access behind readable and writable Database2 handles, plus callbacks for
 * first creation and for migrating between schema versions.
 */
package lib.page.core

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import java.io.Closeable

interface DatabaseProvider {

    val readableDatabase: Database2

    val writableDatabase: Database2

    /**
     * Closeable handle that exposes transaction control, compiled statements, raw queries with
     * selection arguments and plain SQL execution.
     */
    interface Database2 : Closeable {
        fun beginTransaction()
        fun endTransaction()
        fun setTransactionSuccessful()
        fun compileStatement(sql: String): SQLiteStatement

        fun rawQuery(query: String, selectionArgs: Array<String>): Cursor

        fun execSQL(query: String)
    }

    fun interface Callback2 {
        fun onCreate(db: Database2)
    }

    /**
     * 업데이트 단계를 통해서 방식
     */
    fun interface MigrationCallback {

        /**
         * 마이그레이션 단계에 따라서 데이터베이스 변경을 실시할 수 있다.
         */
        fun onMigrate(db: Database2, oldVersion: Int, newVersion: Int)
    }
}
