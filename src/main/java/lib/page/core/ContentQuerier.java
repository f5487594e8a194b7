/*
 * Declares a one-method contract that turns a content Uri into a Cursor.
 */
package lib.page.core;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuerier {

    Cursor query(Uri uri);
}
