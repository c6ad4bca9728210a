// Stand-in for the network library's response type (outside code): the converted body, null when the server sent none.
package com.bytedance.retrofit2;

public class SsResponse<T> {
    private final T body;

    public SsResponse(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
