// Stands in for the Titanium SDK's kroll Log.
package org.appcelerator.kroll.common;

public class Log
{
	public static void d(String tag, String msg)
	{
		android.util.Log.d(tag, msg);
	}

	public static void v(String tag, String msg)
	{
		android.util.Log.v(tag, msg);
	}
}
