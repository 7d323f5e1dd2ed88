/*
 * The HTTP methods that HttpRequest uses.
 */
package http;

public enum HttpMethod {
    GET
}
