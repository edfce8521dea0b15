/*
 * Plugin entry point that creates a TabularParameters codec bound to the given RB, ignoring the
 * initialization string.
 */
package com.norlator.generated.codec.Parameters;

import com.norlator.ttcn.extension.CodecProvider;
import com.norlator.util.plugin.PluginInitException;

import de.tu_berlin.cs.uebb.muttcn.runtime.RB;

import org.etsi.ttcn.tci.TciCDProvided;

public class TabularParametersCodecProvider implements CodecProvider {
	
	public TciCDProvided getCodec(RB RB, String codecInitializationString) throws PluginInitException{
		return new TabularParameters(RB);
	}
	
}
