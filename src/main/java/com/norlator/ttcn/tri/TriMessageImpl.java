/*
 * Pairs an octet array, stored and returned without copying, with a bit count that may be less
 * than the octets hold.
 */
package com.norlator.ttcn.tri;

import org.etsi.ttcn.tri.TriMessage;

public class TriMessageImpl implements TriMessage {
	private final byte[] message;
	private final int bits;

	public TriMessageImpl(byte[] message, int bits) {
		this.message = message;
		this.bits = bits;
	}

	public byte[] getEncodedMessage() {
		return message;
	}

	public int getNumberOfBits() {
		return bits;
	}
}
