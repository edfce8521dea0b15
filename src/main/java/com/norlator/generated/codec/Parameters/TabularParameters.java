/*
 * Converts between TTCN-3 values and bit-level messages by loading, through reflection, a per-type
 * "Tabular" class from this same package. decode wraps the message bits in a bit stream and, for
 * an anytype hypothesis, returns an empty instance marked present without reading any bits. For a
 * type with a defining module it lets the loaded tabular object read the stream, and it hands any
 * other type to the base codec. encode mirrors this: it first unwraps an anytype union to its
 * present variant, then writes through the tabular object into a bit output stream. Caught
 * exceptions are logged through the RB's tliInfo.
 */
package com.norlator.generated.codec.Parameters;

import com.norlator.ttcn.tci.codec.base.AbstractBaseCodec;
import com.norlator.ttcn.tci.codec.tabular.TabularDecoder;
import com.norlator.ttcn.tci.codec.tabular.TabularEncoder;
import com.norlator.ttcn.tci.codec.tabular.TabularException;
import com.norlator.ttcn.tci.codec.tabular.TabularObject;
import com.norlator.ttcn.tri.TriMessageImpl;
import com.norlator.util.BitArrayInputStream;
import com.norlator.util.BitArrayOutputStream;
import com.norlator.util.Util;

import de.tu_berlin.cs.uebb.muttcn.runtime.RB;
import de.tu_berlin.cs.uebb.muttcn.runtime.ValueImpl;

import java.io.IOException;

import org.etsi.ttcn.tci.Type;
import org.etsi.ttcn.tci.UnionValue;
import org.etsi.ttcn.tci.Value;
import org.etsi.ttcn.tri.TriMessage;

public class TabularParameters extends AbstractBaseCodec {

	public TabularParameters(RB RB) {
		super(RB);
	}

	@Override
	public Value decode(TriMessage encodedMessage, Type decodingHypothesis) {
		logDecode("TabularParameters: entering decode");
		if (encodedMessage == null) {
			RB.getTciTLProvided_Latest().tliInfo("",
					currentTimestamp(), null, -1, null,
					3,
					"TabularParameters: Aborting decoding due to received TriMessage is null!");
			return null;
		}
		if (decodingHypothesis == null) {
			RB.getTciTLProvided_Latest().tliInfo("",
					currentTimestamp(), null, -1, null,
					3,
					"TabularParameters: Aborting decoding due to decoding hypothesis is null!");
			return null;
		}

		Value theValue = null;
		byte[] bytes = encodedMessage.getEncodedMessage();
		int bits = encodedMessage.getNumberOfBits();
		BitArrayInputStream bais;
		try {
			// If the stream cannot be built with the exact bit count, it falls back to the whole
			// byte array, so any padding bits in the last byte become readable too.
			bais = new BitArrayInputStream(bytes, bits);
		} catch (IOException ioe) {
			bais = new BitArrayInputStream(bytes);
		}
		TabularDecoder tabDec = new TabularDecoder(bais, RB);

		String typeName = decodingHypothesis.getName();
		logDecode("TabularParameters: typeName is " + typeName);
		// type class -1 denotes anytype
		if (decodingHypothesis.getTypeClass() == -1) {
			logDecode("TabularParameters: decode(TriMessage, Type): decodingHypothesis is of typeClass ANY");
			// Nothing is read from the stream in this case, so the message content is ignored.
			theValue = decodingHypothesis.newInstance();
			((ValueImpl) theValue).setPresent();
			logDecode("TabularParameters: decode(TriMessage, Type): decodingHypothesis is of typeClass ANY: theValue.getClass().getName(): "
					+ theValue.getClass().getName());
			return theValue;
		}
		TabularObject tabObj = null;
		try {
			// Decide if we have to delegate to super class or to
			// tabular generated code
			if (decodingHypothesis.getDefiningModule() != null) {
				tabObj = getTabularObject(decodingHypothesis);
				tabObj.decode(tabDec);
				theValue = tabObj.toValue();
				// A null or not-present result goes on to the else branch, and the method then
				// returns null.
				if (theValue != null && !theValue.notPresent()) {
					// Leftover bits are only reported, at level 1, and the decoded value is still
					// returned.
					if (!tabDec.isEOF()) {
						RB.getTciTLProvided_Latest().tliInfo(
								"",
								currentTimestamp(),
								null,
								-1,
								null,
								1,
								"TabularCodecGeneratorTests: Decoding finished appropriate to decoding hypothesis, however "
										+ tabDec.bitsLeft()
										+ " bits are left and not evaluated!");
					}
					return theValue;
				} else {
					theValue = null;
				}
			} else {
				// Types without a defining module are handled by AbstractBaseCodec rather than by
				// generated tabular code.
				return super.decode(encodedMessage, decodingHypothesis);
			}
		} catch (TabularException coe) {
			RB.getTciTLProvided_Latest().tliInfo("",
					currentTimestamp(), "", -1, null,
					2,
					"TabularParameters: Aborting decoding for "
							+ decodingHypothesis + ". Problem was " + coe.getMessage());
			// tabObj is non-null only if the class was loaded before the failure, so the partly
			// decoded content can be logged.
			if (tabObj != null) {
				RB.getTciTLProvided_Latest().tliInfo(
						"",
						currentTimestamp(),
						"",
						-1,
						null,
						2,
						"TabularParameters: Aborting decoding for "
								+ decodingHypothesis + ". Already decoded: "
								+ tabObj.toValue());
			}
		} catch (Throwable t) {
			RB.getTciTLProvided_Latest().tliInfo(
					"",
					currentTimestamp(),
					"",
					-1,
					null,
					2,
					"TabularParameters: Aborting decoding for "
							+ decodingHypothesis + ". Problem was "
							+ Util.throwable2String(t));
			if (tabObj != null) {
				RB.getTciTLProvided_Latest().tliInfo(
						"",
						currentTimestamp(),
						"",
						-1,
						null,
						2,
						"TabularParameters: Aborting decoding for "
								+ decodingHypothesis + ". Already decoded: "
								+ tabObj.toValue());
			}
		}
		return theValue;
	}

