/*
 * Item3 holds one study item and pairs its row fields with a DataItemBase subclass. The subclass
 * is chosen by numeric range of mimetypeId, or of categoryId in the server-field constructor.
 * Items are built from a database cursor, from server fields, or from a Parcel; fromCursor also
 * records each item it builds in the static lastItem. getPos, getCleanContent and getDisplayText
 * consult global singletons (UserSettings, ConsentManager, TextStyler), so their results follow
 * those objects' current state. writeToParcel and readFromParcel must keep the same field order.
 */
package lib.wordbit.data.data3;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import lib.page.core.ConsentManager;
import lib.page.core.ScreenNavigator;
import lib.page.core.TextStyler;
import lib.wordbit.data.user.UserSettings;

public class Item3 implements Parcelable
{
	public enum ItemType
	{
		ELEMENTRY,
		WORD,
		SENTENCE,
		PATTERN,
		EXAM,
		NON,
		HANJA;

		public static ItemType[] all()
		{
			// Builds a new array on every call, so a caller that changes it does not affect other
			// callers.
			ItemType[] all = { ELEMENTRY, WORD, SENTENCE, PATTERN, EXAM, NON, HANJA };
			return all;
		}
	};

	/**
	 * Column names the cursor constructors look up; the cursor must carry each of them, because
	 * getColumnIndex gives -1 for a missing column.
	 */
	public static String COLUMN_CATEGORY_ID = "category_id";
	public static String COLUMN_ITEM_ID = "item_id";
	public static String COLUMN_POS = "pos";
	public static String COLUMN_ABC_POS = "abc_pos";
	public static String COLUMN_MIMETYPE_ID = "mimetype_id";
	public static String COLUMN_CONTENT = "content";
	public static String COLUMN_DATA = "data";
	public static String COLUMN_SKIP_FLAG = "skip_flag";

	public Category3 category;
	public int categoryId;
	public int itemId;
	public int pos;
	public int abcPos;
	public int mimetypeId;
	public int skipFlag;
	public String content;
	public String pronunciation;
	public DataItemBase itemData;

	/**
	 * Source codes handed to the item data constructors; as instance fields, each item holds its
	 * own copy.
	 */
	public int SOURCE_UNKNOWN = 0;
	public int SOURCE_LOCAL = 1;
	public int SOURCE_SERVER = 2;
	
	/**
	 * Set only by fromCursor, not by the constructors, so it holds the latest item built through
	 * that factory.
	 */
	public static Item3 lastItem = null;

	public static Item3 fromCursor(Cursor cursor)
	{
		Item3 item = new Item3(cursor);
		lastItem = item;
		return item;
	}

	public Item3(Cursor cursor)
	{
		categoryId = cursor.getInt(cursor.getColumnIndex(COLUMN_CATEGORY_ID));
		itemId = cursor.getInt(cursor.getColumnIndex(COLUMN_ITEM_ID));
		pos = cursor.getInt(cursor.getColumnIndex(COLUMN_POS));
		abcPos = cursor.getInt(cursor.getColumnIndex(COLUMN_ABC_POS));
		mimetypeId = cursor.getInt(cursor.getColumnIndex(COLUMN_MIMETYPE_ID));
		content = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
		skipFlag = cursor.getInt(cursor.getColumnIndex(COLUMN_SKIP_FLAG));
		category = new Category3(cursor);

		String data = cursor.getString(cursor.getColumnIndex(COLUMN_DATA));

		// Ranges are checked in ascending order, so the first upper bound above the id wins: 1500
		// fails the checks for 100 and 1000, passes the one for 2000, and becomes
		// ItemDataSentence. Ids of 4000 or more become ItemDataHanja, and negative ids become
		// ItemDataElementary; pronunciation is passed as an empty string.
		if (mimetypeId < 100)
		{
			itemData = new ItemDataElementary(mimetypeId, content, "",
					data, SOURCE_UNKNOWN);
		} else if (mimetypeId < 1000)
		{
			itemData = new ItemDataWord(mimetypeId,
					content, "", data, SOURCE_UNKNOWN);
		} else if (mimetypeId < 2000)
		{
			itemData = new ItemDataSentence(mimetypeId,
					content, "", data, SOURCE_UNKNOWN);
		} else if (mimetypeId < 3000)
		{
			itemData = new ItemDataPattern(mimetypeId,
					content, "", data, SOURCE_UNKNOWN);
		} else if (mimetypeId < 4000)
		{
			itemData = new ItemDataExam(mimetypeId,
					content, "", data, SOURCE_UNKNOWN);
		} else
		{
			itemData = new ItemDataHanja(mimetypeId,
					content, "", data, SOURCE_UNKNOWN);
		}
	}

