/*
 * Abstract base that stores a request's headers, raw body bytes and timeout; the getters and
 * setters read and replace these fields directly.
 */
package http;

import java.util.Map;

import collection.HeaderMap;

public abstract class Request {
    /**
     * Starts as a new HeaderMap; setHeaders replaces the whole map rather than merging into it.
     */
    private Map headers = new HeaderMap();
    private byte[] body;
    private long timeout;

    protected Request() {
    }

    public byte[] getBody() {
        return this.body;
    }

    public Map getHeaders() {
        return this.headers;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setHeaders(Map headers) {
        this.headers = headers;
    }
}
