package unnamed;

import java.util.Random;

public class WorldGenBeechTree extends WorldGenerator {

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        // Trunk height is 5 to 7.
        int i1 = random.nextInt(3) + 5;
        boolean goodPos = true;
        // The tree plus one block above it must fit below 128, and y must be at least 1 so there
        // is a block beneath.
        if(y >= 1 && y + i1 + 1 <= 128) {
            for(int j1 = y; j1 <= y + 1 + i1; j1++) {
                // The space checked has radius 0 at the base, 1 along the trunk and 2 for the top
                // three layers. Every block must be air or beech leaves.
                byte byte0 = 1;
                if(j1 == y) {
                    byte0 = 0;
                }
                if(j1 >= (y + 1 + i1) - 2) {
                    byte0 = 2;
                }
                for(int l1 = x - byte0; l1 <= x + byte0 && goodPos; l1++) {
                    for(int j2 = z - byte0; j2 <= z + byte0 && goodPos; j2++) {
                        if(j1 >= 0 && j1 < 128) {
                            int blockID = world.getBlockId(l1, j1, j2);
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
            int k1 = world.getBlockId(x, y - 1, z);
            // Grows only on grass or dirt, and the block beneath becomes dirt.
            if((k1 == Block2.grass.blockID || k1 == Block2.dirt.blockID) && y < 128 - i1 - 1) {
                world.setBlock(x, y - 1, z, Block2.dirt.blockID);

                for(int i2 = (y - 3) + i1; i2 <= y + (i1); i2++) {
                    int j2 = i2 - (y + i1);
                    // Java division truncates, so j2 from -3 to 0 gives radii 2, 2, 1, 1.
                    int l2 = 1 - j2 / 2;
                    for(int i3 = x - l2; i3 <= x + l2; i3++) {
                        int j3 = i3 - x;
                        for(int k3 = z - l2; k3 <= z + l2; k3++) {
                            int l3 = k3 - z;
                             // Layer corners are kept half the time, except on the top layer,
                             // where they are never placed.
                             if(Math.abs(j3) != l2 || Math.abs(l3) != l2 || random.nextInt(2) != 0 && j2 != 0) {
                                 // Leaves never replace opaque blocks.
                                 if(!Block2.isOpaque[world.getBlockId(i3, i2, k3)])
                                     world.setBlock(i3, i2, k3, Block2.beechLeaves.blockID);
                             }
                        }
                    }
                }
                // Logs with metadata 3 go only into air or leaves, so the top layer at y + i1
                // stays leaves.
                for(int k2 = 0; k2 < i1; k2++) {
                    int i3 = world.getBlockId(x, y + k2, z);
                    if(i3 == 0 || i3 == Block2.beechLeaves.blockID) {
                        world.setBlockAndMetadata(x, y + k2, z, Block2.log.blockID, 3);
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