	public Item3(Cursor cursor, int datasource)
	{
		categoryId = cursor.getInt(cursor.getColumnIndex(COLUMN_CATEGORY_ID));
		itemId = cursor.getInt(cursor.getColumnIndex(COLUMN_ITEM_ID));
		pos = cursor.getInt(cursor.getColumnIndex(COLUMN_POS));
		abcPos = cursor.getInt(cursor.getColumnIndex(COLUMN_ABC_POS));
		mimetypeId = cursor.getInt(cursor.getColumnIndex(COLUMN_MIMETYPE_ID));
		content = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
		skipFlag = cursor.getInt(cursor.getColumnIndex(COLUMN_SKIP_FLAG));

		category = new Category3(cursor);

		String data = cursor.getString(cursor.getColumnIndex(COLUMN_DATA));

		// Same ranges as the one-argument constructor, but datasource is passed on for ids below
		// 3000; every id of 3000 or more becomes ItemDataExam with SOURCE_UNKNOWN.
		if (mimetypeId < 100)
		{
			itemData = new ItemDataElementary(mimetypeId, content, "",
					data, datasource);
		} else if (mimetypeId < 1000)
		{
			itemData = new ItemDataWord(mimetypeId,
					content, "", data, datasource);
		} else if (mimetypeId < 2000)
		{
			itemData = new ItemDataSentence(mimetypeId,
					content, "", data, datasource);
		} else if (mimetypeId < 3000)
		{
			itemData = new ItemDataPattern(mimetypeId,
					content, "", data, datasource);
		} else
		{
			itemData = new ItemDataExam(mimetypeId,
					content, "", data, SOURCE_UNKNOWN);
		}
	}

	public Item3(int itemId, String data, int categoryId, int abcPos, int pos,
			String content, String pronunciation)
	{
		this.itemId = itemId;
		this.categoryId = categoryId;
		this.category=new Category3(categoryId);
		this.content = content;
		this.pronunciation = pronunciation;
		this.abcPos = abcPos;
		this.pos = pos;
		// mimetypeId is copied from categoryId, so getType and the branch below classify this item
		// by its category id; for ids under 3000 the given pronunciation is passed on as well.
		this.mimetypeId = categoryId;
		skipFlag = 0;

		if (this.categoryId < 100)
		{
			itemData = new ItemDataElementary(this.categoryId, this.content,
					this.pronunciation, data, SOURCE_SERVER);
		} else if (this.categoryId < 1000)
		{
			itemData = new ItemDataWord(this.categoryId,
					this.content, this.pronunciation, data, SOURCE_SERVER);
		} else if (categoryId < 2000)
		{
			itemData = new ItemDataSentence(this.categoryId,
					this.content, this.pronunciation, data, SOURCE_SERVER);
		} else if (categoryId < 3000)
		{
			itemData = new ItemDataPattern(this.categoryId,
					this.content, this.pronunciation, data, SOURCE_SERVER);
		} else
		{
			itemData = new ItemDataExam(mimetypeId,
					content, "", data, SOURCE_UNKNOWN);
		}
	}

	public Category3 getCategory()
	{		
		return category;

	}

