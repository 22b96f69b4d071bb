package unnamed;

/**
 * Food with its own stack size, as the cookie.
 */
public class ItemCookedPumpkinSeeds extends ItemCookie
{
    public ItemCookedPumpkinSeeds(int id, int healAmount, boolean wolfsFavoriteMeat, int stackSize)
    {
        super(id, healAmount, wolfsFavoriteMeat, stackSize);
    }
}
