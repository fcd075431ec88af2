// Stand-in for the publisher's Person API client (not served): how a request ended.
package com.sylavel.api.person.v1;

public enum ResponseCode {
    SUCCESS,
    ERROR
}
