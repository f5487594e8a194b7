package lib.page.core;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

/** Writes of weather-bg.db; an image already stored is kept once. */
@Dao
public interface GalleryDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<GalleryEntity> entities);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(GalleryEntity entity);
}
