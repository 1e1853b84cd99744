/*
 * Stand-in for the .NET for Android runtime's mono.android.IGCUserPeer, the interface of a Java
 * peer whose references the runtime's garbage collector keeps.
 */
package mono.android;

/**
 * Empty here, unlike the runtime's, which declares monodroidAddReference and
 * monodroidClearReferences.
 */
public interface IGCUserPeer {
}
