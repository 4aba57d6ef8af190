/*
 * Exposes calendar operations to Titanium JavaScript through the Android calendar content
 * provider. createAndroidCalenderEvent reads every calendar's id and display name into the two
 * array fields, then inserts one repeating event into the first calendar read. deleteCalenderEvent
 * scans the events of calendar id 1 and deletes the one whose id matches its argument. The arrays
 * are filled only by the create method and are replaced on each call. The other methods and the
 * example property only log or return fixed values.
 */
package com.calsaza.androidcalender;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.format.Time;

import java.util.Calendar;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name="AndroidCalendar", id="com.calsaza.androidcalender")
public class AndroidCalendarModule extends KrollModule
{

	// Standard Debugging variables
	private static final String TAG = "AndroidCalendarModule";
	/**
	 * Parallel arrays: index i of calendarNames and calendarId describe the same provider row.
	 */
	String calendarNames[];
	int  calendarId[];
	
	public AndroidCalendarModule()
	{
		super();
	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
	}
	
	// Methods
	@Kroll.method
	public String example()
	{
		Log.d(TAG, "example called");
		return "hello world";
	}
	
	// Properties
	@Kroll.getProperty
	public String getExampleProp()
	{
		Log.d(TAG, "get example property");
		return "hello world";
	}

	/**
	 * Logs the value without storing it, so the getter still returns the fixed string.
	 */
	@Kroll.setProperty
	public void setExampleProp(String value) {
		Log.d(TAG, "set example property: " + value);
	}
	
	@Kroll.method
	public void createAndroidCalenderEvent()
	{  
		Log.v(TAG, "createAndroidCalenderEvent methiod Called");
		System.out.println("createAndroidCalenderEvent methiod Called");
		Cursor cursor;
		
		System.out.println("After Cursor ");
		Log.v(TAG, "Before Cursor ");

		// The projection order fixes the column positions read below: 0 is _id and 1 is
		// calendar_displayName; visible is fetched but not read.
		cursor = TiApplication.getAppCurrentActivity().getContentResolver()
				.query(Uri.parse("content://com.android.calendar/calendars"),
						(new String[] { 
										"_id", 
										"calendar_displayName",
										"visible" }
								
										), null, null, null);
		
		
		// A null cursor means the provider could not be queried, so nothing is stored or inserted.
		if (cursor == null) {
			return;
		}
		System.out.println("After Cursor ");
		Log.v(TAG, "After Cursor ");
		
		try {
			cursor.moveToFirst();
			// Sized from the row count, so an empty result gives zero-length arrays and the loop
			// body never runs.
			calendarNames = new String[cursor.getCount()];
			calendarId = new int[cursor.getCount()];
			for (int i = 0; i < calendarNames.length; i++) {
				calendarId[i] = cursor.getInt(0);
				calendarNames[i] = cursor.getString(1);
				Log.v("CalenderDetals", "Id :"+calendarId[i]+" name :"+calendarNames[i]); 
				System.out.println("CalenderDetalsId :"+calendarId[i]+" name :"+calendarNames[i]); 
				cursor.moveToNext();
			}
		
			// Returning here still runs the finally block and closes the cursor, but skips the
			// trailing log lines.
			if (calendarId.length == 0) {
				return;
			}
			Calendar cal = Calendar.getInstance(); 
			Log.v("calendarId", " :"+calendarId[0]); 
			ContentValues event = new ContentValues(); 
      
			// The event always goes to the first row returned; if the rows carry ids 3 and 7, it
			// is added to calendar 3.
			event.put("calendar_id", calendarId[0]);
			event.put("title", "Wedding"); 
			event.put("description", "Wedding PartyTi"); 
			event.put("eventLocation", "New York"); 

			// Starts now and repeats weekly on Wednesdays with weeks starting Sunday; P3600S gives
			// each occurrence a one-hour duration.
			event.put("dtstart", cal.getTimeInMillis()); 
			event.put("rrule", "FREQ=WEEKLY;WKST=SU;BYDAY=WE"); 
			event.put("allDay", 0); 
			event.put("eventStatus", 1); 
			event.put("hasAlarm", 1); 
			event.put("eventTimezone", Time.getCurrentTimezone()); 
			event.put("duration","P3600S"); 
			Uri eventsUri = Uri.parse("content://com.android.calendar/events"); 
			// The insert runs inside the try so the cursor is closed even if the insert throws;
			// the returned row URI is discarded.
			this.getActivity().getContentResolver().insert(eventsUri, event); 
		} finally {
			cursor.close();
		}
     
     Log.v(TAG, "cursor.close()Called");
     System.out.println("cursor.close() Called");
     
	}
	
	/**
	 * Only logs the sum; int addition wraps, so Integer.MAX_VALUE plus 1 logs a negative value.
	 */
	@Kroll.method
	public void addtwoNo(int a,int b)
	{
		Log.v(TAG, "a :"+a+" b:"+b);
		int c=a+b;
		Log.v(TAG, "C :"+c);
	}
	
	@Kroll.method
	public void deleteCalenderEvent(int eventid)
	{
		System.out.println("Calendar delete Event");
		Log.v(TAG, "Before deleteCalenderEvent Called Event Id is:"+eventid);
	    long eventId =0;
        Cursor cursor = null;
        // This local shadows the field and fixes the query to calendar 1, so events in other
        // calendars are never found.
        int calendarId = 1; 
        Uri eventsUri;  

        // API 7 and below use the older calendar authority; later versions use
        // com.android.calendar.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1)// Android 2.1 and below
        {
			eventsUri = Uri.parse("content://calendar/events");
			
        }
        else
        {
			eventsUri = Uri.parse("content://com.android.calendar/events");
        }

      ContentResolver cr = TiApplication.getAppCurrentActivity().getContentResolver();
      
      // The selection column for the calendar id also differs between the two provider versions.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
          // the old way
          cursor = cr.query(eventsUri, new String[] { "_id" }, "Calendars._id=" + calendarId, null, null);
         
      } else {
          // the new way
          cursor = cr.query(eventsUri, new String[] { "_id" }, "calendar_id=" + calendarId, null, null);
      }
      if (cursor == null) {
          return;
      }
      // Every event of the calendar is visited, and only the one whose _id equals eventid is
      // deleted; with eventid 42 the URI becomes the events URI with /42 appended.
      while(cursor.moveToNext())
      {
          eventId = cursor.getLong(cursor.getColumnIndex("_id"));

          System.out.println(eventid+"eventId :"+eventId);
          Log.v("Dlete",eventid+"eventId :"+eventId); 
            if(eventid == eventId){// delete this event if id matches
            	cr.delete(ContentUris.withAppendedId(eventsUri, eventId), null, null);
                System.out.println("Deleted");
            }

      }
        // Reached only after the scan finishes; an exception inside the loop would skip this
        // close.
        cursor.close();
       Log.v(TAG, "After deleteCalenderEvent Called");

	}

}
