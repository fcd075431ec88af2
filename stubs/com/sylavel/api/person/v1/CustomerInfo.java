// Stand-in for the publisher's Person API client (not served): the signed-in customer.
package com.sylavel.api.person.v1;

public class CustomerInfo {
    public long customerId;
}
