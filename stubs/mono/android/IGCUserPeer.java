// Stand-in for the Xamarin.Android runtime's IGCUserPeer: through it the runtime's garbage
// collector keeps the Java objects of a peer alive.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
