/*
 * Declares one query that returns a HeartBeatResult for a string argument. Each result carries a
 * fixed int code from 0 to 3.
 */
package heartbeat;

public interface HeartBeatController {

    enum HeartBeatResult {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        public final int code;

        HeartBeatResult(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }

    HeartBeatResult getHeartBeatResult(String str);
}
