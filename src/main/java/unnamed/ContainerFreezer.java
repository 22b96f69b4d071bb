package unnamed;

public class ContainerFreezer extends cl
{
	private TileEntityFreezer freezer;
	/**
	 * These hold the last values sent to listeners.
	 */
	private int FreezeTime = 0;
	private int FuelTime = 0;
	private int itemFuelTime = 0;
public ContainerFreezer(fx inventoryPlayer, TileEntityFreezer tileEntityFreezer)
{
	this.freezer = tileEntityFreezer;
	this.a(new el(tileEntityFreezer, 0, 56, 17));   //slot 0
	this.a(new el(tileEntityFreezer, 1, 56, 53));   //slot 1
	// Container slots 0 to 2 are the freezer. Slots 3 to 29 are the main rows (inventory 9 to 35),
	// and 30 to 38 are the hotbar (inventory 0 to 8).
	this.a(new SlotFreezer(inventoryPlayer.d, tileEntityFreezer, 2, 116, 35));  //slot2

	int i;

	for (i = 0; i < 3; ++i)
	{
		for (int j = 0; j < 9; ++j)
		{
			this.a(new el(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));  //starting at slot 3
		}
	}

	for (i = 0; i < 9; ++i)
	{
		this.a(new el(inventoryPlayer, i, 8 + i * 18, 142)); //starting at 30
	}
}

@Override
public void a(cp crafting)
{
	super.a(crafting);
	crafting.a(this, 0, this.freezer.freezerFreezeTime);
	crafting.a(this, 1, this.freezer.freezerFuelTime);
	crafting.a(this, 2, this.freezer.currentItemFuelTime);
}

/**
 * Looks for changes made in the container, sends them to every listener.
 */
@Override
public void a()
{
       super.a();

       for (int index = 0; index < this.g.size(); ++index)
       {
               cp crafter = (cp)this.g.get(index);

               // A value is sent only if it changed since the last call. The cache is updated
               // after the loop, so every listener gets the same changes.
               if (this.FreezeTime != this.freezer.freezerFreezeTime)
               {
                       crafter.a(this, 0, this.freezer.freezerFreezeTime);
               }

               if (this.FuelTime != this.freezer.freezerFuelTime)
               {
                       crafter.a(this, 1, this.freezer.freezerFuelTime);
               }

               if (this.itemFuelTime != this.freezer.currentItemFuelTime)
               {
                       crafter.a(this, 2, this.freezer.currentItemFuelTime);
               }
       }

       this.FreezeTime = this.freezer.freezerFreezeTime;
       this.FuelTime = this.freezer.freezerFuelTime;
       this.itemFuelTime = this.freezer.currentItemFuelTime;
}

@Override
public boolean b(em player)
{
	return this.freezer.a_(player);
}

/**
 * Take a stack from the specified inventory slot.
 */
@Override
public fy a(int slotIndex)
{
	fy original = null;
	el slot = (el)this.e.get(slotIndex);

	if (slot != null && slot.b())
	{
		fy stack = slot.a();
		original = stack.j();

		if (slotIndex == 2)
		{
			// The output goes into all player slots 3 to 38, with the last argument true, unlike
			// the others. Main rows go to the hotbar, the hotbar goes to the main rows, and inputs
			// go to both.
			this.a(stack, 3, 39, true);
		}
		else if (slotIndex >= 3 && slotIndex < 30)
		{
			this.a(stack, 30, 39, false);
		}
		else if (slotIndex >= 30 && slotIndex < 39)
		{
			this.a(stack, 3, 30, false);
		}
		else
		{
			this.a(stack, 3, 39, false);
		}

		if (stack.a == 0)
		{
			slot.c((fy)null);
		}
		else
		{
			slot.c();
		}

		// If no items moved, this returns null.
		if (stack.a == original.a)
		{
			return null;
		}

		slot.a(stack);
	}

	return original;
}


}
