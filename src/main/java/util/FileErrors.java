/*
 * Always throws IllegalArgumentException whose message is the prefix followed by the file's string
 * form.
 */
package util;

import java.io.File;

public final class FileErrors {
    public static void fail(File file, String prefix) {
        throw new IllegalArgumentException(prefix + file);
    }
}
