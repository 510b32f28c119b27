// Stand-in for the desugar runtime's ThrowableExtension, which Android's build tools add and no
// registry here serves.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
