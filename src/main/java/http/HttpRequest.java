/*
 * Extends the base request with a target URI, an HTTP method, a parameter map and string content,
 * each read and replaced through plain accessors.
 */
package http;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import util.Checks;

public class HttpRequest extends Request {
    private String content;
    /**
     * Stays GET until setMethod is called.
     */
    private HttpMethod method = HttpMethod.GET;
    private Map parameters = new HashMap();
    private URI url;

    public URI getUrl() {
        return this.url;
    }

    public HttpMethod getMethod() {
        return this.method;
    }

    public Map getParameters() {
        return this.parameters;
    }

    public String getContent() {
        return this.content;
    }

    public void setUrl(URI url) {
        this.url = url;
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }

    /**
     * Unlike the other setters, this one passes the map to Checks.checkNotNull, with the label
     * "parameters", before storing it.
     */
    public void setParameters(Map parameters) {
        Checks.checkNotNull(parameters, "parameters");
        this.parameters = parameters;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
