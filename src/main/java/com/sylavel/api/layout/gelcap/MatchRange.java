package com.sylavel.api.layout.gelcap;

/**
 * Start and end offsets of one regular-expression match in a template.
 */
class MatchRange {
	final int start;
	final int end;

	MatchRange(int start, int end) {
		this.start = start;
		this.end = end;
	}
}
