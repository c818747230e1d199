/*
 * Map view whose touch dispatch is decided in managed code. The static block binds the native
 * dispatch method when the class loads. Each of the four constructors builds the map view and then
 * activates the managed peer with the matching managed argument types. dispatchTouchEvent returns
 * whatever the managed handler decides, and the reference list holds objects for the managed side
 * until it is cleared.
 */
package tellenex;

public class CMapView
	extends com.google.android.gms.maps.MapView
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Binds the native methods to their managed handlers
	static {
		// There is one record, for the dispatch override, taking a MotionEvent and returning a
		// boolean (Z). Unlike the interface-handler records, it names no declaring type.
		__md_methods = 
			"n_dispatchTouchEvent:(Landroid/view/MotionEvent;)Z:GetDispatchTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"";
		mono.android.Runtime.register ("Xamarin.Forms.GoogleMaps.Android.CMapView, GNav.Android", CMapView.class, __md_methods);
	}


	// Subclasses activate their own managed peer, so only the exact type does it here
	public CMapView (android.content.Context context)
	{
		super (context);
		if (getClass () == CMapView.class)
			mono.android.TypeManager.Activate ("Xamarin.Forms.GoogleMaps.Android.CMapView, GNav.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public CMapView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == CMapView.class)
			mono.android.TypeManager.Activate ("Xamarin.Forms.GoogleMaps.Android.CMapView, GNav.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public CMapView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == CMapView.class)
			mono.android.TypeManager.Activate ("Xamarin.Forms.GoogleMaps.Android.CMapView, GNav.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	/**
	 * This form takes map options at construction, and the signature names the options type
	 * together with its managed assembly.
	 */
	public CMapView (android.content.Context context, com.google.android.gms.maps.GoogleMapOptions options)
	{
		super (context, options);
		if (getClass () == CMapView.class)
			mono.android.TypeManager.Activate ("Xamarin.Forms.GoogleMaps.Android.CMapView, GNav.Android", "Android.Content.Context, Mono.Android:Android.Gms.Maps.GoogleMapOptions, Xamarin.GooglePlayServices.Maps", this, new java.lang.Object[] { context, options });
	}


	/**
	 * This method does not call super itself, so any call to the parent MapView dispatch is up to
	 * the managed handler. The returned boolean tells Android whether the event was consumed.
	 */
	public boolean dispatchTouchEvent (android.view.MotionEvent event)
	{
		return n_dispatchTouchEvent (event);
	}

	private native boolean n_dispatchTouchEvent (android.view.MotionEvent event);

	/**
	 * Created lazily on the first add. Duplicates are kept, because add does not check for them.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing drops the held references but keeps the list for later adds.
		if (refList != null)
			refList.clear ();
	}
}
