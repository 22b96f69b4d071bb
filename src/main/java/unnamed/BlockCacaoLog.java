/*
 * Cacao log block that drops itself as one cacao wood and uses texture 21 on top and bottom and
 * 186 on the sides; when broken, it flags nearby leaves for a decay check.
 */
package unnamed;

import java.util.Random;

public class BlockCacaoLog extends Block2{

	protected BlockCacaoLog(int id) {
		super(id, Block.stoneBlock);
		textureIndex = 186;
	}
	
	public int quantityDropped(Random random)
    {
        return 1;
    }
	
	/**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(int meta, Random random)
    {
        return Block2.cacaoWood.blockID;
    }
	
	/**
     * Called right before the block is destroyed by a player.  Args: world, x, y, z, metaData
     */
    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
    	super.harvestBlock(world, player, x, y, z, meta);
    }
    
	/**
	 * Sets bit 8 on every cacao leaf and every ordinary leaf in the 9 x 9 x 9 cube centred here,
	 * provided the cube plus a one-block margin is loaded, and leaves already flagged leaves
	 * untouched; their random ticks then decide whether they still reach wood.
	 */
	public void breakBlock(World world,int x, int y, int z){
        byte range = 4;
        int margin = range + 1;

        if (world.isAreaLoaded(x - margin, y - margin, z - margin, x + margin, y + margin, z + margin))
        {
            for (int dx = -range; dx <= range; ++dx)
            {
                for (int dy = -range; dy <= range; ++dy)
                {
                    for (int dz = -range; dz <= range; ++dz)
                    {
                        int blockId = world.getBlockId(x + dx, y + dy, z + dz);
                        if(blockId == Block2.cacaoLeaves.blockID || blockId == Block2.leaves.blockID){
                        	int metadata = world.getBlockMetadata(x + dx, y + dy, z + dz);
                        	if((metadata&8)==0){
                        		world.setBlockMetadataWithNotify(x + dx, y + dy, z + dz, metadata | 8);
                        	}
                        	
                        }
                    }
                }
            }
        }
	}

	public int getBlockTextureFromSideAndMetadata(int side, int meta)
    {
        // Every metadata value yields 186 on the sides.
        return side == 1 ? 21 : (side == 0 ? 21 : (meta == 1 ? 186 : (meta == 2 ? 186 : 186)));
    }
	
	protected int getDroppedMeta(int meta) {
		// Drops keep the full metadata unchanged.
		return meta;
	}

}
