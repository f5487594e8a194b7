/*
 * Carries one memo row between Room and the screens. Room maps the private fields through the
 * getters and setters, while the Parcel constructor and writeToParcel copy all sixteen fields in
 * one fixed order so the memo can travel as an Intent extra. equals and hashCode cover every
 * field, so two copies match only when nothing differs; toString shows a subset.
 */
package lib.page.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One memo of the user (goal, note, pray, wish, todo …) in user-delivery.db. endDate came with
 * version 2 and backupId with version 3; their defaults match the migrations. The memo screens hand
 * it to each other as an Intent extra ("user_content") and find it again in their lists by equality
 * over its fields.
 */
@Entity
public class UserContent implements Parcelable {

    /**
     * With autoGenerate, an id of 0 on a new object counts as unset, so Room gives the row its id
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String type;
    private String text;
    private String imageUrl;
    private String imageUri;
    private String driveImageId;
    private boolean isHidden;
    private boolean isDone;
    /**
     * A new memo starts active; UserContentDao.getByType picks only rows with isActive = 1, so a
     * memo built without setActive is in the delivery pick.
     */
    private boolean isActive = true;
    private int heartCount;
    private int emotionCount;
    private long createdAt;
    private long updatedAt;
    private long shownAt;
    /**
     * The column default serves rows written by SQL without this column; a new Java object starts
     * at 0 anyway.
     */
    @ColumnInfo(defaultValue = "0")
    private long endDate;
    /**
     * Starts as an empty string rather than null, and equals calls backupId.equals directly on it.
     */
    @NonNull
    @ColumnInfo(defaultValue = "")
    private String backupId = "";

    /**
     * The no-argument constructor is the one Room builds rows with.
     */
    public UserContent() {}

    @Ignore
    protected UserContent(Parcel in) {
        // Reads must follow writeToParcel in the same order and types, since a Parcel has no field
        // names; reading one field out of place shifts every later value.
        id = in.readInt();
        type = in.readString();
        text = in.readString();
        imageUrl = in.readString();
        imageUri = in.readString();
        driveImageId = in.readString();
        // Booleans travel as ints: isHidden true is written as 1 and read back as 1 != 0, so true.
        isHidden = in.readInt() != 0;
        isDone = in.readInt() != 0;
        isActive = in.readInt() != 0;
        heartCount = in.readInt();
        emotionCount = in.readInt();
        createdAt = in.readLong();
        updatedAt = in.readLong();
        shownAt = in.readLong();
        endDate = in.readLong();
        backupId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor; a new field has to be added at the same place in
        // both.
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(text);
        dest.writeString(imageUrl);
        dest.writeString(imageUri);
        dest.writeString(driveImageId);
        dest.writeInt(isHidden ? 1 : 0);
        dest.writeInt(isDone ? 1 : 0);
        dest.writeInt(isActive ? 1 : 0);
        dest.writeInt(heartCount);
        dest.writeInt(emotionCount);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeLong(shownAt);
        dest.writeLong(endDate);
        dest.writeString(backupId);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Parcelable needs this static CREATOR to rebuild the memo from an Intent extra.
     */
    public static final Creator<UserContent> CREATOR = new Creator<UserContent>() {
        @Override
        public UserContent createFromParcel(Parcel in) { return new UserContent(in); }

        @Override
        public UserContent[] newArray(int size) { return new UserContent[size]; }
    };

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
    /** A memo is in use until it is done. */
    public boolean isUse() { return !isDone; }
    /** user-delivery.db keeps no description of a memo. */
    public String getDescription() { return ""; }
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

    /**
     * Every field takes part, so a copy taken before an edit no longer matches: if updatedAt moved
     * from 100 to 200, the old copy and the stored one differ and a list lookup with the old copy
     * finds nothing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserContent)) return false;
        UserContent that = (UserContent) o;
        return id == that.id && isHidden == that.isHidden && isDone == that.isDone
                && isActive == that.isActive && heartCount == that.heartCount
                && emotionCount == that.emotionCount && createdAt == that.createdAt
                && updatedAt == that.updatedAt && shownAt == that.shownAt && endDate == that.endDate
                && Objects.equals(type, that.type) && Objects.equals(text, that.text)
                && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(imageUri, that.imageUri)
                && Objects.equals(driveImageId, that.driveImageId) && backupId.equals(that.backupId);
    }

    /**
     * Hashes the same sixteen fields equals compares, so equal memos give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, type, text, imageUrl, imageUri, driveImageId, isHidden, isDone, isActive,
                heartCount, emotionCount, createdAt, updatedAt, shownAt, endDate, backupId);
    }

    /**
     * Leaves out the image fields, the counts, createdAt, shownAt, endDate and backupId.
     */
    @Override
    public String toString() {
        return "UserContent(id=" + id + ", type=" + type + ", text=" + text + ", isHidden=" + isHidden
                + ", isDone=" + isDone + ", isActive=" + isActive + ", updatedAt=" + updatedAt + ")";
    }
}
