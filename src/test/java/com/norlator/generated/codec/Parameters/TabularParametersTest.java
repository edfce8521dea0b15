/*
 * Tests the codec from TabularParametersCodecProvider against the runtime stubs. UInt8 of module
 * Parameters round-trips as one octet, the predefined integer uses the 32-bit base encoding, and
 * anytype encodes as its present variant. Bad input gives null plus a report, and each test checks
 * that report's level in the stub's list.
 */
package com.norlator.generated.codec.Parameters;

import static org.junit.Assert.*;

import com.norlator.ttcn.tri.TriMessageImpl;

import de.tu_berlin.cs.uebb.muttcn.runtime.RB;
import de.tu_berlin.cs.uebb.muttcn.runtime.TypeImpl;
import de.tu_berlin.cs.uebb.muttcn.runtime.ValueImpl;

import org.etsi.ttcn.tci.IntegerValue;
import org.etsi.ttcn.tci.TciCDProvided;
import org.etsi.ttcn.tci.Value;
import org.etsi.ttcn.tri.TriMessage;
import org.junit.Test;

public class TabularParametersTest {
	/**
	 * JUnit 4 builds a fresh instance for each test, so every test starts with an empty reports
	 * list.
	 */
	private final RB rb = new RB();
	private final TciCDProvided codec;
	private final TypeImpl uint8 = new TypeImpl("Parameters", "UInt8", 0);

	public TabularParametersTest() throws Exception {
		codec = new TabularParametersCodecProvider().getCodec(rb, "");
	}

	private ValueImpl value(TypeImpl type, int integer) {
		ValueImpl value = new ValueImpl(type);
		value.setInteger(integer);
		return value;
	}

	private int decoded(byte[] bytes, int bits, TypeImpl type) {
		return ((IntegerValue) codec.decode(new TriMessageImpl(bytes, bits), type)).getInteger();
	}

	/**
	 * Reports are stored as the level, a space, then the text, so the prefix 1 plus a space
	 * matches level 1 only, not level 10.
	 */
	private boolean reported(int level) {
		return rb.reports.stream().anyMatch(r -> r.startsWith(level + " "));
	}

	@Test
	public void uint8EncodesToItsBitsAndDecodesBack() {
		TriMessage seven = codec.encode(value(uint8, 7)), big = codec.encode(value(uint8, 200));
		assertEquals(8, seven.getNumberOfBits());
		assertArrayEquals(new byte[] { 7 }, seven.getEncodedMessage());
		// 200 is 0xc8, which is above 127, so it needs a cast to be a Java byte.
		assertArrayEquals(new byte[] { (byte) 0xc8 }, big.getEncodedMessage());
		assertEquals(200, ((IntegerValue) codec.decode(big, uint8)).getInteger());
	}

	@Test
	public void extraBitsAreReportedAndTheValueStillReturned() {
		// 12 bits over two octets: the first 8 give 7, and the 4 left over draw a level 1 report,
		// yet the value is still returned.
		assertEquals(7, decoded(new byte[] { 7, 1 }, 12, uint8));
		assertTrue(reported(1));
	}

	@Test
	public void anytypeHypothesisGivesFreshPresentValue() {
		Value value = codec.decode(new TriMessageImpl(new byte[] { 7 }, 8), new TypeImpl(null, "anytype", -1));
		assertFalse(value.notPresent());
		assertEquals("anytype", value.getType().getName());
	}

	@Test
	public void anytypeEncodesAsItsPresentVariant() {
		ValueImpl any = new ValueImpl(new TypeImpl(null, "anytype", -1));
		any.setVariant("UInt8", value(uint8, 200));
		assertArrayEquals(new byte[] { (byte) 0xc8 }, codec.encode(any).getEncodedMessage());
	}

	@Test
	public void predefinedIntegerGoesThroughTheBaseCodec() {
		TypeImpl integer = new TypeImpl(null, "integer", 0);
		TriMessage message = codec.encode(value(integer, -2));
		// -2 in 32-bit two's complement is ff ff ff fe, which as Java bytes is -1, -1, -1, -2.
		assertArrayEquals(new byte[] { -1, -1, -1, -2 }, message.getEncodedMessage());
		assertEquals(32, message.getNumberOfBits());
		assertEquals(-2, decoded(message.getEncodedMessage(), 32, integer));
	}

	@Test
	public void nullMessageOrHypothesisIsReported() {
		assertNull(codec.decode(null, uint8));
		assertNull(codec.decode(new TriMessageImpl(new byte[] { 7 }, 8), null));
		assertTrue(reported(3));
	}

	@Test
	public void tooFewBitsOrNoGeneratedClassIsReported() {
		assertNull(codec.decode(new TriMessageImpl(new byte[] { 7 }, 4), uint8));
		assertTrue(reported(2));
		rb.reports.clear();
		assertNull(codec.decode(new TriMessageImpl(new byte[] { 7 }, 8), new TypeImpl("Parameters", "Other", 0)));
		assertTrue(reported(2));
	}

	@Test
	public void valueThatDoesNotFitGivesNull() {
		// 300 is at least 1 << 8, so the encoder rejects it, and encode returns null instead of
		// throwing.
		assertNull(codec.encode(value(uint8, 300)));
	}

	@Test
	public void bitCountBeyondTheBytesFallsBackToEveryBit() {
		// 100 bits is more than one octet holds, and the test expects all 8 bits to be read
		// instead, giving 7 with nothing left to report at level 1.
		assertEquals(7, decoded(new byte[] { 7 }, 100, uint8));
		assertFalse(reported(1));
	}
}
