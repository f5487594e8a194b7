package lib.page.core;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One image of the device gallery in weather-bg.db, kept by its content uri. */
@Entity
public class GalleryEntity {

    @PrimaryKey
    @NonNull
    private String uri;

    public GalleryEntity(@NonNull String uri) {
        this.uri = uri;
    }

    @NonNull
    public String getUri() { return uri; }
}
