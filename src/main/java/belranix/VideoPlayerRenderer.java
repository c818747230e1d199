/*
 * Java-side peer for a managed video-player renderer view. Loading the class registers it with the
 * Mono runtime under its managed type name. Each constructor passes its arguments to the parent
 * view and then activates the matching managed object. The reference list keeps the objects handed
 * to it reachable until the managed side clears it.
 */
package belranix;

public class VideoPlayerRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Method table handed to the runtime at class load; it is empty here, so no native callbacks
	 * are bound for this type.
	 */
	public static final String __md_methods;
	// Registers the managed type; it overrides no native methods
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Rasis.Libs.Controllers.Droid.VideoPlayerRenderer, GNav.Android", VideoPlayerRenderer.class, __md_methods);
	}


	// Subclasses activate their own managed peer, so only the exact type does it here
	public VideoPlayerRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == VideoPlayerRenderer.class)
			mono.android.TypeManager.Activate ("Rasis.Libs.Controllers.Droid.VideoPlayerRenderer, GNav.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public VideoPlayerRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		// The signature string names the managed parameter types, separated by colons and in the
		// same order as the argument array.
		if (getClass () == VideoPlayerRenderer.class)
			mono.android.TypeManager.Activate ("Rasis.Libs.Controllers.Droid.VideoPlayerRenderer, GNav.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public VideoPlayerRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == VideoPlayerRenderer.class)
			mono.android.TypeManager.Activate ("Rasis.Libs.Controllers.Droid.VideoPlayerRenderer, GNav.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	/**
	 * Created lazily on the first added reference, so a peer that never receives one allocates no
	 * list.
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
		// Clearing before any add does nothing, because the list is still null.
		if (refList != null)
			refList.clear ();
	}
}
