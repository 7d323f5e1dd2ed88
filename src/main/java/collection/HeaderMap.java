/*
 * The header map of a Request: header names compare without regard to case, as HTTP defines
 * them, so "Content-Type" and "content-type" are one entry.
 */
package collection;

import java.util.TreeMap;

public class HeaderMap extends TreeMap<String, Object> {

    public HeaderMap() {
        super(String.CASE_INSENSITIVE_ORDER);
    }
}
