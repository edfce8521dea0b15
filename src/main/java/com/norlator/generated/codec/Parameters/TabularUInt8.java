/*
 * Wraps a runtime integer value as an unsigned 8-bit field of the tabular codec. Decode reads 8
 * bits into the wrapped value, encode writes it back, and toValue returns that same object, so
 * decoding fills the value given to the constructor.
 */
package com.norlator.generated.codec.Parameters;

import com.norlator.ttcn.tci.codec.tabular.TabularDecoder;
import com.norlator.ttcn.tci.codec.tabular.TabularEncoder;
import com.norlator.ttcn.tci.codec.tabular.TabularException;
import com.norlator.ttcn.tci.codec.tabular.TabularObject;

import org.etsi.ttcn.tci.IntegerValue;
import org.etsi.ttcn.tci.Value;

// Generated for the type UInt8 of module Parameters: an integer 0..255 in 8 bits.
public class TabularUInt8 implements TabularObject {
	private final IntegerValue value;

	public TabularUInt8(Value value) {
		this.value = (IntegerValue) value;
	}

	public void decode(TabularDecoder decoder) throws TabularException {
		value.setInteger((int) decoder.readUnsigned(8));
	}

	public void encode(TabularEncoder encoder) throws TabularException {
		encoder.writeUnsigned(value.getInteger(), 8);
	}

	public Value toValue() {
		return value;
	}
}
