// Stand-in for the Google Maps SDK's MapView: a FrameLayout with its four constructors; it draws
// no map.
package com.google.android.gms.maps;

public class MapView
	extends android.widget.FrameLayout
{
	public MapView (android.content.Context context)
	{
		super (context);
	}

	public MapView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
	}

	public MapView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
	}

	public MapView (android.content.Context context, GoogleMapOptions options)
	{
		// The options are dropped here, while the SDK's MapView applies them to its map.
		super (context);
	}
}
