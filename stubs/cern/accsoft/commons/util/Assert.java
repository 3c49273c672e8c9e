// Stand-in for the Assert utility of the accelerator commons library: only the checks this project calls.
package cern.accsoft.commons.util;

import java.util.Collection;

public final class Assert {

    private Assert() {
    }

    public static void hasText(String text, String message) {
        if (text == null || text.isBlank()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void notEmpty(Collection<?> collection, String message) {
        if (collection == null || collection.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
