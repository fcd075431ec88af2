package com.sylavel.api.sports.model;

import java.util.List;

/**
 * The head-to-head answer of the scores API: one record per team.
 */
public class HeadToHeadResponse {
    public List<HeadToHead> head_to_head_collection;
}
