/*
 * Unchecked exception whose message names the missing file, the names searched for and the names
 * actually present, each array printed with Arrays.toString.
 */
package app.files;

import java.util.Arrays;

import text.TextUtils2;

public final class MissingFileException extends RuntimeException {
    public MissingFileException(String name, String[] lookedFor, String[] found) {
        super(TextUtils2.concat(new StringBuilder("Could not find '").append(name).append("'. Looked for: ").append(Arrays.toString(lookedFor)).append(", but only found: "), Arrays.toString(found), "."));
    }
}
