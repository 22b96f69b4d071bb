package unnamed;

/**
 * Food served in a bucket: one to a stack, so the empty bucket can be its crafting result.
 */
public class ItemBucketFood extends ItemFood
{
    public ItemBucketFood(int id, int healAmount, boolean wolfsFavoriteMeat)
    {
        super(id, healAmount, wolfsFavoriteMeat);
        this.setMaxStackSize(1);
    }
}
