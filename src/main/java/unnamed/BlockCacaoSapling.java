/*
 * Cacao sapling that grows in two stages under enough light and then hands its position to
 * WorldGenCacaoTrees. Metadata bit 8 records the first stage, and the low two bits are put back if
 * growth fails.
 */
package unnamed;

import java.util.Random;

public class BlockCacaoSapling extends BlockBush 
{

	protected BlockCacaoSapling(int id, int textureIndex) {
		super(id, textureIndex);
		float radius = 0.4F;
        // With radius 0.4 the box spans 0.1 to 0.9 horizontally and 0 to 0.8 in height.
        this.setBlockBounds(0.5F - radius, 0.0F, 0.5F - radius, 0.5F + radius, radius * 2.0F, 0.5F + radius);

	}
	/**
     * Ticks the block if it's been scheduled
     */
    public void updateTick(World world, int x, int y, int z, Random random) {
    	if (!world.isRemote)
        {
            super.updateTick(world, x, y, z, random);

            // Each stage needs light of 9 or more above plus a 1 in 30 roll: the first success
            // sets bit 8 and the second calls growTree, so a sapling needs two successful ticks.
            if (world.getBlockLightValue(x, y + 1, z) >= 9 && random.nextInt(30) == 0)
            {
                int meta = world.getBlockMetadata(x, y, z);

                if ((meta & 8) == 0)
                {
                	 world.setBlockMetadata(x, y, z, meta | 8);
                }
                else
                {
                	this.growTree(world, x, y, z, random);
                }
            }
        }
    } 
    
    public int getBlockTextureFromSideAndMetadata(int side, int meta)
    {
    	// Both outcomes return 187, so every variant shares one texture.
    	return (meta & 3) == 1 ? 187: 187;
    }
    
    /**
     * Attempts to grow a sapling into a tree
     */
    public void growTree(World world, int x, int y, int z, Random random)
    {
        int meta = world.getBlockMetadata(x, y, z) & 3;
        // The sapling is cleared to air before generation so the generator can build at this
        // position.
        world.setBlock(x, y, z, 0);
        WorldGenCacaoTrees generator; 


            // Every branch, including the 1 in 10 roll, builds the same WorldGenCacaoTrees
            // generator.
            if (meta == 1)
            {
            	generator = new WorldGenCacaoTrees();
            	
            }
            else if (meta == 2)
            {
            	generator = new WorldGenCacaoTrees();
            
            }
            else
            {
                generator = new WorldGenCacaoTrees();
              
                if (random.nextInt(10) == 0)
                {
                    generator = new WorldGenCacaoTrees();
                    
                }
            }
     
          if (!generator.generate(world, random, x, y, z))
            {
                // A failed generation puts the sapling back with only its variant bits, so bit 8
                // is cleared and growth restarts from the first stage.
                world.setBlockAndMetadata(x, y, z, this.blockID, meta);
            }

    }

	

}
