// Stand-in for the TTCN-3 runtime (the host that loads this codec): only the members the codec uses.
package de.tu_berlin.cs.uebb.muttcn.runtime;

import org.etsi.ttcn.tci.Type;
import org.etsi.ttcn.tci.Value;

public class TypeImpl implements Type {
	private final String module, name;
	private final int typeClass;

	public TypeImpl(String module, String name, int typeClass) {
		this.module = module;
		this.name = name;
		this.typeClass = typeClass;
	}

	public String getName() {
		return name;
	}

	public int getTypeClass() {
		return typeClass;
	}

	public String getDefiningModule() {
		return module;
	}

	public Value newInstance() {
		return new ValueImpl(this);
	}
}
