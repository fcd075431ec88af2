// Stand-in for the publisher's Person API client (not served): the answer to a request.
package com.sylavel.api.person.v1;

public interface PersonAPIListener {

    void onErrorResponse(ResponseCode responseCode, int code, String message);

    void onResponse(ResponseCode responseCode);
}
