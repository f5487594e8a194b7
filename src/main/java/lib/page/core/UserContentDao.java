package lib.page.core;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Reads and writes of user-delivery.db; "visible" leaves out hidden rows. The ordered reads take
 * descending as a flag and sort by createdAt.
 */
@Dao
public interface UserContentDao {

    /**
     * Returns the new row id.
     */
    @Insert
    long insert(UserContent userContent);

    @Update
    void update(UserContent userContent);

    @Delete
    void delete(UserContent userContent);

    @Delete
    void deleteContents(List<UserContent> userContents);

    @Query("DELETE FROM UserContent")
    void deleteAll();

    /**
     * Only one CASE yields createdAt. The other is NULL for every row, so it orders nothing. The
     * same holds in the reads below.
     */
    @Query("SELECT * FROM UserContent ORDER BY CASE WHEN :descending THEN createdAt END DESC, "
            + "CASE WHEN NOT :descending THEN createdAt END ASC")
    List<UserContent> getAllIncludingHidden(boolean descending);

    @Query("SELECT * FROM UserContent WHERE type = :type ORDER BY CASE WHEN :descending THEN createdAt END DESC, "
            + "CASE WHEN NOT :descending THEN createdAt END ASC")
    List<UserContent> getByTypeIncludingHidden(String type, boolean descending);

    @Query("SELECT * FROM UserContent WHERE isHidden = 0 ORDER BY CASE WHEN :descending THEN createdAt END DESC, "
            + "CASE WHEN NOT :descending THEN createdAt END ASC")
    List<UserContent> getVisible(boolean descending);

    @Query("SELECT * FROM UserContent WHERE isHidden = 0 AND type = :type ORDER BY "
            + "CASE WHEN :descending THEN createdAt END DESC, CASE WHEN NOT :descending THEN createdAt END ASC")
    List<UserContent> getVisibleByType(String type, boolean descending);

    /**
     * Hidden rows count here, unlike getDistinctValues.
     */
    @Query("SELECT DISTINCT type FROM UserContent")
    List<String> getTypes();

    @Query("SELECT DISTINCT type FROM UserContent WHERE isHidden = 0")
    List<String> getDistinctValues();

    /**
     * Counts only visible rows; countByType counts hidden ones too.
     */
    @Query("SELECT COUNT(*) FROM UserContent WHERE type = :type AND isHidden = 0")
    int countUserContent(String type);

    @Query("SELECT COUNT(*) FROM UserContent WHERE type = :type")
    int countByType(String type);

    @Query("SELECT * FROM UserContent WHERE id = :id")
    UserContent getUserContent(int id);

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM UserContent ORDER BY updatedAt DESC LIMIT 1")
    UserContent getLatest();

    @Query("SELECT * FROM UserContent ORDER BY updatedAt ASC LIMIT 1")
    UserContent getOldest();

    /**
     * The active (not done) rows of a type, a random pick of them at each load, so shuffle brings
     * another pick when the type holds more than the count. The editor stores isHidden as
     * the opposite of its show box, which a new memo leaves unticked, so isHidden does not keep a
     * memo from its delivery; the delivery screen parts its memos by isActive.
     */
    @Query("SELECT * FROM UserContent WHERE type = :type AND isActive = 1 "
            + "ORDER BY RANDOM() LIMIT :count")
    List<UserContent> getByType(String type, int count);

    /**
     * The ids come back as strings, in no set order.
     */
    @Query("SELECT CAST(id AS TEXT) FROM UserContent WHERE type = :type")
    List<String> getIdsByType(String type);
}
