// Stands in for the Titanium SDK's titanium util Log.
package org.appcelerator.titanium.util;

public class Log extends org.appcelerator.kroll.common.Log
{
}
