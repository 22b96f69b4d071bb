/*
 * Freezer block backed by a TileEntityFreezer, registered as an idle and an active instance told
 * apart by isActive. Metadata 2 to 5 holds the facing (2 = -z, 3 = +z, 4 = -x, 5 = +x); it is set
 * from the placer's yaw or, when the block is added, from opaque neighbours, and it picks the
 * front texture and the side where active freezers emit snow particles. updateFreezerBlockState
 * swaps between the two instances and uses the static keepFreezerInventory flag so breakBlock does
 * not scatter the inventory during the swap. Any other break spills the contents as item entities.
 */
package unnamed;

import java.util.Random;

public class BlockFreezer extends BlockContainer {

	/**
	 * Drives the item scatter in breakBlock.
	 */
	private Random freezerRand = new Random();
	/**
	 * Selects the front texture offset and whether particles spawn; each instance keeps it for
	 * life.
	 */
	private final boolean isActive;
	/**
	 * Static, so both instances share it: it is true only inside updateFreezerBlockState, where it
	 * stops breakBlock from dropping the contents of the block being replaced.
	 */
	private static boolean keepFreezerInventory = false;
	
	protected BlockFreezer(int id, boolean isActive) {
		super(id, Block.glassBlock );
		this.isActive = isActive;
		// 109 serves every face; the front adds 47 when idle and 48 when active.
		this.textureIndex = 109;
	}

	public int idDropped(int meta, Random random)
    {
        // Both instances drop the idle freezer.
        return freezerIdle.blockID;
    }
	
	public void onBlockAdded(World world, int x, int y, int z)
	    {
	        super.onBlockAdded(world, x, y, z);
	      
	        this.setDefaultDirection(world, x, y, z);
	    }
	
	private void setDefaultDirection(World world, int x, int y, int z)
	    {
	        if (!world.isRemote)
	        {  
	        	int north = world.getBlockId(x, y, z - 1);
	            int south = world.getBlockId(x, y, z + 1);
	            int west = world.getBlockId(x - 1, y, z);
	            int east = world.getBlockId(x + 1, y, z);
	            // The checks run in order and later ones win, so an opaque block on exactly one of
	            // the x sides overrides any z result. Example: an opaque block to the north only
	            // gives 3; opaque blocks to the north and west only give 5, facing away from the
	            // west block.
	            byte direction = 3;
	            
	            if (Block2.isOpaque[north] && !Block2.isOpaque[south])
	            {
	                direction = 3;
	            }
	            
	            if (Block2.isOpaque[south] && !Block2.isOpaque[north])
	            {
	                direction = 2;
	            }

	            if (Block2.isOpaque[west] && !Block2.isOpaque[east])
	            {
	                direction = 5;
	            }

	            if (Block2.isOpaque[east] && !Block2.isOpaque[west])
	            {
	                direction = 4;
	            }

	            world.setBlockMetadata(x, y, z, direction);
	        }
	    }

