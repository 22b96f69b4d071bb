// Stand-in for the game's bed; the game is not rebuilt here.
package unnamed;

public class ItemBed extends Item {

    public ItemBed(int id) {
        super(id);
    }
}
