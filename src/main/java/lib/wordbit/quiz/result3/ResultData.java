/*
 * Carries one quiz result (the quiz type, a main item, a text, a label, related items, a source
 * tag and a 0/1 flag) between components through Android's Parcel. Fields are written and read in
 * the same fixed order, flag, mode ordinal, item, text, source, label, items, and any change to
 * one method must be made in the other.
 */
package lib.wordbit.quiz.result3;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import lib.wordbit.data.data3.Item3;
import lib.wordbit.quiz.QuizSettings;

public class ResultData implements Parcelable {
    /**
     * Holds 1 or 0 as set by setFlag.
     */
    public int flag = 0;
    public QuizSettings.QuizType mode;
    public Item3 item;
    public String text;
    public List<Item3> items = new ArrayList<>();
    public String source = "local";
    public String label;

    public ResultData(Parcel in) {
        readFromParcel(in);
    }

    public ResultData(QuizSettings.QuizType mode, Item3 item, String text, String label, List<Item3> items) {
        this.mode = mode;
        this.item = item;
        this.text = text;
        this.label = label;
        // The caller's list is stored as given, not copied.
        this.items = items;
    }

    public String getLabel() {
        return label;
    }

    public Item3 getItem() {
        return this.item;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returns "" for both null and empty text, so callers never get null.
     */
    public String getText() {
        if (TextUtils.isEmpty(this.text))
            return "";
        return this.text;
    }

    public List<Item3> getItems() {
        return items;
    }

    public final void readFromParcel(Parcel in) {
        this.flag = in.readInt();
        // The type is restored by its ordinal, so reordering the QuizType constants changes what
        // older parcels decode to.
        this.mode = QuizSettings.QuizType.values()[in.readInt()];
        this.item = (Item3) in.readValue(Item3.class.getClassLoader());
        this.text = in.readString();
        this.source = in.readString();
        this.label = in.readString();
        // Fills the field's initial empty list, which exists before the Parcel constructor body
        // runs.
        in.readTypedList(items, Item3.CREATOR);
    }

    public void setFlag(boolean val) {
        this.flag = val ? 1 : 0;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flag);
        // mode must be non-null here, since ordinal() is called on it.
        dest.writeInt(this.mode.ordinal());
        dest.writeValue(this.item);
        dest.writeString(this.text);
        dest.writeString(this.source);
        dest.writeString(this.label);
        dest.writeTypedList(this.items);
    }

    public static final Creator CREATOR = new Creator() {
        public ResultData createFromParcel(Parcel source) {
            return new ResultData(source);
        }
        public ResultData[] newArray(int size) {
            return new ResultData[size];
        }
    };
}
