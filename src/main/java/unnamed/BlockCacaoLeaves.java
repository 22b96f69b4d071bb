/*
 * Cacao leaves that decay when no cacao wood can be reached through connected cacao leaves within
 * four steps, and drop saplings and dye as they go. Metadata bit 8 marks a leaf that needs a decay
 * check: breakBlock sets it on neighbouring cacao leaves, and the random updateTick either clears
 * it (still connected) or removes the leaf through removeLeaves. The low two metadata bits choose
 * the variant, which sets the texture and the damage of dropped leaf blocks. setGraphicsLevel
 * switches between fancy and fast textures and, through the inherited flag, whether the cube
 * counts as opaque.
 */
package unnamed;

import java.util.Random;

public class BlockCacaoLeaves extends BlockCacaoLeavesBase{

	//basic leaf texture
	private int baseIndexInPNG;
	
	/**
	 * Scratch grid of 32 x 32 x 32 cells for the decay search, centred on the ticking leaf at
	 * offset 16 on each axis; it is allocated on first use and reused by every later tick on this
	 * block object.
	 */
	int[] adjacentTreeBlocks;
	
	/**
	 * Random ticking is enabled so updateTick runs on leaves without being scheduled; the graphics
	 * flag starts as fast (false).
	 */
	protected BlockCacaoLeaves(int id, int i) {
		super(id, i, Block.cacaoLeaves, false);
		baseIndexInPNG = i;
		this.setTickRandomly(true);
		
	}
	
