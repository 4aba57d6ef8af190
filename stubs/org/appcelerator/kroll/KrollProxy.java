// Stands in for the Titanium SDK's KrollProxy.
package org.appcelerator.kroll;

import android.app.Activity;

import org.appcelerator.titanium.TiApplication;

public class KrollProxy
{
	protected KrollDict properties = new KrollDict();

	public void handleCreationDict(KrollDict options)
	{
		properties = options;
	}

	public boolean hasProperty(String name)
	{
		return properties.containsKey(name);
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	public Activity getActivity()
	{
		return TiApplication.getAppCurrentActivity();
	}
}
