/* Replacement for Vault's economy, written from SpaceCraft's calls (not the real Vault): each player's balance, kept in memory. */
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Economy {
	private final Map<String, Double> balances = new HashMap<String, Double>();

	public double getBalance(Player player) {
		Double balance = balances.get(player.getName());
		return balance == null ? 0 : balance;
	}

	public void depositPlayer(Player player, double amount) {
		balances.put(player.getName(), getBalance(player) + amount);
	}

	/**
	 * Returns nothing here, whereas Vault's withdrawPlayer returns an EconomyResponse.
	 */
	public void withdrawPlayer(Player player, double amount) {
		balances.put(player.getName(), getBalance(player) - amount);
	}
}
