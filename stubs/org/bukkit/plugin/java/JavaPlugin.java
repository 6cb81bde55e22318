// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public void onEnable() {}

    public void onDisable() {}

    /**
     * Bukkit names this logger after the plugin, not the class.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
}
