/*
 * Hands module startup to a native routine through Titanium's external-module bootstrap hook.
 */
package com.calsaza.androidcalender;

import org.appcelerator.kroll.KrollExternalModule;

public class AndroidCalendarBootstrap implements KrollExternalModule
{
	
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();

}
