/*
 * Bukkit listener: before each login it opens the MySQL connection when SQL is enabled, and when a
 * player dies with the config's "Gems on Death" flag set, it adds emeralds to the drops.
 */
package me.br456.Gem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.inventory.ItemStack;

public class Events implements Listener {

    SettingsManager settings = SettingsManager.getInstance();

    @EventHandler
    public void prePlayerLogin(PlayerPreLoginEvent event) {
        if (Gem.isSQLEnabled()) {
            Gem.getMySQL().establishConnection();
        }
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        if (settings.getConfig().getBoolean("Gems on Death")) {
            Player player = event.getEntity();

            // Drop one emerald per two levels; nothing below level 2
            if((player.getLevel() / 2) < 1){
                return;
            }

            // Integer division rounds down, so level 7 drops 3 emeralds in one stack.
            event.getDrops().add(new ItemStack(Material.EMERALD, player.getLevel() / 2));
        }
    }

}
