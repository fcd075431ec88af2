/*
 * Event carrying one stage of a data fetch, which is starting, downloading, finished or failed,
 * set at construction.
 */
package com.sylavel.theaustralian.models.event;

public class FetchDataEvent {

    public enum State {
        starting,
        downloading,
        finished,
        failed
    }

    private State state;

    public FetchDataEvent(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
