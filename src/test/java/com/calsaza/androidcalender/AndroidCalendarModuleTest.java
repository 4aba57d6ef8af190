/*
 * Checks the module and the example proxy against the stub calendar store and the captured log.
 * setUp runs AndroidCalendarExample.host() before each test, so every test starts with onAppCreate
 * logged, calendars 1 (Personal) and 2 (Work), and a resumed activity. logs() gathers one tag's
 * messages for exact comparison, and event() adds bare event rows for the deletion test.
 */
package com.calsaza.androidcalender;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.TimeZone;
import java.util.stream.Collectors;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidCalendarModuleTest
{
	static final Uri EVENTS = Uri.parse("content://com.android.calendar/events");
	ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
	AndroidCalendarModule module = new AndroidCalendarModule();
	ExampleProxy proxy = new ExampleProxy();

	/**
	 * Joins the tag's messages with newlines in the order they were logged, giving "" when there
	 * are none.
	 */
	static String logs(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
	}

	/**
	 * The new _id is parsed from the URI that insert returns, to which the stub provider appends
	 * the SQLite row id.
	 */
	long event(int calendar)
	{
		ContentValues row = new ContentValues();
		row.put("calendar_id", calendar);
		return ContentUris.parseId(resolver.insert(EVENTS, row));
	}

	@Before
	public void setUp()
	{
		AndroidCalendarExample.host();
	}

	@Test
	public void bootstrapLinksTheNativeSide()
	{
		// Passes if bootstrap does not throw, even though host() already ran it once for this
		// test.
		new AndroidCalendarBootstrap().bootstrap();
	}

	@Test
	public void hostCallsOnAppCreate()
	{
		// Equality rather than endsWith, so onAppCreate must have logged exactly once, during
		// host().
		assertEquals("inside onAppCreate", logs("AndroidCalendarModule"));
	}

	@Test
	public void exampleAndExampleProp()
	{
		assertEquals("hello world", module.example());
		assertEquals("hello world", module.getExampleProp());
		module.setExampleProp("hi");
		assertTrue(logs("AndroidCalendarModule").endsWith("set example property: hi"));
	}

	@Test
	public void addtwoNoLogsTheSumAndWraps()
	{
		module.addtwoNo(2, 3);
		module.addtwoNo(Integer.MAX_VALUE, 1);
		// Integer.MAX_VALUE + 1 overflows and wraps, so the logged sum is -2147483648.
		assertTrue(logs("AndroidCalendarModule").endsWith("a :2 b:3\nC :5\na :2147483647 b:1\nC :-2147483648"));
	}

	@Test
	public void createPutsAWeddingIntoTheFirstCalendar()
	{
		long before = System.currentTimeMillis();
		module.createAndroidCalenderEvent();
		long after = System.currentTimeMillis();
		assertEquals("Id :1 name :Personal\nId :2 name :Work", logs("CalenderDetals"));
		Cursor c = resolver.query(EVENTS, new String[] {"calendar_id", "title", "description", "eventLocation", "rrule", "duration", "eventTimezone", "dtstart" }, null, null, null);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		String row = "";
		// Only the first seven columns are read as strings; dtstart is checked as a long below.
		for (int i = 0; i < 7; i++) {
			row += c.getString(i) + "|";
		}
		assertEquals("1|Wedding|Wedding PartyTi|New York|FREQ=WEEKLY;WKST=SU;BYDAY=WE|P3600S|" + TimeZone.getDefault().getID() + "|", row);
		// Bounding dtstart by times taken around the call shows the event starts at the current
		// time.
		assertTrue(c.getLong(7) >= before && c.getLong(7) <= after);
		// With both calendars deleted, a second create must add no event, so the count stays at 1.
		for (int id = 1; id < 3; id++) {
			resolver.delete(Uri.parse("content://com.android.calendar/calendars/" + id), null, null);
		}
		module.createAndroidCalenderEvent();
		assertEquals(1, resolver.query(EVENTS, null, null, null, null).getCount());
	}

	@Test
	public void deleteRemovesOnlyTheGivenEventOfCalendarOne()
	{
		long gone = event(1);
		long kept = event(1);
		long other = event(2);
		module.deleteCalenderEvent((int) gone);
		// other belongs to calendar 2, so this call must leave it in place.
		module.deleteCalenderEvent((int) other);
		String ids = "";
		// A null projection returns every column in table order, so column 0 is _id; sorting by
		// _id fixes the expected order as kept, then other.
		for (Cursor c = resolver.query(EVENTS, null, null, null, "_id"); c.moveToNext();) {
			ids += c.getLong(0) + " ";
		}
		assertEquals(kept + " " + other + " ", ids);
	}

	// Makes the view as the host does, which always fills its parent.
	LayoutArrangement arrangement(String key, String value)
	{
		KrollDict dict = new KrollDict();
		dict.put(key, value);
		proxy.handleCreationDict(dict);
		// getActivity() returns the activity that host() resumed.
		TiUIView view = proxy.createView(proxy.getActivity());
		assertTrue(view.getLayoutParams().autoFillsWidth && view.getLayoutParams().autoFillsHeight);
		return ((TiCompositeLayout) view.getNativeView()).arrangement;
	}

	@Test
	public void layoutPicksTheArrangement()
	{
		assertEquals(LayoutArrangement.HORIZONTAL, arrangement("layout", "horizontal"));
		assertEquals(LayoutArrangement.VERTICAL, arrangement("layout", "vertical"));
		// Matching is case-sensitive: "Horizontal" gives DEFAULT, as does a dict with no layout
		// key.
		assertEquals(LayoutArrangement.DEFAULT, arrangement("layout", "Horizontal"));
		assertEquals(LayoutArrangement.DEFAULT, arrangement("color", "red"));
	}

	@Test
	public void messagesAreLogged()
	{
		arrangement("layout", "vertical");
		// A dict without a message key logs nothing when the view is created.
		assertEquals("", logs("ExampleProxy"));
		arrangement("message", "hi");
		proxy.printMessage("text");
		proxy.setMessage("new");
		// getMessage returns a fixed text, whatever setMessage was given.
		assertEquals("Hello World from my module", proxy.getMessage());
		assertEquals("example created with message: hi\nprinting message: text\nTried setting module message to: new", logs("ExampleProxy"));
	}
}
