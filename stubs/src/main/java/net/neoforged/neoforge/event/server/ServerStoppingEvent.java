// Stand-in for NeoForge.
package net.neoforged.neoforge.event.server;
public class ServerStoppingEvent extends net.neoforged.bus.api.Event { }
