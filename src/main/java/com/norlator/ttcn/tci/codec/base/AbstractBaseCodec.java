/*
 * Base codec that handles only the predefined integer type: encode turns it into four big-endian
 * octets with a bit count of 32, and decode reverses that. Any other input is reported to the
 * runtime's logging interface and yields null. Subclasses inherit the runtime handle and the level
 * 4 logging helpers.
 */
package com.norlator.ttcn.tci.codec.base;

import com.norlator.ttcn.tri.TriMessageImpl;

import de.tu_berlin.cs.uebb.muttcn.runtime.RB;

import java.nio.ByteBuffer;

import org.etsi.ttcn.tci.IntegerValue;
import org.etsi.ttcn.tci.TciCDProvided;
import org.etsi.ttcn.tci.Type;
import org.etsi.ttcn.tci.Value;
import org.etsi.ttcn.tri.TriMessage;

public abstract class AbstractBaseCodec implements TciCDProvided {
	protected RB RB;

	public AbstractBaseCodec(RB RB) {
		this.RB = RB;
	}

	protected void logDecode(String text) {
		report(4, text);
	}

	protected void logEncode(String text) {
		report(4, text);
	}

	protected long currentTimestamp() {
		return System.currentTimeMillis();
	}

	/**
	 * The generic return type lets encode and decode write return report(...) as their null
	 * result.
	 */
	private <T> T report(int level, String text) {
		RB.getTciTLProvided_Latest().tliInfo("", currentTimestamp(), "", -1, null, level, text);
		return null;
	}

	// The base codec: an integer is 32 bits, two's complement, most significant octet first.
	public Value decode(TriMessage encodedMessage, Type decodingHypothesis) {
		// All three conditions must hold, so 31 bits in four octets, or 32 bits over five octets,
		// are rejected.
		if (!decodingHypothesis.getName().equals("integer") || encodedMessage.getNumberOfBits() != 32
				|| encodedMessage.getEncodedMessage().length != 4)
			return report(2, "AbstractBaseCodec: cannot decode " + decodingHypothesis.getName() + " from "
					+ encodedMessage.getNumberOfBits() + " bits");
		IntegerValue value = (IntegerValue) decodingHypothesis.newInstance();
		// ByteBuffer is big-endian by default, so the octets ff ff ff fe give -2.
		value.setInteger(ByteBuffer.wrap(encodedMessage.getEncodedMessage()).getInt());
		return value;
	}

	public TriMessage encode(Value sendValue) {
		if (!sendValue.getType().getName().equals("integer"))
			return report(2, "AbstractBaseCodec: cannot encode " + sendValue.getType().getName());
		int integer = ((IntegerValue) sendValue).getInteger();
		return new TriMessageImpl(ByteBuffer.allocate(4).putInt(integer).array(), 32);
	}
}
