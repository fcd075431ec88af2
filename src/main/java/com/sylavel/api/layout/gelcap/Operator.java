package com.sylavel.api.layout.gelcap;

import java.util.regex.Pattern;

/**
 * The functions that a template may hold, written [@add:#,#], [@sub:#,#], [@mul:#,#] and
 * [@div:#,#]; the pattern finds a call whose arguments hold no other call.
 */
public enum Operator {
	ADD("add"),
	SUB("sub"),
	MUL("mul"),
	DIV("div");

	final String symbol;
	final Pattern pattern;

	Operator(String name) {
		symbol = "[@" + name + ":";
		pattern = Pattern.compile("\\[@" + name + ":[^\\[\\]]*\\]");
	}
}
