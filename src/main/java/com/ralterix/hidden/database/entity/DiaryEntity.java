/*
 * Defines one diary row that Room stores in table tb_diary and that is passed between Android
 * components as a Parcelable. The main constructor rejects null strings, the no-argument one fills
 * in zeros and empty strings, and equals, hashCode and toString each read all five fields.
 */
package com.ralterix.hidden.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import parcel.ParcelableCreator;

@Entity(tableName = "tb_diary")
public final class DiaryEntity implements Parcelable {
    /**
     * createTime identifies the row, and because autoGenerate is not set, Room stores whatever
     * value the caller assigns as the key.
     */
    @PrimaryKey()
    public long createTime;//0
    public String title;//“”
    public String content;//””
    public long timestamp;//0 时间戳
    public String image;//””

    public DiaryEntity(long createTime, String title, String content, long timestamp, String image) {
        // parameter null checks
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
        this.createTime = createTime;
        this.title = title;
        this.content = content;
        this.timestamp = timestamp;
        this.image = image;
    }

    public DiaryEntity() {
        this(0, "", "", 0, "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiaryEntity)) {
            return false;
        }
        DiaryEntity diaryEntity = (DiaryEntity) other;
        if (this.createTime != diaryEntity.createTime) {
            return false;
        }
        // areEqual treats two nulls as equal, so this comparison does not throw even if a public
        // string field is later set to null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, diaryEntity.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, diaryEntity.content)) {
            return false;
        }
        if (this.timestamp != diaryEntity.timestamp) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, diaryEntity.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the usual multiply-by-31 chain in field order. With createTime 1, Long.hashCode
        // gives 1, so this step yields 31, and the title's hash is added before the next multiply.
        // Strings are hashed directly, so a field nulled after construction throws here.
        int hashCodeCreateTime = Long.hashCode(this.createTime) * 31;
        int hashCodeTitle = (this.title.hashCode() + hashCodeCreateTime) * 31;
        int hashCodeContent = (this.content.hashCode() + hashCodeTitle) * 31;
        int hashCodeTimestamp = (Long.hashCode(this.timestamp) + hashCodeContent) * 31;
        return this.image.hashCode() + hashCodeTimestamp;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DiaryEntity(createTime=");
        sb.append(this.createTime);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", image=");
        return sb.append(this.image).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Writes two longs and three strings in this exact order, and the reader must consume them
        // in the same order or values shift into the wrong fields.
        out.writeLong(this.createTime);
        out.writeString(this.title);
        out.writeString(this.content);
        out.writeLong(this.timestamp);
        out.writeString(this.image);
    }

    public static final Parcelable.Creator<DiaryEntity> CREATOR = new ParcelableCreator(16);
}
