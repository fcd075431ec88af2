/*
 * Two power modes a caller passes when it requests an executor.
 */
package app.concurrency;

public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED;

    private PowerMode() {
    }
}
