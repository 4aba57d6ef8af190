// Stands in for the Titanium SDK's KrollModule.
package org.appcelerator.kroll;

public class KrollModule extends KrollProxy
{
}
