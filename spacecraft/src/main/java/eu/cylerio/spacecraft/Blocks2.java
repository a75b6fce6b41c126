/*
 * Returns a new empty list for any arguments; the player and corner coordinates are not read.
 */
package eu.cylerio.spacecraft;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class Blocks2 {
        public static ArrayList<String> getBlocks(Player p,int x1, int y1, int z1,int x2, int y2, int z2) {
                ArrayList<String> blocks = new ArrayList<String>();
                return blocks;
                 }

}
