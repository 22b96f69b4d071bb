/*
 * An item that passes only its id to Item and adds nothing.
 */
package unnamed;

public class ItemFireLance extends Item
{
    public ItemFireLance(int id)
    {
        super(id);
    }
}
