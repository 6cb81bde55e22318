// Stand-in for Bukkit's Player, made from its eye location.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Player {
    Location getEyeLocation();

    default World getWorld() {
        return getEyeLocation().getWorld();
    }
}
