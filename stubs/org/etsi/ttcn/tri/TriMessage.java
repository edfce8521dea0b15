// Stand-in for the TTCN-3 runtime (the host that loads this codec): only the members the codec uses.
package org.etsi.ttcn.tri;

public interface TriMessage {
	byte[] getEncodedMessage();

	int getNumberOfBits();
}
