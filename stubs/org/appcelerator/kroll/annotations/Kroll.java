// Stands in for the Titanium SDK's Kroll annotations.
package org.appcelerator.kroll.annotations;

public @interface Kroll
{
	@interface module { String name(); String id(); }
	@interface proxy { Class<?> creatableInModule(); }
	@interface onAppCreate {}
	@interface method {}
	@interface getProperty {}
	@interface setProperty {}
}
