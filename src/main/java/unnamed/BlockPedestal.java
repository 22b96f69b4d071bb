/*
 * Runs a thin slab block backed by a TileEntityPedestal that holds one item. Right-clicking with a
 * held item moves one of it onto the empty pedestal, and right-clicking empty-handed clears an
 * occupied pedestal through the tile entity. The block needs a normal cube below: placement checks
 * for one, and losing it drops the block and sets air. Breaking spills the tile entity's whole
 * inventory as item entities before the superclass break runs.
 */
package unnamed;

import java.util.Random;

public class BlockPedestal extends BlockContainer
{
	protected BlockPedestal(int blockId, int texture, Block material)
	{
		super(blockId, texture, material);
		setTickRandomly(true);
		float inset = 0.0625F;
		// Insets 1/16 on each horizontal side and stands 1/32 tall, so the box spans 0.0625 to
		// 0.9375 across.
		setBlockBounds(inset, 0.0F, inset, 1.0F - inset, 0.03125F, 1.0F - inset);
	}

	EntityItem item;

	@Override
	public int getTickRate()
	{
		return 20;
	}

	Random random = new Random();
	
	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
	{
		// A null box gives the block no collision, so entities walk through it.
		return null;
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	public boolean renderAsNormalBlock()
	{
		return false;
	}

	@Override
	public boolean canPlaceBlockAt(World world, int x, int y, int z)
	{
		return world.isBlockNormalCube(x, y - 1, z);
	}

	@Override
	public void onBlockAdded(World world, int x, int y, int z)
	{
		super.onBlockAdded(world, x, y, z);
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		// Support is re-checked on every neighbor change: it drops with its current metadata, then
		// is replaced by id 0.
		if (!world.isBlockNormalCube(x, y - 1, z))
		{
			this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
			world.setBlockWithNotify(x, y, z, 0);
		}
	}
	
	@Override
	public void updateTick(World world, int x, int y, int z, Random random)
	{
		super.updateTick(world, x, y, z, random);
    }

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player)
	{

		// The cast relies on createNewTileEntity having put a TileEntityPedestal at this position.
		TileEntityPedestal pedestal = (TileEntityPedestal)world.getBlockTileEntity(x, y, z);

		// When world.isRemote is set, the click counts as handled and the slot is left as it is.
		if (world.isRemote)
		{
			return true;
		}
		else
		{
			// Sneaking hands the click to the superclass and reports it as unhandled.
			if(player.isSneaking())
			{
				super.onBlockActivated(world, x, y, z, player);
				return false;
			}
			else if (player.getCurrentEquippedItem() != null && pedestal.getStackInSlot(0) == null)
			{
					// The held stack and its damage are stored before the decrement, so the
					// pedestal gets the item before one leaves the hand.
					pedestal.setItem(player.getCurrentEquippedItem(), player.getCurrentEquippedItem().getItemDamage());

					ItemStack heldStack = player.getCurrentEquippedItem();
					--heldStack.stackSize;

					// When the last item leaves, the hotbar entry is set to null so no zero-size
					// stack stays in hand.
					if (heldStack.stackSize == 0)
					{
						player.inventory.mainInventory[player.inventory.currentItem] = null;
					}
					if(pedestal == null)
					{
						System.out.println("pedestal entity is null");
					}
					if(pedestal.getStackInSlot(0) == null)
					{
						System.out.println("stack is null");
					}
		            return true;
			}
			else if(player.inventory.mainInventory[player.inventory.currentItem] == null && pedestal.getStackInSlot(0) != null)
			{
				// Reached only with an empty hand and an occupied slot.
				pedestal.clearItem(world, x, y, z);
	            return true;
			}
			
		}
		// Also reached when a held item meets an occupied slot, which leaves both unchanged.
		return false;
	}

	@Override
	public TileEntity createNewTileEntity()
	{
		return new TileEntityPedestal();
	}
	@Override
	public void breakBlock(World world, int x, int y, int z)
	{
		TileEntityPedestal pedestal = (TileEntityPedestal)world.getBlockTileEntity(x, y, z);
		
		for (int slot = 0; slot < pedestal.getSizeInventory(); ++slot)
		{
			ItemStack stack = pedestal.getStackInSlot(slot);

			if (stack != null)
			{
				float offsetX = this.random.nextFloat() * 0.8F + 0.1F;
				float offsetY = this.random.nextFloat() * 0.8F + 0.1F;
				float offsetZ = this.random.nextFloat() * 0.8F + 0.1F;

				while (stack.stackSize > 0)
				{
					// Splits each stack into chunks of 10 to 30, clamped to what is left, so 25
					// items with a roll of 18 spawn 18 and then 7.
					int count = this.random.nextInt(21) + 10;

					if (count > stack.stackSize)
					{
						count = stack.stackSize;
					}

					// This empties the tile entity's own stack down to zero as it spills.
					stack.stackSize -= count;
					EntityItem entityItem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(stack.itemID, count, stack.getItemDamage()));
					float spread = 0.05F;
					entityItem.motionX = (float)this.random.nextGaussian() * spread;
					// A gaussian spread of 0.05 plus an upward bias of 0.2 throws each chunk up
					// and apart.
					entityItem.motionY = (float)this.random.nextGaussian() * spread + 0.2F;
					entityItem.motionZ = (float)this.random.nextGaussian() * spread;
					world.spawnEntityInWorld(entityItem);
				}
			}
		}

		// Runs after the inventory has been read, while the tile entity is still in place.
		super.breakBlock(world, x, y, z);
	}
	
	@Override
	public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta)
	{
		super.onBlockDestroyedByPlayer(world, x, y, z, meta);
	}	

@Override
public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z)
{
    // Metadata 1 gives the 1/32 slab, and any other value gives 1/16.
    boolean flat = blockAccess.getBlockMetadata(x, y, z) == 1;
    float inset = 0.0625F;
    
    if (flat)
    {
        this.setBlockBounds(inset, 0.0F, inset, 1.0F - inset, 0.03125F, 1.0F - inset);
    }
    else
    {
        this.setBlockBounds(inset, 0.0F, inset, 1.0F - inset, 0.0625F, 1.0F - inset);
    }
}
	
	public void setBlockBoundsForItemRender()
    {
		
		//half width, half height, half depth
		float halfWidth = 0.5F;
		float halfHeight = 0.125F;
		float halfDepth = 0.5F;
        // The item form is full width and depth, and spans 0.375 to 0.625 vertically.
        this.setBlockBounds(0.5F - halfWidth, 0.5F - halfHeight, 0.5F - halfDepth, 0.5F + halfWidth, 0.5F + halfHeight, 0.5F + halfDepth);
    }

	@Override
	public int getMobilityFlag()
	{
		return 1;
	}

}