	/**
	 * When a cacao leaf goes, each cacao leaf in the 3 x 3 x 3 cube around it gets bit 8 set, so
	 * its next random tick checks again whether it still reaches wood. The cube is walked only
	 * when the area one block beyond it is loaded.
	 */
	public void breakBlock(World world,int x, int y, int z){
        byte range = 1;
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
                        if(blockId == Block2.cacaoLeaves.blockID){
                        	world.setBlockMetadataWithNotify(x + dx, y + dy, z + dz, world.getBlockMetadata(x + dx, y + dy, z + dz) | 8);
                        }
                    }
                }
            }
        }
	}

	

    /**
     * Ticks the block if it's been scheduled
     */
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        // Decay logic runs only on the server, and only for leaves flagged with bit 8.
        if (!world.isRemote)
        {
            int meta = world.getBlockMetadata(x, y, z);

           if ((meta & 8) != 0)
            {
                byte range = 4;
                int margin = range + 1;
                byte size = 32;
                int sizeSquared = size * size;
                int half = size / 2;
                int i;
                int j;

                if (this.adjacentTreeBlocks == null)
                {
                    this.adjacentTreeBlocks = new int[size * size * size];
                }

                int k;

                if (world.isAreaLoaded(x - margin, y - margin, z - margin, x + margin, y + margin, z + margin))
                {
                    // wood = 0, leaves = -2, anything else = -1
                    for (i = -range; i <= range; ++i)
                    {
                        for (j = -range; j <= range; ++j)
                        {
                            for (k = -range; k <= range; ++k)
                            {
                                int blockId = world.getBlockId(x + i, y + j, z + k);

                                if (blockId == Block2.cacaoWood.blockID)
                                {
                                    // Offset (i, j, k) maps to cell (i+16)*1024 + (j+16)*32 +
                                    // (k+16); offsets of -4..4 land on 12..20 per axis, and the
                                    // neighbour lookups below reach 11..21, all inside 0..31.
                                    this.adjacentTreeBlocks[(i + half) * sizeSquared + (j + half) * size + k + half] = 0;
                                }
                                else if (blockId == Block2.cacaoLeaves.blockID)
                                {
                                    this.adjacentTreeBlocks[(i + half) * sizeSquared + (j + half) * size + k + half] = -2;
                                }
                                else
                                {
                                    this.adjacentTreeBlocks[(i + half) * sizeSquared + (j + half) * size + k + half] = -1;
                                }
                            }
                        }
                    }

                    // spread the distance from wood through connected leaves, up to 4 steps
                    for (i = 1; i <= 4; ++i)
                    {
                        // Pass i sets every leaf cell (-2) that touches a cell holding i - 1 to i,
                        // so after four passes a leaf's value is its step count from wood along
                        // face-adjacent leaves, and leaves farther away stay -2.
                        for (j = -range; j <= range; ++j)
                        {
                            for (k = -range; k <= range; ++k)
                            {
                                for (int l = -range; l <= range; ++l)
                                {
                                    // Only cells reached in the previous pass spread, so each leaf
                                    // keeps its smallest distance; a leaf already numbered is no
                                    // longer -2 and is not overwritten.
                                    if (this.adjacentTreeBlocks[(j + half) * sizeSquared + (k + half) * size + l + half] == i - 1)
                                    {
                                        if (this.adjacentTreeBlocks[(j + half - 1) * sizeSquared + (k + half) * size + l + half] == -2)
                                        {
                                            this.adjacentTreeBlocks[(j + half - 1) * sizeSquared + (k + half) * size + l + half] = i;
                                        }

                                        if (this.adjacentTreeBlocks[(j + half + 1) * sizeSquared + (k + half) * size + l + half] == -2)
                                        {
                                            this.adjacentTreeBlocks[(j + half + 1) * sizeSquared + (k + half) * size + l + half] = i;
                                        }

                                        if (this.adjacentTreeBlocks[(j + half) * sizeSquared + (k + half - 1) * size + l + half] == -2)
                                        {
                                            this.adjacentTreeBlocks[(j + half) * sizeSquared + (k + half - 1) * size + l + half] = i;
                                        }

                                        if (this.adjacentTreeBlocks[(j + half) * sizeSquared + (k + half + 1) * size + l + half] == -2)
                                        {
                                            this.adjacentTreeBlocks[(j + half) * sizeSquared + (k + half + 1) * size + l + half] = i;
                                        }

                                        if (this.adjacentTreeBlocks[(j + half) * sizeSquared + (k + half) * size + (l + half - 1)] == -2)
                                        {
                                            this.adjacentTreeBlocks[(j + half) * sizeSquared + (k + half) * size + (l + half - 1)] = i;
                                        }

                                        if (this.adjacentTreeBlocks[(j + half) * sizeSquared + (k + half) * size + l + half + 1] == -2)
                                        {
                                            this.adjacentTreeBlocks[(j + half) * sizeSquared + (k + half) * size + l + half + 1] = i;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Example: a leaf touching a cacao log reads 1, while a leaf five leaves away from
                // any log still reads -2 and decays.
                i = this.adjacentTreeBlocks[half * sizeSquared + half * size + half];

                // leaves not connected to wood decay
                if (i >= 0)
                {
                    // meta & -9 clears bit 8 and keeps the variant bits, e.g. 9 becomes 1, so the
                    // leaf is not checked again until it is flagged again.
                    world.setBlockMetadataWithNotify(x, y, z, meta & -9);
                }
                else
                {
                    this.removeLeaves(world, x, y, z, random);
                }
            }
        }
    }

    /**
     * Removes the block and drops items accordingly.
     */
    private void removeLeaves(World world, int x, int y, int z, Random random)
    {
        // The regular drop is issued while the position still holds the leaf and its metadata; an
        // extra 1 in 6 roll then adds one dye powder with damage getDroppedMeta(3), which is 3.
        this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
        if(random.nextInt(6) == 0){
     	   this.dropBlockAsItem(world, x, y, z, new ItemStack(Item.dyePowder, 1, this.getDroppedMeta(3)));
     	}

        // Id 0 replaces the leaf with air and notifies neighbours.
        world.setBlockWithNotify(x, y, z, 0);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int quantityDropped(Random random)
    {
        // One item in twenty breaks, none otherwise.
        return random.nextInt(20) == 0 ? 1 : 0;
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(int meta, Random random)
    {
        // The dropped item is always a cacao sapling, whatever the metadata.
        return Block2.cacaoSapling.blockID;
    }

    /**
     * Called right before the block is destroyed by a player.  Args: world, x, y, z, metaData
     */
    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
    	// On the server, a golden sword or shears yields the leaf block itself with the variant
    	// bits (meta & 3) and counts the break stat; both branches do the same work. Any other
    	// tool, or an empty hand, falls through to the inherited harvest.
    	if (!world.isRemote && (player.getCurrentEquippedItem() != null && (player.getCurrentEquippedItem().itemID == Item.swordGold.id)))
        {
            player.addStat(StatList.objectBreakStats[this.blockID], 1);
            this.dropBlockAsItem(world, x, y, z, new ItemStack(Block2.cacaoLeaves.blockID, 1, meta & 3));
        }
    	else if(!world.isRemote && (player.getCurrentEquippedItem() != null && (player.getCurrentEquippedItem().itemID == Item.shears.id))){
    		player.addStat(StatList.objectBreakStats[this.blockID], 1);
            this.dropBlockAsItem(world, x, y, z, new ItemStack(Block2.cacaoLeaves.blockID, 1, meta & 3));
    	}
        else
        {
            super.harvestBlock(world, player, x, y, z, meta);
        }
    }
    


    /**
     * Returns the damage value of the block when it is dropped (for leaves, = meta mod 4)
     */
    protected int getDroppedMeta(int meta)
    {
        // Masks off the decay flag and bit 4, e.g. 9 and 13 both give 1.
        return meta & 3;
    }

	@Override
	public boolean isOpaqueCube()
    {
        // Fancy graphics (true) makes the leaf non-opaque so faces behind it are drawn; fast
        // graphics treats it as a solid cube.
        return !graphicsLevel;
    }

	/**
	 * Determines which texture index to be passed into RenderEngine.getTexture
	 * via getBlockTextureFromSideAndMetadata
	 */
	public int getBlockTextureFromSideAndMetadata(int side, int meta) {

		// Variant 1 uses a texture 80 slots further on; every other variant, including 2 and 3,
		// uses the base texture.
		if((meta&3) == 1){
			return textureIndex + 80;
		}
		
		return textureIndex;
	}

	public void setGraphicsLevel(boolean fancyOrFast) {
		graphicsLevel = fancyOrFast;
		// Fast mode uses the slot just before the base texture: with a base of 52 the fast texture
		// is 51, and variant 1 in fast mode reads 131.
		this.textureIndex = baseIndexInPNG - (fancyOrFast ? 0 : 1);
	}

	public void onEntityCollidedWithBlock(World world, int x, int y,int z, Entity entity)
    {
        // Only delegates to the inherited collision handling.
        super.onEntityCollidedWithBlock(world, x, y, z, entity);
    }
	

}
