/*
 * Plays the managed host on Robolectric's Android. A hook prints each bound native call, and an
 * activity shows a VideoPlayerRenderer with a CMapView over it. The recorded activations are
 * printed once the main looper idles. A down and an up then go to the window's centre, and the
 * file named by the input property is transcoded with the session as listener.
 */
package wrappers;

import android.app.Activity;
import android.view.*;
import android.widget.FrameLayout;
import belranix.VideoPlayerRenderer;
import com.otaliastudios.transcoder.Transcoder;
import java.util.Arrays;
import melberix.VideoTranscoder_AVAssetExportSession;
import mono.android.*;
import mono.android.Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tellenex.CMapView;

/** The start: plays the managed host's part, with Robolectric as Android. */
@RunWith (RobolectricTestRunner.class)
public class HostExample
{
	@Test
	public void run () throws Exception
	{
		// The managed side prints each call; it takes a down and passes on the rest
		Runtime.hook = (peer, method, args) -> {
			// Every other call gets null rather than false. The hook is set first because
			// Runtime.call passes every bound method to it.
			Object answer = args.length == 1 && args [0] instanceof MotionEvent e ? e.getAction () == MotionEvent.ACTION_DOWN : null;
			System.out.println (peer.getClass ().getName () + "." + method + " " + Arrays.toString (args) + " -> " + answer);
			return answer;
		};
		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		FrameLayout layout = new FrameLayout (activity);
		layout.addView (new VideoPlayerRenderer (activity));
		layout.addView (new CMapView (activity));
		activity.setContentView (layout);
		Shadows.shadowOf (activity.getMainLooper ()).idle ();
		for (TypeManager.Activation activation : TypeManager.activations)
			System.out.println ("activated " + activation.managedType () + " (" + activation.signature () + ")");

		// A down and an up at the map, in the middle of the window
		View window = activity.getWindow ().getDecorView ();
		// Both views fill the FrameLayout, and the map, added last, is offered each touch first. A
		// 480 by 800 window would get these at (240, 400).
		for (int action : new int [] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			System.out.println ("window handled " + MotionEvent.actionToString (action) + ": "
				+ window.dispatchTouchEvent (MotionEvent.obtain (0, 0, action, window.getWidth () / 2, window.getHeight () / 2, 0)));

		String input = System.getProperty ("input", "missing.mp4");
		WrappersTest.transcode (Transcoder.into ("target/out.mp4").addDataSource (input).setListener (new VideoTranscoder_AVAssetExportSession (input)));
	}
}