	/**
	 * The class name is built from the type name; for example, type "Foo" loads
	 * com.norlator.generated.codec.Parameters.TabularFoo, constructed around a fresh instance of
	 * that type. A missing class or constructor propagates as a Throwable.
	 */
	private TabularObject getTabularObject(Type type) throws Throwable {
		// Instantiate the generated "Tabular<TypeName>" class of this package
		return (TabularObject) Class
				.forName(
						getClass().getPackage().getName() + "."
								+ "Tabular"
								+ type.getName())
				.getConstructor(new Class[] { Value.class })
				.newInstance(new Object[] { type.newInstance() });
	}

	/**
	 * Same lookup as above, but the tabular object wraps the given value, so encoding reads that
	 * value's content.
	 */
	private TabularObject getTabularObject(Value value) throws Throwable {
		return (TabularObject) Class
				.forName(
						getClass().getPackage().getName()
								+ "."
								+ "Tabular"
								+ value.getType().getName())
				.getConstructor(new Class[] { Value.class })
				.newInstance(new Object[] { value });
	}

	@Override
	public TriMessage encode(Value sendValue) {
		try {
			// anytype is detected here by its name, while decode detects it by type class -1.
			if (sendValue.getType().getDefiningModule() != null
					|| sendValue.getType().getName().equals("anytype")) {
				if (sendValue.getType().getName().equals("anytype")) {
					if (sendValue instanceof UnionValue) {
						UnionValue uv = (UnionValue) sendValue;
						// Replacing sendValue means the lookup below uses the variant's type name,
						// not "anytype".
						sendValue = uv.getVariant(uv.getPresentVariantName());
					}
				}
				TabularObject tabObject = getTabularObject(sendValue);
				BitArrayOutputStream baos = new BitArrayOutputStream();
				TabularEncoder encoder = new TabularEncoder(baos, RB);
				tabObject.encode(encoder);
				// The encoder's bit count is passed along, so a message whose length is not a
				// whole number of bytes keeps its exact length.
				return new TriMessageImpl(encoder.toByteArray(),
						encoder.getEncodedBits());
			} else
				return super.encode(sendValue);
		} catch (TabularException coe) {
			logEncode("TabularParameters:: An error encountered while encoding. Reason: "
					+ Util.exception2String(coe));
			RB.getTciTLProvided_Latest().tliInfo("",
					currentTimestamp(), "", -1, null,
					2,
					"TabularParameters:: An error encountered while encoding "
							+ sendValue.getType().getName() + ". Reason: "
							+ Util.exception2String(coe));
		} catch (Throwable t) {
			logEncode("TabularParameters:: An error encountered while encoding "
					+ sendValue.getType().getName() + ". Reason: "
					+ Util.throwable2String(t));
			RB.getTciTLProvided_Latest().tliInfo("",
					currentTimestamp(), "", -1, null,
					2,
					"TabularParameters:: An error encountered while encoding "
							+ sendValue.getType().getName() + ". Reason: "
							+ Util.throwable2String(t));
		}
		// Reached only after one of the catches above.
		return null;
	}
}
