/*
 * Reads unsigned fields from a bit stream, most significant bit first, for the decode methods of
 * TabularObject implementations.
 */
package com.norlator.ttcn.tci.codec.tabular;

import com.norlator.util.BitArrayInputStream;

import de.tu_berlin.cs.uebb.muttcn.runtime.RB;

public class TabularDecoder {
	private final BitArrayInputStream in;

	public TabularDecoder(BitArrayInputStream in, RB RB) {
		this.in = in;
	}

	public long readUnsigned(int bits) throws TabularException {
		// The check comes before any read, so a short input throws without consuming bits: 8 bits
		// wanted with 4 left fails.
		if (bits > in.bitsLeft())
			throw new TabularException(bits + " bits wanted, " + in.bitsLeft() + " left");
		long value = 0;
		for (int i = 0; i < bits; i++)
			value = value << 1 | in.readBit();
		return value;
	}

	public boolean isEOF() {
		return in.bitsLeft() == 0;
	}

	public int bitsLeft() {
		return in.bitsLeft();
	}
}
