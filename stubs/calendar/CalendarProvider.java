// Stands in for the phone's calendar store behind content://com.android.calendar, backed by SQLite.
package calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class CalendarProvider extends ContentProvider
{
	private SQLiteOpenHelper helper;

	@Override
	public boolean onCreate()
	{
		helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db)
			{
				db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, visible INTEGER)");
				db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT,"
						+ " eventLocation TEXT, dtstart INTEGER, rrule TEXT, allDay INTEGER, eventStatus INTEGER,"
						+ " hasAlarm INTEGER, eventTimezone TEXT, duration TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int from, int to) {}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder)
	{
		return helper.getReadableDatabase().query(uri.getPathSegments().get(0), projection, selection, args, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insert(uri.getPathSegments().get(0), null, values));
	}

	// Deletes the one row that the URI names (events/ID), the only delete that the module makes.
	@Override
	public int delete(Uri uri, String selection, String[] args)
	{
		return helper.getWritableDatabase().delete(uri.getPathSegments().get(0), "_id=?", new String[] { uri.getLastPathSegment() });
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args)
	{
		// Changes no rows and always returns zero in this stub, unlike the Android calendar
		// provider, which applies the values to matching rows.
		return 0;
	}

	@Override
	public String getType(Uri uri)
	{
		return null;
	}
}
