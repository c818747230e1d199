// Stand-in for the Java wrapper of Xamarin.Forms' view renderer base: a FrameLayout with its
// three constructors.
package crc643f46942d9dd1fff9;

/**
 * Unlike the generated wrapper, this class activates no managed peer.
 */
public class ViewRenderer_2
	extends android.widget.FrameLayout
{
	public ViewRenderer_2 (android.content.Context context)
	{
		super (context);
	}

	public ViewRenderer_2 (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
	}

	public ViewRenderer_2 (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
	}
}
