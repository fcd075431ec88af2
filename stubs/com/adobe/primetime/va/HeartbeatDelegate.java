/*
 * Stand-in for the Adobe VideoHeartbeat SDK (com.adobe.primetime.va, not served): the delegate
 * that the heartbeat tells of its errors. It sends nothing, so it tells of none.
 */
package com.adobe.primetime.va;

public abstract class HeartbeatDelegate {

    public void onError(ErrorInfo errorInfo) {
    }
}
