// Stand-in for Bukkit's World: AIR where no block type was set.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;

public interface World {
    void setType(int x, int y, int z, Material type);

    Block getBlockAt(int x, int y, int z);

    static World create() {
        Map<List<Integer>, Material> types = new HashMap<>();
        return new World() {
            public void setType(int x, int y, int z, Material type) {
                types.put(List.of(x, y, z), type);
            }

            public Block getBlockAt(int x, int y, int z) {
                Material type = types.getOrDefault(List.of(x, y, z), Material.AIR);
                // The type is fixed at lookup, while Bukkit's Block reads it live.
                return () -> type;
            }
        };
    }
}
