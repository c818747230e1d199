/*
 * Checks the wrapper classes on Robolectric. setUp clears the static activation list and installs
 * a hook that records each bound native call. Each test then compares those records, or the
 * activations, with what a wrapper should report: constructor signatures, touch answers,
 * transcoder callbacks and references held until cleared.
 */
package wrappers;

import static org.junit.Assert.*;

import android.media.MediaFormat;
import android.view.MotionEvent;
import belranix.VideoPlayerRenderer;
import com.google.android.gms.maps.GoogleMapOptions;
import com.otaliastudios.transcoder.*;
import com.otaliastudios.transcoder.strategy.PassThroughTrackStrategy;
import java.io.*;
import java.lang.ref.WeakReference;
import java.util.*;
import melberix.VideoTranscoder_AVAssetExportSession;
import mono.android.*;
import mono.android.Runtime;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import tellenex.CMapView;

@RunWith (RobolectricTestRunner.class)
public class WrappersTest
{
	static final String CONTEXT = "Android.Content.Context, Mono.Android";
	// A signature joins the assembly-qualified managed type of each constructor parameter with
	// colons. ATTRS is the one for (Context, AttributeSet).
	static final String ATTRS = CONTEXT + ":Android.Util.IAttributeSet, Mono.Android";

	android.content.Context context = RuntimeEnvironment.getApplication ();
	// Holds one entry per bound call, as [peer, method name, argument list]. JUnit makes a new
	// instance for every test.
	List<List<Object>> calls = new ArrayList<> ();

	// The managed side records each call and takes a down, passing on the rest
	@Before
	public void setUp ()
	{
		// The list is static, so without this the activations of earlier tests would show up in
		// every comparison.
		TypeManager.activations.clear ();
		Runtime.hook = (peer, method, args) -> {
			// List.of throws a NullPointerException on a null element, so a call with a null
			// argument fails here.
			calls.add (List.of (peer, method, List.of (args)));
			return args.length == 1 && args [0] instanceof MotionEvent e && e.getAction () == MotionEvent.ACTION_DOWN;
		};
	}

	// A record compares its Object[] component by identity, so each activation becomes lists that
	// compare element by element.
	static List<List<Object>> activations ()
	{
		return TypeManager.activations.stream ().map (a -> List.of (a.peer (), a.managedType (), a.signature (), List.of (a.args ()))).toList ();
	}

	@Test
	public void rendererActivatesItsPeerWithTheSignatureOfEachConstructor ()
	{
		String type = "Rasis.Libs.Controllers.Droid.VideoPlayerRenderer, GNav.Android";
		var attrs = Robolectric.buildAttributeSet ().build ();
		var made = List.of (new VideoPlayerRenderer (context), new VideoPlayerRenderer (context, attrs), new VideoPlayerRenderer (context, attrs, 7));
		// The expected list below holds only three activations, so this anonymous subclass must
		// add none.
		new VideoPlayerRenderer (context, attrs) {};
		assertEquals (type, Runtime.managedTypes.get (VideoPlayerRenderer.class));
		assertEquals (List.of (List.of (made.get (0), type, CONTEXT, List.of (context)), List.of (made.get (1), type, ATTRS, List.of (context, attrs)),
			List.of (made.get (2), type, ATTRS + ":System.Int32, mscorlib", List.of (context, attrs, 7))), activations ());
	}

	@Test
	public void mapViewAnswersEachTouchWithTheManagedAnswer ()
	{
		var options = new GoogleMapOptions ();
		var map = new CMapView (context, options);
		assertEquals (List.of (List.of (map, "Xamarin.Forms.GoogleMaps.Android.CMapView, GNav.Android",
			CONTEXT + ":Android.Gms.Maps.GoogleMapOptions, Xamarin.GooglePlayServices.Maps", List.of (context, options))), activations ());
		var down = MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
		var up = MotionEvent.obtain (0, 0, MotionEvent.ACTION_UP, 1, 1, 0);
		// The hook answers true for the down and false for the up, and the map returns that
		// answer.
		assertTrue (map.dispatchTouchEvent (down));
		assertFalse (map.dispatchTouchEvent (up));
		assertEquals (List.of (List.of (map, "n_dispatchTouchEvent", List.of (down)), List.of (map, "n_dispatchTouchEvent", List.of (up))), calls);
	}

	// Runs a transcode and delivers its callbacks; answers its failure
	static Throwable transcode (TranscoderOptions.Builder builder) throws Exception
	{
		try {
			// Blocks until the transcode ends. Other exceptions from get propagate, and the looper
			// is idled either way so callbacks posted to the main looper run.
			builder.transcode ().get ();
			return null;
		} catch (java.util.concurrent.ExecutionException e) {
			return e.getCause ();
		} finally {
			Shadows.shadowOf (android.os.Looper.getMainLooper ()).idle ();
		}
	}

	@Test
	public void sessionHandsEachTranscoderCallbackToTheManagedSide () throws Exception
	{
		String out = File.createTempFile ("out", ".mp4", new File ("target")).getPath ();
		var session = new VideoTranscoder_AVAssetExportSession ("missing.mp4");
		// Transcoding a file that does not exist fails. The failure is kept to match the argument
		// of n_onTranscodeFailed.
		Throwable failure = transcode (Transcoder.into (out).addDataSource ("missing.mp4").setListener (session));

		// A video track that passes through needs no transcoding
		FileDescriptor in = new FileInputStream (out).getFD ();
		// The empty temp file becomes a source with one 64 by 48 AVC track. With pass-through
		// strategies, the completion below carries SUCCESS_NOT_NEEDED.
		ShadowMediaExtractor.addTrack (DataSource.toDataSource (in), MediaFormat.createVideoFormat (MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48), new byte [16]);
		assertNull (transcode (Transcoder.into (out + ".out").addDataSource (in).setListener (session)
			.setVideoTrackStrategy (new PassThroughTrackStrategy ()).setAudioTrackStrategy (new PassThroughTrackStrategy ())));

		session.onTranscodeProgress (0.25);
		session.onTranscodeCanceled ();
		assertEquals (List.of (List.of (session, "n_onTranscodeFailed", List.of (failure)),
			List.of (session, "n_onTranscodeCompleted", List.of (Transcoder.SUCCESS_NOT_NEEDED)),
			List.of (session, "n_onTranscodeProgress", List.of (0.25)), List.of (session, "n_onTranscodeCanceled", List.of ())), calls);
	}

	static boolean collected (WeakReference<Object> ref)
	{
		// System.gc only requests a collection, so up to ten are tried before the referent counts
		// as reachable.
		for (int i = 0; i < 10 && ref.get () != null; i++)
			System.gc ();
		return ref.get () == null;
	}

	@Test
	public void referencesStayReachableUntilCleared ()
	{
		for (IGCUserPeer peer : new IGCUserPeer [] { new VideoPlayerRenderer (context), new CMapView (context), new VideoTranscoder_AVAssetExportSession () }) {
			peer.monodroidClearReferences ();
			var ref = new WeakReference<> (new Object ());
			peer.monodroidAddReference (ref.get ());
			// The peer's reference alone must keep the object alive, and clearing must let it go.
			assertFalse (collected (ref));
			peer.monodroidClearReferences ();
			assertTrue (collected (ref));
		}
	}
}
