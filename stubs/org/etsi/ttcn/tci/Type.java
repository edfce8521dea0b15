// Stand-in for the TTCN-3 runtime (the host that loads this codec): only the members the codec uses.
package org.etsi.ttcn.tci;

public interface Type {
	String getName();

	int getTypeClass();

	String getDefiningModule();

	Value newInstance();
}
