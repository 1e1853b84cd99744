/*
 * Stand-in for the .NET for Android runtime's mono.android.Runtime: register binds each native
 * method of a peer's method table, through runtime.c beside this file, to a forwarder that calls
 * the managed object's method of the same name without "n_", with the same arguments.
 */
package mono.android;

import java.io.File;

public final class Runtime {

    static {
        System.load(new File(System.getProperty("monodroid.library", "target/libmonodroid.so")).getAbsolutePath());
    }

    /** Binds each "name:signature:handler:managed type" line: void methods of one argument at most. */
    public static synchronized void register(String managedType, Class<?> type, String methods) {
        for (String line : methods.split("\n")) {
            String[] fields = line.split(":");
            boolean argument = !fields[1].equals("()V");
            if (argument && !fields[1].matches("\\(L[^;]+;\\)V") || !bind(type, fields[0], fields[1], argument)) {
                throw new IllegalStateException("cannot bind " + fields[0] + fields[1] + " of " + managedType);
            }
        }
    }

    private static native boolean bind(Class<?> type, String name, String signature, boolean argument);

    /** Called by runtime.c's forwarders; the frame below is the n_ method that the peer called. */
    private static void dispatch(Object peer, Object[] arguments) throws ReflectiveOperationException {
        String name = StackWalker.getInstance().walk(frames -> frames.skip(1).findFirst()).get().getMethodName();
        TypeManager.invoke(peer, name.substring(2), arguments);
    }
}
