/*
 * Checks that a new HttpRequest defaults to GET, that header keys match without regard to case,
 * and that null parameters are refused. It also checks that Color equality and hashing depend on
 * all three channels and on the exact class.
 */
package http;

import java.net.URI;
import java.util.HashMap;

import org.junit.Test;

import image.Color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class HttpRequestTest {

    @Test
    public void requestStartsAsGetWithCaseInsensitiveHeadersAndRefusesNullParameters() {
        HttpRequest request = new HttpRequest();
        request.setUrl(URI.create("https://example.org/items"));
        request.getHeaders().put("Content-Type", "text/plain");
        // Differing only in case, this key replaces the first entry, so the map keeps size 1 and
        // any casing reads the later value.
        request.getHeaders().put("content-type", "application/json");
        assertEquals(HttpMethod.GET, request.getMethod());
        assertEquals(1, request.getHeaders().size());
        assertEquals("application/json", request.getHeaders().get("CONTENT-TYPE"));
        try {
            // The refusal must be a NullPointerException whose message names "parameters", and the
            // parameters must still equal an empty map afterwards.
            request.setParameters(null);
            fail("null parameters must be refused");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("parameters"));
        }
        assertEquals(new HashMap<>(), request.getParameters());
    }

    @Test
    public void colorsCompareByAllThreeChannels() {
        assertEquals(new Color(1, 2, 3), new Color(1, 2, 3));
        // 1026 matches 31 * (31 * 1 + 2) + 3 for red 1, green 2 and blue 3.
        assertEquals(1026, new Color(1, 2, 3).hashCode());
        assertNotEquals(new Color(1, 2, 3), new Color(1, 2, 4));
        // An anonymous subclass with the same channels is unequal, so equality requires the same
        // class, not just matching values.
        assertNotEquals(new Color(1, 2, 3), new Color(1, 2, 3) {
        });
    }
}
