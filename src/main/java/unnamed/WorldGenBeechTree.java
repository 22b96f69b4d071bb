/*
 * Grows a beech tree of height 5 to 7 where the space is clear and the soil fits, returning true
 * only when it places blocks. It first scans the volume from the base up to one above the top for
 * anything but air or beech leaves. It then requires grass or dirt below and turns that block to
 * dirt. Last, it lays a four-layer leaf canopy and raises the trunk.
 */
package unnamed;

import java.util.Random;

public class WorldGenBeechTree extends WorldGenerator {

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        int height = random.nextInt(3) + 5;
        boolean goodPos = true;
        if(y >= 1 && y + height + 1 <= 128) {
            for(int checkY = y; checkY <= y + 1 + height; checkY++) {
                // Clearance radius is 0 at the base, 1 along the trunk and 2 for the top three
                // levels; for y 64 and height 5 the scan covers 64 to 70 and widens at 68.
                byte radius = 1;
                if(checkY == y) {
                    radius = 0;
                }
                if(checkY >= (y + 1 + height) - 2) {
                    radius = 2;
                }
                for(int checkX = x - radius; checkX <= x + radius && goodPos; checkX++) {
                    for(int checkZ = z - radius; checkZ <= z + radius && goodPos; checkZ++) {
                        // A level outside 0 to 127 marks the spot unusable.
                        if(checkY >= 0 && checkY < 128) {
                            int blockID = world.getBlockId(checkX, checkY, checkZ);
                            if(blockID != 0 && blockID != Block2.beechLeaves.blockID) {
                                goodPos = false;
                            }
                            continue;
                        }
                        goodPos = false;
                    }
                }
            }
            if(!goodPos) {
                return false;
            }
            int soil = world.getBlockId(x, y - 1, z);
            // This bound is one stricter than the earlier height check, so a tree whose scan
            // reaches exactly 128 is rejected here.
            if((soil == Block2.grass.blockID || soil == Block2.dirt.blockID) && y < 128 - height - 1) {
                world.setBlock(x, y - 1, z, Block2.dirt.blockID);

                for(int leafY = (y - 3) + height; leafY <= y + height; leafY++) {
                    int layer = leafY - (y + height);
                    // Java division truncates, so layer from -3 to 0 gives radii 2, 2, 1, 1.
                    int leafRadius = 1 - layer / 2;
                    for(int leafX = x - leafRadius; leafX <= x + leafRadius; leafX++) {
                        int offsetX = leafX - x;
                        for(int leafZ = z - leafRadius; leafZ <= z + leafRadius; leafZ++) {
                            int offsetZ = leafZ - z;
                             // Corner columns get leaves only on a coin flip, and never on the top
                             // layer.
                             if(Math.abs(offsetX) != leafRadius || Math.abs(offsetZ) != leafRadius || random.nextInt(2) != 0 && layer != 0) {
                                 // Leaves never overwrite opaque blocks.
                                 if(!Block2.isOpaque[world.getBlockId(leafX, leafY, leafZ)])
                                     world.setBlock(leafX, leafY, leafZ, Block2.beechLeaves.blockID);
                             }
                        }
                    }
                }
                // Logs with metadata 3 go only into air or leaves, so the top layer at y + height
                // stays leaves.
                for(int level = 0; level < height; level++) {
                    int blockID = world.getBlockId(x, y + level, z);
                    if(blockID == 0 || blockID == Block2.beechLeaves.blockID) {
                        world.setBlockAndMetadata(x, y + level, z, Block2.log.blockID, 3);
                    }
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
