// Stand-in for the TTCN-3 runtime (the host that loads this codec): only the members the codec uses.
package de.tu_berlin.cs.uebb.muttcn.runtime;

import com.norlator.generated.codec.Parameters.TabularParametersCodecProvider;

import java.util.ArrayList;
import java.util.List;

import org.etsi.ttcn.tci.TciCDProvided;
import org.etsi.ttcn.tri.TriMessage;

public class RB {
	public final List<String> reports = new ArrayList<>();

	public RB getTciTLProvided_Latest() {
		return this;
	}

	public void tliInfo(String am, long ts, String src, int line, Object tc, int level, String text) {
		System.err.println(level + " " + text);
		reports.add(level + " " + text);
	}

	// The example doing the host's part: each argument as a UInt8 of module Parameters, encoded and decoded back.
	public static void main(String[] args) throws Exception {
		TciCDProvided codec = new TabularParametersCodecProvider().getCodec(new RB(), "");
		TypeImpl type = new TypeImpl("Parameters", "UInt8", 0);
		for (String arg : args) {
			ValueImpl value = new ValueImpl(type);
			value.setInteger(Integer.parseInt(arg));
			TriMessage message = codec.encode(value);
			if (message == null) {
				System.out.println(arg + ": null");
				continue;
			}
			StringBuilder hex = new StringBuilder();
			for (byte b : message.getEncodedMessage())
				hex.append(String.format("%02x", b));
			System.out.println(arg + ": " + message.getNumberOfBits() + " bits " + hex + ", decoded "
					+ codec.decode(message, type));
		}
	}
}
