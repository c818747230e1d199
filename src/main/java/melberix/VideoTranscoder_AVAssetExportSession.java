/*
 * Receives transcoding callbacks from the transcoder library and forwards each one unchanged to a
 * managed handler through a private native method. The static block binds those native methods to
 * their handlers when the class loads, so forwarding works only after that registration. The
 * constructors activate the managed peer. The reference list keeps the objects given to it alive
 * until they are cleared.
 */
package melberix;

public class VideoTranscoder_AVAssetExportSession
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.otaliastudios.transcoder.TranscoderListener
{
	public static final String __md_methods;
	// Binds the native listener callbacks to their managed handlers
	static {
		// Each record gives the native name, the JNI signature, the handler getter and the managed
		// type that supplies it, and ends with a newline. The trailing empty string closes the
		// concatenation.
		__md_methods = 
			"n_onTranscodeCanceled:()V:GetOnTranscodeCanceledHandler:OtaliaStudios.TranscoderLib.ITranscoderListenerInvoker, Natario1.Transcoder\n" +
			"n_onTranscodeCompleted:(I)V:GetOnTranscodeCompleted_IHandler:OtaliaStudios.TranscoderLib.ITranscoderListenerInvoker, Natario1.Transcoder\n" +
			"n_onTranscodeFailed:(Ljava/lang/Throwable;)V:GetOnTranscodeFailed_Ljava_lang_Throwable_Handler:OtaliaStudios.TranscoderLib.ITranscoderListenerInvoker, Natario1.Transcoder\n" +
			"n_onTranscodeProgress:(D)V:GetOnTranscodeProgress_DHandler:OtaliaStudios.TranscoderLib.ITranscoderListenerInvoker, Natario1.Transcoder\n" +
			"";
		mono.android.Runtime.register ("GNav.Droid.Commons.VideoTranscoder+AVAssetExportSession, GNav.Android", VideoTranscoder_AVAssetExportSession.class, __md_methods);
	}


	// Subclasses activate their own managed peer, so only the exact type does it here
	public VideoTranscoder_AVAssetExportSession ()
	{
		super ();
		if (getClass () == VideoTranscoder_AVAssetExportSession.class)
			mono.android.TypeManager.Activate ("GNav.Droid.Commons.VideoTranscoder+AVAssetExportSession, GNav.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The string goes only to the managed constructor that takes a string; the Java base is built
	 * with no arguments.
	 */
	public VideoTranscoder_AVAssetExportSession (java.lang.String value)
	{
		super ();
		if (getClass () == VideoTranscoder_AVAssetExportSession.class)
			mono.android.TypeManager.Activate ("GNav.Droid.Commons.VideoTranscoder+AVAssetExportSession, GNav.Android", "System.String, mscorlib", this, new java.lang.Object[] { value });
	}

	private native void n_onTranscodeCanceled ();


	public void onTranscodeCanceled ()
	{
		n_onTranscodeCanceled ();
	}

	private native void n_onTranscodeCompleted (int successCode);


	/**
	 * The success code is passed on exactly as received, and its meaning is left to the managed
	 * handler.
	 */
	public void onTranscodeCompleted (int successCode)
	{
		n_onTranscodeCompleted (successCode);
	}

	private native void n_onTranscodeFailed (java.lang.Throwable exception);


	/**
	 * The throwable crosses to managed code as is; nothing on this side catches or logs it.
	 */
	public void onTranscodeFailed (java.lang.Throwable exception)
	{
		n_onTranscodeFailed (exception);
	}

	private native void n_onTranscodeProgress (double progress);


	/**
	 * Progress is forwarded on every call without throttling, so the managed handler runs once for
	 * each report from the library.
	 */
	public void onTranscodeProgress (double progress)
	{
		n_onTranscodeProgress (progress);
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are kept, because the list does no membership check before adding.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
