/*
 * Lays a cluster of randomly coloured coral in water. It starts only when the given spot is water
 * over seabed. It then walks along a level line segment centred on (x+8, z+8), and at each step
 * fills an ellipsoid, turning only the water blocks inside it into coral. The count passed to the
 * constructor sets the segment length, the number of steps and the blob size.
 */
package unnamed;

import java.util.Random;

public class WorldGenCoral2 extends WorldGenerator
{
    /** The Block ID that this WorldGenerator uses. */
    private int coralBlockId = Block2.coral.blockID;
    /**
     * Set from the constructor. It is used as the divisor for every step's position and blob size.
     */
    private int numberOfBlocks;

    public WorldGenCoral2(int count)
    {
        numberOfBlocks = count;
    }

    /**
     * Generates the coral blocks.
     */
    @Override
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        if (world.getBlockId(x, y, z) != Block2.water.blockID)
        {
            return false;
        }
        else if (world.getBlockId(x, y - 1, z) != Block2.seabed.blockID)
        {
            return false;
        }
        else
        {
            if (world.getBlockId(x, y - 1, z) == Block2.seabed.blockID)
            {
                // An angle in [0, π) gives the segment direction. Each end lies count/8 blocks
                // from the centre, so with count 16 the ends are 2 blocks either side.
                float angle = random.nextFloat() * (float)Math.PI;
                double startX = (double)((float)(x + 8) + MathHelper.sin(angle) * (float)numberOfBlocks / 8.0F);
                double endX = (double)((float)(x + 8) - MathHelper.sin(angle) * (float)numberOfBlocks / 8.0F);
                double startZ = (double)((float)(z + 8) + MathHelper.cos(angle) * (float)numberOfBlocks / 8.0F);
                double endZ = (double)((float)(z + 8) - MathHelper.cos(angle) * (float)numberOfBlocks / 8.0F);
                // Start and end heights match, so every blob is centred at height y.
                double startY = (double)y;
                double endY = (double)y;

                // Steps run from 0 to numberOfBlocks inclusive, which gives count+1 blobs.
                for (int step = 0; step <= numberOfBlocks; ++step)
                {
                    double centerX = startX + (endX - startX) * (double)step / (double)numberOfBlocks;
                    double centerY = startY + (endY - startY) * (double)step / (double)numberOfBlocks;
                    double centerZ = startZ + (endZ - startZ) * (double)step / (double)numberOfBlocks;
                    // The sine factor is 1 at the ends and up to 2 in the middle, so blobs are
                    // largest mid-segment. With count 16 at step 8, the diameter is 2*spread+1,
                    // with spread below 1.
                    double spread = random.nextDouble() * (double)numberOfBlocks / 16.0D;
                    double sizeXZ = (double)(MathHelper.sin((float)step * (float)Math.PI / (float)numberOfBlocks) + 1.0F) * spread + 1.0D;
                    double sizeY = (double)(MathHelper.sin((float)step * (float)Math.PI / (float)numberOfBlocks) + 1.0F) * spread + 1.0D;
                    // These bounds form the box around the ellipsoid. Each block inside it is then
                    // tested against the unit ellipsoid.
                    int minX = MathHelper.floorDouble(centerX - sizeXZ / 2.0D);
                    int maxX = MathHelper.floorDouble(centerX + sizeXZ / 2.0D);
                    int minY = MathHelper.floorDouble(centerY - sizeY / 2.0D);
                    int maxY = MathHelper.floorDouble(centerY + sizeY / 2.0D);
                    int minZ = MathHelper.floorDouble(centerZ - sizeXZ / 2.0D);
                    int maxZ = MathHelper.floorDouble(centerZ + sizeXZ / 2.0D);

                    for (int blockX = minX; blockX <= maxX; ++blockX)
                    {
                        for (int blockY = minY; blockY <= maxY; ++blockY)
                        {
                            for (int blockZ = minZ; blockZ <= maxZ; ++blockZ)
                            {
                                double dx = ((double)blockX + 0.0D - centerX) / (sizeXZ / 2.0D);
                                double dy = ((double)blockY + 0.0D - centerY) / (sizeY / 2.0D);
                                double dz = ((double)blockZ + 0.0D - centerZ) / (sizeXZ / 2.0D);

                                // Only water is replaced, so seabed, coral already placed and
                                // other blocks stay as they are.
                                if (dx * dx + dy * dy + dz * dz < 1.0D && world.getBlockId(blockX, blockY, blockZ) == Block2.water.blockID)
                                {
                                	// The colour comes from the random passed in, so the world
                                	// seed decides it.
                                	int coralType = random.nextInt(4);
                                	// Each block rolls its colour on its own, so one cluster mixes
                                	// all four colours.
                                	if (coralType == 0) {
                                		world.setBlock(blockX, blockY, blockZ, Block2.redCoral.blockID);
                                	}
                                	else if (coralType == 1) {
                                		world.setBlock(blockX, blockY, blockZ, Block2.blueCoral.blockID);
                                	}
                                	else if (coralType == 2) {
                                		world.setBlock(blockX, blockY, blockZ, Block2.greenCoral.blockID);
                                	}
                                	else if (coralType == 3) {
                                		world.setBlock(blockX, blockY, blockZ, Block2.yellowCoral.blockID);
                                	}                           
                                }
                            }
                        }
                    }
                }

                // Returns true whenever the start checks pass, even if no water fell inside any
                // blob.
                return true;
            }
            else
            {
                return true;
            }
        }
    }
}
