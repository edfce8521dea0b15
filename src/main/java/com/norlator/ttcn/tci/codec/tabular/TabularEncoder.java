/*
 * Writes unsigned fields into a bit buffer, most significant bit first, then exposes the buffer's
 * octets and bit count.
 */
package com.norlator.ttcn.tci.codec.tabular;

import com.norlator.util.BitArrayOutputStream;

import de.tu_berlin.cs.uebb.muttcn.runtime.RB;

public class TabularEncoder {
	private final BitArrayOutputStream out;

	public TabularEncoder(BitArrayOutputStream out, RB RB) {
		this.out = out;
	}

	public void writeUnsigned(long value, int bits) throws TabularException {
		// Accepts 0 <= value < 2^bits: with 8 bits, 255 fits, while 256 or 300 throws because 1L
		// << 8 is 256.
		if (value < 0 || value >= 1L << bits)
			throw new TabularException(value + " does not fit " + bits + " bits");
		for (int i = bits - 1; i >= 0; i--)
			out.writeBit((int) (value >> i & 1));
	}

	public byte[] toByteArray() {
		return out.toByteArray();
	}

	public int getEncodedBits() {
		return out.getBits();
	}
}
