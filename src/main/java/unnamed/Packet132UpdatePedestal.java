package unnamed;

/**
 * Tells a client which item a pedestal shows: id -1 with damage 0 when it is empty.
 */
public class Packet132UpdatePedestal extends Packet
{
    public final int xPosition, yPosition, zPosition;
    public final short itemID, itemDamage;

    public Packet132UpdatePedestal(int x, int y, int z, short itemID, short itemDamage)
    {
        this.xPosition = x;
        this.yPosition = y;
        this.zPosition = z;
        this.itemID = itemID;
        this.itemDamage = itemDamage;
    }
}
