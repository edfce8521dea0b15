/*
 * Collects bits, most significant first, in a byte array that doubles when full. toByteArray
 * rounds up to whole octets, so 12 bits give 2 octets, zero-padded.
 */
package com.norlator.util;

import java.util.Arrays;

public class BitArrayOutputStream {
	private byte[] data = new byte[8];
	private int bits;

	public void writeBit(int bit) {
		if (bits == data.length * 8)
			data = Arrays.copyOf(data, data.length * 2);
		data[bits / 8] |= bit << 7 - bits % 8;
		bits++;
	}

	public byte[] toByteArray() {
		return Arrays.copyOf(data, (bits + 7) / 8);
	}

	public int getBits() {
		return bits;
	}
}
