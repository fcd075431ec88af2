package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * The ladder (standings table) of a season, as the ladder request answers it; its callers hand it
 * on whole.
 */
public class Ladder implements Serializable {
}
