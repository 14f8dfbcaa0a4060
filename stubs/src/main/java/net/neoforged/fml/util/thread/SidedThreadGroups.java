// Stand-in for NeoForge's SidedThreadGroups: one world, no client/server split, so the server's group is the host's own.
package net.neoforged.fml.util.thread;

public class SidedThreadGroups {
	public static final ThreadGroup SERVER = Thread.currentThread().getThreadGroup();
}
