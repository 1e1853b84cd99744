/*
 * Checks that both verification peers forward callbacks to the listener registered under their
 * managed type names, and that a subclass of a peer is not bound to it.
 */
package mono.com.uxcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.uxcam.OnVerificationListener;

import md5f3488a0f211cdd1c790ff85e461df253.UXCam_SDAVerificationListener;
import mono.android.TypeManager;

public class VerificationPeerTest {

    /**
     * Filled by the managed listener; it is a fresh list per test because JUnit makes a new
     * instance for each test.
     */
    private final List<String> received = new ArrayList<>();

    @Before
    public void handManagedListener() {
        OnVerificationListener managed = new OnVerificationListener() {
            public void onVerificationFailed(String errorMessage) {
                received.add("failed: " + errorMessage);
            }

            public void onVerificationSuccess() {
                received.add("success");
            }
        };
        TypeManager.setManagedObject("Com.UXCam.UXCam+SDAVerificationListener, UXCamAndroid", managed);
        TypeManager.setManagedObject("Com.internals.UXCam.IOnVerificationListenerImplementor, UXCamAndroid", managed);
    }

    @Test
    public void callbacksReachTheManagedListener() {
        for (OnVerificationListener peer : List.of(new UXCam_SDAVerificationListener(), new OnVerificationListenerImplementor())) {
            peer.onVerificationSuccess();
            peer.onVerificationFailed("expired");
        }
        // Each peer passes success and then failure with its message, so the two peers give these
        // four entries in order.
        assertEquals(List.of("success", "failed: expired", "success", "failed: expired"), received);
    }

    @Test
    public void subclassIsNotActivatedAsThePeersManagedType() {
        OnVerificationListener subclass = new OnVerificationListenerImplementor() {
        };
        // The subclass is not activated, so its call throws before reaching the listener, leaving
        // received empty.
        assertThrows(IllegalStateException.class, subclass::onVerificationSuccess);
        assertEquals(List.of(), received);
    }
}
