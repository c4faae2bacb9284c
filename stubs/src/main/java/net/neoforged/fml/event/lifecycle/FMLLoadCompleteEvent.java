// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;
public class FMLLoadCompleteEvent extends net.neoforged.bus.api.Event { }
