// Stand-in for the TTCN-3 runtime (the host that loads this codec): only the members the codec uses.
package de.tu_berlin.cs.uebb.muttcn.runtime;

import org.etsi.ttcn.tci.IntegerValue;
import org.etsi.ttcn.tci.Type;
import org.etsi.ttcn.tci.UnionValue;
import org.etsi.ttcn.tci.Value;

public class ValueImpl implements IntegerValue, UnionValue {
	private final Type type;
	private boolean present;
	private int integer;
	private String variantName;
	private Value variant;

	public ValueImpl(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public boolean notPresent() {
		return !present;
	}

	public void setPresent() {
		present = true;
	}

	public int getInteger() {
		return integer;
	}

	public void setInteger(int value) {
		integer = value;
		present = true;
	}

	public String getPresentVariantName() {
		return variantName;
	}

	public Value getVariant(String variantName) {
		return variantName.equals(this.variantName) ? variant : null;
	}

	public void setVariant(String variantName, Value value) {
		this.variantName = variantName;
		variant = value;
		present = true;
	}

	@Override
	public String toString() {
		return !present ? "omit" : variant != null ? variantName + ":" + variant : "" + integer;
	}
}
