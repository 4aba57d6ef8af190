// Stands in for the Titanium SDK's TiCompositeLayout.
package org.appcelerator.titanium.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * FrameLayout here; Titanium's extends ViewGroup with its own layout.
 */
public class TiCompositeLayout extends FrameLayout
{
	public enum LayoutArrangement { DEFAULT, VERTICAL, HORIZONTAL }

	public static class LayoutParams
	{
		public boolean autoFillsWidth;
		public boolean autoFillsHeight;
	}

	public final LayoutArrangement arrangement;

	public TiCompositeLayout(Context context, LayoutArrangement arrangement)
	{
		super(context);
		this.arrangement = arrangement;
	}
}
