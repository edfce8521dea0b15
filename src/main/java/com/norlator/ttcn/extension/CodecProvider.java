/*
 * Factory that gives a codec for a runtime handle and an initialization string, and declares
 * PluginInitException for a failed setup.
 */
package com.norlator.ttcn.extension;

import com.norlator.util.plugin.PluginInitException;

import de.tu_berlin.cs.uebb.muttcn.runtime.RB;

import org.etsi.ttcn.tci.TciCDProvided;

public interface CodecProvider {
	TciCDProvided getCodec(RB RB, String codecInitializationString) throws PluginInitException;
}
