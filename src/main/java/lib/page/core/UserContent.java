package lib.page.core;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One memo of the user (goal, note, pray, wish, todo …) in user-delivery.db. endDate came with
 * version 2 and backupId with version 3; their defaults match the migrations.
 */
@Entity
public class UserContent {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String type;
    private String text;
    private String imageUrl;
    private String imageUri;
    private String driveImageId;
    private boolean isHidden;
    private boolean isDone;
    private boolean isActive = true;
    private int heartCount;
    private int emotionCount;
    private long createdAt;
    private long updatedAt;
    private long shownAt;
    @ColumnInfo(defaultValue = "0")
    private long endDate;
    @NonNull
    @ColumnInfo(defaultValue = "")
    private String backupId = "";

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getImageUri() { return imageUri; }
    public void setImageUri(String imageUri) { this.imageUri = imageUri; }
    public String getDriveImageId() { return driveImageId; }
    public void setDriveImageId(String driveImageId) { this.driveImageId = driveImageId; }
    public boolean isHidden() { return isHidden; }
    public void setHidden(boolean hidden) { isHidden = hidden; }
    public boolean isDone() { return isDone; }
    public void setDone(boolean done) { isDone = done; }
    public boolean isActive() { return isActive; }
    public void setActive(boolean active) { isActive = active; }
    public int getHeartCount() { return heartCount; }
    public void setHeartCount(int heartCount) { this.heartCount = heartCount; }
    public int getEmotionCount() { return emotionCount; }
    public void setEmotionCount(int emotionCount) { this.emotionCount = emotionCount; }
    public long getCreatedAt() { return createdAt; }
    public void setCreatedAt(long createdAt) { this.createdAt = createdAt; }
    public long getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(long updatedAt) { this.updatedAt = updatedAt; }
    public long getShownAt() { return shownAt; }
    public void setShownAt(long shownAt) { this.shownAt = shownAt; }
    public long getEndDate() { return endDate; }
    public void setEndDate(long endDate) { this.endDate = endDate; }
    @NonNull
    public String getBackupId() { return backupId; }
    public void setBackupId(@NonNull String backupId) { this.backupId = backupId; }

    @Override
    public String toString() {
        return "UserContent(id=" + id + ", type=" + type + ", text=" + text + ", isHidden=" + isHidden
                + ", isDone=" + isDone + ", isActive=" + isActive + ", updatedAt=" + updatedAt + ")";
    }
}
