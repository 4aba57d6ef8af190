/*
 * Defines a view proxy that JavaScript can create from the module. Titanium calls createView,
 * which builds an ExampleView wrapping a composite layout that fills its parent. The creation
 * options pick the arrangement: layout "horizontal" or "vertical" selects that arrangement, and
 * any other value or no value keeps the default. The message option, method and property only log
 * or return fixed text.
 */
package com.calsaza.androidcalender;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;

@Kroll.proxy(creatableInModule=AndroidCalendarModule.class)
public class ExampleProxy extends TiViewProxy
{
	// Standard Debugging variables
	private static final String TAG = "ExampleProxy";
	
	/**
	 * Its arrangement is fixed at construction, so later changes to the layout property do not
	 * rearrange it.
	 */
	private class ExampleView extends TiUIView {
		public ExampleView(TiViewProxy proxy) {
			super(proxy);
			TiCompositeLayout.LayoutArrangement arrangement = TiCompositeLayout.LayoutArrangement.DEFAULT;
			
			if (proxy.hasProperty("layout")) {
				String layout = TiConvert.toString(proxy.getProperty("layout"));
				
				// Matching is case-sensitive, so "Horizontal" falls back to the default
				// arrangement.
				if (layout.equals("horizontal")) {
					arrangement = TiCompositeLayout.LayoutArrangement.HORIZONTAL;
				} else if (layout.equals("vertical")) {
					arrangement = TiCompositeLayout.LayoutArrangement.VERTICAL;
				}
			}			
			TiCompositeLayout layout = new TiCompositeLayout(proxy.getActivity(), arrangement);
			setNativeView(layout);
		}

		@Override
		public void processProperties(KrollDict d)
		{
			super.processProperties(d);
		}
		
	}
	
	// Constructor
	public ExampleProxy()
	{
		super();
	}
	
	@Override
	public TiUIView createView(Activity activity)
	{
		TiUIView view = new ExampleView(this);
		// Both flags make the view fill its parent unless layout settings change them.
		view.getLayoutParams().autoFillsHeight = true;
		view.getLayoutParams().autoFillsWidth = true;
		return view;
	}

	@Override
	public void handleCreationDict(KrollDict options)
	{
		super.handleCreationDict(options);
		// The message option is only logged, not stored.
		if (options.containsKey("message")) {
			Log.d(TAG, "example created with message: " + options.get("message"));
		}
	}

	@Kroll.method
	public void printMessage(String msg)
	{
		Log.d(TAG, "printing message: " + msg);
	}
	
	// Properties
	@Kroll.getProperty
	public String getMessage() 
	{
		return "Hello World from my module";
	}

	@Kroll.setProperty
	public void setMessage(String msg) {
		// The value is discarded, so getMessage keeps returning its fixed text.
		Log.d(TAG, "Tried setting module message to: " + msg);
	}
}
