// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;
public class FMLDedicatedServerSetupEvent extends net.neoforged.bus.api.Event { }
