/*
 * A value that decode fills from bits, encode writes out and toValue returns.
 */
package com.norlator.ttcn.tci.codec.tabular;

import org.etsi.ttcn.tci.Value;

public interface TabularObject {
	void decode(TabularDecoder decoder) throws TabularException;

	void encode(TabularEncoder encoder) throws TabularException;

	Value toValue();
}
