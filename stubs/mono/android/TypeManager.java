/*
 * Stand-in for the .NET for Android runtime's mono.android.TypeManager: ties each Java peer to its
 * managed object, here a plain Java object that the app hands in with setManagedObject under the
 * managed type name that the peer activates with.
 */
package mono.android;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeManager {

    private static final Map<String, Object> managedObjects = new ConcurrentHashMap<>();
    private static final Map<Object, Object> activated = Collections.synchronizedMap(new WeakHashMap<>());

    public static void setManagedObject(String managedType, Object managed) {
        managedObjects.put(managedType, managed);
    }

    public static void Activate(String managedType, String signature, Object peer, Object[] arguments) {
        // Ignores signature and arguments, reusing a preset object; the runtime's constructs a
        // managed instance.
        activated.put(peer, managedObjects.get(managedType));
    }

    /** Calls the method of that name and argument count on the peer's managed object. */
    static void invoke(Object peer, String name, Object[] arguments) throws ReflectiveOperationException {
        Object managed = activated.get(peer);
        if (managed == null) {
            throw new IllegalStateException(peer.getClass().getName() + " is not activated");
        }
        for (Method method : managed.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
                method.setAccessible(true);
                method.invoke(managed, arguments);
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }
}