	 public int getBlockTexture(IBlockAccess blockAccess, int x, int y, int z, int side)
	    {
	        if (side == 1)
	        {
	            return this.textureIndex;
	        }
	        else if (side == 0)
	        {
	            return this.textureIndex;
	        }

	        else
	        {	
	            // Only the face whose side number equals the stored facing gets the front texture:
	            // with meta 3, side 3 shows 156 when idle or 157 when active, and every other face
	            // shows 109.
	            return side != blockAccess.getBlockMetadata(x, y, z) ? this.textureIndex : (this.isActive ? this.textureIndex + 48: this.textureIndex + 47);
	        }
	    }
	
		
	 public void randomDisplayTick(World world, int x, int y, int z, Random random)
	 {
	        if (this.isActive)
	        {
	            int meta = world.getBlockMetadata(x, y, z);
	            float posX = (float)x + 0.5F;
	            // Particles appear at a random height in the lower 6/16 of the block, 0.52 from
	            // the centre (just outside the front face), and spread up to 0.3 either way along
	            // that face.
	            float posY = (float)y + 0.0F + random.nextFloat() * 6.0F / 16.0F;
	            float posZ = (float)z + 0.5F;
	            float offset = 0.52F;
	            float spread = random.nextFloat() * 0.6F - 0.3F;

	           // The branch for the stored facing puts both particles on that side; metadata
	           // outside 2 to 5 spawns none.
	           if (meta == 4)
	            {
	                world.spawnParticle("snowballpoof", (double)(posX - offset), (double)posY, (double)(posZ + spread), 0.0D, 0.0D, 0.0D);
	                world.spawnParticle("snowballpoof", (double)(posX - offset), (double)posY, (double)(posZ + spread), 0.0D, 0.0D, 0.0D);
	            }
	            else if (meta == 5)
	            {
	                world.spawnParticle("snowballpoof", (double)(posX + offset), (double)posY, (double)(posZ + spread), 0.0D, 0.0D, 0.0D);
	                world.spawnParticle("snowballpoof", (double)(posX + offset), (double)posY, (double)(posZ + spread), 0.0D, 0.0D, 0.0D);
	            }          
	            else if (meta == 2)
	            {
	                world.spawnParticle("snowballpoof", (double)(posX + spread), (double)posY, (double)(posZ - offset), 0.0D, 0.0D, 0.0D);
	                world.spawnParticle("snowballpoof", (double)(posX + spread), (double)posY, (double)(posZ - offset), 0.0D, 0.0D, 0.0D);
	            }
	            else if (meta == 3)
	            {
	                world.spawnParticle("snowballpoof", (double)(posX + spread), (double)posY, (double)(posZ + offset), 0.0D, 0.0D, 0.0D);
	                world.spawnParticle("snowballpoof", (double)(posX + spread), (double)posY, (double)(posZ + offset), 0.0D, 0.0D, 0.0D);    
	            }
	        }
	    }
	 
	 /**
	     * Returns the block texture based on the side being looked at.  Args: side
	     */
	
	 public int getBlockTextureFromSide(int side)
	 {
	        // Every side returns the same index, so the front is distinguished only in the
	        // world-aware getBlockTexture.
	        return side == 1 ? this.textureIndex : (side == 0 ? this.textureIndex : (side == 3 ? this.textureIndex : this.textureIndex));
	 }
	    
