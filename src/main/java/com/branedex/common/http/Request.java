package com.branedex.common.http;

import java.util.List;

/**
 * Body of every gateway call: the backend service and method to run, the method version and the
 * positional arguments, sent as JSON {service, method, version, args}. The order of args must
 * match the server method's parameters.
 */
public class Request<T> {

    private String service;
    private String method;
    private String version;
    /**
     * args go out as a JSON array in list order. Fields never set are left out of the JSON,
     * because the Gson in HttpUtils does not serialize nulls.
     */
    private List<T> args;

    public void setService(String service) {
        this.service = service;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setArgs(List<T> args) {
        this.args = args;
    }

    @Override
    public String toString() {
        return "Request{" +
                "service='" + service + '\'' +
                ", method='" + method + '\'' +
                ", version='" + version + '\'' +
                ", args=" + args +
                '}';
    }
}
