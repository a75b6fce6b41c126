/* Replacement for Vault, written from SpaceCraft's calls (not the real Vault): the plug-in named "Vault", which provides the economy. */
package net.milkbowl.vault;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {
	@Override
	public void onEnable() {
		getServer().getServicesManager().register(Economy.class, new Economy());
	}
}
