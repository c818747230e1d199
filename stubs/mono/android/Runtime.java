// Stand-in for the Xamarin.Android runtime's registration: records each class's managed type and
// binds its listed native methods (stubs/monodroid.c) to the one hook that the managed side sets.
package mono.android;

public class Runtime
{
	// The managed side; its answer is the native method's return value
	public interface Hook
	{
		Object call (Object peer, String method, Object[] args);
	}

	public static Hook hook;
	public static final java.util.Map<Class<?>, String> managedTypes = new java.util.HashMap<> ();

	public static void register (String managedType, Class<?> type, String methods)
	{
		System.loadLibrary ("monodroid");
		managedTypes.put (type, managedType);
		// The connector after the second colon, which Xamarin.Android uses to find the managed
		// handler, is ignored here.
		methods.lines ().map (line -> line.split (":")).forEach (parts -> bind (type, parts [0], parts [1]));
	}

	private static native void bind (Class<?> type, String name, String signature);

	// Called by every bound method, whose own frame lies just below this one
	static Object call (Object peer, Object[] args)
	{
		return hook.call (peer, new Throwable ().getStackTrace () [1].getMethodName (), args);
	}
}
