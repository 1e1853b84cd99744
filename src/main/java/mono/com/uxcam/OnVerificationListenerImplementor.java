/*
 * Java peer for the managed listener implementor: it receives OnVerificationListener callbacks and
 * passes each one to a native method whose implementation lives in managed code. Class loading
 * registers those native methods with mono.android.Runtime, construction activates the managed
 * object, and the reference list lets the managed side pin Java objects until it clears them.
 */
package mono.com.uxcam;


public class OnVerificationListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.uxcam.OnVerificationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onVerificationFailed:(Ljava/lang/String;)V:GetOnVerificationFailed_Ljava_lang_String_Handler:Com.internals.UXCam.IOnVerificationListenerInvoker, UXCamAndroid\n" +
			"n_onVerificationSuccess:()V:GetOnVerificationSuccessHandler:Com.internals.UXCam.IOnVerificationListenerInvoker, UXCamAndroid\n" +
			"";
		// Registration ties this Java class to the managed type named here and must happen before
		// either native callback can run.
		mono.android.Runtime.register ("Com.internals.UXCam.IOnVerificationListenerImplementor, UXCamAndroid", OnVerificationListenerImplementor.class, __md_methods);
	}

	public OnVerificationListenerImplementor ()
	{
		super ();
		// The getClass check keeps subclass instances from activating this particular managed
		// type.
		if (getClass () == OnVerificationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.internals.UXCam.IOnVerificationListenerImplementor, UXCamAndroid", "", this, new java.lang.Object[] {  });
	}


	public void onVerificationFailed (java.lang.String errorMessage)
	{
		n_onVerificationFailed (errorMessage);
	}

	private native void n_onVerificationFailed (java.lang.String errorMessage);


	public void onVerificationSuccess ()
	{
		// Takes no arguments and returns nothing; all handling happens on the managed side.
		n_onVerificationSuccess ();
	}

	private native void n_onVerificationSuccess ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// refList stays null until the first reference is added.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing before any add is a no-op because the list was never created.
		if (refList != null)
			refList.clear ();
	}
}
