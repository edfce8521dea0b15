/*
 * Reads bits from a byte array, most significant first. bitsLeft counts down from a declared
 * total, so padding bits in the last octet are not counted.
 */
package com.norlator.util;

import java.io.IOException;

public class BitArrayInputStream {
	private final byte[] data;
	private final int bits;
	private int position;

	public BitArrayInputStream(byte[] data, int bits) throws IOException {
		if (bits < 0 || bits > data.length * 8)
			throw new IOException(bits + " bits do not fit " + data.length + " bytes");
		this.data = data;
		this.bits = bits;
	}

	public BitArrayInputStream(byte[] data) {
		this.data = data;
		bits = data.length * 8;
	}

	public int readBit() {
		// Position 9 shifts byte 1 right by 6, which gives its second-highest bit.
		int bit = data[position / 8] >> 7 - position % 8 & 1;
		position++;
		return bit;
	}

	public int bitsLeft() {
		return bits - position;
	}
}
