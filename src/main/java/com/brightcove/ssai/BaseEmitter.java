/*
 * Shared base for the SSAI emitters; it passes null to the AbstractComponent constructor.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;

public abstract class BaseEmitter extends AbstractComponent {

    protected BaseEmitter() {
        super(null);
    }

}
