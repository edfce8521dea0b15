/*
 * Renders a throwable's stack trace into a String, as printStackTrace prints it; exception2String
 * only delegates.
 */
package com.norlator.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Util {
	public static String throwable2String(Throwable t) {
		StringWriter text = new StringWriter();
		t.printStackTrace(new PrintWriter(text));
		return text.toString();
	}

	public static String exception2String(Exception e) {
		return throwable2String(e);
	}
}
