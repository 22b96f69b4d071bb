// Stand-in for the game's tile entity: data kept at one block position.
package unnamed;

public class TileEntity {

    public World worldObj;
    public int xCoord, yCoord, zCoord;
    private boolean tileEntityInvalid;

    public void updateEntity() {
    }

    public void readFromNBT(NBTTagCompound tag) {
        xCoord = tag.getShort("x");
        yCoord = tag.getShort("y");
        zCoord = tag.getShort("z");
    }

    /**
     * Coordinates go as shorts; the game stores them as ints, so far positions wrap here.
     */
    public void writeToNBT(NBTTagCompound tag) {
        tag.setShort("x", (short) xCoord);
        tag.setShort("y", (short) yCoord);
        tag.setShort("z", (short) zCoord);
    }

    public void onInventoryChanged() {
    }

    public Packet getDescriptionPacket() {
        return null;
    }

    public boolean isInvalid() {
        return tileEntityInvalid;
    }

    public void invalidate() {
        tileEntityInvalid = true;
    }

    public void validate() {
        tileEntityInvalid = false;
    }
}
