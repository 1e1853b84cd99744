/*
 * Implements OnVerificationListener as a Java peer whose callbacks each forward straight to a
 * native method bound to a managed .NET type through the mono.android runtime. The static
 * initializer registers the native methods when the class loads, the constructor activates the
 * managed counterpart, and refList holds Java objects the managed side asks to keep reachable.
 */
package md5f3488a0f211cdd1c790ff85e461df253;


public class UXCam_SDAVerificationListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.uxcam.OnVerificationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry pairs a native method and its JNI signature with the handler
		// and managed type that implement it.
		__md_methods = 
			"n_onVerificationFailed:(Ljava/lang/String;)V:GetOnVerificationFailed_Ljava_lang_String_Handler:Com.internals.UXCam.IOnVerificationListenerInvoker, UXCamAndroid\n" +
			"n_onVerificationSuccess:()V:GetOnVerificationSuccessHandler:Com.internals.UXCam.IOnVerificationListenerInvoker, UXCamAndroid\n" +
			"";
		mono.android.Runtime.register ("Com.UXCam.UXCam+SDAVerificationListener, UXCamAndroid", UXCam_SDAVerificationListener.class, __md_methods);
	}

	public UXCam_SDAVerificationListener ()
	{
		super ();
		// Only an instance of exactly this class activates the managed peer here, with no
		// constructor arguments; subclass instances skip this call.
		if (getClass () == UXCam_SDAVerificationListener.class)
			mono.android.TypeManager.Activate ("Com.UXCam.UXCam+SDAVerificationListener, UXCamAndroid", "", this, new java.lang.Object[] {  });
	}


	public void onVerificationFailed (java.lang.String errorMessage)
	{
		// The error message passes through unchanged, null included.
		n_onVerificationFailed (errorMessage);
	}

	private native void n_onVerificationFailed (java.lang.String errorMessage);


	public void onVerificationSuccess ()
	{
		n_onVerificationSuccess ();
	}

	private native void n_onVerificationSuccess ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, and clearing it keeps the allocation.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
