/*
 * Gathers world blocks in an axis-aligned box and searches a cube around a location for a block of
 * a given material. getBlocks walks every integer coordinate between two corners, inclusive, in
 * the player's world. contains and loc run the same cube scan: the first answers yes or no, and
 * the second returns where the first match sits. No state is kept between calls.
 */
package eu.cylerio.spacecraft;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Only static helpers with no instance state.
 */
public class Blocks {
        //Uqui non sto usando worldedit.
         public static ArrayList<Block> getBlocks(Player p,int x1, int y1, int z1,int x2, int y2, int z2) {
               //se si vuole aggiungere l'asse a piacere controllare i segni di x1 x2 ecc...
               ArrayList<Block> blocks = new ArrayList<Block>();
               // These start values are overwritten by each loop header; they only give the
               // variables a value before the branches.
               int x = x1;
               int y = y1;
               int z = z1;
               // Each axis runs from its first corner toward its second, counting down when the
               // first is larger, so both ends are always included. The list order is x outermost,
               // then y, then z. Example: x1=2, x2=0, y1=y2=5, z1=0, z2=1 gives
               // (2,5,0),(2,5,1),(1,5,0),(1,5,1),(0,5,0),(0,5,1), six blocks, which is
               // (|dx|+1)(|dy|+1)(|dz|+1).
               if(x1>x2) {
               for(x = x1;x>=x2;x--) {
                       if(y1>y2) {
                         for(y=y1;y>=y2;y--) {
                                 if(z1>z2) {
                                         for(z=z1;z>=z2;z--) {
                                                         // Blocks are looked up in the player's current
                                                         // world, not in a world passed in.
                                                         blocks.add(p.getWorld().getBlockAt(x,y,z));
                                                         }
                                        } else {
                                                  for(z=z1;z<=z2;z++) {
                                                        blocks.add(p.getWorld().getBlockAt(x,y,z));
                                                }
                                        }
                                 }
                        } else {
                                for(y=y1;y<=y2;y++) {
                                         if(z1>z2) {
                                                         for(z=z1;z>=z2;z--) {
                                                                blocks.add(p.getWorld().getBlockAt(x,y,z));
                                                         }
                                        } else {
                                                   for(z=z1;z<=z2;z++) {
                                                        blocks.add(p.getWorld().getBlockAt(x,y,z));
                                                }
                                        }
                                }
                        }
                }
               return blocks;
                }else{
               // Ascending x branch; the inner y and z cases mirror the descending branch above.
               for(x = x1;x<=x2;x++) {
                       if(y1>y2) {
                         for(y=y1;y>=y2;y--) {
                                 if(z1>z2) {
                                         for(z=z1;z>=z2;z--) {
                                                         blocks.add(p.getWorld().getBlockAt(x,y,z));
                                                }
                                        } else {
                                                  for(z=z1;z<=z2;z++) {
                                                        blocks.add(p.getWorld().getBlockAt(x,y,z));
                                                }
                                        }
                                 }
                        } else {
                                for(y=y1;y<=y2;y++) {
                                         if(z1>z2) {
                                                         for(z=z1;z>=z2;z--) {
                                                                blocks.add(p.getWorld().getBlockAt(x,y,z));
                                                         }
                                        } else {
                                                   for(z=z1;z<=z2;z++) {
                                                        blocks.add(p.getWorld().getBlockAt(x,y,z));
                                                }
                                        }
                                }
                        }
                }
               }
               return blocks;
                }
         /**
          * Scans the cube of side 2*radius+1 centred on loc's block and stops at the first block
          * of the given material. A radius of 0 checks only loc's own block; a negative radius
          * runs no iterations and gives false.
          */
         public static boolean contains(int radius, Material material, Location loc) {
             World world = loc.getWorld();
             for(int x = -radius; x<=radius; x++) {
                     for(int y = -radius; y<=radius; y++) {
                             for(int z = -radius; z<=radius; z++) {
                                     // Offsets are added to block coordinates, so a fractional loc
                                     // is first floored to the block it lies in.
                                     Block block = world.getBlockAt(loc.getBlockX()+x, loc.getBlockY()+y, loc.getBlockZ()+z);
                                             if(block.getType()==material){
                                             return true;
                                     }
                             }
                   }
             }
             return false;
             }
         /**
          * Same scan as contains, but returns the location of the first match, searching from the
          * lowest x offset, then y, then z. It returns null when nothing matches, so callers must
          * check for null.
          */
         public static Location loc(int radius, Material material, Location loc) {
             World world = loc.getWorld();
             for(int x = -radius; x<=radius; x++) {
                     for(int y = -radius; y<=radius; y++) {
                             for(int z = -radius; z<=radius; z++) {
                                     Block block = world.getBlockAt(loc.getBlockX()+x, loc.getBlockY()+y, loc.getBlockZ()+z);
                                             if(block.getType()==material){
                                             return block.getLocation();
                                     }
                             }
                   }
             }
             return null;
             }
}
