// Stand-in for the TTCN-3 runtime (the host that loads this codec): only the members the codec uses.
package org.etsi.ttcn.tci;

import org.etsi.ttcn.tri.TriMessage;

public interface TciCDProvided {
	Value decode(TriMessage message, Type decodingHypothesis);

	TriMessage encode(Value value);
}
