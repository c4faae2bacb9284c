// Stand-in for NeoForge.
package net.neoforged.neoforge.event;
public class AddReloadListenerEvent extends net.neoforged.bus.api.Event { }
