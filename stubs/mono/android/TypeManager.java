// Stand-in for the Xamarin.Android runtime's TypeManager: no managed peer is made here; each
// activation is kept where the host's part and the tests can read it.
package mono.android;

public class TypeManager
{
	public record Activation (Object peer, String managedType, String signature, Object[] args) {}

	public static final java.util.List<Activation> activations = new java.util.ArrayList<> ();

	public static void Activate (String managedType, String signature, Object peer, Object[] args)
	{
		activations.add (new Activation (peer, managedType, signature, args));
	}
}
