/*
 * Builds a c_2 from one anonymous HeartBeatProducer that adds no members of its own.
 */
package heartbeat;

import jn.c_2;

public abstract class HeartBeatRegistrar {
    public static c_2 getComponent() {
        return c_2.l(new HeartBeatProducer() {
        }, HeartBeatProducer.class);
    }
}
