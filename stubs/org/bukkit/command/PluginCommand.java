// Part of the stand-in for the Minecraft server (stubs/, see README): not Bukkit, only what the plug-in calls.
package org.bukkit.command;

/** A command declared in plugin.yml; the server hands it to its executor. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// Unlike Bukkit: no permission check, and no usage message on false.
		return executor != null && executor.onCommand(sender, this, label, args);
	}
}
