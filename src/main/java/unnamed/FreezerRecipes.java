package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the freezer makes of each input id. Each result's stack size is what smeltItem adds per
 * freeze: ice 4, anything else 1.
 */
public class FreezerRecipes
{
    private static final FreezerRecipes smeltingBase = new FreezerRecipes();
    private final Map<Integer, ItemStack> smeltingList = new HashMap<>();

    public static FreezerRecipes smelting()
    {
        return smeltingBase;
    }

    private FreezerRecipes()
    {
        smeltingList.put(Item.bucketWater.id, new ItemStack(Block2.ice, 4));
        smeltingList.put(Item.milk.id, new ItemStack(Item.iceCream, 1));
    }

    public ItemStack getSmeltingResult(int id)
    {
        return smeltingList.get(id);
    }
}
