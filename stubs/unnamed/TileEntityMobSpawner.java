// Stand-in for the game's mob spawner data: which mob it spawns.
package unnamed;

public class TileEntityMobSpawner extends TileEntity {

    public String mobID = "Pig";

    public void setMobID(String mobID) {
        this.mobID = mobID;
    }
}
