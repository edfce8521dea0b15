/*
 * Signals a value that does not fit its bits, or input that runs short.
 */
package com.norlator.ttcn.tci.codec.tabular;

public class TabularException extends Exception {
	public TabularException(String message) {
		super(message);
	}
}
