/*
 * Runs the module under Robolectric the way a Titanium app would. host() loads the native library,
 * bootstraps the module, calls onAppCreate, registers the stub calendar store with two calendars
 * and returns a resumed activity. run() then calls each module method and shows the example
 * proxy's view in that activity. AndroidCalendarModuleTest calls host() before every test, so this
 * setup is shared.
 */
package com.calsaza.androidcalender;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The start: plays the Titanium host, then a JavaScript app that requires the module.
@RunWith(RobolectricTestRunner.class)
public class AndroidCalendarExample
{
	// The host's part: loads the module, then gives it a phone with two calendars and an activity.
	static Activity host()
	{
		System.loadLibrary("com.calsaza.androidcalender");
		new AndroidCalendarBootstrap().bootstrap();
		AndroidCalendarModule.onAppCreate((TiApplication) RuntimeEnvironment.getApplication());
		// The provider must be registered before the inserts below, which reach it through the
		// com.android.calendar authority.
		Robolectric.setupContentProvider(calendar.CalendarProvider.class, "com.android.calendar");
		// Insertion order gives Personal _id 1 and Work _id 2, and the tests rely on both ids.
		for (String name : new String[] { "Personal", "Work" }) {
			ContentValues row = new ContentValues();
			row.put("calendar_displayName", name);
			RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://com.android.calendar/calendars"), row);
		}
		// setup() resumes the activity, and resuming is what makes TiApplication record it as the
		// current activity that proxies return from getActivity().
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void run()
	{
		ShadowLog.stream = System.out;
		Activity activity = host();
		// What the JavaScript app calls.
		AndroidCalendarModule module = new AndroidCalendarModule();
		module.example();
		module.setExampleProp(module.getExampleProp());
		module.createAndroidCalenderEvent();
		module.addtwoNo(40, 2);
		// Reads the _id of the first event, the one created above; with no event, moveToFirst
		// returns false and getInt throws.
		Cursor event = activity.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), new String[] { "_id" }, null, null, null);
		event.moveToFirst();
		module.deleteCalenderEvent(event.getInt(0));
		event.close();

		KrollDict dict = new KrollDict();
		dict.put("message", "made by the app");
		dict.put("layout", "vertical");
		ExampleProxy proxy = new ExampleProxy();
		proxy.handleCreationDict(dict);
		activity.setContentView(proxy.createView(activity).getNativeView());
		proxy.printMessage("hello from the app");
		proxy.setMessage(proxy.getMessage());
	}
}
