/*
 * Lets a task report whether it is current and update asynchronously.
 */
package com.sylavel.api.client;

public interface NewsTask {
    public boolean isUpToDate();
    public void updateAsync();
}