	public int getCategoryId()
	{
		return categoryId;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public String getContent()
	{
		return content;
	}

	public DataItemBase getItemData()
	{
		return itemData;
	}

	public int getItemId()
	{
		return itemId;
	}

	public int getMimetypeId()
	{
		return mimetypeId;
	}

	public int getPos()
	{
		// 알파벳 및 자음 모음순 옵션 체크
		UserSettings userSetting = UserSettings.INSTANCE;
		
		// The setting is read on every call, so the same item can report abcPos or pos depending
		// on the current option.
		if(userSetting.isAlphabetPosition())
		{
			return abcPos;
		}	

		return pos;
	}

	public String getCleanContent()
	{
		// Non-breaking spaces become plain spaces before tags are stripped, so the returned text
		// holds only ordinary spaces.
		String content=this.content.replaceAll("\u00A0", " ");
		content = TextStyler.INSTANCE.stripTags(content);
		
		// in either mode, parenthesized parts are removed
		ConsentManager consent = ConsentManager.INSTANCE;
		// The pattern removes each non-empty parenthesized group up to its first closing
		// parenthesis, leaving surrounding spaces: "run (ran) fast" becomes "run  fast".
		if (consent.isStrictMode() || consent.isSimpleMode())
			return content.replaceAll("(\\([^\\)]+\\))", "");
		else 
			return content;
	}

	public int getSkipFlag()
	{
		return skipFlag;
	}

	public void setSkipFlag(int flag)
	{
		skipFlag = flag;
	}

	public String getDisplayText()
	{
		String hint = itemData.getHint();

		// TextUtils.isEmpty treats null and "" alike, so a missing hint falls back to the
		// tag-stripped content.
		if (TextUtils.isEmpty(hint))
		{
			return TextStyler.INSTANCE.stripTags(content);
		}

		return hint;
	}

	/** The text spoken for the item, as the card speaks it. */
	public String getTtsContent()
	{
		return getDisplayText();
	}

	public ItemType getType()
	{
		// Thresholds follow the constructor ranges; an id of 5000 or more matches no branch and
		// stays NON.
		ItemType type = ItemType.NON;

		if (mimetypeId < 100)
		{
			type = ItemType.ELEMENTRY;
		} else if (mimetypeId < 1000)
		{
			type = ItemType.WORD;
		} else if (mimetypeId < 2000)
		{
			type = ItemType.SENTENCE;
		} else if (mimetypeId < 3000)
		{
			type = ItemType.PATTERN;
		} else if (mimetypeId < 4000)
		{
			type = ItemType.EXAM;
		} else if (mimetypeId < 5000)
		{
			type = ItemType.HANJA;
		}

		return type;
	}

	public boolean isSpecialCategory()
	{
		// Compares itemId against both special ids taken from the ScreenNavigator constants.
		return (getItemId()==ScreenNavigator.INSTANCE.getConstants().getPrimarySpecialCategoryId()||getItemId()==ScreenNavigator.INSTANCE.getConstants().getSecondarySpecialCategoryId());
	}

	/**
	 * Android unparcels through this static field, which must keep the name CREATOR.
	 */
	public static final Parcelable.Creator<Item3> CREATOR = new Parcelable.Creator<Item3>()
	{
		@Override
		public Item3 createFromParcel(Parcel source)
		{
			return new Item3(source);
		}

		@Override
		public Item3[] newArray(int size)
		{
			return new Item3[size];
		}
	};

	public Item3(Parcel p)
	{
		readFromParcel(p);
	}

	public final void readFromParcel(Parcel p)
	{
		// Values are read in the exact order writeToParcel writes them; pronunciation is not
		// written, so it is null after a restore.
		categoryId = p.readInt();
		itemId = p.readInt();
		pos = p.readInt();
		abcPos=p.readInt();
		mimetypeId = p.readInt();
		content = p.readString();
		skipFlag = p.readInt();
		category = (Category3)p.readValue(Category3.class.getClassLoader());
		itemData = (DataItemBase)p.readValue(DataItemBase.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(categoryId);
		dest.writeInt(itemId);
		dest.writeInt(pos);
		dest.writeInt(abcPos);
		dest.writeInt(mimetypeId);
		dest.writeString(content);
		dest.writeInt(skipFlag);
		// writeValue records each object's runtime class, so readValue can rebuild the matching
		// subclass with the class loader given in readFromParcel.
		dest.writeValue(category);
		dest.writeValue(itemData);
	}
}
