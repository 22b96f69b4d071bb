/*
 * An item that passes only its id to Item and adds nothing.
 */
package unnamed;

public class ItemBullet extends Item
{
    public ItemBullet(int id)
    {
        super(id);
    }
}
