package unnamed;

import java.util.Random;

public class BlockPedestal extends lb
{
	protected BlockPedestal(int blockId, int texture, hj material)
	{
		super(blockId, texture, material);
		a(true);
		float inset = 0.0625F;
		// The shape is inset 1/16 on each side and is 1/32 tall, so x and z both run from 0.0625
		// to 0.9375.
		a(inset, 0.0F, inset, 1.0F - inset, 0.03125F, 1.0F - inset);
	}

	ez item;

	@Override
	public int c()
	{
		return 20;
	}

	Random random = new Random();
	
	@Override
	public cz e(dj world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public boolean a()
	{
		return false;
	}

	public boolean renderAsNormalBlock()
	{
		return false;
	}

	@Override
	public boolean a(dj world, int x, int y, int z)
	{
		return world.e(x, y - 1, z);
	}

	@Override
	public void c(dj world, int x, int y, int z)
	{
		super.c(world, x, y, z);
	}

	@Override
	public void b(dj world, int x, int y, int z, int neighborId)
	{
		// This uses the same test on the block below that placement uses. If it fails, the
		// pedestal drops itself with its current metadata and then writes 0 at its own position.
		boolean unsupported = false;

		if (!world.e(x, y - 1, z))
		{
			unsupported = true;
		}

		if (unsupported)
		{
			this.g(world, x, y, z, world.c(x, y, z));
			world.e(x, y, z, 0);
		}
	}
	
	@Override
	public void a(dj world, int x, int y, int z, Random random)
	{
		super.a(world, x, y, z, random);
    }

	@Override
	public boolean a(dj world, int x, int y, int z, em player)
	{

		TileEntityPedestal tileentity = (TileEntityPedestal)world.b(x, y, z);

		// When world.B is set, the click counts as handled and the slot is left as it is.
		if (world.B)
		{
			return true;
		}
		else
		{
			if(player.ah())
			{
				super.a(world, x, y, z, player);
				return false;
			}
			else if (player.G() != null && tileentity.d_(0) == null)
			{
					// This runs only when the player holds something and slot 0 is empty. One copy
					// goes in, then the held count drops by one, and at zero the hand slot is set
					// to null.
					tileentity.setItem(player.G(), player.G().h());

					fy heldStack = player.G();
					--heldStack.a;

					if (heldStack.a == 0)
					{
						player.i.a[player.i.c] = null;
					}
					if(tileentity == null)
					{
						System.out.println("pedestal entity is null");
					}
					if(tileentity.d_(0) == null)
					{
						System.out.println("stack is null");
					}
		            return true;
			}
			else if(player.i.a[player.i.c] == null && tileentity.d_(0) != null)
			{
				// An empty hand takes back the item in a filled slot.
				tileentity.clearItem(world, x, y, z);
	            return true;
			}
			
		}
		return false;
	}

	@Override
	public jh a_()
	{
		return new TileEntityPedestal();
	}
	@Override
	public void b(dj world, int x, int y, int z)
	{
		TileEntityPedestal tileentity = (TileEntityPedestal)world.b(x, y, z);
		
		for (int slot = 0; slot < tileentity.a(); ++slot)
		{
			fy stack = tileentity.d_(slot);

			if (stack != null)
			{
				// Each offset falls in [0.1, 0.9), so drops start inside the block.
				float offsetX = this.random.nextFloat() * 0.8F + 0.1F;
				float offsetY = this.random.nextFloat() * 0.8F + 0.1F;
				float offsetZ = this.random.nextFloat() * 0.8F + 0.1F;

				while (stack.a > 0)
				{
					// Chunks are 10 to 30 items, capped at what remains; for example, 45 may leave
					// as 22 and then 23.
					int count = this.random.nextInt(21) + 10;

					if (count > stack.a)
					{
						count = stack.a;
					}

					stack.a -= count;
					ez entityItem = new ez(world, (double)((float)x + offsetX), (double)((float)y + offsetY), (double)((float)z + offsetZ), new fy(stack.c, count, stack.h()));
					float spread = 0.05F;
					entityItem.aS = (double)((float)this.random.nextGaussian() * spread);
					// The middle component gets an extra 0.2 on top of the Gaussian spread of
					// 0.05.
					entityItem.aT = (double)((float)this.random.nextGaussian() * spread + 0.2F);
					entityItem.aU = (double)((float)this.random.nextGaussian() * spread);
					world.b(entityItem);
				}
			}
		}

		super.b(world, x, y, z);
	}
	
	@Override
	public void c(dj world, int x, int y, int z, int meta)
	{
		super.c(world, x, y, z, meta);
	}	

@Override
public void a(pb blockAccess, int x, int y, int z)
{
    // Metadata 1 gives a shape 1/32 high, and any other value gives 1/16.
    boolean flat = blockAccess.c(x, y, z) == 1;
    float inset = 0.0625F;
    
    if (flat)
    {
        this.a(inset, 0.0F, inset, 1.0F - inset, 0.03125F, 1.0F - inset);
    }
    else
    {
        this.a(inset, 0.0F, inset, 1.0F - inset, 0.0625F, 1.0F - inset);
    }
}
	
	public void setBlockBoundsForItemRender()
    {
		
		//half width, half height, half depth
		float halfWidth = 0.5F;
		float halfHeight = 0.125F;
		float halfDepth = 0.5F;
        // The box is centred: full width and depth, with height from 0.375 to 0.625.
        this.a(0.5F - halfWidth, 0.5F - halfHeight, 0.5F - halfDepth, 0.5F + halfWidth, 0.5F + halfHeight, 0.5F + halfDepth);
    }

	@Override
	public int e()
	{
		return 1;
	}

}
