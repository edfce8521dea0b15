/*
 * Checked error that a CodecProvider declares for failing to build its codec.
 */
package com.norlator.util.plugin;

public class PluginInitException extends Exception {
	public PluginInitException(String message) {
		super(message);
	}
}