	    /**
	     * Called upon block activation (right click on the block.)
	     */
	    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player)
	    {
	        // On the client the click counts as handled without opening anything.
	        if (world.isRemote)
	        {
	            return true;
	        }
	        else
	        {	
	        	// Sneaking passes the click to the inherited handler and reports it as unhandled,
	        	// so sneaking never opens the GUI.
	        	if (player.isSneaking()) {
	        		super.onBlockActivated(world, x, y, z, player);
	    			return false;
	    		}
	        	// The cast expects the position to hold a TileEntityFreezer, which
	        	// createNewTileEntity supplies.
	        	TileEntityFreezer freezer = (TileEntityFreezer)world.getBlockTileEntity(x, y, z);
	    	   
	            player.displayGUIFreezer(freezer);

	            return true;
	        }
	    }
	
	    
	    /**
	     * Called right before the block is destroyed by a player.  Args: world, x, y, z, metaData
	     */
	    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta)
	    {
	    	// Only an active freezer mined on the server with a golden pickaxe drops itself as the
	    	// active block, with metadata reduced to meta & 3; every other case uses the inherited
	    	// harvest.
	    	if(!world.isRemote && (player.getCurrentEquippedItem() != null && (player.getCurrentEquippedItem().itemID == Item.pickaxeGold.id) && isActive))
	        {
	            player.addStat(StatList.objectBreakStats[this.blockID], 1);
	            this.dropBlockAsItem(world, x, y, z, new ItemStack(Block2.freezerActive.blockID, 1, meta & 3));
	        }
	        else
	        {
	            super.harvestBlock(world, player, x, y, z, meta);
	        }
	    }
	    
	    /**
	     * Swaps between the active and idle freezer blocks, keeping the metadata and tile entity.
	     */
		public static void updateFreezerBlockState(boolean isActive, World world, int x, int y, int z )
		{
				// Metadata and the tile entity are saved first so they can be restored after the
				// new block is placed.
				int meta = world.getBlockMetadata(x, y, z);
		        TileEntity tileEntity = world.getBlockTileEntity(x, y, z);
		        // The flag must be true before the replacement and reset right after it; otherwise
		        // the old block's breakBlock would drop the inventory while the same tile entity
		        // is carried over.
		        keepFreezerInventory = true;
		        
		        if (isActive)
		        {
		        	world.setBlockWithNotify(x, y, z, Block2.freezerActive.blockID);
		        }
		        else
		        {
		        	world.setBlockWithNotify(x, y, z, Block2.freezerIdle.blockID);
		        }

		        keepFreezerInventory = false;
		        // Restoring the saved metadata keeps the facing; validate and setBlockTileEntity
		        // then put the same tile entity and its contents back at the position.
		        world.setBlockMetadata(x, y, z, meta);
		        tileEntity.validate();
		        world.setBlockTileEntity(x, y, z, tileEntity);
		}
		/**
	     * Returns a new instance of a block's tile entity class. Called on placing the block.
	     */
	    protected TileEntity createNewTileEntity()
	    {
	        return new TileEntityFreezer();
	    }
	    
	    public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase placer)
	    {
	        // Yaw becomes a quarter-turn index: yaw 0 gives 0, 90 gives 1 (1.5 floored), 180 gives
	        // 2 and 270 gives 3; & 3 folds negative yaw, e.g. -90 gives -1 & 3 = 3.
	        int facing = MathHelper.floorDouble(placer.rotationYaw * 4.0F / 360.0F + 0.5D) & 3;

	        // Indices 0, 1, 2 and 3 map to facings 2, 5, 3 and 4.
	        if (facing == 0)
	        {
	            world.setBlockMetadata(x, y, z, 2);
	        }

	        if (facing == 1)
	        {
	            world.setBlockMetadata(x, y, z, 5);
	        }

	        if (facing == 2)
	        {
	            world.setBlockMetadata(x, y, z, 3);
	        }

	        if (facing == 3)
	        {
	            world.setBlockMetadata(x, y, z, 4);
	        }
	    }
	    
	    public void breakBlock(World world, int x, int y, int z)
	    {
	        // Skipped during a state swap so the contents stay with the carried-over tile entity.
	        if (!keepFreezerInventory)
	        {
	            TileEntityFreezer freezer = (TileEntityFreezer)world.getBlockTileEntity(x, y, z);

	            for (int slot = 0; slot < freezer.getSizeInventory(); ++slot)
	            {
	                ItemStack stack = freezer.getStackInSlot(slot);

	                if (stack != null)
	                {
	                    float offsetX = this.freezerRand.nextFloat() * 0.8F + 0.1F;
	                    float offsetY = this.freezerRand.nextFloat() * 0.8F + 0.1F;
	                    float offsetZ = this.freezerRand.nextFloat() * 0.8F + 0.1F;

	                    while (stack.stackSize > 0)
	                    {
	                        // Each slot is spilled in chunks of 10 to 30 items, with the last
	                        // chunk capped at what remains: a stack of 45 might go as 25 and then
	                        // 20.
	                        int count = this.freezerRand.nextInt(21) + 10;

	                        if (count > stack.stackSize)
	                        {
	                            count = stack.stackSize;
	                        }

	                        // The stored stack is counted down to zero, while the spawned copies
	                        // carry the item id and damage.
	                        stack.stackSize -= count;
	                        EntityItem entityItem = new EntityItem(world, (double)((float)x + offsetX), (double)((float)y + offsetY), (double)((float)z + offsetZ), new ItemStack(stack.itemID, count, stack.getItemDamage()));
	                        float motion = 0.05F;
	                        // A small random horizontal push, with a 0.2 upward bias on the
	                        // vertical motion.
	                        entityItem.motionX = (double)((float)this.freezerRand.nextGaussian() * motion);
	                        entityItem.motionY = (double)((float)this.freezerRand.nextGaussian() * motion + 0.2F);
	                        entityItem.motionZ = (double)((float)this.freezerRand.nextGaussian() * motion);
	                        world.spawnEntityInWorld(entityItem);
	                    }
	                }
	            }
	        }

	        // The inherited break runs last in both cases.
	        super.breakBlock(world, x, y, z);
	    }
}
